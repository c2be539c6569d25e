package dev.garbedor.sounds

import android.app.Application
import dev.garbedor.sounds.di.dbModule
import dev.garbedor.sounds.di.soundModule
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin

class App: Application() {
    override fun onCreate() {
        super.onCreate()

        startKoin {
            // Supplies the application Context so Koin definitions that need one can resolve it.
            androidContext(this@App)
            androidLogger()

            modules(listOf(dbModule, soundModule))
        }
    }
}
