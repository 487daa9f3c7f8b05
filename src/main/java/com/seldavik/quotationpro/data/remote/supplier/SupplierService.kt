/*
 * Declares the Retrofit GET on supplier/sync, which returns supplier changes made after
 * lastTimestamp, wrapped in BaseResponse.
 */
package com.seldavik.quotationpro.data.remote.supplier

import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.supplier.SyncSupplierResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface SupplierService {

    @GET(SUPPLIER + "/sync")
    suspend fun syncSupplier(@Query("lastTimestamp") lastTimestamp: Long): BaseResponse<SyncSupplierResponse>

    companion object {
        const val SUPPLIER = "supplier"
    }
}
