package com.seldavik.quotationpro.data.repository.salesperson

import com.seldavik.quotationpro.data.model.local.salesperson.SalespersonEntity
import com.seldavik.quotationpro.data.remote.Resource
import kotlinx.coroutines.flow.Flow

interface SalespersonRepository {
    /** During a sync (isSyncRunning) exactly one value is emitted: success or error. */
    fun syncSalesperson(isSyncRunning: Boolean): Flow<Resource<List<SalespersonEntity>>>
}
