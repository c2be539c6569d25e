/*
 * A view model with no state, created for the about screen.
 */
package dev.garbedor.sounds.ui.about

import androidx.lifecycle.ViewModel

class AboutViewModel : ViewModel()
