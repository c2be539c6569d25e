/*
 * Checks how sounds are stored. One test writes a version 1 own_sounds table by hand and starts
 * the app so that Room opens and migrates it. It then checks that the row still shows with the
 * no-picture icon, has an empty image_name and that the file is at version 2. The other test
 * checks that categories round-trip through their ordinals.
 */
package dev.garbedor.sounds

import android.database.sqlite.SQLiteDatabase
import android.view.View
import dev.garbedor.sounds.data.db.entity.PersistentConverter
import dev.garbedor.sounds.data.model.Category
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class DatabaseTest : AppHarness() {

    @Test
    fun versionOneDatabaseKeepsItsSoundsAndGetsAnImageName() {
        // openOrCreateDatabase does not create missing parent directories, so the databases
        // directory is made first.
        context.getDatabasePath("sound_database").parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("sound_database"), null).use { db ->
            db.execSQL("CREATE TABLE own_sounds (id TEXT NOT NULL, image_id INTEGER NOT NULL, description TEXT NOT NULL, " +
                "path_internal TEXT NOT NULL, category INTEGER NOT NULL, PRIMARY KEY(id))")
            db.execSQL("INSERT INTO own_sounds VALUES ('old', 0, 'Old sound', '/old.mp4', ?)", arrayOf(Category.RECORDED.ordinal))
            // Room compares this header version with its own when it opens the file, so the start
            // below has to migrate from 1 to 2.
            db.version = 1
        }
        start()
        waitFor { "Old sound" in shown() }
        val icon = row("Old sound").findViewById<View>(R.id.iv_sound_icon).background
        // The migrated row, whose image name is empty, shows ic_no_picture as its icon background.
        assertEquals(R.drawable.ic_no_picture, shadowOf(icon).createdFromResId)
        SQLiteDatabase.openDatabase(context.getDatabasePath("sound_database").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT image_name FROM own_sounds WHERE id = 'old'", null).use {
                it.moveToFirst()
                assertEquals("", it.getString(0))
            }
            assertEquals(2, db.version)
        }
    }

    @Test
    fun categoriesAreStoredByOrdinal() {
        val converter = PersistentConverter()
        // Stored rows hold this number, so RECORDED must stay at ordinal 1; reordering the enum
        // would change what existing rows read back as.
        assertEquals(1, converter.categoryToInt(Category.RECORDED))
        Category.values().forEach { assertEquals(it, converter.intToCategory(converter.categoryToInt(it))) }
    }
}
