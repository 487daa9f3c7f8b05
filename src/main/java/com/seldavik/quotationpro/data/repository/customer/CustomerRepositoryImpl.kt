/*
 * Implements customer data as a delta sync from the server into Room, plus a read of the cached
 * table. The remote call reads the stored timestamp, applies the server's additions and removals,
 * saves the new timestamp, and emits the table. Errors from either path become a Resource through
 * handleException, with the remote path also carrying the current rows.
 */
package com.seldavik.quotationpro.data.repository.customer

import com.seldavik.quotationpro.data.datastore.CacheManager
import com.seldavik.quotationpro.data.local.dao.customer.CustomerDao
import com.seldavik.quotationpro.data.model.local.customer.CustomerEntity
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.remote.customer.CustomerService
import com.seldavik.quotationpro.data.remote.handleException
import com.seldavik.quotationpro.utils.extension.nullAsFalse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CustomerRepositoryImpl @Inject constructor(
    private val customerService: CustomerService,
    private val cacheManager: CacheManager,
    private val customerDao: CustomerDao,
) : CustomerRepository {

    override fun getCustomerListRemote(isSyncRunning: Boolean): Flow<Resource<List<CustomerEntity>>> = flow {
        // Skipped during a bulk sync so the caller receives exactly one value.
        if (!isSyncRunning) {
            emit(Resource.loading())
        }
        // 0 (nothing stored) asks for a full sync, which rebuilds the table.
        val timestamp = cacheManager.readValue<Long>(PREF_SYNC_CUSTOMER_TIMESTAMP, 0L)
        val apiResponse = customerService.syncCustomer(timestamp)
        if (!apiResponse.success.nullAsFalse()) throw Exception(apiResponse.message)
        apiResponse.data?.apply {
            // The table is wiped only when the response has data. A null data on a full sync
            // leaves the old rows in place.
            if (timestamp == 0L) {
                customerDao.nukeTable()
            }
            // Additions are written before removals, so an id present in both lists ends up
            // deleted.
            add?.customerList?.let { list -> customerDao.insertAll(list.map { it.toCustomerEntity() }) }
            remove?.customerIds?.let { customerDao.removeCustomerById(it) }
        }
        // Saved only after Room is updated, so a failure keeps the old value and the same changes
        // are asked for again.
        cacheManager.storeValue(PREF_SYNC_CUSTOMER_TIMESTAMP, apiResponse.timestamp)
        emit(Resource.success(customerDao.getCustomerList()))
    }.catch {
        // The error value carries the rows Room still holds.
        emit(handleException(it, customerDao.getCustomerList()))
    }.flowOn(Dispatchers.IO)

    /**
     * Makes no network call and emits no loading value; the only value is the table as it stands,
     * or an error.
     */
    override fun getCustomerListCache(): Flow<Resource<List<CustomerEntity>>> = flow {
        emit(Resource.success(customerDao.getCustomerList()))
    }.catch {
        emit(handleException(it))
    }.flowOn(Dispatchers.IO)

    companion object {
        private const val PREF_SYNC_CUSTOMER_TIMESTAMP = "com.seldavik.quotationpro.PREF_SYNC_CUSTOMER_TIMESTAMP"
    }
}
