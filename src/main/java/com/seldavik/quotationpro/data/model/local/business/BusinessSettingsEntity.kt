package com.seldavik.quotationpro.data.model.local.business

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One business setting: its key, the group it belongs to (app, quotation, ...) and its value. */
@Entity(tableName = BusinessSettingsEntity.TABLE_NAME)
data class BusinessSettingsEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    @Expose @SerializedName("id")
    var id: Long = 0,

    @ColumnInfo(name = COLUMN_KEY)
    @Expose @SerializedName("key")
    var key: String? = null,

    @ColumnInfo(name = COLUMN_GROUP)
    @Expose @SerializedName("group")
    var group: String? = null,

    @ColumnInfo(name = COLUMN_VALUE)
    @Expose @SerializedName("value")
    var value: String? = null,
) : Serializable {
    /**
     * Table and column names used by the annotations and BusinessSettingsDao's queries.
     */
    companion object {
        const val TABLE_NAME = "business_settings"
        const val COLUMN_KEY = "key"
        const val COLUMN_GROUP = "group"
        const val COLUMN_VALUE = "value"
    }
}
