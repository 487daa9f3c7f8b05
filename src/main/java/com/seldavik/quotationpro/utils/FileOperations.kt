package com.seldavik.quotationpro.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/** Writes bitmaps to the shared Downloads folder or to a file in the app's cache. */
object FileOperations {

    /** Saves [bitmap] as a PNG named [fileName] in Downloads; null when it cannot be written. */
    fun saveBitmapToDownloads(context: Context, bitmap: Bitmap, fileName: String): Uri? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            }
            val resolver = context.contentResolver
            val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values) ?: return null
            val written = resolver.openOutputStream(uri)?.use {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            } ?: false
            if (!written) {
                resolver.delete(uri, null, null)
                return null
            }
            return uri
        }
        @Suppress("DEPRECATION")
        val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val file = writeBitmap(File(directory, fileName), bitmap, Bitmap.CompressFormat.PNG, 100)
        return file?.let { Uri.fromFile(it) }
    }

    /** Writes [bitmap] to [fileName] in the app's cache folder; null when it cannot be written. */
    fun convertBitmapToFile(
        context: Context,
        fileName: String,
        bitmap: Bitmap,
        format: Bitmap.CompressFormat,
        quality: Int
    ): File? = writeBitmap(File(context.cacheDir, fileName), bitmap, format, quality)

    private fun writeBitmap(file: File, bitmap: Bitmap, format: Bitmap.CompressFormat, quality: Int): File? = try {
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(format, quality, it) }
        file
    } catch (e: IOException) {
        null
    }
}
