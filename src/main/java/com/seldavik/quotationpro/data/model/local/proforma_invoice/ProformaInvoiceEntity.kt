/*
 * Caches proforma invoices for their list, filled from server JSON. Only status is a var, so a
 * status change can be made on the object and written back with BaseDao's update or upsert; other
 * fields are fixed once built. customer_id and assigned_to_id are the parent columns of
 * ProformaInvoiceWithCustomer's relations, and ProformaInvoiceDao sorts by id descending, so the
 * highest id lists first.
 */
package com.seldavik.quotationpro.data.model.local.proforma_invoice

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A proforma invoice as the proforma list shows it. invoiceSettings is the JSON of the document's
 * settings (language_code, locale_code); invoiceDate is the server's date text.
 */
@Entity(tableName = ProformaInvoiceEntity.TABLE_NAME)
data class ProformaInvoiceEntity(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    @Expose @SerializedName("id")
    val id: Long,

    @ColumnInfo(name = "business_id") @Expose @SerializedName("businessId") val businessId: Long?,
    @ColumnInfo(name = COLUMN_CUSTOMER_ID) @Expose @SerializedName("customerId") val customerId: Long?,
    @ColumnInfo(name = COLUMN_ASSIGNED_TO_ID) @Expose @SerializedName("assignedToId") val assignedToId: Long?,
    @ColumnInfo(name = "invoice_number") @Expose @SerializedName("invoiceNumber") val invoiceNumber: String?,
    @ColumnInfo(name = "status") @Expose @SerializedName("status") var status: String?,
    @ColumnInfo(name = "invoice_date") @Expose @SerializedName("invoiceDate") val invoiceDate: String?,
    @ColumnInfo(name = "invoice_settings") @Expose @SerializedName("invoiceSettings") val invoiceSettings: String?,
    @ColumnInfo(name = "total_amount") @Expose @SerializedName("totalAmount") val totalAmount: Double?,
) : Serializable {
    /**
     * Names used by the annotations, the DAO query and the relation class.
     */
    companion object {
        const val TABLE_NAME = "proforma_invoice"
        const val COLUMN_ID = "id"
        /**
         * Parent column that ProformaInvoiceWithCustomer matches against customer.id.
         */
        const val COLUMN_CUSTOMER_ID = "customer_id"
        /**
         * Parent column matched against the salesperson table's id.
         */
        const val COLUMN_ASSIGNED_TO_ID = "assigned_to_id"
    }
}
