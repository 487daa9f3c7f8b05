package com.seldavik.quotationpro.data.repository.inventory

import com.seldavik.quotationpro.data.model.local.inventory.InventoryEntity
import com.seldavik.quotationpro.data.model.local.inventory.InventoryLocationEntity
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.inventory.CreateUpdateTransaction
import com.seldavik.quotationpro.data.model.remote.inventory.InventoryRemoveTransaction
import com.seldavik.quotationpro.data.model.remote.inventory.InventoryTransactionDetail
import com.seldavik.quotationpro.data.model.remote.inventory.InventoryTransactionList
import com.seldavik.quotationpro.data.remote.Resource
import kotlinx.coroutines.flow.Flow

interface InventoryRepository {
    /**
     * One value, success or error: with isNetworkRequired the server's changes are synced first,
     * else the cached rows are read.
     */
    fun syncInventoryData(isNetworkRequired: Boolean): Flow<Resource<List<InventoryEntity>>>

    fun syncInventoryLocationData(isNetworkRequired: Boolean): Flow<Resource<List<InventoryLocationEntity>>>

    /** Creates the transaction, or updates it when options hold an id. Null values are left out. */
    fun createUpdateStockInRecord(options: HashMap<String, Any?>): Flow<Resource<BaseResponse<CreateUpdateTransaction>>>

    fun fetchTransactionList(): Flow<Resource<BaseResponse<InventoryTransactionList>>>

    fun fetchTransactionDetail(transactionId: Long): Flow<Resource<BaseResponse<InventoryTransactionDetail>>>

    fun removeTransaction(transactionId: Long): Flow<Resource<BaseResponse<InventoryRemoveTransaction>>>
}
