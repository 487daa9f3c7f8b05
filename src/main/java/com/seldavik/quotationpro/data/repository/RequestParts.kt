/*
 * Holds the helpers that build multipart request pieces for the repositories. withoutNulls drops
 * empty entries before a part map reaches Retrofit. toTextPart wraps a plain value as a text/plain
 * part. buildImagePart compresses a picked image file and wraps it as a named file part. Callers
 * combine them, for example a cleaned part map plus an optional image part.
 */
package com.seldavik.quotationpro.data.repository

import android.content.Context
import android.webkit.MimeTypeMap
import com.lassi.data.media.MiMedia
import com.seldavik.quotationpro.utils.Constants
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.resolution
import id.zelory.compressor.constraint.size
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** The parts that have a value: Retrofit refuses a part map with null values. */
internal fun Map<String, RequestBody?>.withoutNulls(): HashMap<String, RequestBody> {
    // Builds a new map, so the caller's map keeps its null entries. For example {name=body,
    // note=null} becomes {name=body}.
    val parts = HashMap<String, RequestBody>()
    forEach { (name, body) -> if (body != null) parts[name] = body }
    return parts
}

/**
 * Sends the string's bytes as a text/plain part, as used for ids such as "42".
 */
internal fun String.toTextPart(): RequestBody = toRequestBody("text/plain".toMediaTypeOrNull())

/** The picked image, compressed to the app's image limits, as the file part [partName]. */
internal suspend fun buildImagePart(context: Context, media: MiMedia, partName: String = "image"): MultipartBody.Part {
    // Compression suspends, with width, height and byte size limits taken from Constants; the
    // result is a new compressed file, not the picked one.
    val file = Compressor.compress(context, File(media.path)) {
        resolution(Constants.IMAGE_COMPRESSION_WIDTH, Constants.IMAGE_COMPRESSION_HEIGHT)
        size(Constants.IMAGE_COMPRESSION_SIZE)
    }
    // An empty name is replaced by the current milliseconds plus the extension read from the
    // original path, for example "<millis>.jpg" for a path ending in photo.jpg.
    val fileName = file.name.ifEmpty {
        "${System.currentTimeMillis()}.${MimeTypeMap.getFileExtensionFromUrl(media.path)}"
    }
    return MultipartBody.Part.createFormData(partName, fileName, file.asRequestBody("image/*".toMediaTypeOrNull()))
}
