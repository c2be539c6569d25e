/*
 * Maps one row of the own_sounds table, keyed by a string id, with category stored through
 * PersistentConverter.
 */
package dev.garbedor.sounds.data.db.entity

import android.net.Uri
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import dev.garbedor.sounds.data.model.Category

@Entity(tableName = "own_sounds")
data class OwnSound (@PrimaryKey var id: String,
                     @ColumnInfo(name = "image_id")
                     var imageId: Int = 0,
                     @ColumnInfo(name = "image_name")
                     var imageName: String = "",
                     @ColumnInfo()
                     var description:String,
                     @ColumnInfo(name = "path_internal")
                     var pathInternal: String = "",
                     @ColumnInfo()
                     var category: Category) {

    /**
     * Not a column, so it is null after loading; copyFile reads it to fill pathInternal.
     */
    @Ignore
    var pathSource: Uri? = null
}
