/*
 * Builds the Category.THEMES list by appending 19 SoundItem entries to the inherited sounds list
 * and returning it. A theme with several recordings appears as separate entries that share one
 * title and icon but carry their own num, so one theme maps to several raw files. As in
 * OtherSounds, each call on the same instance appends again.
 */
package dev.garbedor.sounds.sounds

import dev.garbedor.sounds.R
import dev.garbedor.sounds.data.model.Category
import dev.garbedor.sounds.data.model.Language
import dev.garbedor.sounds.data.model.SoundItem

class ThemeSounds : SoundProvider() {

    /**
     * Starts from whatever sounds already holds. On a new instance that list is empty, so the
     * first call returns exactly these 19 entries.
     */
    override fun getAllSounds(): ArrayList<SoundItem> {

        val category = Category.THEMES

        sounds.add(SoundItem("batman2", R.drawable.ic_batman, R.string.batman2, R.raw.batman2, category))
        sounds.add(SoundItem("xfiles", R.drawable.ic_x, R.string.xfiles, R.raw.xfiles, category))
        // Variants of one theme share title and icon and differ in key, raw file and
        // num, numbered 1 to 3 here in list order. Keep keys and nums in step
        // when adding one.
        sounds.add(SoundItem("ghostbusters1", R.drawable.ic_ghost, R.string.ghostbusters, R.raw.ghostbusters1, category, num = 1))
        sounds.add(SoundItem("ghostbusters2", R.drawable.ic_ghost, R.string.ghostbusters, R.raw.ghostbusters2, category, num = 2))
        sounds.add(SoundItem("ghostbusters3", R.drawable.ic_ghost, R.string.ghostbusters, R.raw.ghostbusters3, category, num = 3))
        sounds.add(SoundItem("gemuetlichkeit", R.drawable.ic_bear, R.string.gemuetlichkeit, R.raw.gemuetlichkeit, category, language = Language.DE))
        // Two variants, nums 1 and 2. Single-variant entries leave num at its default.
        sounds.add(SoundItem("friends1", R.drawable.ic_friendship, R.string.friends, R.raw.friends1, category, num = 1))
        sounds.add(SoundItem("friends2", R.drawable.ic_friendship, R.string.friends, R.raw.friends2, category, num = 2))
        sounds.add(SoundItem("paulchen", R.drawable.ic_panther, R.string.paulchen, R.raw.paulchen, category, language = Language.DE))
        // speedy passes both language and num. Named arguments may come in any order, so only
        // their values matter.
        sounds.add(SoundItem("speedy1", R.drawable.ic_mexico, R.string.speedy, R.raw.speedy1, category, language = Language.DE, num = 1))
        sounds.add(SoundItem("speedy2", R.drawable.ic_mexico, R.string.speedy, R.raw.speedy2, category, language = Language.DE, num = 2))
        sounds.add(SoundItem("starwars", R.drawable.ic_robot, R.string.starwars, R.raw.starwars, category))
        sounds.add(SoundItem("ateam", R.drawable.ic_ateam, R.string.ateam, R.raw.ateam, category))
        sounds.add(SoundItem("mib", R.drawable.ic_mib, R.string.mib, R.raw.mib, category))
        sounds.add(SoundItem("ducktales", R.drawable.ic_duck, R.string.ducktales, R.raw.ducktales, category))
        sounds.add(SoundItem("bbt", R.drawable.ic_gaming, R.string.bbt, R.raw.bbt, category))
        sounds.add(SoundItem("howimet", R.drawable.ic_mother, R.string.howimet, R.raw.howimet, category))
        // baywatch is the only entry in this list marked offensive.
        sounds.add(SoundItem("baywatch", R.drawable.ic_boobs_red, R.string.baywatch, R.raw.baywatch, category, offensive = true))
        sounds.add(SoundItem("indianajones", R.drawable.ic_adventurer, R.string.indianajones, R.raw.indianajones, category))

        // This is the same list object as the field, so later calls and outside edits both show up
        // in it.
        return sounds
    }
}
