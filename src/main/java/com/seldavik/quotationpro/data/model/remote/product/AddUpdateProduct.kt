package com.seldavik.quotationpro.data.model.remote.product

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The product as stored after a create, update or image change. */
data class AddUpdateProduct(
    @Expose @SerializedName("product") val product: SyncProductResponse.ProductData?,
)
