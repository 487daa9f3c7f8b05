/*
 * Declares the Retrofit GET on salesperson/sync, which returns the salespeople changed after
 * lastTimestamp. The result is wrapped in the common BaseResponse envelope.
 */
package com.seldavik.quotationpro.data.remote.salesperson

import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.salesperson.SyncSalespersonResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface SalespersonService {

    @GET(SALESPERSON + "/sync")
    suspend fun syncSalesperson(@Query("lastTimestamp") lastTimestamp: Long): BaseResponse<SyncSalespersonResponse>

    companion object {
        const val SALESPERSON = "salesperson"
    }
}
