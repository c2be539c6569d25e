/*
 * Builds the Room database over the own_sounds entity, with PersistentConverter handling Category
 * fields. getDatabase creates the instance on its first call and returns the stored one
 * afterwards, and soundDao gives access to the queries. Version 2 adds the image_name column
 * through MIGRATION_1_2. A version change with no matching migration falls back to rebuilding the
 * database, which drops its rows.
 */
package dev.garbedor.sounds.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import dev.garbedor.sounds.data.db.dao.SoundDao
import dev.garbedor.sounds.data.db.entity.OwnSound
import dev.garbedor.sounds.data.db.entity.PersistentConverter

@Database(entities = [OwnSound::class], version = 2, exportSchema = true)
@TypeConverters(PersistentConverter::class)
abstract class SoundDatabase : RoomDatabase(){

    abstract fun soundDao(): SoundDao

    companion object {
        private var INSTANCE: SoundDatabase? = null
        private const val DB_NAME = "sound_database"

        fun getDatabase(context: Context): SoundDatabase {
            if(INSTANCE == null) {
                synchronized(SoundDatabase::class) {
                    INSTANCE = Room.databaseBuilder(context.applicationContext,
                            SoundDatabase::class.java,
                            DB_NAME)
                        .fallbackToDestructiveMigration()
                        .addMigrations(MIGRATION_1_2)
                        .build()
                }
            }
            return INSTANCE!!
        }

        private val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing rows get an empty image_name, which matches the entity default and
                // satisfies NOT NULL.
                database.execSQL("ALTER TABLE own_sounds add column image_name TEXT NOT NULL DEFAULT ''")
            }
        }
    }
}
