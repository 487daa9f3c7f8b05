/*
 * Declares the Retrofit call that fetches customer changes made after a given sync time, as a GET
 * on customer/sync relative to the base URL.
 */
package com.seldavik.quotationpro.data.remote.customer

import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.customer.CustomerSync
import retrofit2.http.GET
import retrofit2.http.Query

interface CustomerService {

    @GET(CUSTOMER + "/sync")
    suspend fun syncCustomer(@Query("lastTimestamp") lastTimestamp: Long): BaseResponse<CustomerSync>

    companion object {
        const val CUSTOMER = "customer"
    }
}
