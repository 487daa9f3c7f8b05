/*
 * Parses the inventory/sync answer into added rows and removed ids. Unlike the sync answers that
 * hold entities directly, each added row arrives as an InventoryItem with text dates and is turned
 * into an InventoryEntity by toInventoryEntity before it is stored.
 */
package com.seldavik.quotationpro.data.model.remote.inventory

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.seldavik.quotationpro.data.model.local.inventory.InventoryEntity
import com.seldavik.quotationpro.utils.DateTimeUtils
import java.io.Serializable

/** inventory/sync: stock rows added or changed since lastTimestamp, and the ids removed. */
data class InventorySync(
    @Expose @SerializedName("add") val add: Add?,
    @Expose @SerializedName("remove") val remove: Remove?,
) {
    /**
     * inventoryList is null when its key is missing.
     */
    data class Add(
        @Expose @SerializedName("inventoryList") val inventoryList: List<InventoryItem>?,
    )

    /**
     * These ids name InventoryEntity rows to delete.
     */
    data class Remove(
        @Expose @SerializedName("inventoryIds") val inventoryIds: List<Long>?,
    )

    /** The stock of one product at one location. */
    data class InventoryItem(
        @Expose @SerializedName("id") val id: Long,
        @Expose @SerializedName("productId") val productId: Long?,
        @Expose @SerializedName("locationId") val locationId: Long?,
        @Expose @SerializedName("quantity") val quantity: Double?,
        @Expose @SerializedName("reorderLevel") val reorderLevel: Int?,
        @Expose @SerializedName("createdAt") val createdAt: String?,
        @Expose @SerializedName("updatedAt") val updatedAt: String?,
    ) : Serializable {
        /**
         * Each date string goes through DateTimeUtils.formatDate and is stored as the result's
         * time value; a null date stays null on its own. For example, createdAt null and updatedAt
         * set give a null createdAt and a converted updatedAt.
         */
        fun toInventoryEntity(): InventoryEntity = InventoryEntity(
            id = id,
            productId = productId,
            locationId = locationId,
            quantity = quantity,
            reorderLevel = reorderLevel,
            createdAt = createdAt?.let { DateTimeUtils.formatDate(it).time },
            updatedAt = updatedAt?.let { DateTimeUtils.formatDate(it).time },
        )
    }
}
