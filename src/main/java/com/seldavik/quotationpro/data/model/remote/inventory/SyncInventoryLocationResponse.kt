/*
 * Parses the stock-location sync answer. Unlike inventory/sync, added locations are read straight
 * into InventoryLocationEntity rows, so no conversion step is needed.
 */
package com.seldavik.quotationpro.data.model.remote.inventory

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.seldavik.quotationpro.data.model.local.inventory.InventoryLocationEntity

/** inventory/location/sync: stock locations added or changed since lastTimestamp, and the ids removed. */
data class SyncInventoryLocationResponse(
    @Expose @SerializedName("add") val add: Add?,
    @Expose @SerializedName("remove") val remove: Remove?,
) {
    /**
     * Null when the locationList key is missing.
     */
    data class Add(
        @Expose @SerializedName("locationList") val locationList: List<InventoryLocationEntity>?,
    )

    /**
     * Ids of InventoryLocationEntity rows to delete.
     */
    data class Remove(
        @Expose @SerializedName("locationIds") val locationIds: List<Long>?,
    )
}
