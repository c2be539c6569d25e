/*
 * Stores Category as its enum ordinal, so reordering Category entries changes what stored rows
 * decode to.
 */
package dev.garbedor.sounds.data.db.entity

import androidx.room.TypeConverter
import dev.garbedor.sounds.data.model.Category

class PersistentConverter {

    @TypeConverter
    fun categoryToInt(category: Category): Int {
        return category.ordinal
    }

    @TypeConverter
    fun intToCategory(value: Int): Category {
        return Category.values()[value]
    }
}
