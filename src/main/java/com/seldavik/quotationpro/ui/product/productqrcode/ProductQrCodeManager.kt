/*
 * Turns a product into a QR sticker bitmap and sends it to Downloads, the print service or a share
 * chooser. It names each output from the product code, or QR_Code, plus the current time in
 * milliseconds. The authority is used only when sharing. Sharing reports its own failures with a
 * toast, while saving returns its Uri to the caller.
 */
package com.seldavik.quotationpro.ui.product.productqrcode

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.print.PrintManager
import android.widget.Toast
import androidx.core.content.FileProvider
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.utils.FileOperations
import com.seldavik.quotationpro.utils.QRCodeUtils

class ProductQrCodeManager(
    private val context: Context,
    private val authority: String,
) {
    /**
     * A null name or code becomes an empty string, so the sticker is always drawn, at 600 dpi.
     */
    fun generateQrCodeBitmap(product: ProductEntity): Bitmap {
        return QRCodeUtils.generateProductStickerBitmap(
            context = context,
            productName = product.name.orEmpty(),
            productCode = product.code.orEmpty(),
            appName = "LightScape",
            dpi = 600,
        )
    }

    fun saveQrCodeToDownloads(bitmap: Bitmap, productCode: String?): Uri? {
        // A null, empty or whitespace-only code becomes QR_Code. So "LS-01" gives
        // LS-01_<millis>.png and "  " gives QR_Code_<millis>.png.
        val safeProductCode = productCode?.takeIf { it.isNotBlank() } ?: "QR_Code"
        val fileName = "${safeProductCode}_${System.currentTimeMillis()}.png"
        return FileOperations.saveBitmapToDownloads(
            context = context,
            bitmap = bitmap,
            fileName = fileName,
        )
    }

    fun printQrCode(bitmap: Bitmap, productCode: String?) {
        val printManager = context.getSystemService(Context.PRINT_SERVICE) as PrintManager
        val safeProductCode = productCode?.takeIf { it.isNotBlank() } ?: "QR_Code"
        val fileName = "${safeProductCode}_${System.currentTimeMillis()}.png"
        // The file name doubles as the print job name. Null attributes leave page settings to the
        // print dialog's defaults.
        printManager.print(fileName, QRStickerPrintAdapter(bitmap), null)
    }

    fun shareQrCode(bitmap: Bitmap, productCode: String?) {
        val safeProductCode = productCode?.takeIf { it.isNotBlank() } ?: "QR_Code"
        val fileName = "${safeProductCode}_${System.currentTimeMillis()}.png"
        // Quality 100 has no effect on lossless PNG. A null result ends in the "Failed to create"
        // toast below.
        val file =
            FileOperations.convertBitmapToFile(context, fileName, bitmap, Bitmap.CompressFormat.PNG, 100)
        if (file != null) {
            val uri = try {
                // getUriForFile throws IllegalArgumentException when the file lies outside the
                // paths configured for this authority. That case becomes null, so the user sees a
                // toast instead of a crash.
                FileProvider.getUriForFile(context, authority, file)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                null
            }
            if (uri != null) {
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "image/png"
                    putExtra(Intent.EXTRA_STREAM, uri)
                    // Without this flag the receiving app cannot read the content URI.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                context.startActivity(Intent.createChooser(shareIntent, "Share QR Sticker"))
            } else {
                Toast.makeText(context, "Unable to share QR sticker.", Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(context, "Failed to create QR sticker file.", Toast.LENGTH_SHORT).show()
        }
    }
}
