package com.seldavik.quotationpro.data.repository.customer

import com.seldavik.quotationpro.data.model.local.customer.CustomerEntity
import com.seldavik.quotationpro.data.remote.Resource
import kotlinx.coroutines.flow.Flow

interface CustomerRepository {
    /** During a sync (isSyncRunning) exactly one value is emitted: success or error. */
    fun getCustomerListRemote(isSyncRunning: Boolean = false): Flow<Resource<List<CustomerEntity>>>

    /** The customers as last synced into Room. */
    fun getCustomerListCache(): Flow<Resource<List<CustomerEntity>>>
}
