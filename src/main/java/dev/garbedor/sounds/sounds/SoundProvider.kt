/*
 * Base class whose subclasses fill the shared sounds list and return it.
 */
package dev.garbedor.sounds.sounds

import dev.garbedor.sounds.data.model.SoundItem

abstract class SoundProvider {
    var sounds = ArrayList<SoundItem>()

    abstract fun getAllSounds(): ArrayList<SoundItem>
}
