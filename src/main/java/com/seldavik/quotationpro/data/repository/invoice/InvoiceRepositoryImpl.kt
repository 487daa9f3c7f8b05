/*
 * Keeps Room's invoice and proforma invoice tables in step with the server through a timestamp
 * delta sync, and serves invoice lists from Room. One stored timestamp covers both tables, so a
 * single sync call refreshes both of them. Network and DAO work runs on Dispatchers.IO, and a
 * failure becomes an error Resource that still carries the local rows.
 */
package com.seldavik.quotationpro.data.repository.invoice

import androidx.sqlite.db.SupportSQLiteQuery
import com.seldavik.quotationpro.data.datastore.CacheManager
import com.seldavik.quotationpro.data.local.dao.invoice.InvoiceDao
import com.seldavik.quotationpro.data.local.dao.proforma_invoice.ProformaInvoiceDao
import com.seldavik.quotationpro.data.model.local.ProformaInvoiceWithCustomer
import com.seldavik.quotationpro.data.model.local.invoice.InvoiceEntity
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.remote.handleException
import com.seldavik.quotationpro.data.remote.invoice.InvoiceService
import com.seldavik.quotationpro.utils.extension.nullAsFalse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class InvoiceRepositoryImpl @Inject constructor(
    private val invoiceService: InvoiceService,
    private val cacheManager: CacheManager,
    private val invoiceDao: InvoiceDao,
    private val proformaInvoiceDao: ProformaInvoiceDao,
) : InvoiceRepository {

    override fun getInvoiceListFromRemote(
        query: SupportSQLiteQuery,
        lastTimestamp: Long?,
        shouldFetchRemote: Boolean,
        onFetched: () -> Unit,
        isSyncRunning: Boolean,
    ): Flow<Resource<List<InvoiceEntity>>> = flow {
        // Skipping loading during a background sync leaves a single emission: the success below,
        // or the error from catch.
        if (!isSyncRunning) {
            emit(Resource.loading())
        }
        if (shouldFetchRemote) {
            // An explicit lastTimestamp wins. When nothing is stored, the default 0 asks the
            // server for everything.
            val timestamp = lastTimestamp ?: cacheManager.readValue<Long>(PREF_SYNC_INVOICE_TIMESTAMP, 0L)
            val apiResponse = invoiceService.syncInvoice(timestamp)
            if (!apiResponse.success.nullAsFalse()) throw Exception(apiResponse.message)
            apiResponse.data?.apply {
                // A zero timestamp means a full download, so both tables are emptied first and
                // rows the server no longer has don't linger.
                if (timestamp == 0L) {
                    invoiceDao.nukeTable()
                    proformaInvoiceDao.nukeTable()
                }
                add?.invoiceList?.let { invoiceDao.insertAll(it) }
                add?.proformaInvoiceList?.let { proformaInvoiceDao.insertAll(it) }
                remove?.invoiceIds?.let { invoiceDao.removeInvoiceById(it) }
                remove?.proformaInvoiceIds?.let { proformaInvoiceDao.removeProformaInvoiceById(it) }
            }
            // The timestamp is stored only after all Room writes. If one of them throws, the old
            // timestamp stays and the next sync asks for the same delta again.
            cacheManager.storeValue(PREF_SYNC_INVOICE_TIMESTAMP, apiResponse.timestamp)
            onFetched()
        }
        emit(Resource.success(invoiceDao.getInvoiceList(query)))
    }.catch {
        // On failure the rows Room holds now go to handleException with the error, so the list can
        // still be shown.
        emit(handleException(it, invoiceDao.getInvoiceList(query)))
    }.flowOn(Dispatchers.IO)

    override fun getProformaInvoiceListCache(): Flow<Resource<List<ProformaInvoiceWithCustomer>>> = flow {
        emit(Resource.success(proformaInvoiceDao.getProformaInvoiceList()))
    }.catch {
        emit(handleException(it))
    }.flowOn(Dispatchers.IO)

    companion object {
        private const val PREF_SYNC_INVOICE_TIMESTAMP = "com.seldavik.quotationpro.PREF_SYNC_INVOICE_TIMESTAMP"
    }
}
