/*
 * Two click callbacks, addFromSystem and record, each receiving the clicked view.
 */
package dev.garbedor.sounds.ui.home

import android.view.View

interface HomeHandler {
    fun addFromSystem(view: View)
    fun record(view: View)
}
