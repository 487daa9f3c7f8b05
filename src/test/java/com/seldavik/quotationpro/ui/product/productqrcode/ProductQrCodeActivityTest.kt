/*
 * Exercises ProductQrCodeActivity under native graphics for a product synced from a StubServer.
 * The test builds the activity from the product, waits for its view model to produce the sticker
 * bitmap and decodes it back with ZXing to check that it holds the product code. It then saves the
 * sticker to Downloads through the MediaStore, checking the inserted name, MIME type and PNG
 * bytes. Finally it checks that sharing starts a chooser whose send intent carries a PNG from the
 * app's FileProvider.
 */
package com.seldavik.quotationpro.ui.product.productqrcode

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.ViewModelProvider
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.seldavik.quotationpro.await
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.di.AppEntryPoint
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer
import stubs.server.jsonOf
import stubs.signin.SignIn

/** ProductQrCodeActivity: the sticker of a synced product, and saving it to Downloads. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProductQrCodeActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer().start()
        SignIn.signIn(RuntimeEnvironment.getApplication(), server)
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Copies the ARGB pixels into a luminance source, binarizes them and reads them with
     * QRCodeReader; a bitmap with no readable code makes decode throw, which fails the test.
     */
    private fun decodeQr(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    @Test
    fun stickerCarriesTheProductCodeAndIsSavedAndShared() {
        val app = RuntimeEnvironment.getApplication()
        val repository = EntryPointAccessors.fromApplication(app, AppEntryPoint::class.java).productRepository()
        val category = server.store.table("category").insert(jsonOf("name" to "Chairs"))
        val productId = server.store.table("product").insert(
            jsonOf("name" to "Oak chair", "code" to "OC-1", "price" to 120, "categoryId" to category["id"]),
        )["id"].asLong
        runBlocking { repository.getProductListRemote().last() }
        val product = runBlocking { repository.getProductById(productId).last() }.data!!

        val activity = Robolectric.buildActivity(ProductQrCodeActivity::class.java, ProductQrCodeActivity.getStartIntent(app, product))
            .setup().get()
        // ViewModelProvider on the same activity returns the instance the activity already uses,
        // so its LiveData can be observed here.
        val viewModel = ViewModelProvider(activity)[ProductQrCodeViewModel::class.java]
        await("the sticker") { viewModel.qrCodeBitmap.value?.status == Status.SUCCESS }
        // The sticker's QR content is the product code, "OC-1".
        assertEquals("OC-1", decodeQr(viewModel.qrCodeBitmap.value!!.data!!))

        activity.binding.llDownload.performClick()
        // The save runs asynchronously, so the test waits for its status to reach SUCCESS.
        await("the save") { viewModel.saveQrCodeStatus.value?.status == Status.SUCCESS }

        // Robolectric's MediaStore stand-in holds what was written under the returned uri
        val uri = viewModel.saveQrCodeStatus.value!!.data!!
        // The returned URI must lie under the Downloads collection.
        assertTrue(uri.toString(), uri.toString().startsWith(MediaStore.Downloads.EXTERNAL_CONTENT_URI.toString()))
        val png = activity.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        // Exactly one insert must have been recorded, and its content values are read below.
        val insert = shadowOf(activity.contentResolver).insertStatements.single()
        val name = insert.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)
        // The name starts with the code and an underscore and ends in .png; the part in between is
        // not checked.
        assertTrue(name, name.startsWith("OC-1_") && name.endsWith(".png"))
        assertEquals("image/png", insert.contentValues.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        // Bytes 1 to 3 of every PNG file are "PNG".
        assertEquals("PNG", String(png, 1, 3))
        // The saved file must decode back to the same code.
        assertEquals("OC-1", decodeQr(BitmapFactory.decodeByteArray(png, 0, png.size)))

        // share: the activity starts the chooser with the sticker behind the app's FileProvider
        activity.binding.llShare.performClick()
        // Sharing starts the chooser with a plain start, not a start for a result.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/png", send.type)
        @Suppress("DEPRECATION")
        assertEquals("com.seldavik.quotationpro.fileprovider", send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.authority)
    }
}
