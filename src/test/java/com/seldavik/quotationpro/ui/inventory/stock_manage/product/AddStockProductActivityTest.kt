/*
 * Tests the stock-in line screen end to end under Robolectric against a stub server that holds one
 * product in one category. The stock screen starts the line screen, the line screen starts the
 * product picker, and each result is handed back up the chain by hand. The test checks that the
 * picked product and its category fill the form. It also checks that the returned entity carries
 * the typed quantity, and that the stock screen then lists exactly one row.
 */
package com.seldavik.quotationpro.ui.inventory.stock_manage.product

import android.app.Activity
import android.os.Looper
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.await
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.di.AppEntryPoint
import com.seldavik.quotationpro.ui.inventory.stock_manage.StockTransactionType
import com.seldavik.quotationpro.ui.inventory.stock_manage.create_stock.StockManageActivity
import com.seldavik.quotationpro.ui.product.list.ProductListActivity
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import stubs.server.jsonOf
import stubs.signin.SignIn

/** A stock line picked from all products, with its quantity, handed back to the stock screen. */
@RunWith(RobolectricTestRunner::class)
class AddStockProductActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // signIn is given the server, so the server is started first; each test gets a fresh one,
        // shut down in tearDown.
        server = StubServer().start()
        SignIn.signIn(app, server, SignIn.INVENTORY_MANAGER)
        // The product links to the category through the id that insert returns, which is why the
        // picked line later carries the Timber category.
        val timber = server.store.table("category").insert(jsonOf("name" to "Timber"))
        server.store.table("product").insert(jsonOf("id" to 11, "name" to "Oak plank", "price" to 40, "categoryId" to timber["id"]))
        val entry = EntryPointAccessors.fromApplication(app, AppEntryPoint::class.java)
        // last() collects each flow to completion, so the settings and product list are in the
        // local cache before any screen opens.
        runBlocking {
            entry.settingsRepository().fetchBusinessSettingsCache().last()
            entry.productRepository().getProductListRemote().last()
        }
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun returnsALineWithItsQuantity() {
        val app = RuntimeEnvironment.getApplication()
        val stock = Robolectric.buildActivity(
            StockManageActivity::class.java,
            StockManageActivity.getStartIntent(app, stockTransactionType = StockTransactionType.STOCK_IN)
        ).setup().get()
        stock.binding.llAddProduct.performClick()
        // Robolectric only records a start-for-result, so the recorded intent is used to build the
        // line screen and is kept so the result can be delivered later.
        val lineRequest = shadowOf(stock).nextStartedActivityForResult
        val screen = Robolectric.buildActivity(AddStockProductActivity::class.java, lineRequest.intent).setup().get()

        shadowOf(screen).clickMenuItem(R.id.action_view_all_product)
        val productRequest = shadowOf(screen).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(ProductListActivity::class.java, productRequest.intent).setup().get()
        // The picker's list fills asynchronously, so its first row is polled for before it is
        // clicked.
        await("the products") { picker.binding.rvProduct.findViewHolderForAdapterPosition(0) != null }
        picker.binding.rvProduct.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Results are not routed between separately built activities, so the picker's code and
        // intent are delivered by hand; idling the looper then lets the form fill.
        shadowOf(screen).receiveResult(productRequest.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Timber", screen.binding.inputChooseCategory.text.toString())
        assertEquals("Oak plank", screen.binding.inputChooseProduct.text.toString())

        screen.binding.inputQuantity.setText("3")
        screen.binding.btnAddProduct.performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val result = shadowOf(screen).resultIntent
        // The result carries request code 102 as an extra, beside the entity with id 11, quantity
        // 3.0 and the picked category.
        assertEquals(102, result.getIntExtra("REQUEST_CODE", 0))
        @Suppress("DEPRECATION")
        val line = result.getSerializableExtra("com.seldavik.quotationpro.EXTRA_PRODUCT") as ProductEntity
        assertEquals(11L, line.id)
        assertEquals(3.0, line.quantity!!, 0.0)
        assertEquals("Timber", line.category?.name)

        // The same result goes on to the stock screen, which must then show one product row.
        shadowOf(stock).receiveResult(lineRequest.intent, Activity.RESULT_OK, result)
        await("the line") { stock.binding.rvProduct.findViewHolderForAdapterPosition(0) != null }
        assertEquals(1, stock.binding.rvProduct.adapter!!.itemCount)
    }
}
