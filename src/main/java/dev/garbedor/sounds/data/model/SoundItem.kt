/*
 * Holds one sound as a mutable record; every field after category has a default, so only id, three
 * Int ids and category are required.
 */
package dev.garbedor.sounds.data.model

data class SoundItem(
    var id: String,
    var imageId: Int,
    var descriptionId: Int,
    var soundId: Int,
    var category: Category,
    var language: Language = Language.ALL,
    var num: Int = 0,
    var favorite: Boolean = false,
    var hidden: Boolean = false,
    var description: String = "",
    var soundPath: String = "",
    var offensive: Boolean = false
)
