package com.seldavik.quotationpro.data.model.remote.quotation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.seldavik.quotationpro.data.model.local.quotation.QuotationEntity

/**
 * quotation/sync: quotation-table rows (quotations, templates, budgets, purchase orders) added or
 * changed since lastTimestamp, and the ids removed.
 */
data class SyncQuotationResponse(
    @Expose @SerializedName("add") val add: Add?,
    @Expose @SerializedName("remove") val remove: Remove?,
) {
    data class Add(
        @Expose @SerializedName("quotationList") val quotationList: List<QuotationEntity>?,
    )

    data class Remove(
        @Expose @SerializedName("quotationIds") val quotationIds: List<Long>?,
    )
}
