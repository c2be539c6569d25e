/*
 * Builds the movies category's catalogue: getAllSounds appends one SoundItem per quote to sounds,
 * which the class does not declare, and returns that same list in the order written. The
 * robot-icon entries come first, then the two batman entries.
 */
package dev.garbedor.sounds.sounds

import dev.garbedor.sounds.R
import dev.garbedor.sounds.data.model.Category
import dev.garbedor.sounds.data.model.Language
import dev.garbedor.sounds.data.model.SoundItem
import java.util.ArrayList

class MovieSounds : SoundProvider() {
    override fun getAllSounds(): ArrayList<SoundItem> {
        val category = Category.MOVIES
        sounds.add(SoundItem("affirmative",R.drawable.ic_robot,R.string.affirmative,R.raw.affirmative,
            category))
        sounds.add(SoundItem("hastalavista",R.drawable.ic_robot,R.string.hastalavista,R.raw.hastalavista,
            category))
        // The two ill_be_back entries share one title and are split by num 1 and 2.
        sounds.add(SoundItem("ill_be_back",R.drawable.ic_robot,R.string.ill_be_back,R.raw.ill_be_back,
            category,num = 1))
        sounds.add(SoundItem("ill_be_back2",R.drawable.ic_robot,R.string.ill_be_back,R.raw.ill_be_back2,
            category,num = 2))
        sounds.add(SoundItem("come",R.drawable.ic_robot,R.string.come,R.raw.come, category))
        sounds.add(SoundItem("end_here",R.drawable.ic_robot,R.string.end_here,R.raw.end_here,
            category))
        sounds.add(SoundItem("good_bye",R.drawable.ic_robot,R.string.good_bye,R.raw.good_bye,
            category))
        // batman is the only entry here with a language, passed by position.
        sounds.add(SoundItem("batman",R.drawable.ic_batman,R.string.batman,R.raw.batman,
            category,Language.DE))
        // to_the_batmobile plays R.raw.batman1 while batman plays R.raw.batman, so here the id
        // does not name the raw file.
        sounds.add(SoundItem("to_the_batmobile",R.drawable.ic_batman,R.string.to_the_batmobile,R.raw.batman1,
            category))
        return sounds
    }
}
