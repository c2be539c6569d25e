/*
 * Groups one integer constant in a companion object for compile-time use.
 */
package dev.garbedor.sounds.constants

class FunSoundsKeys {
    companion object {
        const val RATE_FREQUENCY_INDEX = 6
    }
}
