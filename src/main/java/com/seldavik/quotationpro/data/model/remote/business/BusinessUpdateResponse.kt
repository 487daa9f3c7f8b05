package com.seldavik.quotationpro.data.model.remote.business

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.seldavik.quotationpro.data.model.local.business.BusinessEntity

/** The business after an update of its details. */
data class BusinessUpdateResponse(
    @Expose @SerializedName("business") val business: BusinessEntity?,
)
