/*
 * Lists the fixed set of categories that a SoundItem's category field can take.
 */
package dev.garbedor.sounds.data.model

enum class Category {
    IMPORTED,
    RECORDED,
    FAVORITES,
    PHRASES,
    LAUGH,
    GREETING,
    ACKNOWLEDGE,
    ANIMALS,
    BODILY,
    GAMING,
    OTHER,
    MOVIES,
    MELODIES,
    THEMES,
    ALARMS
}
