/*
 * Exposes the repository's own-sound LiveData, converts OwnSound entities into SoundItem objects
 * for display, and forwards insert, update and delete straight to the repository.
 */
package dev.garbedor.sounds.ui.home

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import dev.garbedor.sounds.R
import dev.garbedor.sounds.data.db.entity.OwnSound
import dev.garbedor.sounds.data.model.SoundItem
import dev.garbedor.sounds.repository.SoundRepository

class HomeViewModel
constructor(
    private val repository: SoundRepository,
    private val context: Context
) : ViewModel() {
    // The same LiveData object the repository holds, so observers see repository changes.
    var ownSounds: LiveData<List<OwnSound>> = repository.ownSounds

    fun convertToSoundItems(mySounds: List<OwnSound>) : ArrayList<SoundItem> {
        val soundItems = ArrayList<SoundItem>()

        mySounds.forEach {
            soundItems.add(convertToSoundItem(it))
        }

        return soundItems
    }

    private fun convertToSoundItem(sound: OwnSound) : SoundItem {
        // getIdentifier returns 0 when imageName matches no drawable, and the item then falls back
        // to ic_no_picture.
        val imageId = context.resources.getIdentifier(sound.imageName, "drawable", context.packageName)
        return SoundItem(sound.id, if (imageId != 0) imageId else R.drawable.ic_no_picture, 0, 0, sound.category, description = sound.description, soundPath = sound.pathInternal)
    }

    fun insert(sound: OwnSound) {
        repository.insert(sound)
    }

    fun delete(sound: SoundItem) {
        repository.delete(sound)
    }

    fun update(sound: OwnSound) {
        repository.update(sound)
    }
}
