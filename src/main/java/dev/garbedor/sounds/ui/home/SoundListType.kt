/*
 * Row kinds a SoundListItem can carry: a sound or a category.
 */
package dev.garbedor.sounds.ui.home

enum class SoundListType{
    Sound, Category
}
