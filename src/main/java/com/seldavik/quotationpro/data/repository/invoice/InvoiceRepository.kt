package com.seldavik.quotationpro.data.repository.invoice

import androidx.sqlite.db.SupportSQLiteQuery
import com.seldavik.quotationpro.data.model.local.ProformaInvoiceWithCustomer
import com.seldavik.quotationpro.data.model.local.invoice.InvoiceEntity
import com.seldavik.quotationpro.data.remote.Resource
import kotlinx.coroutines.flow.Flow

interface InvoiceRepository {
    /**
     * With shouldFetchRemote the server's invoice and proforma invoice changes since lastTimestamp
     * (null: the stored sync timestamp) go into Room first and onFetched runs; then the rows of
     * [query] (over the invoice table) are emitted. During a sync (isSyncRunning) exactly one value
     * is emitted.
     */
    fun getInvoiceListFromRemote(
        query: SupportSQLiteQuery,
        lastTimestamp: Long?,
        shouldFetchRemote: Boolean,
        onFetched: () -> Unit,
        isSyncRunning: Boolean,
    ): Flow<Resource<List<InvoiceEntity>>>

    /** The proforma invoices as last synced into Room, newest first, with their customers. */
    fun getProformaInvoiceListCache(): Flow<Resource<List<ProformaInvoiceWithCustomer>>>
}
