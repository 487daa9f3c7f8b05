package com.seldavik.quotationpro.data.repository.supplier

import com.seldavik.quotationpro.data.model.local.supplier.SupplierEntity
import com.seldavik.quotationpro.data.remote.Resource
import kotlinx.coroutines.flow.Flow

interface SupplierRepository {
    /**
     * One value, success or error: with isNetworkRequired the server's changes are synced first,
     * else the cached list is read.
     */
    fun getSupplierListRemote(isNetworkRequired: Boolean): Flow<Resource<List<SupplierEntity>>>
}
