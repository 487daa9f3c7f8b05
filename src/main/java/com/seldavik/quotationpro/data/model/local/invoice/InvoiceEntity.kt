package com.seldavik.quotationpro.data.model.local.invoice

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An invoice row. Invoices, proforma invoices and delivery notes share the invoice table and are
 * told apart by the is_* flags, which the migrations added (NULL on rows older than the flag).
 */
@Entity(tableName = InvoiceEntity.TABLE_NAME)
data class InvoiceEntity(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    @Expose @SerializedName("id")
    val id: Long,

    @ColumnInfo(name = "business_id") @Expose @SerializedName("businessId") val businessId: Long?,
    @ColumnInfo(name = "customer_id") @Expose @SerializedName("customerId") val customerId: Long?,
    @ColumnInfo(name = "invoice_number") @Expose @SerializedName("invoiceNumber") val invoiceNumber: String?,
    @ColumnInfo(name = "status") @Expose @SerializedName("status") val status: String?,
    @ColumnInfo(name = "invoice_date") @Expose @SerializedName("invoiceDate") val invoiceDate: String?,
    @ColumnInfo(name = "total_amount") @Expose @SerializedName("totalAmount") val totalAmount: Double?,
    @ColumnInfo(name = "is_proforma_invoice") @Expose @SerializedName("isProformaInvoice") val isProformaInvoice: Int?,
    @ColumnInfo(name = "is_invoice") @Expose @SerializedName("isInvoice") val isInvoice: Int?,
    @ColumnInfo(name = "is_delivery_note") @Expose @SerializedName("isDeliveryNote") val isDeliveryNote: Int?,
) : Serializable {
    companion object {
        const val TABLE_NAME = "invoice"
        const val COLUMN_ID = "id"
    }
}
