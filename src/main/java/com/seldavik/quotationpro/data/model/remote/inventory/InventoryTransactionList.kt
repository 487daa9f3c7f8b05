package com.seldavik.quotationpro.data.model.remote.inventory

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** inventory/transaction/list: the business's stock transactions, newest first, without their lines. */
data class InventoryTransactionList(
    @Expose @SerializedName("transactionList") val transactionList: List<InventoryTransactionDetail.Detail>?,
)
