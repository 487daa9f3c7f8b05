/*
 * Holds one page of a product's transaction history as Gson parses it from JSON: an inventory
 * record, a list of transaction rows and the paging details sent with them. The classes only carry
 * data. Every property is nullable, so a key missing from the JSON leaves its property null
 * instead of failing the parse.
 */
package com.seldavik.quotationpro.data.model.remote.product

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.seldavik.quotationpro.data.model.remote.inventory.InventorySync

data class ProductTransaction(
    @Expose @SerializedName("inventory") val inventory: InventorySync.InventoryItem?,
    @Expose @SerializedName("txnItemsList") val txnItemsList: List<TransactionItem>?,
    @Expose @SerializedName("pagination") val pagination: Pagination?
) {
    /**
     * One transaction row. quantity and finalQuantity are Doubles, so fractional amounts are kept,
     * while isEdited and version are read as plain Ints.
     */
    data class TransactionItem(
        @Expose @SerializedName("id") val id: Long?,
        @Expose @SerializedName("transactionId") val transactionId: Long?,
        @Expose @SerializedName("txnDate") val txnDate: String?,
        @Expose @SerializedName("txnType") val txnType: String?,
        @Expose @SerializedName("productId") val productId: Long?,
        @Expose @SerializedName("quantity") val quantity: Double?,
        @Expose @SerializedName("finalQuantity") val finalQuantity: Double?,
        @Expose @SerializedName("additionalFields") val additionalFields: String?,
        @Expose @SerializedName("isEdited") val isEdited: Int?,
        @Expose @SerializedName("version") val version: Int?,
        @Expose @SerializedName("locationId") val locationId: Long?,
        @Expose @SerializedName("updatedById") val updatedById: Long?,
        @Expose @SerializedName("createdAt") val createdAt: String?,
        @Expose @SerializedName("updatedAt") val updatedAt: String?,
        @Expose @SerializedName("supplierId") val supplierId: Long?,
        @Expose @SerializedName("customerId") val customerId: Long?,
        @Expose @SerializedName("notes") val notes: String?,
        @Expose @SerializedName("referenceNumber") val referenceNumber: String?,
        @Expose @SerializedName("supplierName") val supplierName: String?,
        @Expose @SerializedName("customerName") val customerName: String?,
        @Expose @SerializedName("salesUserName") val salesUserName: String?

    )

    /**
     * The JSON key record_sent maps to recordSent. limit is typed as a String, while offset and
     * recordSent are Ints.
     */
    data class Pagination(
        @Expose @SerializedName("offset") val offset: Int?,
        @Expose @SerializedName("limit") val limit: String?,
        @Expose @SerializedName("record_sent") val recordSent: Int?
    )
}
