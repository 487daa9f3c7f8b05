/*
 * Declares the Retrofit endpoints for attachments under the "attachment" path, each a suspend call
 * that returns a BaseResponse wrapper. Create and update send a multipart body that the caller
 * builds as a map from part names to RequestBody values. Removal sends only the id as a form
 * field.
 */
package com.seldavik.quotationpro.data.remote.attachment

import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.attachment.AddUpdateAttachment
import com.seldavik.quotationpro.data.model.remote.attachment.RemoveAttachment
import com.seldavik.quotationpro.data.model.remote.attachment.SyncAttachmentResponse

import java.util.HashMap

import okhttp3.RequestBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.Query

interface AttachmentService {


    /**
     * The caller's timestamp is sent as the lastTimestamp query parameter.
     */
    @GET(ATTACHMENT + "/sync")
    suspend fun syncAttachment(@Query("lastTimestamp") lastTimestamp: Long): BaseResponse<SyncAttachmentResponse>

    @Multipart
    @POST(ATTACHMENT + "/create")
    suspend fun createAttachment(
        @PartMap options: HashMap<String, @JvmSuppressWildcards RequestBody>,
    ): BaseResponse<AddUpdateAttachment>

    @Multipart
    @POST(ATTACHMENT + "/update")
    suspend fun updateAttachment(
        @PartMap options: HashMap<String, @JvmSuppressWildcards RequestBody>,
    ): BaseResponse<AddUpdateAttachment>

    @FormUrlEncoded
    @POST(ATTACHMENT + "/remove")
    suspend fun removeAttachment(@Field("id") id: Long, ): BaseResponse<RemoveAttachment>

    companion object {
        const val ATTACHMENT = "attachment"
    }
}
