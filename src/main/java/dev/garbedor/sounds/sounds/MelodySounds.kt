/*
 * Builds the melodies category's catalogue: getAllSounds appends one SoundItem per melody to
 * sounds, which the class does not declare, and returns that same list with entries in the order
 * written. Each item gets an id, an icon, a title string, a raw audio resource and
 * Category.MELODIES, with language and offensive passed only where an entry needs them.
 */
package dev.garbedor.sounds.sounds

import dev.garbedor.sounds.R
import dev.garbedor.sounds.data.model.Category
import dev.garbedor.sounds.data.model.Language
import dev.garbedor.sounds.data.model.SoundItem
import java.util.ArrayList

class MelodySounds : SoundProvider() {
    /**
     * No two entries here share a title, so none sets a num.
     */
    override fun getAllSounds(): ArrayList<SoundItem> {
        val category = Category.MELODIES
        // Only mexiko and goldenestueck carry a language, passed by position; only got_high and
        // goldenestueck set offensive = true.
        sounds.add(SoundItem("beer_me",R.drawable.ic_beer,R.string.beer_me,R.raw.beer_me,
            category))
        sounds.add(SoundItem("beverlyhills",R.drawable.ic_melody,R.string.beverlyhills,R.raw.beverlyhills,
            category))
        sounds.add(SoundItem("cry", R.drawable.ic_tears, R.string.cry, R.raw.cry,
            category))
        sounds.add(SoundItem("got_high", R.drawable.ic_marijuana, R.string.got_high, R.raw.got_high,
            category, offensive = true))
        sounds.add(SoundItem("miracles",R.drawable.ic_melody, R.string.miracles, R.raw.miracles,
            category))
        sounds.add(SoundItem("loveinair",R.drawable.ic_love, R.string.loveinair, R.raw.loveinair,
            category))
        sounds.add(SoundItem("manamana",R.drawable.ic_melody, R.string.manamana, R.raw.manamana,
            category))
        sounds.add(SoundItem("mario",R.drawable.ic_mario, R.string.mario,R.raw.mario, category))
        sounds.add(SoundItem("mexiko",R.drawable.ic_mexico, R.string.mexiko, R.raw.mexiko,
            category,Language.DE))
        sounds.add(SoundItem("moveit",R.drawable.ic_melody, R.string.moveit, R.raw.moveit,
            category))
        sounds.add(SoundItem("tension",R.drawable.ic_melody, R.string.tension, R.raw.tension,
            category))
        // goldenestueck is the only entry here whose id and title name differ from its raw
        // resource name, so its id cannot be used to find its audio file. It mixes a positional
        // language with a named offensive, which Kotlin allows because the positional arguments
        // come first.
        sounds.add(SoundItem("goldenestueck", R.drawable.ic_shit, R.string.goldenestueck, R.raw.goldenescheisse,
            category,Language.DE, offensive = true))
        sounds.add(SoundItem("country_music",R.drawable.ic_cowboy,R.string.country_music,R.raw.country_music,
            category))
        return sounds
    }
}
