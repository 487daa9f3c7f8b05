/*
 * Parses the answer to a product removal: the removed product's id, possibly null.
 */
package com.seldavik.quotationpro.data.model.remote.product

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RemoveProduct(
    @Expose @SerializedName("productId") val productId: Long?,
)
