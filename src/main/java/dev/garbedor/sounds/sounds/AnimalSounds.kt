/*
 * Builds the animal sound catalogue by appending one SoundItem per recording to the sounds list
 * inherited from SoundProvider, then returning that list. Each entry pairs a key with a drawable,
 * a label string and a raw audio resource, and all entries are tagged with Category.ANIMALS.
 */
package dev.garbedor.sounds.sounds

import dev.garbedor.sounds.R
import dev.garbedor.sounds.data.model.Category
import dev.garbedor.sounds.data.model.SoundItem

class AnimalSounds  : SoundProvider() {
    override fun getAllSounds(): ArrayList<SoundItem> {
        val category = Category.ANIMALS
        // Most animals have a single entry without a num. Only labels with several recordings
        // number them.
        sounds.add(SoundItem( "cow", R.drawable.ic_cow, R.string.cow, R.raw.cow, category))
        // The two sheep recordings share the ic_sheep icon and the sheep label, so num 1 and num 2
        // are what tell them apart, and each key matches its raw resource name.
        sounds.add(SoundItem("sheep1", R.drawable.ic_sheep, R.string.sheep, R.raw.sheep1, category, num = 1))
        sounds.add(SoundItem("sheep2", R.drawable.ic_sheep, R.string.sheep, R.raw.sheep2, category, num = 2))
        sounds.add(SoundItem("horse", R.drawable.ic_horse, R.string.horse, R.raw.horse, category))
        sounds.add(SoundItem("cat1", R.drawable.ic_cat, R.string.cat, R.raw.cat1, category, num = 1))
        sounds.add(SoundItem("cat2", R.drawable.ic_cat, R.string.cat, R.raw.cat2, category, num = 2))
        sounds.add(SoundItem("donkey", R.drawable.ic_donkey, R.string.donkey, R.raw.donkey, category))
        sounds.add(SoundItem("dog", R.drawable.ic_dog, R.string.dog, R.raw.dog, category))
        // The key and label are plural here while the icon is ic_duck.
        sounds.add(SoundItem("ducks", R.drawable.ic_duck, R.string.ducks, R.raw.ducks, category))
        sounds.add(SoundItem("pig", R.drawable.ic_pig, R.string.pig, R.raw.pig, category))
        sounds.add(SoundItem("lion", R.drawable.ic_lion, R.string.lion, R.raw.lion, category))
        sounds.add(SoundItem("rooster", R.drawable.ic_rooster, R.string.rooster, R.raw.rooster, category))
        sounds.add(SoundItem("bee", R.drawable.ic_bee, R.string.bee, R.raw.bee, category))
        sounds.add(SoundItem("monkey", R.drawable.ic_monkey, R.string.monkey, R.raw.monkey, category))
        sounds.add(SoundItem("crow", R.drawable.ic_crow, R.string.crow, R.raw.crow, category))
        sounds.add(SoundItem("frog", R.drawable.ic_frog, R.string.frog, R.raw.frog, category))
        sounds.add(SoundItem("elephant", R.drawable.ic_elephant, R.string.elephant, R.raw.elephant, category))
        sounds.add(SoundItem("owl", R.drawable.ic_owl, R.string.owl, R.raw.owl, category))

        // The inherited list itself is returned rather than a copy, so the caller holds the same
        // list this method filled.
        return sounds
    }
}
