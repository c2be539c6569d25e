/*
 * Builds a new infinite fade-in animation on each read: 500 ms per pass, reversing, after a 20 ms
 * offset.
 */
package dev.garbedor.sounds.ui.utils

import android.view.animation.AlphaAnimation
import android.view.animation.Animation

class AnimationUtil {

    val blinkAnimation: Animation
        get() {
            return AlphaAnimation(0.0f, 1.0f).apply {
                duration = 500
                startOffset = 20
                repeatMode = Animation.REVERSE
                repeatCount = Animation.INFINITE
            }
        }
}
