/*
 * Mirrors a JSON payload holding one inventory transaction header, its line items and a list of
 * item errors, and Gson maps it field by field through the @SerializedName keys. The nested
 * classes carry no behaviour: Gson builds them by reflection. @Expose only takes effect when the
 * Gson instance is set to exclude fields without that annotation.
 */
package com.seldavik.quotationpro.data.model.remote.inventory

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every top-level field is nullable, so a payload missing any key still deserializes.
 * storeItemsErrors has element type Any?, so Gson fills it with generic values such as maps,
 * strings or doubles rather than a typed class.
 */
data class CreateUpdateTransaction(
    @SerializedName("transaction")
    @Expose
    val transaction: Transaction?,
    @SerializedName("transactionItems")
    @Expose
    val transactionItems: List<TransactionItem?>?,
    @SerializedName("storeItemsErrors")
    @Expose
    val storeItemsErrors: List<Any?>?
) {
    /**
     * isEdited and isDeleted are Int rather than Boolean, so they must arrive as JSON numbers. The
     * timestamp fields stay as raw strings with no date parsing.
     */
    data class Transaction(
        @SerializedName("businessId")
        @Expose
        val businessId: Long?,
        @SerializedName("txnDate")
        @Expose
        val txnDate: String?,
        @SerializedName("txnType")
        @Expose
        val txnType: String?,
        @SerializedName("supplierId")
        @Expose
        val supplierId: Long?,
        @SerializedName("notes")
        @Expose
        val notes: String?,
        @SerializedName("referenceNumber")
        @Expose
        val referenceNumber: String?,
        @SerializedName("updatedById")
        @Expose
        val updatedById: Long?,
        @SerializedName("id")
        @Expose
        val id: Long?,
        @SerializedName("customerId")
        @Expose
        val customerId: Long?,
        @SerializedName("isEdited")
        @Expose
        val isEdited: Int?,
        @SerializedName("isDeleted")
        @Expose
        val isDeleted: Int?,
        @SerializedName("createdAt")
        @Expose
        val createdAt: String?,
        @SerializedName("updatedAt")
        @Expose
        val updatedAt: String?,
        @SerializedName("deletedAt")
        @Expose
        val deletedAt: String?
    )

    /**
     * finalQuantity is the only non-nullable property in these classes, while quantity is
     * nullable. Each item carries a transactionId alongside its own id.
     */
    data class TransactionItem(
        @SerializedName("id")
        @Expose
        val id: Long?,
        @SerializedName("transactionId")
        @Expose
        val transactionId: Long?,
        @SerializedName("txnDate")
        @Expose
        val txnDate: String?,
        @SerializedName("txnType")
        @Expose
        val txnType: String?,
        @SerializedName("productId")
        @Expose
        val productId: Long?,
        @SerializedName("quantity")
        @Expose
        val quantity: Double?,
        @SerializedName("finalQuantity")
        @Expose
        val finalQuantity: Double,
        @SerializedName("isEdited")
        @Expose
        val isEdited: Int?,
        @SerializedName("version")
        @Expose
        val version: Long?,
        @SerializedName("locationId")
        @Expose
        val locationId: Long?,
        @SerializedName("updatedById")
        @Expose
        val updatedById: Long?,
        @SerializedName("createdAt")
        @Expose
        val createdAt: String?,
        @SerializedName("updatedAt")
        @Expose
        val updatedAt: String?
    )
}
