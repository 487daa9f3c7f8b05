/*
 * Parses invoice/sync. Its add and remove parts each hold two lists, one per Room table, so
 * invoice and proforma invoice changes are applied separately.
 */
package com.seldavik.quotationpro.data.model.remote.invoice

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.seldavik.quotationpro.data.model.local.invoice.InvoiceEntity
import com.seldavik.quotationpro.data.model.local.proforma_invoice.ProformaInvoiceEntity

/**
 * invoice/sync: invoice-table rows and proforma invoices added or changed since lastTimestamp, and
 * the ids removed.
 */
data class SyncInvoiceResponse(
    @Expose @SerializedName("add") val add: Add?,
    @Expose @SerializedName("remove") val remove: Remove?,
) {
    /**
     * The two lists are independent: either can be null while the other has rows.
     */
    data class Add(
        @Expose @SerializedName("invoiceList") val invoiceList: List<InvoiceEntity>?,
        @Expose @SerializedName("proformaInvoiceList") val proformaInvoiceList: List<ProformaInvoiceEntity>?,
    )

    /**
     * Ids are split the same way, so each removal goes to the table of its own list.
     */
    data class Remove(
        @Expose @SerializedName("invoiceIds") val invoiceIds: List<Long>?,
        @Expose @SerializedName("proformaInvoiceIds") val proformaInvoiceIds: List<Long>?,
    )
}
