/*
 * Builds the sound list from each bundled category, then drops German-language and offensive
 * entries unless the flags allow them. Favorites are resolved afterwards: initFavorites splits the
 * stored id string from PreferenceUtils and looks each id up in a list built by initSounds.
 */
package dev.garbedor.sounds.ui.utils

import dev.garbedor.sounds.data.model.Category
import dev.garbedor.sounds.data.model.Language
import dev.garbedor.sounds.data.model.SoundItem
import dev.garbedor.sounds.sounds.AcknowledgeSounds
import dev.garbedor.sounds.sounds.AlarmSounds
import dev.garbedor.sounds.sounds.AnimalSounds
import dev.garbedor.sounds.sounds.BodilySounds
import dev.garbedor.sounds.sounds.GamingSounds
import dev.garbedor.sounds.sounds.GreetingSounds
import dev.garbedor.sounds.sounds.LaughingSounds
import dev.garbedor.sounds.sounds.MelodySounds
import dev.garbedor.sounds.sounds.MovieSounds
import dev.garbedor.sounds.sounds.OtherSounds
import dev.garbedor.sounds.sounds.PhraseSounds
import dev.garbedor.sounds.sounds.ThemeSounds

class SoundUtil {
    fun initSounds(showDeSounds: Boolean, showOffensiveSounds: Boolean): ArrayList<SoundItem> {
        val sounds = arrayListOf<SoundItem>()

        // The order of these calls fixes the order of the returned list, so every OtherSounds
        // entry comes before every AnimalSounds entry.
        sounds.addAll(OtherSounds().getAllSounds())
        sounds.addAll(AnimalSounds().getAllSounds())
        sounds.addAll(AlarmSounds().getAllSounds())
        sounds.addAll(GamingSounds().getAllSounds())
        sounds.addAll(LaughingSounds().getAllSounds())
        sounds.addAll(PhraseSounds().getAllSounds())
        sounds.addAll(MovieSounds().getAllSounds())
        sounds.addAll(MelodySounds().getAllSounds())
        sounds.addAll(ThemeSounds().getAllSounds())
        sounds.addAll(GreetingSounds().getAllSounds())
        sounds.addAll(AcknowledgeSounds().getAllSounds())
        sounds.addAll(BodilySounds().getAllSounds())

        return filter(sounds, showDeSounds, showOffensiveSounds)
    }

    private fun filter(sounds: ArrayList<SoundItem>, showDeSounds: Boolean, showOffensiveSounds: Boolean): ArrayList<SoundItem> {
        // With both flags true, the input list itself is returned; otherwise each active filter
        // produces a new list.
        var filteredSounds = sounds

        if (!showDeSounds) {
            // A German sound that is also offensive is removed here, whatever the offensive flag
            // says.
            filteredSounds = filteredSounds.filter { it.language != Language.DE } as ArrayList<SoundItem>
        }
        if (!showOffensiveSounds) {
            filteredSounds = filteredSounds.filter { !it.offensive } as ArrayList<SoundItem>
        }

        return filteredSounds
    }

    fun initFavorites(
        preferenceUtils: PreferenceUtils,
        sounds: ArrayList<SoundItem>
    ): ArrayList<SoundItem> {
        // Favorites come back in stored order; ids with no matching sound are skipped, and a
        // repeated id adds the same sound twice.
        val list: List<String> = preferenceUtils.getFavorites().split(PreferenceUtils.PREFS_FAVORITES_DELIMITER)
        val favorites = arrayListOf<SoundItem>()
        for (favorite in list) {
            val sound = getSoundForId(sounds, favorite)
            if (sound != null) {
                favorites.add(sound)
            }
        }

        return favorites
    }

    private fun getSoundForId(sounds: ArrayList<SoundItem>, soundId: String): SoundItem? {
        // Linear search for the first item with a matching id, or null if none matches.
        return sounds.find { it.id == soundId }
    }

    companion object {
        /**
         * Imported and recorded sounds count as the user's own; every other category does not.
         */
        fun isOwnSound(sound: SoundItem): Boolean {
            return sound.category == Category.IMPORTED || sound.category == Category.RECORDED
        }
    }
}
