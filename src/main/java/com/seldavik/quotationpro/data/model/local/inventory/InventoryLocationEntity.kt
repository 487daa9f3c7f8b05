package com.seldavik.quotationpro.data.model.local.inventory

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A place where stock is kept. The columns are those AppDatabase.MIGRATION_8_9 creates. */
@Entity(tableName = InventoryLocationEntity.TABLE_NAME)
data class InventoryLocationEntity(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    @Expose @SerializedName("id")
    val id: Long,

    @ColumnInfo(name = "business_id") @Expose @SerializedName("businessId") val businessId: Long?,
    @ColumnInfo(name = "name") @Expose @SerializedName("name") val name: String?,
    // The server sends these dates as text ("yyyy-MM-dd HH:mm:ss"), so they are not read from its answers.
    @ColumnInfo(name = "created_at") @SerializedName("createdAt") val createdAt: Long?,
    @ColumnInfo(name = "updated_at") @SerializedName("updatedAt") val updatedAt: Long?,
) : Serializable {
    companion object {
        const val TABLE_NAME = "inventory_location"
        const val COLUMN_ID = "id"
    }
}
