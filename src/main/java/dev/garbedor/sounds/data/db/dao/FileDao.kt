/*
 * Declares copying a new sound's file and deleting a listed sound's file.
 */
package dev.garbedor.sounds.data.db.dao

import dev.garbedor.sounds.data.db.entity.OwnSound
import dev.garbedor.sounds.data.model.SoundItem

interface FileDao {
    fun copyFile(sound: OwnSound)
    fun deleteFile(sound: SoundItem)
}
