package com.seldavik.quotationpro.data.model.local.business

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One business setting: its key, the group it belongs to (app, quotation, ...) and its value. */
@Entity(tableName = "business_settings")
data class BusinessSettingsEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    @Expose @SerializedName("id")
    var id: Long = 0,

    @ColumnInfo(name = "key")
    @Expose @SerializedName("key")
    var key: String? = null,

    @ColumnInfo(name = "group")
    @Expose @SerializedName("group")
    var group: String? = null,

    @ColumnInfo(name = "value")
    @Expose @SerializedName("value")
    var value: String? = null,
) : Serializable
