/*
 * Defines Room queries on own_sounds, and Room generates the code. The list is observed as
 * LiveData sorted by description.
 */
package dev.garbedor.sounds.data.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import dev.garbedor.sounds.data.db.entity.OwnSound

@Suppress("unused")
@Dao
interface SoundDao {
    /**
     * Inserting an id that already exists is skipped and leaves the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(sound: OwnSound)

    @Update
    fun update(sound: OwnSound)

    @Query("SELECT * FROM own_sounds ORDER by description")
    fun getAllSounds(): LiveData<List<OwnSound>>

    @Query("SELECT * FROM own_sounds WHERE id = :id LIMIT 1")
    fun getSound(id: String): OwnSound

    @Query("DELETE FROM own_sounds WHERE id = :id")
    fun deleteSound(id: String)
}
