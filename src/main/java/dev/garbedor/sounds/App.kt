package dev.garbedor.sounds

import android.app.Application
import dev.garbedor.sounds.di.dbModule
import dev.garbedor.sounds.di.soundModule
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class App: Application() {
    override fun onCreate() {
        super.onCreate()

        startKoin {
            // Supplies the application Context so Koin definitions that need one can resolve it.
            androidContext(this@App)
            // Koin 2.2.3 times module loading at INFO level through a kotlin.time class that the
            // current Kotlin runtime made an interface; ERROR level skips that timing.
            androidLogger(Level.ERROR)

            modules(listOf(dbModule, soundModule))
        }
    }
}
