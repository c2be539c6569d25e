/*
 * Builds the gaming category's sound catalogue: getAllSounds appends one SoundItem per clip to
 * sounds, which this class does not declare, and returns that same list. Each item gets an id, an
 * icon drawable, a title string, a raw audio resource and Category.GAMING, plus optional language
 * and offensive arguments. Items enter the list in the order written, so list order is source
 * order.
 */
package dev.garbedor.sounds.sounds

import dev.garbedor.sounds.R
import dev.garbedor.sounds.data.model.Category
import dev.garbedor.sounds.data.model.Language
import dev.garbedor.sounds.data.model.SoundItem
import java.util.ArrayList

class GamingSounds : SoundProvider() {
    /**
     * Returns sounds itself rather than a copy, so the caller holds the very list this method
     * filled; no entry here sets num.
     */
    override fun getAllSounds(): ArrayList<SoundItem> {
        val category = Category.GAMING
        // offensive = true is passed only on some entries; the rest take whatever SoundItem uses when
        // offensive is not given.
        sounds.add(SoundItem("firstblood", R.drawable.ic_gaming, R.string.firstblood, R.raw.firstblood,
            category, offensive = true))
        sounds.add(SoundItem("headshot", R.drawable.ic_gaming, R.string.headshot, R.raw.headshot,
            category, offensive = true))
        sounds.add(SoundItem("humiliation", R.drawable.ic_gaming, R.string.humiliation, R.raw.humiliation,
            category))
        sounds.add(SoundItem("doublekill", R.drawable.ic_gaming, R.string.doublekill, R.raw.doublekill,
            category, offensive = true))
        sounds.add(SoundItem("multikill", R.drawable.ic_gaming, R.string.multikill, R.raw.multikill,
            category, offensive = true))
        sounds.add(SoundItem("ultrakill", R.drawable.ic_gaming, R.string.ultrakill, R.raw.ultrakill,
            category, offensive = true))
        sounds.add(SoundItem("rampage", R.drawable.ic_gaming, R.string.rampage, R.raw.rampage,
            category, offensive = true))
        sounds.add(SoundItem("monsterkill", R.drawable.ic_gaming, R.string.monsterkill, R.raw.monsterkill,
            category, offensive = true))
        sounds.add(SoundItem("unstoppable", R.drawable.ic_gaming, R.string.unstoppable, R.raw.unstoppable, category))
        sounds.add(SoundItem("godlike", R.drawable.ic_gaming, R.string.godlike, R.raw.godlike, category))
        sounds.add(SoundItem("killingspree", R.drawable.ic_gaming, R.string.killingspree, R.raw.killingspree,
            category, offensive = true))
        sounds.add(SoundItem("maytheforce", R.drawable.ic_gaming, R.string.maytheforce, R.raw.maytheforce, category))
        sounds.add(SoundItem("oneandonly", R.drawable.ic_gaming, R.string.oneandonly, R.raw.oneandonly, category))
        sounds.add(SoundItem("teamkiller", R.drawable.ic_gaming, R.string.teamkiller, R.raw.teamkiller,
            category, offensive = true))
        sounds.add(SoundItem("prepare", R.drawable.ic_gaming, R.string.prepare, R.raw.prepare, category))
        sounds.add(SoundItem("wickedsick", R.drawable.ic_gaming, R.string.wickedsick, R.raw.wickedsick,
            category, offensive = true))
        // cheater is the only entry in this method with a language, passed by name, and it uses
        // the ic_laugh_evil icon instead of a gaming one.
        sounds.add(SoundItem("cheater", R.drawable.ic_laugh_evil, R.string.cheater, R.raw.cheater, category,
            language = Language.DE))
        // In this run of entries with their own icons, cuinhell, eat_shit and good_day set
        // offensive = true while cheater and im_good do not.
        sounds.add(SoundItem("cuinhell", R.drawable.ic_hell, R.string.cuinhell, R.raw.cuinhell,
            category, offensive = true))
        sounds.add(SoundItem("eat_shit", R.drawable.ic_shit, R.string.eat_shit, R.raw.eat_shit,
            category, offensive = true))
        sounds.add(SoundItem("im_good", R.drawable.ic_zeus, R.string.im_good, R.raw.im_good,
            category))
        sounds.add(SoundItem("good_day", R.drawable.ic_gravestone, R.string.good_day, R.raw.good_day,
            category, offensive = true))
        // Each f_ entry reuses the title string of the unprefixed entry of the same name and
        // differs from it only by id, the ic_gaming_f icon and the f_ raw file; for example
        // f_headshot and headshot both show R.string.headshot. No num is set to separate such
        // pairs.
        sounds.add(SoundItem("f_headshot",R.drawable.ic_gaming_f,R.string.headshot,R.raw.f_headshot,
            category, offensive = true))
        // Each f_ entry copies its counterpart's offensive choice: f_humiliation, f_unstoppable
        // and f_godlike stay unflagged like humiliation, unstoppable and godlike, and every other
        // f_ entry is flagged like its counterpart.
        sounds.add(SoundItem("f_humiliation", R.drawable.ic_gaming_f, R.string.humiliation, R.raw.f_humiliation,
            category))
        sounds.add(SoundItem("f_killingspree", R.drawable.ic_gaming_f, R.string.killingspree, R.raw.f_killingspree,
            category, offensive = true))
        sounds.add(SoundItem("f_multikill", R.drawable.ic_gaming_f, R.string.multikill, R.raw.f_multikill,
            category, offensive = true))
        sounds.add(SoundItem("f_ultrakill", R.drawable.ic_gaming_f, R.string.ultrakill, R.raw.f_ultrakill,
            category, offensive = true))
        sounds.add(SoundItem("f_rampage", R.drawable.ic_gaming_f, R.string.rampage, R.raw.f_rampage,
            category, offensive = true))
        sounds.add(SoundItem("f_monsterkill", R.drawable.ic_gaming_f, R.string.monsterkill, R.raw.f_monsterkill,
            category, offensive = true))
        sounds.add(SoundItem("f_unstoppable", R.drawable.ic_gaming_f, R.string.unstoppable, R.raw.f_unstoppable, category))
        sounds.add(SoundItem("f_godlike", R.drawable.ic_gaming_f, R.string.godlike, R.raw.f_godlike, category))
        // The returned list runs from firstblood to f_godlike in insertion order.
        return sounds
    }
}
