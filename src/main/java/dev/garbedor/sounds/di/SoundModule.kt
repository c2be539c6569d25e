/*
 * Declares two Koin modules that resolve dependencies by type: one SoundDatabase instance is
 * shared, DAOs are built from it on each request, and HomeViewModel and SoundRepository draw on
 * those bindings.
 */
package dev.garbedor.sounds.di

import dev.garbedor.sounds.data.db.SoundDatabase
import dev.garbedor.sounds.data.db.dao.FileDao
import dev.garbedor.sounds.data.db.dao.FileDaoImpl
import dev.garbedor.sounds.data.db.dao.SoundDao
import dev.garbedor.sounds.repository.SoundRepository
import dev.garbedor.sounds.ui.home.HomeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val dbModule = module {
    single { SoundDatabase.getDatabase(get()) }
    // A factory calls soundDao() on every injection, but each call goes to the same single
    // database.
    factory<SoundDao>{
        get<SoundDatabase>().soundDao()
    }
    factory<FileDao> { FileDaoImpl(get()) }
}

val soundModule = module {
    // Each get() is resolved by the constructor's parameter type, so those types must be bound in
    // a loaded module.
    viewModel{ HomeViewModel(get(), get()) }
    single { SoundRepository(get(), get()) }
}
