/*
 * Builds the list of sounds in Category.OTHER by appending 37 SoundItem entries to the sounds list
 * inherited from SoundProvider, then returning that same list. Each entry pairs a key with a
 * drawable, a string and a raw resource. The language, offensive and num fields are set only where
 * named and otherwise take SoundItem's defaults. Because the list lives on the instance, entries
 * from one call are still there for the next.
 */
package dev.garbedor.sounds.sounds

import dev.garbedor.sounds.R
import dev.garbedor.sounds.data.model.Category
import dev.garbedor.sounds.data.model.Language
import dev.garbedor.sounds.data.model.SoundItem

class OtherSounds : SoundProvider() {

    /**
     * Appends rather than replaces. A second call on the same instance adds all 37 entries again,
     * leaving 74, so call it once per instance or use a fresh OtherSounds.
     */
    override fun getAllSounds(): ArrayList<SoundItem> {

        // Held in a local so every entry below gets the same category, and changing it here moves
        // all 37.
        val category = Category.OTHER

        // Key, icon, title, audio and category go by position. Language and offensive go by name,
        // so any field not named keeps its default.
        sounds.add(SoundItem("doing", R.drawable.ic_doing, R.string.doing, R.raw.doing, category))
        sounds.add(SoundItem("ahaha", R.drawable.ic_ahaha, R.string.ahaha, R.raw.ahaha, category))
        // Only a few entries set offensive; the rest leave it at its default.
        sounds.add(SoundItem("aufs_maul", R.drawable.ic_fight, R.string.aufs_maul, R.raw.aufs_maul, category, language = Language.DE, offensive = true))
        sounds.add(SoundItem("cool", R.drawable.ic_cool, R.string.cool, R.raw.cool, category))
        // Icons can be shared: thank_you is also used by thx and thankyou, and ic_speech by
        // several more, so the key, not the icon, tells entries apart.
        sounds.add(SoundItem("danke", R.drawable.thank_you, R.string.danke, R.raw.danke, category, language = Language.DE))
        sounds.add(SoundItem("drogen", R.drawable.ic_drugs, R.string.drogen, R.raw.drogen, category, language = Language.DE, offensive = true))
        sounds.add(SoundItem("drueckeberger", R.drawable.ic_scared, R.string.drueckeberger, R.raw.drueckeberger, category, language = Language.DE))
        sounds.add(SoundItem("dudaa", R.drawable.ic_point, R.string.dudaa, R.raw.dudaa, category, language = Language.DE))
        sounds.add(SoundItem("dududu", R.drawable.ic_point, R.string.dududu, R.raw.dududu, category, language = Language.DE))
        sounds.add(SoundItem("scheiss_egal", R.drawable.ic_shit, R.string.scheiss_egal, R.raw.scheiss_egal, category, language = Language.DE, offensive = true))
        sounds.add(SoundItem("ehrlich", R.drawable.ic_negative, R.string.ehrlich, R.raw.ehrlich, category, language = Language.DE))
        sounds.add(SoundItem("fue", R.drawable.ic_speech, R.string.fue, R.raw.fue, category))
        sounds.add(SoundItem("hae", R.drawable.ic_question, R.string.hae, R.raw.hae, category, language = Language.DE))
        sounds.add(SoundItem("chicken", R.drawable.ic_chicken2, R.string.chicken, R.raw.chicken, category))
        sounds.add(SoundItem("hyper", R.drawable.ic_speech, R.string.hyper, R.raw.hyper, category, language = Language.DE))
        sounds.add(SoundItem("kriese", R.drawable.ic_speech, R.string.kriese, R.raw.kriese, category, language = Language.DE))
        sounds.add(SoundItem("langweilig", R.drawable.ic_speech, R.string.langweilig, R.raw.langweilig, category, language = Language.DE))
        sounds.add(SoundItem("mahlzeit", R.drawable.ic_eat, R.string.mahlzeit, R.raw.mahlzeit, category, language = Language.DE))
        sounds.add(SoundItem("meep", R.drawable.ic_speech, R.string.meep, R.raw.meep, category))
        sounds.add(SoundItem("meuterei", R.drawable.ic_speech, R.string.meuterei, R.raw.meuterei, category, language = Language.DE))
        sounds.add(SoundItem("moepse", R.drawable.ic_boobs, R.string.moepse, R.raw.moepse, category, language = Language.DE, offensive = true))
        sounds.add(SoundItem("nice", R.drawable.ic_positive, R.string.nice, R.raw.nice, category))
        sounds.add(SoundItem("oops", R.drawable.ic_speech, R.string.oops, R.raw.oops, category))
        sounds.add(SoundItem("prost", R.drawable.ic_beer2, R.string.prost, R.raw.prost, category, language = Language.DE))
        // silence is the one offensive entry with no language argument, so it is flagged while
        // keeping the default language.
        sounds.add(SoundItem("silence", R.drawable.ic_silence, R.string.silence, R.raw.silence, category, offensive = true))
        sounds.add(SoundItem("sorry", R.drawable.ic_apology, R.string.sorry, R.raw.sorry, category))
        sounds.add(SoundItem("faszinierend", R.drawable.ic_speech, R.string.faszinierend, R.raw.faszinierend, category, language = Language.DE))
        sounds.add(SoundItem("thx", R.drawable.thank_you, R.string.thx, R.raw.thx, category))
        sounds.add(SoundItem("thankyou", R.drawable.thank_you, R.string.thankyou, R.raw.thankyou, category))
        sounds.add(SoundItem("woohoo", R.drawable.ic_cheerleader, R.string.woohoo, R.raw.woohoo, category))

        // Entries from here down set neither language nor offensive. The raw file alarm_clock_1
        // differs from the key alarm_clock, so key and resource names need not match.
        sounds.add(SoundItem("alarm_clock", R.drawable.ic_alarm_clock, R.string.alarm_clock, R.raw.alarm_clock_1, category))
        // beer_open, beer_pour and sip_and_swallow share ic_beer_can and differ only in key, title
        // and audio.
        sounds.add(SoundItem("beer_open", R.drawable.ic_beer_can, R.string.beer_open, R.raw.beer_open, category))
        sounds.add(SoundItem("beer_pour", R.drawable.ic_beer_can, R.string.beer_pour, R.raw.beer_pour, category))
        sounds.add(SoundItem("sip_and_swallow", R.drawable.ic_beer_can, R.string.sip_and_swallow, R.raw.sip_and_swallow, category))
        sounds.add(SoundItem("eating_chips", R.drawable.ic_chips, R.string.eating_chips, R.raw.eating_chips, category))
        sounds.add(SoundItem("mmmm", R.drawable.ic_tasty, R.string.mmmm, R.raw.mmmm, category))
        sounds.add(SoundItem("danger", R.drawable.ic_danger, R.string.danger, R.raw.danger, category))

        // Returns the inherited list itself, not a copy, so a caller that edits it changes what
        // this provider holds.
        return sounds
    }
}
