/*
 * Declares the Retrofit calls for quotations. Create and update post form fields from a string
 * map. Sync returns the changes after a timestamp, and detail fetches one quotation by id.
 * downloadPdf takes an absolute address from the detail response instead of a path under the base
 * URL. @Streaming makes it return the raw body unbuffered, so the caller must read and close that
 * body.
 */
package com.seldavik.quotationpro.data.remote.quotation

import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.quotation.CreateQuotation
import com.seldavik.quotationpro.data.model.remote.quotation.QuotationDetail
import com.seldavik.quotationpro.data.model.remote.quotation.SyncQuotationResponse
import java.util.HashMap
import okhttp3.ResponseBody
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface QuotationService {

    @FormUrlEncoded
    @POST(QUOTATION + "/create")
    suspend fun createQuotation(
        @FieldMap options: HashMap<String, @JvmSuppressWildcards String>,
    ): BaseResponse<CreateQuotation>

    /** Same fields as create, plus the quotation's id. */
    @FormUrlEncoded
    @POST(QUOTATION + "/update")
    suspend fun updateQuotation(
        @FieldMap options: HashMap<String, @JvmSuppressWildcards String>,
    ): BaseResponse<CreateQuotation>

    /**
     * lastTimestamp 0 requests everything, and a later value requests only what changed after it.
     */
    @GET(QUOTATION + "/sync")
    suspend fun syncQuotation(@Query("lastTimestamp") lastTimestamp: Long): BaseResponse<SyncQuotationResponse>

    /** The stored quotation with its lines and customer. */
    @GET(QUOTATION + "/detail")
    suspend fun quotationDetail(@Query("id") quotationId: Long): BaseResponse<QuotationDetail>

    /** The quotation's PDF, at the address its detail gives (pdfFileUrl). */
    @Streaming
    @GET
    suspend fun downloadPdf(@Url pdfFileUrl: String): ResponseBody

    companion object {
        const val QUOTATION = "quotation"
    }
}
