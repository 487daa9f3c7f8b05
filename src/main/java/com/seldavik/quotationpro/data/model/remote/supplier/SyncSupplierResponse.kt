/*
 * Parses supplier/sync. Added suppliers map straight to SupplierEntity, whose JSON keys drop the
 * supplier_ prefix of its columns.
 */
package com.seldavik.quotationpro.data.model.remote.supplier

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.seldavik.quotationpro.data.model.local.supplier.SupplierEntity

/** supplier/sync: suppliers added or changed since lastTimestamp, and the ids removed. */
data class SyncSupplierResponse(
    @Expose @SerializedName("add") val add: Add?,
    @Expose @SerializedName("remove") val remove: Remove?,
) {
    data class Add(
        @Expose @SerializedName("supplierList") val supplierList: List<SupplierEntity>?,
    )

    /**
     * These ids match SupplierEntity.id, stored in the supplier_id column.
     */
    data class Remove(
        @Expose @SerializedName("supplierIds") val supplierIds: List<Long>?,
    )
}
