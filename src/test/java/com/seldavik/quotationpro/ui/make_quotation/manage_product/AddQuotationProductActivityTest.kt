/*
 * Exercises the add-product screen of a quotation under Robolectric, against a StubServer that
 * setUp seeds with one category and one product after signing in and caching business settings.
 * Each hop between screens is done by hand. The test takes the intent the current screen started
 * for a result and builds the target activity from it. After acting on that activity, it hands the
 * result code and intent back with receiveResult, then idles the main looper so the waiting
 * screen's updates run. The three tests cover adding a line whose changed tax is written back to
 * the product, the scan menu item that a business setting switches, and editing an existing line.
 */
package com.seldavik.quotationpro.ui.make_quotation.manage_product

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.google.mlkit.vision.codescanner.GmsBarcodeScanning
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.await
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.di.AppEntryPoint
import com.seldavik.quotationpro.ui.category.CategoryListActivity
import com.seldavik.quotationpro.ui.make_quotation.generate_quotation.MakeQuotationActivity
import com.seldavik.quotationpro.ui.product.list.ProductListActivity
import com.seldavik.quotationpro.ui.quotation_list.FromSection
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import stubs.server.jsonOf
import stubs.server.str
import stubs.signin.SignIn

/** AddQuotationProductActivity from MakeQuotationActivity, with the list screens and the scanner stand-in. */
@RunWith(RobolectricTestRunner::class)
class AddQuotationProductActivityTest {
    /**
     * A fresh server is started for each test and shut down in tearDown, so rows in its store
     * never carry from one test into the next.
     */
    private lateinit var server: StubServer
    /**
     * Holds the id the server assigned to the seeded product; the first test uses it to read the
     * product back after the tax update.
     */
    private var productId = 0L

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        server = StubServer().start()
        SignIn.signIn(app, server)
        // The insert returns the stored row, whose server-assigned "id" is what links the product
        // below to this category.
        val category = server.store.table("category").insert(jsonOf("name" to "Chairs", "discountPercentage" to 10))
        // Price 100 and tax 5 are the values the tests later expect in the unit cost and tax
        // fields, and code OAK-1 is the code the scan test looks for.
        productId = server.store.table("product").insert(
            jsonOf("name" to "Oak chair", "code" to "OAK-1", "price" to 100, "taxPercentage" to 5, "categoryId" to category["id"]),
        )["id"].asLong
        val entry = EntryPointAccessors.fromApplication(app, AppEntryPoint::class.java)
        // last() collects the flow to its end, so the business settings are cached before any
        // activity is built.
        runBlocking { entry.settingsRepository().fetchBusinessSettingsCache().last() }
    }

    @After
    fun tearDown() {
        // System properties outlive the test instance, so the scan code set by one test is cleared
        // here before the next test runs.
        System.clearProperty(GmsBarcodeScanning.CODE_PROPERTY)
        server.shutdown()
    }

    @Test
    fun addsALineWithQuantityAndTaxAndTheQuotationTotalFollows() {
        // setup() takes the activity through create, start and resume, so the amount-due text
        // already holds a value when it is read below.
        val make = Robolectric.buildActivity(
            MakeQuotationActivity::class.java,
            MakeQuotationActivity.getStartIntent(
                RuntimeEnvironment.getApplication(), MakeQuotationActivity.QuotationType.DEFAULT_MAKE_QUOTATION,
                fromSection = FromSection.QUOTATION,
            ),
        ).setup().get()
        // Kept only for the assertion message, so that a failure shows the total before and after.
        val totalBefore = make.binding.tvQuotationAmountDue.text.toString()

        make.binding.llQuotationAddProduct.performClick()
        // Popping the recorded start gives the exact intent the screen asked for; the same intent
        // goes back in receiveResult so the request matches.
        val addRequest = shadowOf(make).nextStartedActivityForResult.intent
        val add = Robolectric.buildActivity(AddQuotationProductActivity::class.java, addRequest).setup().get()

        // category, then product, each picked on its list screen
        add.binding.inputChooseCategory.performClick()
        val categoryRequest = shadowOf(add).nextStartedActivityForResult.intent
        val categories = Robolectric.buildActivity(CategoryListActivity::class.java, categoryRequest).setup().get()
        // The list loads from the server asynchronously, so the test polls until the one seeded
        // category has a row.
        await("the categories") { categories.binding.rvCategory.childCount == 1 }
        categories.binding.rvCategory.getChildAt(0).findViewById<View>(R.id.llCategory).performClick()
        // Delivers the list's result to the add screen as the system would; the idle that follows
        // lets the posted field updates run before the check.
        shadowOf(add).receiveResult(categoryRequest, shadowOf(categories).resultCode, shadowOf(categories).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Chairs", add.binding.inputChooseCategory.text.toString())

        add.binding.inputChooseProduct.performClick()
        val productRequest = shadowOf(add).nextStartedActivityForResult.intent
        val products = Robolectric.buildActivity(ProductListActivity::class.java, productRequest).setup().get()
        await("the products") { products.binding.rvProduct.childCount == 1 }
        // Unlike the category row, the product row is picked by clicking the row view itself.
        products.binding.rvProduct.getChildAt(0).performClick()
        shadowOf(add).receiveResult(productRequest, shadowOf(products).resultCode, shadowOf(products).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Oak chair", add.binding.inputChooseProduct.text.toString())
        // The seeded price of 100 shows with no decimal part.
        assertEquals("100", add.binding.inputUnitCost.text.toString())

        add.binding.inputQuantity.setText("3")
        // 18 differs from the product's seeded tax of 5, and that difference is what sends the
        // update to the server.
        add.binding.textInputPercentage.editText!!.setText("18")
        add.binding.btnAddProduct.performClick()
        // a tax other than the product's goes to the master product first
        await("the product update") { add.isFinishing }
        // The stored value is read as a string and compared as a number; a delta of 0.0 demands an
        // exact match.
        assertEquals(18.0, server.store.table("product").get(productId)!!.str("taxPercentage")!!.toDouble(), 0.0)
        val repository = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), AppEntryPoint::class.java).productRepository()
        // The local copy read through the repository must carry the new tax as well, not just the
        // server row.
        assertEquals(18f, runBlocking { repository.getProductById(productId).last().data!!.taxPercentage })

        val result = shadowOf(add).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
        // 102 is checked as it stands, as the request code the quotation screen gets back.
        assertEquals(102, result.getIntExtra("REQUEST_CODE", 0))
        // addRequest is reused so the result answers the request the quotation screen made.
        shadowOf(make).receiveResult(addRequest, Activity.RESULT_OK, result)
        shadowOf(Looper.getMainLooper()).idle()

        // 3 x 100 plus 18 % tax
        val total = make.binding.tvQuotationAmountDue.text.toString()
        // With 3 × 100 = 300 and 18 % of 300 = 54, the total is 354; contains keeps the check
        // independent of currency sign and decimals.
        assertTrue("$totalBefore -> $total", total.contains("354"))
        // Exactly one line must have reached the quotation's product list.
        assertEquals(1, make.binding.rvQuotationProduct.adapter!!.itemCount)
    }

    @Test
    fun theScanMenuItemFindsTheProductByItsCode() {
        // Syncs the server's products into the local store before the scan, so the code lookup has
        // the seeded product to find.
        runBlocking {
            EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), AppEntryPoint::class.java)
                .productRepository().getProductListRemote().last()
        }
        // the app setting isBarcodeScanEnable shows the menu item
        val scanSetting = App.usersBusinessSettings.appSettingsMap!!.getValue("isBarcodeScanEnable")
        // With the value "0", the scan item must be hidden.
        scanSetting.value = "0"
        // The bare Intent carries no update extras, unlike the edit test.
        val add = Robolectric.buildActivity(AddQuotationProductActivity::class.java, Intent()).setup().get()
        val toolbar = add.findViewById<Toolbar>(androidx.appcompat.R.id.action_bar)
        assertFalse(toolbar.menu.findItem(R.id.action_scan_qr_code).isVisible)
        scanSetting.value = "1"
        // invalidateOptionsMenu only schedules the rebuild; the idle runs it so the item's
        // visibility reflects "1".
        add.invalidateOptionsMenu()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(toolbar.menu.findItem(R.id.action_scan_qr_code).isVisible)

        // The code goes into the property before the click, so the scan started by the menu item
        // sees OAK-1.
        System.setProperty(GmsBarcodeScanning.CODE_PROPERTY, "OAK-1")
        shadowOf(add).clickMenuItem(R.id.action_scan_qr_code)

        // The lookup completes asynchronously; once the name appears, category, unit cost and tax
        // must have been filled from the same product, with tax 5 shown as "5.0".
        await("the scanned product") { add.binding.inputChooseProduct.text.toString() == "Oak chair" }
        assertEquals("Chairs", add.binding.inputChooseCategory.text.toString())
        assertEquals("100", add.binding.inputUnitCost.text.toString())
        assertEquals("5.0", add.binding.textInputPercentage.editText!!.text.toString())
    }

    @Test
    fun editingALineKeepsItsDiscountAndFieldValues() {
        // The line is built from the local copy: sync from the server, read the cache, and
        // single() asserts there is exactly one product.
        val line = runBlocking {
            val repository = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), AppEntryPoint::class.java)
                .productRepository()
            repository.getProductListRemote().last()
            repository.getProductListCache().last().data!!.single()
        }.let { item ->
            item.product!!.apply {
                // The line is given a category, quantity 2, a 10 % discount and two additional
                // field values before it is passed as the item to update.
                category = item.category
                quantity = 2.0
                discountPercentage = 10f
                additionalFields = """{"colour":"Walnut","warranty":"2"}"""
            }
        }
        // The extras use literal key strings, so any change to the activity's keys must be made
        // here as well.
        val intent = Intent(RuntimeEnvironment.getApplication(), AddQuotationProductActivity::class.java)
            .putExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE", true)
            .putExtra("com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_FOR_UPDATE", line)
            .putExtra("com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_INDEX_FOR_UPDATE", 0)
        val edit = Robolectric.buildActivity(AddQuotationProductActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The 10f discount of the line is shown as "10.0".
        assertEquals("10.0", edit.binding.inputDiscount.text.toString())
        // The second row of the form list is taken as the warranty field; it must be editable when
        // the line is edited.
        val warranty = edit.binding.rvFormView.getChildAt(1).findViewById<EditText>(R.id.inputTextNumeric)
        assertTrue(warranty.isEnabled)

        edit.binding.inputQuantity.setText("4")
        warranty.setText("3")
        // No await here: in this path the screen finishes on the click itself, unlike the first
        // test, whose tax change waits on the server.
        edit.binding.btnAddProduct.performClick()

        assertTrue(edit.isFinishing)
        val result = shadowOf(edit).resultIntent
        // The index passed in comes back unchanged, so the caller replaces the same line.
        assertEquals(0, result.getIntExtra("com.seldavik.quotationpro.EXTRA_PRODUCT_INDEX", -1))
        @Suppress("DEPRECATION")
        val product = result.getSerializableExtra("com.seldavik.quotationpro.EXTRA_PRODUCT") as ProductEntity
        assertEquals(4.0, product.quantity!!, 0.0)
        assertEquals(10f, product.discountPercentage)
        // Only warranty changes, from "2" to "3"; colour and the order of the keys are kept in the
        // JSON.
        assertEquals("""{"colour":"Walnut","warranty":"3"}""", product.additionalFields)
    }
}
