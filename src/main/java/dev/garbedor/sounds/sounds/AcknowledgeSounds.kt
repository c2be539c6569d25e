package dev.garbedor.sounds.sounds

import dev.garbedor.sounds.R
import dev.garbedor.sounds.data.model.Category
import dev.garbedor.sounds.data.model.Language
import dev.garbedor.sounds.data.model.SoundItem

class AcknowledgeSounds: SoundProvider() {
    /**
     * Appends to the inherited sounds list and returns that same list. The order of the add calls
     * is the order of the entries.
     */
    override fun getAllSounds(): ArrayList<SoundItem> {
        val category = Category.ACKNOWLEDGE
        // German entries carry language=Language.DE. Entries without a language argument take
        // SoundItem's default.
        sounds.add(SoundItem("ja", R.drawable.ic_yes, R.string.ja, R.raw.ja, category, language=Language.DE))
        sounds.add(SoundItem("jaa", R.drawable.ic_yes, R.string.jaa, R.raw.jaa, category, language=Language.DE))
        sounds.add(SoundItem("jawohl", R.drawable.ic_positive, R.string.jawohl, R.raw.jawohl, category, language=Language.DE))
        // The three richtig recordings share one icon and label string. Only the num, 1 to 3,
        // tells them apart.
        sounds.add(SoundItem("richtig1", R.drawable.ic_positive, R.string.richtig, R.raw.richtig1, category, language=Language.DE, num = 1))
        sounds.add(SoundItem("richtig2", R.drawable.ic_positive, R.string.richtig, R.raw.richtig2, category, language=Language.DE, num = 2))
        sounds.add(SoundItem("richtig3", R.drawable.ic_positive, R.string.richtig, R.raw.richtig3, category, language=Language.DE, num = 3))
        // yes_male, yes_female and yes_child share R.string.yes with nums 1 to 3. The
        // num numbering starts again at 1 for each shared label.
        sounds.add(SoundItem("yes_male", R.drawable.ic_yes, R.string.yes, R.raw.yes_male, category, num = 1))
        sounds.add(SoundItem("yes_female", R.drawable.ic_yes, R.string.yes, R.raw.yes_female, category, num = 2))
        sounds.add(SoundItem("yes_child", R.drawable.ic_yes, R.string.yes, R.raw.yes_child, category, num = 3))
        sounds.add(SoundItem("yes_sir", R.drawable.ic_yes, R.string.yes_sir, R.raw.yes_sir, category))
        sounds.add(SoundItem("yes_yes", R.drawable.ic_yes, R.string.yes_yes, R.raw.yes_yes, category))
        // yes_group also uses R.string.yes but gives no num, so it takes SoundItem's default.
        sounds.add(SoundItem("yes_group", R.drawable.ic_yes, R.string.yes, R.raw.yes_group, category))
        sounds.add(SoundItem("sir_yes_sir", R.drawable.ic_yes, R.string.sir_yes_sir, R.raw.sir_yes_sir, category))
        sounds.add(SoundItem("yeah", R.drawable.ic_yes, R.string.yeah, R.raw.yeah, category))
        sounds.add(SoundItem("noproblem", R.drawable.ic_positive, R.string.noproblem, R.raw.noproblem, category))
        sounds.add(SoundItem("of_course", R.drawable.ic_positive, R.string.of_course, R.raw.of_course, category))
        sounds.add(SoundItem("yeah_sure", R.drawable.ic_positive, R.string.yeah_sure, R.raw.yeah_sure, category))
        // Three German variants under one label, with nums 1 to 3.
        sounds.add(SoundItem("nein1", R.drawable.ic_no, R.string.nein, R.raw.nein1, category, language=Language.DE, num = 1))
        sounds.add(SoundItem("nein2", R.drawable.ic_no, R.string.nein, R.raw.nein2, category, language=Language.DE, num = 2))
        sounds.add(SoundItem("nein3", R.drawable.ic_no, R.string.nein, R.raw.nein3, category, language=Language.DE, num = 3))
        // The English no variants restart at num 1, separate from the German nein entries.
        sounds.add(SoundItem("no_male", R.drawable.ic_no, R.string.no, R.raw.no_male, category, num = 1))
        sounds.add(SoundItem("no_child", R.drawable.ic_no, R.string.no, R.raw.no_child, category, num = 2))
        sounds.add(SoundItem("no_group", R.drawable.ic_no, R.string.no, R.raw.no_group,category, num = 3))
        sounds.add(SoundItem("nooo", R.drawable.ic_no, R.string.nooo, R.raw.nooo, category))
        sounds.add(SoundItem("negative", R.drawable.ic_negative, R.string.negative, R.raw.negative, category))
        sounds.add(SoundItem("never", R.drawable.ic_negative, R.string.never, R.raw.never, category))

        return sounds
    }
}
