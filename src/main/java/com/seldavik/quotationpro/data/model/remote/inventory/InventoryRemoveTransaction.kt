/*
 * Parses the answer to a stock transaction removal: the id of the removed transaction, or null.
 */
package com.seldavik.quotationpro.data.model.remote.inventory

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InventoryRemoveTransaction(
    @Expose @SerializedName("transactionId") val transactionId: Long?,
)
