/*
 * Builds the greeting category's catalogue by appending SoundItems to sounds, which the class does
 * not declare, and returning that same list in insertion order. Entries that share a title string
 * are numbered with num from 1 in the order they are added, and an entry whose title is unique
 * leaves num out. The numbering restarts for each title, so num is only unique within one title.
 */
package dev.garbedor.sounds.sounds

import dev.garbedor.sounds.R
import dev.garbedor.sounds.data.model.Category
import dev.garbedor.sounds.data.model.Language
import dev.garbedor.sounds.data.model.SoundItem
import java.util.ArrayList

class GreetingSounds : SoundProvider() {
    /**
     * German entries pass Language.DE as the sixth argument by position, while entries without a
     * language name num so they can skip the language argument.
     */
    override fun getAllSounds(): ArrayList<SoundItem> {
        val category = Category.GREETING
        sounds.add(SoundItem("howdy_mam", R.drawable.ic_hello, R.string.howdy_mam, R.raw.howdy_mam,
            category))
        // bye shares ic_bye with the goodbye entries but has its own title, so it sets no num
        // and is not part of their numbered set.
        sounds.add(SoundItem("bye",R.drawable.ic_bye,R.string.bye,R.raw.bye,category))
        // Language and the number after it are passed by position here, where other entries name
        // num. hallo and hallo2 share R.string.hallo and are told apart only by 1 and 2.
        sounds.add(SoundItem("hallo",R.drawable.ic_greeting,R.string.hallo,R.raw.hallo,category,Language.DE,
            1))
        sounds.add(SoundItem("hallo2",R.drawable.ic_greeting,R.string.hallo,R.raw.hallo2,
            category,Language.DE,2))
        sounds.add(SoundItem("halloechen",R.drawable.ic_greeting,R.string.halloechen,R.raw.halloechen,
            category,Language.DE))
        // hi and hi_male share R.string.hi, so hi takes num 1 and hi_male num 2; a third voice for
        // this title would take num = 3.
        sounds.add(SoundItem("hi",R.drawable.ic_greeting,R.string.hi,R.raw.hi,
            category,num = 1))
        sounds.add(SoundItem("hi_male",R.drawable.ic_greeting,R.string.hi,R.raw.hi_male,
            category,num = 2))
        sounds.add(SoundItem("hi_everybody",R.drawable.ic_greeting,R.string.hi_everybody,R.raw.hi_everybody,
            category))
        // Numbering starts again at 1 here: morgen1 and morgen2 share R.string.morgen, independent
        // of the 1 and 2 already used by hallo.
        sounds.add(SoundItem("morgen1",R.drawable.ic_sunrise,R.string.morgen,R.raw.morgen1,
            category,Language.DE,1))
        sounds.add(SoundItem("morgen2",R.drawable.ic_sunrise,R.string.morgen,R.raw.morgen2,
            category,Language.DE,2))
        // The four good_morning voices share both icon and title, so only num 1 to 4, with the id
        // and raw file, separates them; the goodbye and hello sets below follow the same 1 to 4
        // pattern.
        sounds.add(SoundItem("good_morning_male",R.drawable.ic_sunrise,R.string.good_morning,R.raw.good_morning_male,
            category,num = 1))
        sounds.add(SoundItem("good_morning_female",R.drawable.ic_sunrise,R.string.good_morning,R.raw.good_morning_female,
            category,num = 2))
        sounds.add(SoundItem("good_morning_female_sexy",R.drawable.ic_sunrise,R.string.good_morning,R.raw.good_morning_female_sexy,
            category,num = 3))
        sounds.add(SoundItem("good_morning_child",R.drawable.ic_sunrise,R.string.good_morning,R.raw.good_morning_child,
            category,num = 4))
        sounds.add(SoundItem("goodbye_male",R.drawable.ic_bye,R.string.goodbye,R.raw.goodbye_male,
            category,num = 1))
        sounds.add(SoundItem("goodbye_male_cheerful",R.drawable.ic_bye,R.string.goodbye,R.raw.goodbye_male_cheerful,
            category,num = 2))
        sounds.add(SoundItem("goodbye_child",R.drawable.ic_bye,R.string.goodbye,R.raw.goodbye_child,
            category,num = 3))
        sounds.add(SoundItem("goodbye_female",R.drawable.ic_bye,R.string.goodbye,R.raw.goodbye_female,
            category,num = 4))
        sounds.add(SoundItem("hello_male",R.drawable.ic_hello,R.string.hello,R.raw.hello_male,
            category,num = 1))
        sounds.add(SoundItem("hello_female",R.drawable.ic_hello,R.string.hello,R.raw.hello_female,
            category,num = 2))
        sounds.add(SoundItem("hello_male_sexy",R.drawable.ic_hello,R.string.hello,R.raw.hello_male_sexy,
            category,num = 3))
        sounds.add(SoundItem("hello_child",R.drawable.ic_hello,R.string.hello,R.raw.hello_child,
            category,num = 4))
        // good_evening_female is the only entry with the good_evening title, so it sets no
        // num.
        sounds.add(SoundItem("good_evening_female",R.drawable.ic_sunset,R.string.good_evening, R.raw.good_evening_female,
            category))
        // good_night_child and good_night_everybody share ic_sunset with good_evening_female but
        // have their own title, numbered 1 and 2.
        sounds.add(SoundItem("good_night_child",R.drawable.ic_sunset,R.string.good_night,R.raw.good_night_child,
            category,num = 1))
        sounds.add(SoundItem("good_night_everybody",R.drawable.ic_sunset,R.string.good_night,R.raw.good_night_everybody,
            category,num = 2))
        return sounds
    }
}
