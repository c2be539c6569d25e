/*
 * Tap and long-press callbacks for sound rows; a long press also passes the pressed view.
 */
package dev.garbedor.sounds.ui.home

import android.view.View
import dev.garbedor.sounds.data.model.SoundItem

interface SoundClickListener {
    fun onSoundClicked(sound: SoundItem)
    fun onSoundLongClicked(view: View, sound: SoundItem)
}
