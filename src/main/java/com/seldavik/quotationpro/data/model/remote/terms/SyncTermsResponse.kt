package com.seldavik.quotationpro.data.model.remote.terms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.seldavik.quotationpro.data.model.local.terms.TermsEntity

/** terms/sync: terms and conditions added or changed since lastTimestamp, and the ids removed. */
data class SyncTermsResponse(
    @Expose @SerializedName("add") val add: Add?,
    @Expose @SerializedName("remove") val remove: Remove?,
) {
    data class Add(
        @Expose @SerializedName("termsList") val termsList: List<TermsEntity>?,
    )

    data class Remove(
        @Expose @SerializedName("termsIds") val termsIds: List<Int>?,
    )
}
