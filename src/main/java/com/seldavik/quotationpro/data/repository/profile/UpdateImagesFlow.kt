/*
 * Uploads several user images in one multipart request and reports the result through the given
 * collector. Loading is emitted first. Each non-null image then becomes a form part, compressed
 * when shouldCompress allows. The parts are sent together with the user id. On success, the
 * returned user is cached with the current session token before success is emitted, while any
 * unsuccessful response is thrown.
 */
package com.seldavik.quotationpro.data.repository.profile

import android.webkit.MimeTypeMap
import com.lassi.data.media.MiMedia
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.auth.AuthResponse
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.ui.profile.UserImageType
import com.seldavik.quotationpro.utils.extension.nullAsFalse
import com.seldavik.quotationpro.utils.extension.or
import id.zelory.compressor.Compressor
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

internal suspend fun ProfileRepositoryImpl.updateImagesFlow(
    collector: FlowCollector<Resource<BaseResponse<AuthResponse>>>,
    userId: Long,
    images: Map<UserImageType, MiMedia?>,
) {
    collector.emit(Resource.loading())

    // The id is sent as a plain-text part because the whole request is multipart.
    val requestId = userId.toString().toRequestBody("text/plain".toMediaTypeOrNull())

    val imageParts = buildList {
        images.forEach { (imageType, media) ->
            if (media == null) {
                return@forEach
            }

            val originalFile = File(media.path)
            // Only types accepted by shouldCompress are resized, and every other image uploads its
            // file unchanged.
            val fileToUpload = if (shouldCompress(imageType)) {
                Compressor.compress(
                    context = appContext,
                    imageFile = originalFile,
                    compressionPatch = UpdateImagesCompression,
                )
            } else {
                originalFile
            }

            val body = fileToUpload.asRequestBody("image/*".toMediaTypeOrNull())
            // Falls back to a timestamp name with the original extension when the file has no name
            val fileName = fileToUpload.name.or(
                "${System.currentTimeMillis()}.${MimeTypeMap.getFileExtensionFromUrl(media.path)}",
            )

            // The part's field name is the type's imageType string, so each image type gets its
            // own named field.
            add(
                MultipartBody.Part.createFormData(
                    name = imageType.imageType,
                    filename = fileName,
                    body = body,
                ),
            )
        }
    }

    val response = profileService.updateImages(
        userId = requestId,
        images = imageParts,
    )

    // A null success flag counts as failure through nullAsFalse.
    if (response.success.nullAsFalse()) {
        // The token comes from the current session state and is null when that state holds no
        // data.
        storeAuthUserCache(
            response = response,
            token = sessionManager.sessionState.value?.data?.token,
        )
        collector.emit(Resource.success(response))
    } else {
        // Failure is thrown with the server message, not emitted, so the caller must catch it.
        throw Exception(response.message)
    }
}
