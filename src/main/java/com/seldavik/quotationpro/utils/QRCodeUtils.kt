package com.seldavik.quotationpro.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.seldavik.quotationpro.R

import java.io.ByteArrayOutputStream
import java.util.Hashtable

object QRCodeUtils {

    /**
     * Generate QR Code as Bitmap
     *
     * @param content String to encode into QR Code
     * @param width Width of the QR Code (default 512px)
     * @param height Height of the QR Code (default 512px)
     * @return Bitmap containing the QR Code, or null if generation fails
     */
    fun generateQRCodeBitmap(content: String?, width: Int = 512, height: Int = 512): Bitmap? {
        // Blank or null content returns null before encoding, and the Base64 and data URI helpers
        // pass that null through unchanged.
        if (content.isNullOrBlank()) {
            return null
        }

        return try {
            // UTF-8 lets non-ASCII text encode correctly. A margin of 1 keeps a one-module quiet
            // zone. Level H can recover about 30% damage, but it lowers how much text fits.
            val hints = Hashtable<EncodeHintType, Any>().apply {
                put(EncodeHintType.CHARACTER_SET, "UTF-8")
                put(EncodeHintType.MARGIN, 1)
                put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H)
            }

            val qrCodeWriter = QRCodeWriter()
            // Content too long for level H throws here and is caught below, so the caller gets
            // null.
            val bitMatrix: BitMatrix = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, width, height, hints)

            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

            // Each cell is copied with setPixel: set cells become black and all others white. At
            // the default 512 this is 262,144 calls.
            for (x in 0 until width) {
                for (y in 0 until height) {
                    bitmap.setPixel(x, y, if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE)
                }
            }

            bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Encode Bitmap to Base64 string
     *
     * @param bitmap Bitmap to encode
     * @return Base64 encoded string, or null if encoding fails
     */
    fun encodeBitmapToBase64(bitmap: Bitmap?): String? {
        if (bitmap == null) return null

        return try {
            val byteArrayOutputStream = ByteArrayOutputStream()
            // PNG is lossless, so the quality value of 100 has no effect. The format must stay in
            // step with the "image/png" prefix in generateQRCodeDataUri.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
            val byteArray = byteArrayOutputStream.toByteArray()
            // NO_WRAP keeps the output on one line with no breaks, which a data URI needs.
            Base64.encodeToString(byteArray, Base64.NO_WRAP)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Generate QR Code and return as Base64 string
     * Combines generation and encoding in one step
     *
     * @param content String to encode into QR Code
     * @param width Width of the QR Code (default 512px)
     * @param height Height of the QR Code (default 512px)
     * @return Base64 encoded QR Code image, or null if generation fails
     */
    fun generateQRCodeBase64(content: String?, width: Int = 512, height: Int = 512): String? {
        val bitmap = generateQRCodeBitmap(content, width, height)
        return encodeBitmapToBase64(bitmap)
    }

    /**
     * Generate QR Code as data URI
     *
     * @param content String to encode into QR Code
     * @param width Width of the QR Code (default 512px)
     * @param height Height of the QR Code (default 512px)
     * @return Data URI string (data:image/png;base64,...), or null if generation fails
     */
    fun generateQRCodeDataUri(content: String?, width: Int = 512, height: Int = 512): String? {
        val base64 = generateQRCodeBase64(content, width, height)
        return base64?.let { "data:image/png;base64,$it" }
    }

    /**
     * Generate a complete product sticker/label as a Bitmap
     *
     * This function creates a programmatic square sticker on a white background with:
     * - App name (top, bold)
     * - Product name (up to two lines)
     * - QR Code with product code (center)
     * - Product code as text (bottom)
     *
     * @param context Android context for accessing resources
     * @param productName Name of the product
     * @param productCode Unique product code
     * @param appName Name of your application
     * @param dpi DPI value for scaling (default 300 for standard resolution)
     * @return Complete sticker as Bitmap ready for printing
     */
    fun generateProductStickerBitmap(
        context: Context,
        productName: String,
        productCode: String,
        appName: String,
        dpi: Int = 300
    ): Bitmap {
        // If font is null, setTypeface(null, BOLD) on the app name falls back to the default
        // family in bold. The other views keep the default typeface.
        val font = ResourcesCompat.getFont(context, R.font.source_sans_pro_regular)
        val textColor = ContextCompat.getColor(context, R.color.text_color_black)

        // Scale all measurements based on DPI
        val scale = dpi / 300f // Base scale factor at 300 DPI
        // At 300 dpi this is (300 × 1.968504).toInt() = 590 px. At 600 dpi it is 1181 px.
        val size = (dpi * 1.968504f).toInt() // Square size: 5cm = 1.968504 inches

        // Create main layout container
        val container = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = android.view.Gravity.CENTER
            // The padding is raw pixels and does not change with scale.
            setPadding(16, 16, 16, 16)
            layoutParams = ViewGroup.LayoutParams(size, size)
            setBackgroundColor(Color.WHITE)
        }

        // APP NAME - Top
        val appNameView = TextView(context).apply {
            text = appName
            setTextColor(textColor)
            // The textSize setter works in sp, so the final pixel size also depends on the
            // device's display density, not only on dpi.
            textSize = 16f * scale
            setTypeface(font, Typeface.BOLD)
        }
        container.addView(appNameView)

        // PRODUCT NAME - Small text below app name
        val productNameView = TextView(context).apply {
            text = productName
            setTextColor(textColor)
            textSize = 15f * scale
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END
            font?.let { setTypeface(it) }
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = (9 * scale).toInt()
            }
        }
        container.addView(productNameView)

        // QR CODE - Center, bigger
        val qrCodeSize = (size * 0.5f).toInt()
        // A blank productCode gives a null bitmap. The ImageView then draws nothing but still
        // takes up its qrCodeSize slot.
        val qrBitmap = generateQRCodeBitmap(productCode, qrCodeSize, qrCodeSize)

        val qrImageView = ImageView(context).apply {
            setImageBitmap(qrBitmap)
            layoutParams = LinearLayout.LayoutParams(qrCodeSize, qrCodeSize).apply {
                bottomMargin = (8 * scale).toInt()
                topMargin = (8 * scale).toInt()
                gravity = android.view.Gravity.CENTER
            }
        }
        container.addView(qrImageView)

        // PRODUCT CODE - Small text at bottom
        val productCodeView = TextView(context).apply {
            text = productCode
            setTextColor(textColor)
            textSize = 15f * scale
            gravity = android.view.Gravity.CENTER
            font?.let { setTypeface(it) }
        }
        container.addView(productCodeView)

        // Measure and layout container
        container.measure(
            View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
        )
        container.layout(0, 0, size, size)

        // Draw container to bitmap
        val sticker = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(sticker)

        // The container's white background fills the ARGB_8888 bitmap, so no area of the sticker
        // is left transparent.
        container.draw(canvas)

        return sticker
    }
}
