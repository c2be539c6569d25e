/*
 * Lets a fragment handle back presses; returning true lets default handling proceed.
 */
package dev.garbedor.sounds.ui

interface OnBackPressedHome {
    fun onBackPressed(): Boolean
}
