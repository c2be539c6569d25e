/*
 * Builds the phrase list as SoundItem records, each tying a string id to an icon drawable, a label
 * string, a raw audio resource, a category and, optionally, a language, a num and an offensive
 * flag. getAllSounds is the only method: it appends every record to the sounds list inherited from
 * SoundProvider, in a fixed order, and returns that list. The records form two runs. The first
 * leaves offensive at SoundItem's default, and the second sets it to true. In both runs, labels
 * used by more than one record are told apart by num. Every resource comes from the generated R
 * class, so a renamed or deleted drawable, string or raw file stops the build instead of failing
 * at run time.
 */
package dev.garbedor.sounds.sounds

import dev.garbedor.sounds.R
import dev.garbedor.sounds.data.model.Category
import dev.garbedor.sounds.data.model.Language
import dev.garbedor.sounds.data.model.SoundItem

/**
 * Supplies the phrase entries. Every item uses Category.PHRASES. The arguments are, in order: id,
 * icon drawable, label string, raw audio, category, language and num. offensive is always
 * passed by name.
 */
class PhraseSounds : SoundProvider() {

    /**
     * Adds to the inherited sounds list instead of creating a new one, and returns that same list
     * object rather than a copy. ArrayList keeps insertion order, so the order of the add calls
     * below is the order of the returned items. No two entries in this method share an id, and no
     * two share a raw resource, so a new entry needs both an id and an audio file that are not
     * already used here.
     */
    override fun getAllSounds(): ArrayList<SoundItem> {
        // Positional mapping, worked through: id "alone", icon ic_alone, label R.string.alone,
        // audio R.raw.alone, category PHRASES and language DE. num is not passed, so it takes
        // SoundItem's default, and so does offensive. This is the plain shape that most German
        // entries in the first run follow.
        sounds.add(SoundItem("alone", R.drawable.ic_alone, R.string.alone, R.raw.alone, Category.PHRASES, Language.DE))
        // This is num 2 of the answer label. Its num 1 is the "answer" entry in the
        // offensive block further down, so the pair spans both blocks, and renumbering one means
        // checking the other.
        sounds.add(SoundItem("answer2", R.drawable.ic_answer, R.string.answer, R.raw.answer2, Category.PHRASES, Language.DE, 2))
        // Even with an English id, this entry passes Language.DE. The language is set only by the
        // argument and never follows from the id or the label name.
        sounds.add(SoundItem("work", R.drawable.ic_work, R.string.work, R.raw.work, Category.PHRASES, Language.DE))
        // This is the first entry that stops after the category. Both language and num therefore
        // take SoundItem's default, and the same happens on every line below that ends at
        // Category.PHRASES.
        sounds.add(SoundItem("arriba", R.drawable.ic_mexico, R.string.arriba, R.raw.arriba, Category.PHRASES))
        sounds.add(SoundItem("auch_da", R.drawable.ic_speech, R.string.auch_da, R.raw.auch_da, Category.PHRASES, Language.DE))
        sounds.add(SoundItem("be_cool", R.drawable.ic_cool, R.string.be_cool, R.raw.be_cool, Category.PHRASES))
        sounds.add(SoundItem("besser_werden", R.drawable.ic_increase, R.string.besser_werden, R.raw.besser_werden, Category.PHRASES, Language.DE))
        sounds.add(SoundItem("bett", R.drawable.ic_bed, R.string.bett, R.raw.bett, Category.PHRASES, Language.DE))
        // bier and bier2 share an icon but use different labels, so neither carries a num
        // number.
        sounds.add(SoundItem("bier", R.drawable.ic_beer, R.string.kühles_blondes, R.raw.bier, Category.PHRASES, Language.DE))
        sounds.add(SoundItem("bier2", R.drawable.ic_beer, R.string.bier, R.raw.bier2, Category.PHRASES, Language.DE))
        sounds.add(SoundItem("bitte_sehr", R.drawable.ic_welcome, R.string.bitte_sehr, R.raw.bitte_sehr, Category.PHRASES, Language.DE))
        sounds.add(SoundItem("boeser", R.drawable.ic_laugh_evil, R.string.boeser, R.raw.boeser, Category.PHRASES, Language.DE))
        // The list is not sorted by id. Here come_again comes before chef, and further down keks
        // comes before einer_noch. Anything that needs alphabetical order has to sort the result
        // itself, because this method returns the items as added.
        sounds.add(SoundItem("come_again", R.drawable.ic_again, R.string.come_again, R.raw.come_again, Category.PHRASES))
        sounds.add(SoundItem("chef", R.drawable.ic_chef, R.string.chef, R.raw.chef, Category.PHRASES, Language.DE))
        sounds.add(SoundItem("dabei", R.drawable.ic_positive, R.string.dabei, R.raw.dabei, Category.PHRASES, Language.DE))
        sounds.add(SoundItem("dazwischen", R.drawable.ic_speech, R.string.dazwischen, R.raw.dazwischen, Category.PHRASES, Language.DE))
        sounds.add(SoundItem("deine_mutter", R.drawable.ic_mother, R.string.deine_mutter, R.raw.deine_mutter, Category.PHRASES, Language.DE))
        sounds.add(SoundItem("der_geht", R.drawable.ic_button, R.string.der_geht, R.raw.der_geht, Category.PHRASES, Language.DE))
        sounds.add(SoundItem("flennen", R.drawable.ic_tears, R.string.flennen, R.raw.flennen, Category.PHRASES, Language.DE))
        sounds.add(SoundItem("keks", R.drawable.ic_cookies, R.string.keks, R.raw.keks, Category.PHRASES, Language.DE))
        sounds.add(SoundItem("einer_noch", R.drawable.ic_shots, R.string.einer_noch, R.raw.einer_noch, Category.PHRASES, Language.DE))
        sounds.add(SoundItem("fertig", R.drawable.ic_list, R.string.fertig, R.raw.fertig, Category.PHRASES, Language.DE))
        sounds.add(SoundItem("fleischwunde", R.drawable.ic_plaster, R.string.fleischwunde, R.raw.fleischwunde, Category.PHRASES, Language.DE))
        sounds.add(SoundItem("geh_weg", R.drawable.ic_bye, R.string.geh_weg, R.raw.geh_weg, Category.PHRASES, Language.DE))
        // The id, the label and the audio names don't have to match. This id is lauf_schlampe, but
        // its audio is R.raw.lauf, so code that looks up an entry has to use the id string, not a
        // resource name.
        sounds.add(SoundItem("lauf_schlampe", R.drawable.ic_running, R.string.lauf_schlampe, R.raw.lauf, Category.PHRASES, Language.DE))
        sounds.add(SoundItem("geaendert", R.drawable.ic_change, R.string.geaendert, R.raw.geaendert, Category.PHRASES, Language.DE))
        // The three geht_nicht entries share one label and one icon. Under that shared label, the
        // num values 1, 2 and 3 keep them distinct.
        sounds.add(SoundItem("geht_nicht1", R.drawable.ic_negative, R.string.geht_nicht, R.raw.geht_nicht1, Category.PHRASES, Language.DE, 1))
        sounds.add(SoundItem("geht_nicht2", R.drawable.ic_negative, R.string.geht_nicht, R.raw.geht_nicht2, Category.PHRASES, Language.DE, 2))
        sounds.add(SoundItem("geht_nicht3", R.drawable.ic_negative, R.string.geht_nicht, R.raw.geht_nicht3, Category.PHRASES, Language.DE, 3))
        sounds.add(SoundItem("gekichert", R.drawable.ic_giggle, R.string.gekichert, R.raw.gekichert, Category.PHRASES, Language.DE))
        sounds.add(SoundItem("gemein", R.drawable.ic_mean, R.string.gemein, R.raw.gemein, Category.PHRASES, Language.DE))
        sounds.add(SoundItem("gepinkelt", R.drawable.ic_pants, R.string.gepinkelt, R.raw.gepinkelt, Category.PHRASES, Language.DE))
        // R.drawable.ic_speech serves as a shared icon for many unrelated labels in both runs.
        // Sharing only an icon never adds a num anywhere in this list.
        sounds.add(SoundItem("geredet", R.drawable.ic_speech, R.string.geredet, R.raw.geredet, Category.PHRASES, Language.DE))
        sounds.add(SoundItem("geschaeft", R.drawable.ic_no_business, R.string.geschaeft, R.raw.geschaeft, Category.PHRASES, Language.DE))
        sounds.add(SoundItem("gleich", R.drawable.ic_speech, R.string.gleich, R.raw.gleich, Category.PHRASES, Language.DE))
        // gott2 reuses R.string.gott1 as its label, and nums 1 and 2 keep the two apart
        // under it.
        sounds.add(SoundItem("gott1", R.drawable.ic_god, R.string.gott1, R.raw.gott1, Category.PHRASES, Language.DE, 1))
        sounds.add(SoundItem("gott2", R.drawable.ic_god, R.string.gott1, R.raw.gott2, Category.PHRASES, Language.DE, 2))
        sounds.add(SoundItem("griast", R.drawable.ic_greeting, R.string.griast, R.raw.griast, Category.PHRASES, Language.DE))
        // geflenne uses the same ic_tears icon as flennen above. Each has its own label, so, as
        // with bier and bier2, neither one takes a num.
        sounds.add(SoundItem("geflenne", R.drawable.ic_tears, R.string.geflenne, R.raw.geflenne, Category.PHRASES, Language.DE))
        sounds.add(SoundItem("helfen", R.drawable.ic_help, R.string.helfen, R.raw.helfen, Category.PHRASES, Language.DE))
        sounds.add(SoundItem("hunger", R.drawable.ic_hungry, R.string.hunger, R.raw.hunger, Category.PHRASES, Language.DE))
        sounds.add(SoundItem("mit_mir", R.drawable.ic_speech, R.string.mit_mir, R.raw.mit_mir, Category.PHRASES, Language.DE))
        sounds.add(SoundItem("ihr_bleibt", R.drawable.ic_stop_sign, R.string.ihr_bleibt, R.raw.ihr_bleibt, Category.PHRASES, Language.DE))
        sounds.add(SoundItem("love_it", R.drawable.ic_love, R.string.love_it, R.raw.love_it, Category.PHRASES))
        sounds.add(SoundItem("i_need", R.drawable.ic_give, R.string.i_need, R.raw.i_need, Category.PHRASES))
        sounds.add(SoundItem("is_unseres", R.drawable.ic_men, R.string.is_unseres, R.raw.is_unseres, Category.PHRASES, Language.DE))
        // Here the id and label are junge, but the audio resource is jungejunge. This is another
        // case where the raw name can't be worked out from the id.
        sounds.add(SoundItem("junge", R.drawable.ic_boy, R.string.junge, R.raw.jungejunge, Category.PHRASES, Language.DE))
        sounds.add(SoundItem("kannste_haben", R.drawable.ic_speech, R.string.kannste_haben, R.raw.kannste_haben, Category.PHRASES, Language.DE))
        sounds.add(SoundItem("keine_zicke", R.drawable.ic_angry, R.string.keine_zicke, R.raw.keine_zicke, Category.PHRASES, Language.DE))
        sounds.add(SoundItem("king_of_world", R.drawable.ic_crown, R.string.king_of_world, R.raw.king_of_world, Category.PHRASES))
        sounds.add(SoundItem("love_and_kiss", R.drawable.ic_love, R.string.love_and_kiss, R.raw.love_and_kiss, Category.PHRASES))
        sounds.add(SoundItem("lust", R.drawable.ic_question, R.string.lust, R.raw.lust, Category.PHRASES, Language.DE))
        sounds.add(SoundItem("mussweg", R.drawable.ic_bye, R.string.mussweg, R.raw.mussweg, Category.PHRASES, Language.DE))
        sounds.add(SoundItem("nachschauen", R.drawable.ic_binoculars, R.string.nachschauen, R.raw.nachschauen, Category.PHRASES, Language.DE))
        sounds.add(SoundItem("nichtwahr", R.drawable.ic_speech, R.string.nichtwahr, R.raw.nichtwahr, Category.PHRASES, Language.DE))
        sounds.add(SoundItem("nochmal", R.drawable.ic_again, R.string.nochmal, R.raw.nochmal, Category.PHRASES, Language.DE))
        sounds.add(SoundItem("ochnoe", R.drawable.ic_negative, R.string.ochnoe, R.raw.ochnoe, Category.PHRASES, Language.DE))
        sounds.add(SoundItem("plan", R.drawable.ic_checklist, R.string.plan, R.raw.plan, Category.PHRASES, Language.DE))
        sounds.add(SoundItem("pranger", R.drawable.ic_punishment, R.string.pranger, R.raw.pranger, Category.PHRASES, Language.DE))
        // profi reuses ic_negative, the icon of the geht_nicht group. It has its own label, so it
        // stays outside that 1 to 3 numbering and carries no num.
        sounds.add(SoundItem("profi", R.drawable.ic_negative, R.string.profi, R.raw.profi, Category.PHRASES, Language.DE))
        sounds.add(SoundItem("saufen", R.drawable.ic_beer2, R.string.saufen, R.raw.saufen, Category.PHRASES, Language.DE))
        sounds.add(SoundItem("saustall", R.drawable.ic_pig, R.string.saustall, R.raw.saustall, Category.PHRASES, Language.DE))
        sounds.add(SoundItem("sayhello", R.drawable.ic_welcome, R.string.sayhello, R.raw.sayhello, Category.PHRASES))
        sounds.add(SoundItem("spass", R.drawable.ic_confetti, R.string.spass, R.raw.spass, Category.PHRASES, Language.DE))
        sounds.add(SoundItem("urlaub", R.drawable.ic_vacation, R.string.urlaub, R.raw.urlaub, Category.PHRASES, Language.DE))
        sounds.add(SoundItem("verhoert", R.drawable.ic_ear, R.string.verhoert, R.raw.verhoert, Category.PHRASES, Language.DE))
        sounds.add(SoundItem("warumnich", R.drawable.ic_question, R.string.warumnich, R.raw.warumnich, Category.PHRASES, Language.DE))
        sounds.add(SoundItem("weitermachen", R.drawable.ic_again, R.string.weitermachen, R.raw.weitermachen, Category.PHRASES, Language.DE))
        sounds.add(SoundItem("wiespaet", R.drawable.ic_clock, R.string.wiespaet, R.raw.wiespaet, Category.PHRASES, Language.DE))
        sounds.add(SoundItem("willnichmehr", R.drawable.ic_negative, R.string.willnichmehr, R.raw.willnichmehr, Category.PHRASES, Language.DE))
        sounds.add(SoundItem("witzig", R.drawable.ic_pants, R.string.witzig, R.raw.witzig, Category.PHRASES, Language.DE))
        sounds.add(SoundItem("achja", R.drawable.ic_question, R.string.achja, R.raw.achja, Category.PHRASES, Language.DE))
        sounds.add(SoundItem("kommher", R.drawable.ic_speech, R.string.kommher, R.raw.kommher, Category.PHRASES, Language.DE))
        // The icon reference is R.drawable.thank_you, which has no ic_ prefix. The prefix is only
        // a naming habit, and any drawable resource can be passed in this position.
        sounds.add(SoundItem("much_obliged", R.drawable.thank_you, R.string.much_obliged, R.raw.much_obliged, Category.PHRASES))
        sounds.add(SoundItem("own_good", R.drawable.ic_speech, R.string.own_good, R.raw.own_good, Category.PHRASES))
        sounds.add(SoundItem("feels_good", R.drawable.ic_affirmative, R.string.feels_good, R.raw.feels_good, Category.PHRASES))
        sounds.add(SoundItem("nice_dress", R.drawable.ic_dress, R.string.nice_dress, R.raw.nice_dress, Category.PHRASES))
        sounds.add(SoundItem("try_meditation", R.drawable.ic_yoga, R.string.try_meditation, R.raw.try_meditation, Category.PHRASES))
        // From here to shiver_me, the entries share the ic_pirate icon and omit the language. Only
        // the two pairs with a reused label, aye_matey and arrr, set a num.
        sounds.add(SoundItem("me_booty", R.drawable.ic_pirate, R.string.me_booty, R.raw.me_booty, Category.PHRASES))
        // With no language argument, the num has to be passed by name. Passed by position,
        // it is the seventh argument and would need the language before it.
        sounds.add(SoundItem("aye_matey", R.drawable.ic_pirate, R.string.aye_matey, R.raw.aye_matey, Category.PHRASES, num = 1))
        // This shares the aye_matey label and icon, and num 2 pairs it with the entry above.
        sounds.add(SoundItem("aye_matey_female", R.drawable.ic_pirate, R.string.aye_matey, R.raw.aye_matey_female, Category.PHRASES, num = 2))
        sounds.add(SoundItem("me_rum", R.drawable.ic_pirate, R.string.me_rum, R.raw.me_rum, Category.PHRASES))
        // arrr and arrr_2 follow the same named-num pattern, because neither passes a
        // language.
        sounds.add(SoundItem("arrr", R.drawable.ic_pirate, R.string.arrr, R.raw.arrr, Category.PHRASES, num = 1))
        sounds.add(SoundItem("arrr_2", R.drawable.ic_pirate, R.string.arrr, R.raw.arrr_2, Category.PHRASES, num = 2))
        // The id is shiver_me, but the audio is R.raw.shiver_me_timbers. Renaming the raw file
        // means changing only this argument, not the id.
        sounds.add(SoundItem("shiver_me", R.drawable.ic_pirate, R.string.shiver_me, R.raw.shiver_me_timbers, Category.PHRASES))
        // The tail of the first run goes back to varied icons and still omits the language.
        // Entries added here keep SoundItem's default offensive value, just like everything above
        // the offensive run.
        sounds.add(SoundItem("what_i_want", R.drawable.ic_positive, R.string.what_i_want, R.raw.what_i_want, Category.PHRASES))
        sounds.add(SoundItem("if_i_said_yes", R.drawable.ic_question, R.string.if_i_said_yes, R.raw.if_i_said_yes, Category.PHRASES))
        sounds.add(SoundItem("light_at_tunnel", R.drawable.ic_tunnel, R.string.light_at_tunnel, R.raw.light_at_tunnel, Category.PHRASES))
        sounds.add(SoundItem("i_bet", R.drawable.ic_positive, R.string.i_bet, R.raw.i_bet, Category.PHRASES))
        sounds.add(SoundItem("so_tired", R.drawable.ic_bed, R.string.so_tired, R.raw.so_tired, Category.PHRASES))
        // From here on every entry passes offensive = true, while the entries above leave it at
        // SoundItem's default.
        sounds.add(SoundItem("groessterscheiss", R.drawable.ic_shit, R.string.groessterscheiss, R.raw.groessterscheiss, Category.PHRASES, Language.DE, offensive = true))
        // This line follows the usual shape of the offensive run: positional arguments up to
        // Language.DE, then offensive by name. Because offensive is named, it can follow either
        // the language or the category, and no num is needed in between.
        sounds.add(SoundItem("haue", R.drawable.ic_fighter, R.string.haue, R.raw.haue, Category.PHRASES, Language.DE, offensive = true))
        // These follow the same pattern as geht_nicht, with the shared label R.string.lightning
        // and nums 1 and 2. Here the num is positional because Language.DE precedes
        // it.
        sounds.add(SoundItem("lightning1", R.drawable.ic_lightning, R.string.lightning, R.raw.lightning1, Category.PHRASES, Language.DE, 1, offensive = true))
        sounds.add(SoundItem("lightning2", R.drawable.ic_lightning, R.string.lightning, R.raw.lightning2, Category.PHRASES, Language.DE, 2, offensive = true))
        // shut_up stops positional arguments at the category and still sets offensive = true. This
        // shows that the named flag works without a language or a num before it, while both of
        // those still fall back to their defaults.
        sounds.add(SoundItem("shut_up", R.drawable.ic_shut_up, R.string.shut_up, R.raw.shut_up, Category.PHRASES, offensive = true))
        sounds.add(SoundItem("asses", R.drawable.ic_ass, R.string.asses, R.raw.asses, Category.PHRASES, Language.DE, offensive = true))
        // This uses the same icon as geschaeft, but with its own label, so no num links the
        // two.
        sounds.add(SoundItem("no_business", R.drawable.ic_no_business, R.string.no_business, R.raw.no_business, Category.PHRASES, Language.DE, offensive = true))
        // This passes num 1 by position after Language.DE, unlike the pirate pairs, which pass num
        // by name. If the language were removed from this call, the 1 would have to become num =
        // 1.
        sounds.add(SoundItem("answer", R.drawable.ic_answer, R.string.answer, R.raw.answer, Category.PHRASES, Language.DE, 1, offensive = true))
        sounds.add(SoundItem("foot_in_ass", R.drawable.ic_foot, R.string.foot_in_ass, R.raw.foot_in_ass, Category.PHRASES, Language.DE, offensive = true))
        sounds.add(SoundItem("ballermann", R.drawable.ic_gun, R.string.ballermann, R.raw.ballermann, Category.PHRASES, Language.DE, offensive = true))
        sounds.add(SoundItem("beschweren", R.drawable.ic_complain, R.string.beschweren, R.raw.beschweren, Category.PHRASES, Language.DE, offensive = true))
        sounds.add(SoundItem("bledsinn", R.drawable.ic_speech, R.string.bledsinn, R.raw.bledsinn, Category.PHRASES, Language.DE, offensive = true))
        sounds.add(SoundItem("bockmist", R.drawable.ic_speech, R.string.bockmist, R.raw.bockmist, Category.PHRASES, Language.DE, offensive = true))
        // cake is an offensive entry with no language, so it is in the same position as shut_up.
        // Its language comes from SoundItem's default and not from the German entries around it.
        sounds.add(SoundItem("cake", R.drawable.ic_cake, R.string.cake, R.raw.cake, Category.PHRASES, offensive = true))
        sounds.add(SoundItem("daherredn", R.drawable.ic_speech, R.string.daherredn, R.raw.daherredn, Category.PHRASES, Language.DE, offensive = true))
        sounds.add(SoundItem("deppert", R.drawable.ic_speech, R.string.deppert, R.raw.deppert, Category.PHRASES, Language.DE, offensive = true))
        sounds.add(SoundItem("lmaa", R.drawable.ic_ass, R.string.lmaa, R.raw.lmaa, Category.PHRASES, Language.DE, offensive = true))
        // The id is spelled dunervst, but both the label and the audio use du_nervst. A search for
        // the resource name won't find the id, and the reverse is also true.
        sounds.add(SoundItem("dunervst", R.drawable.ic_silence, R.string.du_nervst, R.raw.du_nervst, Category.PHRASES, Language.DE, offensive = true))
        // english and the entries up to forrest omit the language, so they use the default while
        // staying in the offensive run.
        sounds.add(SoundItem("english", R.drawable.ic_united_states, R.string.english, R.raw.english, Category.PHRASES, offensive = true))
        sounds.add(SoundItem("face_ass", R.drawable.ic_ass, R.string.face_ass, R.raw.face_ass, Category.PHRASES, offensive = true))
        sounds.add(SoundItem("forrest", R.drawable.ic_running, R.string.forrest, R.raw.forrest, Category.PHRASES, offensive = true))
        // The id and audio use besoffene_hund, while the label reference is
        // R.string.besuffene_hund. Only the string resource's name has to match, so a rename of
        // that string must be made here as well.
        sounds.add(SoundItem("besoffene_hund", R.drawable.ic_drunk, R.string.besuffene_hund, R.raw.besoffene_hund, Category.PHRASES, Language.DE, offensive = true))
        sounds.add(SoundItem("jetzt_reichts", R.drawable.ic_stop_sign, R.string.jetzt_reichts, R.raw.jetzt_reichts, Category.PHRASES, Language.DE, offensive = true))
        sounds.add(SoundItem("joint", R.drawable.ic_marijuana, R.string.joint, R.raw.joint, Category.PHRASES, Language.DE, offensive = true))
        // kenny and kenny_en share icon and label and carry no num. kenny passes Language.DE
        // while kenny_en omits the language, and each has its own audio.
        sounds.add(SoundItem("kenny", R.drawable.kenny, R.string.kenny, R.raw.kenny, Category.PHRASES, Language.DE, offensive = true))
        sounds.add(SoundItem("kenny_en", R.drawable.kenny, R.string.kenny, R.raw.kenny_en, Category.PHRASES, offensive = true))
        sounds.add(SoundItem("kick_ass", R.drawable.ic_ass, R.string.kick_ass, R.raw.kick_ass, Category.PHRASES, offensive = true))
        // The id is leck_fett and the audio is R.raw.leckfett, without an underscore. The next
        // line shows the same split, where leck_mich plays R.raw.leckmich2.
        sounds.add(SoundItem("leck_fett", R.drawable.ic_ass, R.string.leck_fett, R.raw.leckfett, Category.PHRASES, Language.DE, offensive = true))
        sounds.add(SoundItem("leck_mich", R.drawable.ic_ass, R.string.leck_mich, R.raw.leckmich2, Category.PHRASES, Language.DE, offensive = true))
        sounds.add(SoundItem("liste", R.drawable.ic_checklist, R.string.liste, R.raw.liste, Category.PHRASES, Language.DE, offensive = true))
        sounds.add(SoundItem("verstanden", R.drawable.ic_question, R.string.verstanden, R.raw.verstanden, Category.PHRASES, Language.DE, offensive = true))
        // pissed and pisses share ic_angry_man but have separate labels and audio, so neither gets
        // a num. This matches how bier and bier2 are handled.
        sounds.add(SoundItem("pissed", R.drawable.ic_angry_man, R.string.pissed, R.raw.pissed, Category.PHRASES, offensive = true))
        sounds.add(SoundItem("pisses", R.drawable.ic_angry_man, R.string.pisses, R.raw.pisses, Category.PHRASES, offensive = true))
        // The id and label are rest, but the audio resource is R.raw.rip. This is another entry
        // whose sound can't be found from its id alone.
        sounds.add(SoundItem("rest", R.drawable.ic_gravestone, R.string.rest, R.raw.rip, Category.PHRASES, offensive = true))
        sounds.add(SoundItem("schlag", R.drawable.ic_fight, R.string.schlag, R.raw.schlag, Category.PHRASES, Language.DE, offensive = true))
        sounds.add(SoundItem("schnauze", R.drawable.ic_silence, R.string.schnauze, R.raw.schnauze, Category.PHRASES, Language.DE, offensive = true))
        // schweinchen shares ic_pig with saustall from the first run. The two have different
        // labels and different offensive settings, so the shared icon links nothing else.
        sounds.add(SoundItem("schweinchen", R.drawable.ic_pig, R.string.schweinchen, R.raw.schweinchen, Category.PHRASES, Language.DE, offensive = true))
        sounds.add(SoundItem("schwul", R.drawable.ic_pride, R.string.schwul, R.raw.schwul, Category.PHRASES, Language.DE, offensive = true))
        sounds.add(SoundItem("serious", R.drawable.ic_joker, R.string.serious, R.raw.serious, Category.PHRASES, offensive = true))
        sounds.add(SoundItem("unbelievable", R.drawable.ic_speech, R.string.unbelievable, R.raw.unbelievable, Category.PHRASES, offensive = true))
        sounds.add(SoundItem("verarschen", R.drawable.ic_ass, R.string.verarschen, R.raw.verarschen, Category.PHRASES, Language.DE, offensive = true))
        sounds.add(SoundItem("schatz_maul", R.drawable.ic_silence, R.string.schatz_maul, R.raw.schatz_maul, Category.PHRASES, Language.DE, offensive = true))
        // The final entries share ic_cowboy and ic_gun icons, omit the language and keep offensive
        // = true. A new entry added below them still belongs to the offensive run unless its flag
        // is dropped.
        sounds.add(SoundItem("rope_em", R.drawable.ic_cowboy, R.string.rope_em, R.raw.rope_em, Category.PHRASES, offensive = true))
        sounds.add(SoundItem("good_shooting", R.drawable.ic_gun, R.string.good_shooting, R.raw.good_shooting, Category.PHRASES, offensive = true))
        sounds.add(SoundItem("wanted", R.drawable.ic_cowboy, R.string.wanted, R.raw.wanted, Category.PHRASES, offensive = true))
        sounds.add(SoundItem("dont_shoot", R.drawable.ic_gun, R.string.dont_shoot, R.raw.dont_shoot, Category.PHRASES, offensive = true))
        // dead_men is the last add call, so it is the last item in the returned list. An entry
        // appended after it would appear after it.
        sounds.add(SoundItem("dead_men", R.drawable.ic_dead, R.string.dead_men, R.raw.dead_men, Category.PHRASES, offensive = true))

        // Returns the same sounds instance that received the entries. The caller gets the
        // provider's list itself, not a separate copy.
        return sounds
    }

}
