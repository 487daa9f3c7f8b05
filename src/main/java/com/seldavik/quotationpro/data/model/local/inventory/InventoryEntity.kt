/*
 * Models a stock record that ties a product to a location with a quantity and a reorder level,
 * stored through Room and exchanged as JSON through Gson. As a data class it compares by all seven
 * fields, so two instances with the same values are equal.
 */
package com.seldavik.quotationpro.data.model.local.inventory

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Entity(tableName = InventoryEntity.TABLE_NAME)
data class InventoryEntity(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    @SerializedName("id")
    @Expose
    val id: Long,

    @ColumnInfo(name = COLUMN_PRODUCT_ID)
    @SerializedName("productId")
    @Expose
    val productId: Long?,

    @ColumnInfo(name = COLUMN_LOCATION_ID)
    @SerializedName("locationId")
    @Expose
    val locationId: Long?,

    @ColumnInfo(name = COLUMN_QUANTITY)
    @SerializedName("quantity")
    @Expose
    val quantity: Double?,

    @ColumnInfo(name = COLUMN_REORDER_LEVEL)
    @SerializedName("reorderLevel")
    @Expose
    val reorderLevel: Int?,

    @ColumnInfo(name = COLUMN_CREATED_AT)
    @SerializedName("createdAt")
    @Expose
    val createdAt: Long?,

    @ColumnInfo(name = COLUMN_UPDATED_AT)
    @SerializedName("updatedAt")
    @Expose
    val updatedAt: Long?


) : Serializable {
    companion object {
        /**
         * These unprefixed names sit beside the current set. The table name is "inventory" in both
         * sets, so only the column names differ; for example, quantity pairs with
         * inventory_quantity.
         */
        const val TABLE_NAME_OLD = "inventory"
        const val COLUMN_ID_OLD = "id"
        const val COLUMN_PRODUCT_ID_OLD = "product_id"
        const val COLUMN_LOCATION_ID_OLD = "location_id"
        const val COLUMN_QUANTITY_OLD = "quantity"
        const val COLUMN_REORDER_LEVEL_OLD = "reorder_level"
        const val COLUMN_CREATED_AT_OLD = "created_at"
        const val COLUMN_UPDATED_AT_OLD = "updated_at"


        const val TABLE_NAME = "inventory"
        /**
         * The entity annotations use only this prefixed set. productId and locationId are nullable
         * Longs with no foreign key declared here, so Room does not check that they point at
         * existing rows.
         */
        const val COLUMN_ID = "inventory_id"
        const val COLUMN_PRODUCT_ID = "inventory_product_id"
        const val COLUMN_LOCATION_ID = "inventory_location_id"
        const val COLUMN_QUANTITY = "inventory_quantity"
        const val COLUMN_REORDER_LEVEL = "inventory_reorder_level"
        const val COLUMN_CREATED_AT = "inventory_created_at"
        const val COLUMN_UPDATED_AT = "inventory_updated_at"
    }
}
