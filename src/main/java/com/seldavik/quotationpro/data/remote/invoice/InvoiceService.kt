/*
 * Declares the Retrofit GET on invoice/sync, which returns the invoices changed after
 * lastTimestamp. The repository stores that timestamp between syncs.
 */
package com.seldavik.quotationpro.data.remote.invoice

import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.invoice.SyncInvoiceResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface InvoiceService {

    /** Invoices and proforma invoices in one answer. */
    @GET(INVOICE + "/sync")
    suspend fun syncInvoice(@Query("lastTimestamp") lastTimestamp: Long): BaseResponse<SyncInvoiceResponse>

    companion object {
        const val INVOICE = "invoice"
    }
}
