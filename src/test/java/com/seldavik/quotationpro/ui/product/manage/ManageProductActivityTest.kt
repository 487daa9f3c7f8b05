/*
 * Exercises ManageProductActivity as the product list opens it, against a StubServer holding one
 * category. Native graphics mode makes bitmaps real, so previews and the served picture can be
 * decoded and their pixels read. Waits pass frame, so the clock moves and layout runs between
 * polls. The tests cover creating a product that reaches the server, the local store and the list;
 * refusing a numeric unit of measure; and uploading a picture that the server then serves, and
 * removing it after a confirmation.
 */
package com.seldavik.quotationpro.ui.product.manage

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.VectorDrawable
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.lassi.presentation.picker.MediaPickerActivity
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.await
import com.seldavik.quotationpro.data.model.local.category.CategoryEntity
import com.seldavik.quotationpro.data.repository.product.ProductRepository
import com.seldavik.quotationpro.databinding.DialogSheetImagePickerBinding
import com.seldavik.quotationpro.di.AppEntryPoint
import com.seldavik.quotationpro.pickImage
import com.seldavik.quotationpro.pngFile
import com.seldavik.quotationpro.ui.product.list.ProductListActivity
import dagger.hilt.android.EntryPointAccessors
import java.time.Duration
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer
import stubs.server.jsonOf
import stubs.server.long
import stubs.server.str
import stubs.signin.SignIn

/** ManageProductActivity as ProductListActivity opens it, against the stub server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ManageProductActivityTest {
    private lateinit var server: StubServer
    private lateinit var productRepository: ProductRepository
    private var categoryId = 0L

    /** Each await round also advances the clock this much, so layout frames run. */
    private val frame = Duration.ofMillis(20)

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        server = StubServer().start()
        SignIn.signIn(app, server)
        val entry = EntryPointAccessors.fromApplication(app, AppEntryPoint::class.java)
        productRepository = entry.productRepository()
        runBlocking { entry.settingsRepository().fetchBusinessSettingsCache().last() }
        // The category exists only on the server here; categoryEntity syncs it into Room when a
        // test needs the local row.
        categoryId = server.store.table("category").insert(jsonOf("name" to "Chairs"))["id"].asLong
    }

    @After
    fun tearDown() {
        // Clearing MediaPickerActivity.IMAGE_PROPERTY keeps a value from one test out of the next.
        System.clearProperty(MediaPickerActivity.IMAGE_PROPERTY)
        server.shutdown()
    }

    /**
     * Reads the name label of each attached row, so only rows laid out on screen are seen, not
     * every item in the adapter.
     */
    private fun names(list: RecyclerView): List<String> = (0 until list.childCount).map {
        list.getChildAt(it).findViewById<android.widget.TextView>(R.id.labelProductName).text.toString()
    }

    @Test
    fun createsAProductFromTheListThatTheServerHoldsAndRoomLists() {
        val list = Robolectric.buildActivity(ProductListActivity::class.java, ProductListActivity.getStartIntent(
            RuntimeEnvironment.getApplication(), false, ProductListActivity.Type.SHOW_ALL_PRODUCTS, null,
        )).setup().get()
        // No products are seeded, so the list first shows its empty label.
        await("the empty list", frame) { list.binding.labelEmptyProduct.visibility == android.view.View.VISIBLE }

        shadowOf(list).clickMenuItem(R.id.menuAdd)
        val started = shadowOf(list).nextStartedActivityForResult
        // The manage screen is built from the intent the list started for a result, so it opens as
        // the list opens it.
        val manage = Robolectric.buildActivity(ManageProductActivity::class.java, started.intent).setup().get()
        with(manage.binding) {
            inputChooseCategory.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The category picker is a bottom sheet inside the manage screen, not another
            // activity.
            val sheet = manage.supportFragmentManager.fragments.filterIsInstance<ProductCategoryPickerBottomSheet>().single()
            val rows = sheet.requireView().findViewById<RecyclerView>(R.id.rvCategory)
            await("the categories", frame) { rows.childCount == 1 }
            rows.getChildAt(0).findViewById<android.view.View>(R.id.llCategory).performClick()
            assertEquals("Chairs", inputChooseCategory.text.toString())

            inputProductName.setText("Oak chair")
            inputProductCode.setText("OC-1")
            inputUnitCost.setText("120.5")
            inputUnitOfMeasure.setText("PCS")
            inputTextPercentage.setText("18")
            // a picked picture previews by its bare path
            pickImage(manage, pngFile(Color.GRAY)) { pickerSheet(manage).llPhotosVideo.performClick() }
            // The preview turns into a BitmapDrawable once the picture loads, in contrast to the
            // VectorDrawable shown after removal.
            await("the preview", frame) { imgProduct.drawable is BitmapDrawable }
            btnAddProduct.performClick()
        }
        // Saving goes to the server before the screen finishes, so the test waits.
        await("the result", frame) { manage.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(manage).resultCode)
        val result = shadowOf(manage).resultIntent
        assertTrue(result.getBooleanExtra("com.seldavik.quotationpro.EXTRA_SHOULD_RESET_LIST", false))
        val held = server.store.table("product").all().single()
        assertEquals("Oak chair", held.str("name"))
        assertEquals("OC-1", held.str("code"))
        // The price "120.5" is stored and compared as a number.
        assertEquals(120.5, held.str("price")!!.toDouble(), 0.0)
        assertEquals("PCS", held.str("unit"))
        // The product is linked to the seeded category by its id.
        assertEquals(categoryId, held.long("categoryId"))
        val stored = runBlocking { productRepository.getProductListCache().last() }.data!!.single()
        // The local row pairs the product with its category, both named.
        assertEquals("Oak chair" to "Chairs", stored.product!!.name to stored.category!!.name)

        // back in the list, the reset flag reloads it
        shadowOf(list).receiveResult(started.intent, Activity.RESULT_OK, result)
        // The new product must appear as the only visible row.
        await("the new row", frame) { names(list.binding.rvProduct) == listOf("Oak chair") }
    }

    @Test
    fun aNumericUnitOfMeasureIsRefusedAndCleared() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ManageProductActivity::class.java)
            .putExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE", false)
            .putExtra("com.seldavik.quotationpro.EXTRA_CATEGORY", categoryEntity())
        val manage = Robolectric.buildActivity(ManageProductActivity::class.java, intent).setup().get()
        with(manage.binding) {
            inputProductName.setText("Oak chair")
            inputProductCode.setText("OC-1")
            inputUnitCost.setText("120")
            // A unit of measure made of digits only.
            inputUnitOfMeasure.setText("12")
            btnAddProduct.performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()

        // The latest dialog must be an AlertDialog whose message is numericUnitOfMeasure().
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(alert.isShowing)
        assertEquals(ProductFields.ProductError.numericUnitOfMeasure(), alert.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After the positive button, the unit field is empty and nothing has been sent to the
        // server.
        assertEquals("", manage.binding.inputUnitOfMeasure.text.toString())
        assertTrue(server.store.table("product").all().isEmpty())
    }

    @Test
    fun changesThePictureThatTheServerThenServesAndRemovesItAfterAsking() {
        val productId = server.store.table("product").insert(
            jsonOf("name" to "Oak chair", "code" to "OC-1", "price" to 120, "categoryId" to categoryId),
        )["id"].asLong
        // Syncs and then reads the local copy, which is what the screen receives as the item to
        // update.
        runBlocking { productRepository.getProductListRemote().last() }
        val product = runBlocking { productRepository.getProductById(productId).last() }.data!!
        val intent = Intent(RuntimeEnvironment.getApplication(), ManageProductActivity::class.java)
            .putExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE", true)
            .putExtra("com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_FOR_UPDATE", product)
            .putExtra("com.seldavik.quotationpro.EXTRA_CATEGORY", categoryEntity())
        val manage = Robolectric.buildActivity(ManageProductActivity::class.java, intent).setup().get()

        // In update mode the picked picture is uploaded without pressing add, so the test waits on
        // the server row instead.
        pickImage(manage, pngFile(Color.RED)) { pickerSheet(manage).llPhotosVideo.performClick() }
        await("the upload", frame) { server.store.table("product").get(productId)!!.str("image") != null }

        val url = server.store.table("product").get(productId)!!.str("image")!!
        // The stored URL is fetched over HTTP and decoded; a red centre pixel shows the served
        // bytes are the picked picture.
        val served = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.bytes() }
        val image = BitmapFactory.decodeByteArray(served, 0, served.size)
        assertNotNull("the server serves the picture", image)
        assertEquals(Color.RED, image.getPixel(image.width / 2, image.height / 2))
        // The local row must end with the same URL the server stored.
        await("the room row", frame) { runBlocking { productRepository.getProductById(productId).last() }.data!!.image == url }
        await("the preview", frame) { manage.binding.imgProduct.drawable is BitmapDrawable }

        // removal asks first
        pickerSheet(manage).llRemoveImage.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(url, server.store.table("product").get(productId)!!.str("image"))
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await("the removal", frame) { server.store.table("product").get(productId)!!.str("image") == null }
        await("the room row", frame) { runBlocking { productRepository.getProductById(productId).last() }.data!!.image == null }
        // Once the image is removed, the preview goes back to the vector add-image drawable.
        await("the add-image drawable", frame) { manage.binding.imgProduct.drawable is VectorDrawable }

        // leaving by the up arrow tells the caller to reload
        manage.onSupportNavigateUp()
        assertEquals(Activity.RESULT_OK, shadowOf(manage).resultCode)
    }

    private fun pickerSheet(manage: ManageProductActivity): DialogSheetImagePickerBinding {
        manage.binding.imgProduct.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet is taken as the last fragment added, and its binding is recovered from its
        // root view.
        val sheet = manage.supportFragmentManager.fragments.last()
        return androidx.databinding.DataBindingUtil.getBinding(sheet.requireView())!!
    }

    /** The category as Room holds it after a sync, as the list screens pass it on. */
    private fun categoryEntity(): CategoryEntity = runBlocking {
        productRepository.getProductListRemote().last()
        EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), AppEntryPoint::class.java)
            .categoryDao().getCategoryList().single { it.id == categoryId }
    }
}
