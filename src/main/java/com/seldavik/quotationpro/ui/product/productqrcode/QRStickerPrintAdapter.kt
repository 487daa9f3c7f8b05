/*
 * Prints a bitmap as a one-page PDF: onLayout reports a single-page document, and onWrite draws
 * the bitmap stretched over a square page and streams the PDF to the print framework's file
 * descriptor.
 */
package com.seldavik.quotationpro.ui.product.productqrcode

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import java.io.FileOutputStream
import java.io.IOException

class QRStickerPrintAdapter(private val bitmap: Bitmap) : PrintDocumentAdapter() {

    override fun onLayout(
        oldAttributes: PrintAttributes?,
        newAttributes: PrintAttributes?,
        cancellationSignal: CancellationSignal?,
        callback: LayoutResultCallback,
        metadata: Bundle?,
    ) {
        val info =
            PrintDocumentInfo.Builder("qr_code.pdf").setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .setPageCount(1)
                .build()
        // Passing true marks the layout as changed, so the framework asks for a fresh write.
        callback.onLayoutFinished(info, true)
    }

    override fun onWrite(
        pages: Array<out PageRange>,
        destination: ParcelFileDescriptor,
        cancellationSignal: CancellationSignal,
        callback: WriteResultCallback,
    ) {
        val pdfDocument = PdfDocument()
        // Square page of 595 by 595 PostScript points, numbered 1.
        val pageInfo = PdfDocument.PageInfo.Builder(595, 595, 1).create()
        val page = pdfDocument.startPage(pageInfo)

        // Cancellation is checked only once, before anything is drawn; the document is closed so
        // its resources are released.
        if (cancellationSignal.isCanceled) {
            callback.onWriteCancelled()
            pdfDocument.close()
            return
        }

        val canvas: Canvas = page.canvas
        // Scaled to exactly the page size, so the centering offsets below come out as (595 - 595)
        // / 2 = 0.
        val resizedBitmap = Bitmap.createScaledBitmap(bitmap, 595, 595, true)
        canvas.drawBitmap(
            resizedBitmap, (595 - resizedBitmap.width) / 2f, (595 - resizedBitmap.height) / 2f, null
        )

        pdfDocument.finishPage(page)

        try {
            pdfDocument.writeTo(FileOutputStream(destination.fileDescriptor))
            callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
        } catch (e: IOException) {
            e.printStackTrace()
            callback.onWriteFailed(e.toString())
        } finally {
            // Runs on success and on IOException alike, releasing the document and the scaled
            // copy.
            pdfDocument.close()
            resizedBitmap.recycle()
        }
    }
}
