/*
 * Holds one Room row of the settings table with only its id, which is both the primary key and the
 * JSON key "id".
 */
package com.seldavik.quotationpro.data.model.local.settings

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** An app setting row. */
@Entity(tableName = SettingsEntity.TABLE_NAME)
data class SettingsEntity(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    @Expose @SerializedName("id")
    val id: Long
) : Serializable {
    companion object {
        const val TABLE_NAME = "settings"
        const val COLUMN_ID = "id"
    }
}
