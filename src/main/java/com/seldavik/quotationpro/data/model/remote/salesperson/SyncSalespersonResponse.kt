/*
 * Parses salesperson/sync. Added rows are already SalespersonEntity objects ready for Room, and
 * removed rows come only as ids of the same table.
 */
package com.seldavik.quotationpro.data.model.remote.salesperson

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.seldavik.quotationpro.data.model.local.salesperson.SalespersonEntity

/** salesperson/sync: sales users added or changed since lastTimestamp, and the ids removed. */
data class SyncSalespersonResponse(
    @Expose @SerializedName("add") val add: Add?,
    @Expose @SerializedName("remove") val remove: Remove?,
) {
    /**
     * Null when the salespersonList key is missing.
     */
    data class Add(
        @Expose @SerializedName("salespersonList") val salespersonList: List<SalespersonEntity>?,
    )

    data class Remove(
        @Expose @SerializedName("salespersonIds") val salespersonIds: List<Long>?,
    )
}
