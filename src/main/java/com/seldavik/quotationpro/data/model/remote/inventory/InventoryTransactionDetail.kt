/*
 * Parses the detail of one stock transaction: a Detail header with its TransactionItem lines, plus
 * the full supplier and customer records, each nullable. The supplier and customer keys are read
 * straight into the Room entities SupplierEntity and CustomerEntity, so their JSON must use those
 * entities' @SerializedName keys. Detail is also the entry type of InventoryTransactionList.
 */
package com.seldavik.quotationpro.data.model.remote.inventory

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.seldavik.quotationpro.data.model.local.customer.CustomerEntity
import com.seldavik.quotationpro.data.model.local.supplier.SupplierEntity
import java.io.Serializable

/** inventory/transaction/detail: one stock in/out transaction with its lines and its party. */
data class InventoryTransactionDetail(
    @Expose @SerializedName("detail") val detail: Detail?,
    @Expose @SerializedName("supplier") val supplierEntity: SupplierEntity?,
    @Expose @SerializedName("customer") val customerEntity: CustomerEntity?,
) : Serializable {

    /**
     * Names the party both by id and by name, so a list can show it without the full supplier or
     * customer. txnDate stays text, and isDeleted and isEdited are Int flags here, not Byte as in
     * the entities.
     */
    data class Detail(
        @Expose @SerializedName("id") val id: Long?,
        @Expose @SerializedName("txnDate") val txnDate: String?,
        @Expose @SerializedName("txnType") val txnType: String?,
        @Expose @SerializedName("supplierId") val supplierId: Long?,
        @Expose @SerializedName("supplierName") val supplierName: String?,
        @Expose @SerializedName("supplierCompanyName") val supplierCompanyName: String?,
        @Expose @SerializedName("customerId") val customerId: Long?,
        @Expose @SerializedName("customerName") val customerName: String?,
        @Expose @SerializedName("customerCompanyName") val customerCompanyName: String?,
        @Expose @SerializedName("referenceNumber") val referenceNumber: String?,
        @Expose @SerializedName("notes") val notes: String?,
        @Expose @SerializedName("additionalFields") val additionalFields: String?,
        @Expose @SerializedName("isDeleted") val isDeleted: Int?,
        @Expose @SerializedName("isEdited") val isEdited: Int?,
        @Expose @SerializedName("salesUserName") val salesUserName: String?,
        @Expose @SerializedName("transactionItems") val transactionItems: List<TransactionItem>?,
    ) : Serializable

    /**
     * One product line of the transaction. quantity is a Double, so fractional amounts pass
     * through, and additionalFields stays an unparsed string.
     */
    data class TransactionItem(
        @Expose @SerializedName("id") val id: Long?,
        @Expose @SerializedName("productId") val productId: Long?,
        @Expose @SerializedName("productName") val productName: String?,
        @Expose @SerializedName("quantity") val quantity: Double?,
        @Expose @SerializedName("additionalFields") val additionalFields: String?,
    ) : Serializable
}
