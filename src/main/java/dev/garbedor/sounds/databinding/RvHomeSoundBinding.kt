/*
 * Gives typed access to one sound row's container, icon, description and language icon, each found
 * once in the row's root. The tests read the icon and the description through these same ids.
 */
package dev.garbedor.sounds.databinding

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import dev.garbedor.sounds.R

class RvHomeSoundBinding(bindingComponent: DataBindingComponent?, root: View) : PlainBinding(bindingComponent, root) {
    val rlSoundContainer: RelativeLayout = root.findViewById(R.id.rl_sound_container)
    val ivSoundIcon: ImageView = root.findViewById(R.id.iv_sound_icon)
    val tvSoundDescription: TextView = root.findViewById(R.id.tv_sound_description)
    val ivSoundLanguageIcon: ImageView = root.findViewById(R.id.iv_sound_language_icon)
}
