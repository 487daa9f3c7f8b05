package com.seldavik.quotationpro.data.model.remote.category

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.seldavik.quotationpro.data.model.remote.product.SyncProductResponse

/** The category as stored after a create, update or image change. */
data class AddUpdateCategory(
    @Expose @SerializedName("category") val category: SyncProductResponse.CategoryData?,
)
