/*
 * Uploads an optional signature bitmap together with the user id and reports the outcome through
 * the collector. It follows the same sequence as the other image upload: loading, then the
 * request, then on success caching the user with the session token and emitting success. A null
 * bitmap still sends the request, just without a signature part.
 */
package com.seldavik.quotationpro.data.repository.profile

import android.graphics.Bitmap
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.auth.AuthResponse
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.utils.extension.nullAsFalse
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun ProfileRepositoryImpl.updateSignatureImageFlow(
    collector: FlowCollector<Resource<BaseResponse<AuthResponse>>>,
    userId: Long,
    signatureImage: Bitmap?,
) {
    collector.emit(Resource.loading())

    val requestId = userId.toString().toRequestBody("text/plain".toMediaTypeOrNull())

    val signatureImageBody = signatureImage?.let {
        // The bitmap becomes a part under the field signatureImg with a fixed file name.
        buildImageBodyPart("signatureImg.jpg", it, "signatureImg")
    }

    val response = profileService.updateSignatureImage(
        userId = requestId,
        signatureImage = signatureImageBody,
    )

    if (response.success.nullAsFalse()) {
        storeAuthUserCache(
            response = response,
            token = sessionManager.sessionState.value?.data?.token,
        )
        collector.emit(Resource.success(response))
    } else {
        // A null or false success flag throws with the server message instead of emitting.
        throw Exception(response.message)
    }
}
