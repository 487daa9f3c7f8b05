/*
 * Returns the supplier rows held in Room as a one-value Flow, optionally applying the server's
 * changes first. The stored sync timestamp is sent to the server, the returned additions and
 * removals go through the DAO, and the response timestamp is saved for the next call. Any thrown
 * error, including a response not marked successful, goes to handleException together with the
 * cached list, and flowOn runs both the body and the catch on the IO dispatcher.
 */
package com.seldavik.quotationpro.data.repository.supplier

import com.seldavik.quotationpro.data.datastore.CacheManager
import com.seldavik.quotationpro.data.local.dao.supplier.SupplierDao
import com.seldavik.quotationpro.data.model.local.supplier.SupplierEntity
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.remote.handleException
import com.seldavik.quotationpro.data.remote.supplier.SupplierService
import com.seldavik.quotationpro.utils.extension.nullAsFalse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SupplierRepositoryImpl @Inject constructor(
    private val supplierService: SupplierService,
    private val cacheManager: CacheManager,
    private val supplierDao: SupplierDao,
) : SupplierRepository {

    override fun getSupplierListRemote(isNetworkRequired: Boolean): Flow<Resource<List<SupplierEntity>>> = flow {
        if (isNetworkRequired) {
            val timestamp = cacheManager.readValue<Long>(PREF_SYNC_SUPPLIER_TIMESTAMP, 0L)
            val apiResponse = supplierService.syncSupplier(timestamp)
            if (!apiResponse.success.nullAsFalse()) throw Exception(apiResponse.message)
            apiResponse.data?.apply {
                // When nothing has been stored yet the read gives 0L, and the table is then
                // cleared before the adds are inserted.
                if (timestamp == 0L) {
                    supplierDao.nukeTable()
                }
                add?.supplierList?.let { supplierDao.insertAll(it) }
                // Removals run after inserts, so an id in both lists ends up deleted.
                remove?.supplierIds?.let { supplierDao.removeSupplierById(it) }
            }
            // This line runs only when nothing above threw, so a failed sync sends the old
            // timestamp again on the next call.
            cacheManager.storeValue(PREF_SYNC_SUPPLIER_TIMESTAMP, apiResponse.timestamp)
        }
        emit(Resource.success(supplierDao.getSupplierList()))
    }.catch {
        emit(handleException(it, supplierDao.getSupplierList()))
    }.flowOn(Dispatchers.IO)

    companion object {
        private const val PREF_SYNC_SUPPLIER_TIMESTAMP = "com.seldavik.quotationpro.PREF_SYNC_SUPPLIER_TIMESTAMP"
    }
}
