/*
 * Refreshes the salesperson table from the server by timestamp delta and emits the full local
 * list. It emits loading unless a sync is running, then success with Room's rows, or, on failure,
 * an error that carries those rows. The timestamp read from CacheManager is sent, and the server's
 * new timestamp is stored only after Room has been updated.
 */
package com.seldavik.quotationpro.data.repository.salesperson

import com.seldavik.quotationpro.data.datastore.CacheManager
import com.seldavik.quotationpro.data.local.dao.salesperson.SalespersonDao
import com.seldavik.quotationpro.data.model.local.salesperson.SalespersonEntity
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.remote.handleException
import com.seldavik.quotationpro.data.remote.salesperson.SalespersonService
import com.seldavik.quotationpro.utils.extension.nullAsFalse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SalespersonRepositoryImpl @Inject constructor(
    private val salespersonService: SalespersonService,
    private val cacheManager: CacheManager,
    private val salespersonDao: SalespersonDao,
) : SalespersonRepository {

    override fun syncSalesperson(isSyncRunning: Boolean): Flow<Resource<List<SalespersonEntity>>> = flow {
        if (!isSyncRunning) {
            emit(Resource.loading())
        }
        // With nothing stored, the default 0 asks for everything, and the table is cleared before
        // the rows are inserted.
        val timestamp = cacheManager.readValue<Long>(PREF_SYNC_SALESPERSON_TIMESTAMP, 0L)
        val apiResponse = salespersonService.syncSalesperson(timestamp)
        if (!apiResponse.success.nullAsFalse()) throw Exception(apiResponse.message)
        apiResponse.data?.apply {
            if (timestamp == 0L) {
                salespersonDao.nukeTable()
            }
            add?.salespersonList?.let { salespersonDao.insertAll(it) }
            remove?.salespersonIds?.let { salespersonDao.removeSalespersonById(it) }
        }
        // The timestamp is stored after the Room writes, so a failing write makes the next call
        // request the same delta again.
        cacheManager.storeValue(PREF_SYNC_SALESPERSON_TIMESTAMP, apiResponse.timestamp)
        emit(Resource.success(salespersonDao.getSalespersonList()))
    }.catch {
        // A failed sync still hands over the salespeople already in Room.
        emit(handleException(it, salespersonDao.getSalespersonList()))
    }.flowOn(Dispatchers.IO)

    companion object {
        private const val PREF_SYNC_SALESPERSON_TIMESTAMP = "com.seldavik.quotationpro.PREF_SYNC_SALESPERSON_TIMESTAMP"
    }
}
