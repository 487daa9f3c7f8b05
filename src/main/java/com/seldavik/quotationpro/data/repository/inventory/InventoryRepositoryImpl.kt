/*
 * Implements inventory data. Two sync methods, one for stock rows and one for locations,
 * optionally pull the server's changes since their own stored timestamp into Room, then emit the
 * cached table. The other methods pass straight through remoteCallFlow to the transaction
 * endpoints and store nothing locally. createUpdateStockInRecord turns loosely typed options into
 * form fields and picks create or update from them.
 */
package com.seldavik.quotationpro.data.repository.inventory

import com.seldavik.quotationpro.data.datastore.CacheManager
import com.seldavik.quotationpro.data.local.dao.inventory.InventoryDao
import com.seldavik.quotationpro.data.local.dao.inventory.InventoryLocationDao
import com.seldavik.quotationpro.data.model.local.inventory.InventoryEntity
import com.seldavik.quotationpro.data.model.local.inventory.InventoryLocationEntity
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.inventory.CreateUpdateTransaction
import com.seldavik.quotationpro.data.model.remote.inventory.InventoryRemoveTransaction
import com.seldavik.quotationpro.data.model.remote.inventory.InventoryTransactionDetail
import com.seldavik.quotationpro.data.model.remote.inventory.InventoryTransactionList
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.remote.handleException
import com.seldavik.quotationpro.data.remote.inventory.InventoryService
import com.seldavik.quotationpro.data.repository.remoteCallFlow
import com.seldavik.quotationpro.utils.extension.nullAsFalse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class InventoryRepositoryImpl @Inject constructor(
    private val inventoryService: InventoryService,
    private val cacheManager: CacheManager,
    private val inventoryDao: InventoryDao,
    private val inventoryLocationDao: InventoryLocationDao,
) : InventoryRepository {

    override fun syncInventoryData(isNetworkRequired: Boolean): Flow<Resource<List<InventoryEntity>>> = flow {
        // When this is false, no request is made and no timestamp changes; only the cached rows
        // are emitted.
        if (isNetworkRequired) {
            val timestamp = cacheManager.readValue<Long>(PREF_SYNC_INVENTORY_TIMESTAMP, 0L)
            val apiResponse = inventoryService.syncInventory(timestamp)
            if (!apiResponse.success.nullAsFalse()) throw Exception(apiResponse.message)
            apiResponse.data?.apply {
                // Timestamp 0 means no sync has been recorded, so the table is cleared before the
                // full list is inserted. This happens only when data is present.
                if (timestamp == 0L) {
                    inventoryDao.nukeTable()
                }
                // Additions are applied before removals, so an id found in both lists is deleted.
                add?.inventoryList?.let { list -> inventoryDao.insertAll(list.map { it.toInventoryEntity() }) }
                remove?.inventoryIds?.let { inventoryDao.removeInventoryById(it) }
            }
            // Stored only after the Room writes, so a failed sync asks for the same changes again
            // next time.
            cacheManager.storeValue(PREF_SYNC_INVENTORY_TIMESTAMP, apiResponse.timestamp)
        }
        // No loading value is emitted in either branch, so collectors receive exactly one value.
        emit(Resource.success(inventoryDao.getInventoryList()))
    }.catch {
        // The error value carries the rows Room still holds.
        emit(handleException(it, inventoryDao.getInventoryList()))
    }.flowOn(Dispatchers.IO)

    override fun syncInventoryLocationData(isNetworkRequired: Boolean): Flow<Resource<List<InventoryLocationEntity>>> =
        flow {
            // Same sequence as syncInventoryData, but with the location timestamp key and DAO.
            if (isNetworkRequired) {
                val timestamp = cacheManager.readValue<Long>(PREF_SYNC_INVENTORY_LOCATION_TIMESTAMP, 0L)
                val apiResponse = inventoryService.syncInventoryLocation(timestamp)
                if (!apiResponse.success.nullAsFalse()) throw Exception(apiResponse.message)
                apiResponse.data?.apply {
                    if (timestamp == 0L) {
                        inventoryLocationDao.nukeTable()
                    }
                    // Location rows are passed to the DAO without any mapping, unlike inventory
                    // rows.
                    add?.locationList?.let { inventoryLocationDao.insertAll(it) }
                    remove?.locationIds?.let { inventoryLocationDao.removeInventoryLocationById(it) }
                }
                cacheManager.storeValue(PREF_SYNC_INVENTORY_LOCATION_TIMESTAMP, apiResponse.timestamp)
            }
            emit(Resource.success(inventoryLocationDao.getInventoryLocationList()))
        }.catch {
            emit(handleException(it, inventoryLocationDao.getInventoryLocationList()))
        }.flowOn(Dispatchers.IO)

    override fun createUpdateStockInRecord(
        options: HashMap<String, Any?>,
    ): Flow<Resource<BaseResponse<CreateUpdateTransaction>>> = remoteCallFlow({
        // Field names are the option keys, and the values are sent as text.
        val fields = HashMap<String, String>()
        // Null values are dropped and the rest go through toString. For example {id=null, qty=5,
        // price=2.5} becomes {qty="5", price="2.5"}.
        options.forEach { (key, value) -> if (value != null) fields[key] = value.toString() }
        // An "id" key survives only with a non-null value, so the example above is sent to create
        // and {id=7, qty=5} is sent to update.
        if (fields.containsKey("id")) inventoryService.updateTransaction(fields)
        else inventoryService.createTransaction(fields)
    })

    /**
     * This call and the two below return the server response unchanged and write nothing to Room.
     */
    override fun fetchTransactionList(): Flow<Resource<BaseResponse<InventoryTransactionList>>> =
        remoteCallFlow({ inventoryService.transactionList() })

    override fun fetchTransactionDetail(
        transactionId: Long,
    ): Flow<Resource<BaseResponse<InventoryTransactionDetail>>> =
        remoteCallFlow({ inventoryService.transactionDetail(transactionId) })

    override fun removeTransaction(
        transactionId: Long,
    ): Flow<Resource<BaseResponse<InventoryRemoveTransaction>>> =
        remoteCallFlow({ inventoryService.removeTransaction(transactionId) })

    companion object {
        // The inventory and location syncs keep separate timestamps, so one can be reset or
        // retried without the other.
        private const val PREF_SYNC_INVENTORY_TIMESTAMP = "com.seldavik.quotationpro.PREF_SYNC_INVENTORY_TIMESTAMP"
        private const val PREF_SYNC_INVENTORY_LOCATION_TIMESTAMP =
            "com.seldavik.quotationpro.PREF_SYNC_INVENTORY_LOCATION_TIMESTAMP"
    }
}
