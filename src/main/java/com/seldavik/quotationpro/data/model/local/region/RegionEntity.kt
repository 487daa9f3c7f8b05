/*
 * Holds one row of the Room region table: only an id, read by Gson from the key "id" and used as
 * the primary key.
 */
package com.seldavik.quotationpro.data.model.local.region

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A region of the business's country. */
@Entity(tableName = RegionEntity.TABLE_NAME)
data class RegionEntity(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    @Expose @SerializedName("id")
    val id: Long
) : Serializable {
    /**
     * Both constants feed the annotations above, so changing one renames the stored table or
     * column.
     */
    companion object {
        const val TABLE_NAME = "region"
        const val COLUMN_ID = "id"
    }
}
