/*
 * Declares the Retrofit calls for document terms. There is a timestamp-based sync, create and
 * update calls sent as multipart text parts without a file, and a form-encoded remove. All paths
 * are built on the TERMS constant, relative to the base URL.
 */
package com.seldavik.quotationpro.data.remote.terms

import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.terms.AddUpdateTerms
import com.seldavik.quotationpro.data.model.remote.terms.RemoveTerm
import com.seldavik.quotationpro.data.model.remote.terms.SyncTermsResponse
import java.util.HashMap
import okhttp3.RequestBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.Query

interface TermsService {

    /**
     * Uses the same lastTimestamp delta rule as the other sync endpoints.
     */
    @GET(TERMS + "/sync")
    suspend fun syncTerms(@Query("lastTimestamp") lastTimestamp: Long): BaseResponse<SyncTermsResponse>

    /** Parts name and type (the kind of document the term is for). */
    @Multipart
    @POST(TERMS + "/create")
    suspend fun createTerm(
        @PartMap options: HashMap<String, @JvmSuppressWildcards RequestBody>,
    ): BaseResponse<AddUpdateTerms>

    /** Same parts as create, plus the term's id. */
    @Multipart
    @POST(TERMS + "/update")
    suspend fun updateTerm(
        @PartMap options: HashMap<String, @JvmSuppressWildcards RequestBody>,
    ): BaseResponse<AddUpdateTerms>

    /**
     * Unlike the product and transaction removes, this id is an Int, sent as the form field "id".
     */
    @FormUrlEncoded
    @POST(TERMS + "/remove")
    suspend fun removeTerm(@Field("id") termId: Int): BaseResponse<RemoveTerm>

    /**
     * Prefix joined with "/" in every terms path annotation.
     */
    companion object {
        const val TERMS = "terms"
    }
}
