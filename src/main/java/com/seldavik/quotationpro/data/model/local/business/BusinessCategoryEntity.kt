package com.seldavik.quotationpro.data.model.local.business

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A business category (line of trade) a business can pick. */
@Entity(tableName = BusinessCategoryEntity.TABLE_NAME)
data class BusinessCategoryEntity(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    @Expose @SerializedName("id")
    val id: Long
) : Serializable {
    /**
     * Names the table and key column used by the annotations.
     */
    companion object {
        const val TABLE_NAME = "business_category"
        const val COLUMN_ID = "id"
    }
}
