/*
 * One list entry: its row kind plus an optional category or sound.
 */
package dev.garbedor.sounds.ui.home

import dev.garbedor.sounds.data.model.Category
import dev.garbedor.sounds.data.model.SoundItem

data class SoundListItem (
    val type: SoundListType,
    val category: Category?,
    val sound: SoundItem? = null
)
