/*
 * Declares the Retrofit calls for inventory. Two GET calls fetch the changes made after a
 * timestamp, one for stock rows and one for locations. Four calls work on stock transactions:
 * create, update, list and detail. Create and update send form-encoded fields from a string map,
 * and remove sends only the id. Every path is relative to the base URL and is built from the two
 * companion constants, so the transaction calls sit under inventory/transaction.
 */
package com.seldavik.quotationpro.data.remote.inventory

import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.inventory.CreateUpdateTransaction
import com.seldavik.quotationpro.data.model.remote.inventory.InventoryRemoveTransaction
import com.seldavik.quotationpro.data.model.remote.inventory.InventorySync
import com.seldavik.quotationpro.data.model.remote.inventory.InventoryTransactionDetail
import com.seldavik.quotationpro.data.model.remote.inventory.InventoryTransactionList
import com.seldavik.quotationpro.data.model.remote.inventory.SyncInventoryLocationResponse
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface InventoryService {

    @GET(INVENTORY + "/sync")
    suspend fun syncInventory(@Query("lastTimestamp") lastTimestamp: Long): BaseResponse<InventorySync>

    /**
     * Uses the same lastTimestamp delta scheme as syncInventory, with its own timestamp kept by
     * the repository.
     */
    @GET(INVENTORY + "/location/sync")
    suspend fun syncInventoryLocation(
        @Query("lastTimestamp") lastTimestamp: Long,
    ): BaseResponse<SyncInventoryLocationResponse>

    @FormUrlEncoded
    @POST(TRANSACTION + "/create")
    suspend fun createTransaction(
        @FieldMap options: Map<String, @JvmSuppressWildcards String>,
    ): BaseResponse<CreateUpdateTransaction>

    /** Same fields as create, plus the transaction's id. */
    @FormUrlEncoded
    @POST(TRANSACTION + "/update")
    suspend fun updateTransaction(
        @FieldMap options: Map<String, @JvmSuppressWildcards String>,
    ): BaseResponse<CreateUpdateTransaction>

    /**
     * Takes no paging or filter parameters; the server's whole list comes back in one response.
     */
    @GET(TRANSACTION + "/list")
    suspend fun transactionList(): BaseResponse<InventoryTransactionList>

    @GET(TRANSACTION + "/detail")
    suspend fun transactionDetail(@Query("id") transactionId: Long): BaseResponse<InventoryTransactionDetail>

    /**
     * The id goes as the form field "id", not in the path or the query.
     */
    @FormUrlEncoded
    @POST(TRANSACTION + "/remove")
    suspend fun removeTransaction(@Field("id") transactionId: Long): BaseResponse<InventoryRemoveTransaction>

    companion object {
        const val INVENTORY = "inventory"
        // Built by hand as a nested path, so for example create resolves to
        // inventory/transaction/create.
        const val TRANSACTION = "inventory/transaction"
    }
}
