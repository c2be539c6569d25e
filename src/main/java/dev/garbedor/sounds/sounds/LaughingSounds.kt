/*
 * Builds the laughing category's catalogue: getAllSounds appends one SoundItem per laugh clip to
 * sounds, which the class does not declare, and returns that same list. Entries go in ascending
 * order from laugh1, none passes a language or offensive argument, and each uses one of three
 * icons: ic_laugh_male, ic_laugh_female or ic_laugh_evil.
 */
package dev.garbedor.sounds.sounds

import dev.garbedor.sounds.R
import dev.garbedor.sounds.data.model.Category
import dev.garbedor.sounds.data.model.SoundItem
import java.util.ArrayList

/**
 * Every entry here shares R.string.laugh, so besides id, icon and raw file only num tells them
 * apart.
 */
class LaughingSounds : SoundProvider() {
    /**
     * Adds the seventeen laughs in num order and returns sounds itself, not a copy.
     */
    override fun getAllSounds(): ArrayList<SoundItem> {
        val category = Category.LAUGH
        // num equals the number in both the id and the raw name, 1 to 17; a new laugh18 would
        // take num = 18. Icons vary independently of that number.
        sounds.add(SoundItem("laugh1",R.drawable.ic_laugh_male, R.string.laugh,R.raw.laugh1,category,num = 1))
        sounds.add(SoundItem("laugh2",R.drawable.ic_laugh_female, R.string.laugh,R.raw.laugh2,category,num = 2))
        sounds.add(SoundItem("laugh3",R.drawable.ic_laugh_evil, R.string.laugh,R.raw.laugh3,category,num = 3))
        sounds.add(SoundItem("laugh4",R.drawable.ic_laugh_male, R.string.laugh,R.raw.laugh4,category,num = 4))
        sounds.add(SoundItem("laugh5",R.drawable.ic_laugh_male,R.string.laugh,R.raw.laugh5,category,num = 5))
        sounds.add(SoundItem("laugh6",R.drawable.ic_laugh_evil,R.string.laugh,R.raw.laugh6,category,num = 6))
        // ic_laugh_female appears only on laugh2 and laugh7; every other entry uses ic_laugh_male
        // or ic_laugh_evil.
        sounds.add(SoundItem("laugh7",R.drawable.ic_laugh_female,R.string.laugh,R.raw.laugh7,category,num = 7))
        sounds.add(SoundItem("laugh8",R.drawable.ic_laugh_male,R.string.laugh,R.raw.laugh8,category,num = 8))
        sounds.add(SoundItem("laugh9",R.drawable.ic_laugh_evil,R.string.laugh,R.raw.laugh9,category,num = 9))
        sounds.add(SoundItem("laugh10",R.drawable.ic_laugh_male,R.string.laugh,R.raw.laugh10,category,num = 10))
        sounds.add(SoundItem("laugh11",R.drawable.ic_laugh_evil,R.string.laugh,R.raw.laugh11,category,num = 11))
        sounds.add(SoundItem("laugh12",R.drawable.ic_laugh_evil,R.string.laugh,R.raw.laugh12,category,num = 12))
        sounds.add(SoundItem("laugh13",R.drawable.ic_laugh_evil,R.string.laugh,R.raw.laugh13,category,num = 13))
        sounds.add(SoundItem("laugh14",R.drawable.ic_laugh_male,R.string.laugh,R.raw.laugh14,category,num = 14))
        sounds.add(SoundItem("laugh15",R.drawable.ic_laugh_male,R.string.laugh,R.raw.laugh15,category,num = 15))
        sounds.add(SoundItem("laugh16",R.drawable.ic_laugh_male,R.string.laugh,R.raw.laugh16,category,num = 16))
        sounds.add(SoundItem("laugh17",R.drawable.ic_laugh_evil,R.string.laugh,R.raw.laugh17,category,num = 17))
        return sounds
    }
}
