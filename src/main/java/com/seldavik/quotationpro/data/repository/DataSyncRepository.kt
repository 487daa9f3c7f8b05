/*
 * Refreshes customers, products, terms, quotations, invoices and salespeople by taking one flow
 * from each of six repositories and zipping them into one nested pair. The caller sees a loading
 * state first, then one success for each combined tuple, or an error once any exception reaches
 * the catch. The zipped sources run on the default dispatcher, while emissions to the collector
 * stay in its own context.
 */
package com.seldavik.quotationpro.data.repository

import androidx.sqlite.db.SimpleSQLiteQuery
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.repository.customer.CustomerRepository
import com.seldavik.quotationpro.data.repository.invoice.InvoiceRepository
import com.seldavik.quotationpro.data.repository.product.ProductRepository
import com.seldavik.quotationpro.data.repository.quotation.QuotationRepository
import com.seldavik.quotationpro.data.repository.salesperson.SalespersonRepository
import com.seldavik.quotationpro.data.repository.terms.TermsRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.zip

class DataSyncRepository @Inject constructor(
    private val customerRepository: CustomerRepository,
    private val productRepository: ProductRepository,
    private val termsRepository: TermsRepository,
    private val quotationRepository: QuotationRepository,
    private val invoiceRepository: InvoiceRepository,
    private val salespersonRepository: SalespersonRepository
) {

    suspend fun syncData(): Flow<Resource<Unit>> = flow {
        emit(Resource.loading(null))
        // Zip waits for one value from every source before it pairs them, and it stops when the
        // shortest source ends; if customers emit three values and salespeople emit two, only two
        // tuples come through.
        customerRepository.getCustomerListRemote(true)
            .zip(productRepository.getProductListRemote(true)) { result1, result2 ->
                Pair(result1, result2)
            }.zip(termsRepository.fetchTermsListRemote(true)) { result1, result2 ->
                Pair(result1, result2)
            }.zip(quotationRepository.getQuotationListFromRemote(SimpleSQLiteQuery("SELECT * FROM quotation"), null, true, {}, true)) { result1, result2 ->
                Pair(result1, result2)
            }.zip(invoiceRepository.getInvoiceListFromRemote(SimpleSQLiteQuery("SELECT * FROM invoice"), null, true, {}, true)) { result1, result2 ->
                Pair(result1, result2)
            }.zip(salespersonRepository.syncSalesperson(true)) { result1, result2 ->
                Pair(result1, result2)
            }.flowOn(Dispatchers.Default)
            .collect {
                // The nested pair is never read, so each tuple yields one success whatever its
                // contents.
                emit(Resource.success(null))
            }

    }.catch { e ->
        emit(Resource.error(e.toString(), null))
    }
}
