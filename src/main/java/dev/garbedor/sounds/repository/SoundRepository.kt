/*
 * Runs each write on own sounds in a fresh AsyncTask, off the main thread, over SoundDao and
 * FileDao. Insert, update and delete each start one task and return at once with no result, so
 * changes show up only through reads from the DAO, such as ownSounds. Insert copies the file
 * before storing the row when no internal path is set, and delete drops the row by id and then the
 * file.
 */
package dev.garbedor.sounds.repository

import android.os.AsyncTask
import androidx.lifecycle.LiveData
import dev.garbedor.sounds.data.db.dao.FileDao
import dev.garbedor.sounds.data.db.dao.SoundDao
import dev.garbedor.sounds.data.db.entity.OwnSound
import dev.garbedor.sounds.data.model.SoundItem

class SoundRepository(
    private val soundDao: SoundDao,
    private val fileDao: FileDao,
) {
    var ownSounds: LiveData<List<OwnSound>> = soundDao.getAllSounds()

    fun insert(sound: OwnSound) {
        InsertSoundAsyncTask(soundDao, fileDao).execute(sound)
    }

    fun update(sound: OwnSound) {
        UpdateSoundAsyncTask(soundDao).execute(sound)
    }

    fun delete(sound: SoundItem) {
        DeleteSoundAsyncTask(soundDao, fileDao).execute(sound)
    }

    @Suppress("DEPRECATION")
    private class InsertSoundAsyncTask(val soundDao: SoundDao, val fileDao: FileDao): AsyncTask<OwnSound, Void, Unit>() {
        override fun doInBackground(vararg sound: OwnSound) {
            // Only the first vararg is handled, and each public method passes exactly one sound.
            val newSound = sound[0]
            // Only copy the file when the sound has no internal path yet
            if(newSound.pathInternal.isNullOrBlank()) {
                fileDao.copyFile(newSound)
            }
            soundDao.insert(newSound)
        }
    }

    @Suppress("DEPRECATION")
    private class DeleteSoundAsyncTask(val soundDao: SoundDao, val fileDao: FileDao): AsyncTask<SoundItem, Void, Unit>() {
        override fun doInBackground(vararg sound: SoundItem) {
            soundDao.deleteSound(sound[0].id)
            fileDao.deleteFile(sound[0])
        }

    }

    @Suppress("DEPRECATION")
    private class UpdateSoundAsyncTask(val soundDao: SoundDao): AsyncTask<OwnSound, Void, Unit>() {
        override fun doInBackground(vararg sound: OwnSound) {
            val updatedSound = sound[0]
            // Because the stored row is the starting point, only description and imageName change,
            // and any other field of updatedSound, such as pathInternal, is not written.
            val oldSound = soundDao.getSound(updatedSound.id)
            oldSound.description = updatedSound.description
            oldSound.imageName = updatedSound.imageName
            soundDao.update(oldSound)
        }

    }
}
