/*
 * Holds two string keys as compile-time constants in a companion object.
 */
package dev.garbedor.sounds.constants

class PreferenceKeys {
    companion object {
        const val SHOW_EXPLANATION = "show_explanation"
        const val RATING_INDEX = "rating_index"
    }
}
