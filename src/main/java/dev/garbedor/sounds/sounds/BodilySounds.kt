/*
 * Builds the bodily sound catalogue by appending SoundItems tagged Category.BODILY to the list
 * inherited from SoundProvider, then returning it. Every recording here belongs to a shared label,
 * so each entry carries a num. The recordings of a label are added back to back.
 */
package dev.garbedor.sounds.sounds

import dev.garbedor.sounds.R
import dev.garbedor.sounds.data.model.Category
import dev.garbedor.sounds.data.model.SoundItem

class BodilySounds : SoundProvider() {

    override fun getAllSounds(): ArrayList<SoundItem> {
        val category = Category.BODILY
        // Within each shared label, num counts up from 1 in the order the entries are added.
        sounds.add(SoundItem("sneeze_male", R.drawable.ic_sneeze, R.string.sneeze, R.raw.sneeze_male, category, num = 1))
        sounds.add(SoundItem("sneeze_female", R.drawable.ic_sneeze, R.string.sneeze, R.raw.sneeze_female, category, num = 2))
        sounds.add(SoundItem("snore_male", R.drawable.ic_snore, R.string.snore, R.raw.snore_male, category, num = 1))
        sounds.add(SoundItem("snore_female", R.drawable.ic_snore, R.string.snore, R.raw.snore_female, category, num = 2))
        // Here the female recording is num 1, unlike sneeze and snore, where the male one is.
        sounds.add(SoundItem("cough_female", R.drawable.ic_cough, R.string.cough, R.raw.cough_female, category, num = 1))
        sounds.add(SoundItem("cough_male", R.drawable.ic_cough, R.string.cough, R.raw.cough_male, category, num = 2))
        sounds.add(SoundItem("cough_child", R.drawable.ic_cough, R.string.cough, R.raw.cough_child, category, num = 3))
        // The yawn label spans two icons: nums 1 and 2 use ic_yawn_female and nums 3 and 4 use
        // ic_yawn_male, so the icon alone doesn't pick out a recording.
        sounds.add(SoundItem("yawn_female", R.drawable.ic_yawn_female, R.string.yawn, R.raw.yawn_female, category, num = 1))
        sounds.add(SoundItem("yawn_female_2", R.drawable.ic_yawn_female, R.string.yawn, R.raw.yawn_female_2, category, num = 2))
        sounds.add(SoundItem("yawn_male", R.drawable.ic_yawn_male, R.string.yawn, R.raw.yawn_male, category, num = 3))
        sounds.add(SoundItem("yawn_male_2", R.drawable.ic_yawn_male, R.string.yawn, R.raw.yawn_male_2, category, num = 4))
        sounds.add(SoundItem("crying_male", R.drawable.ic_crying, R.string.crying, R.raw.crying_male, category, num = 1))
        // Crying mixes icons too: num 1 and nums 4 to 5 use ic_crying, while the two baby
        // recordings at nums 2 and 3 use ic_baby_crying.
        sounds.add(SoundItem("crying_baby", R.drawable.ic_baby_crying, R.string.crying, R.raw.crying_baby, category, num = 2))
        sounds.add(SoundItem("crying_baby_2", R.drawable.ic_baby_crying, R.string.crying, R.raw.crying_baby_2, category, num = 3))
        sounds.add(SoundItem("crying_female", R.drawable.ic_crying, R.string.crying, R.raw.crying_female, category, num = 4))
        sounds.add(SoundItem("crying_female_2", R.drawable.ic_crying, R.string.crying, R.raw.crying_female_2, category, num = 5))

        // Returns the filled inherited list. With five crying recordings, that label reaches the
        // highest num in this category.
        return sounds

    }
}
