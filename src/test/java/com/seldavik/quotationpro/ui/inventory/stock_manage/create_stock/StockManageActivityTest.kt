/*
 * Records a stock-in end to end as the inventory manager against a stub server. setUp seeds two
 * timber products with fixed ids 11 and 12, caches the settings, fetches the products into Room,
 * and keeps them sorted by id with their categories attached. openStockInFromHome waits for the
 * inventory home's sync and opens its first card. pickSupplier, addLine and enterReference each
 * take the stock screen's started-for-result intent and feed a result back: a real child activity
 * for the supplier and reference screens, and a hand-built intent for a product line. The first
 * test checks the transaction, its lines and the stock in the store; the second shows that a
 * missing reference number stops the save.
 */
package com.seldavik.quotationpro.ui.inventory.stock_manage.create_stock

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.seldavik.quotationpro.await
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.di.AppEntryPoint
import com.seldavik.quotationpro.findText
import com.seldavik.quotationpro.ui.inventory.home.InventoryHomeActivity
import com.seldavik.quotationpro.ui.inventory.home.InventoryHomeViewModel
import com.seldavik.quotationpro.ui.inventory.stock_manage.ref_notes.AddRefNoAndNotesActivity
import com.seldavik.quotationpro.ui.inventory.supplier.SupplierListActivity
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
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer
import stubs.server.jsonOf
import stubs.server.long
import stubs.server.str
import stubs.signin.SignIn

/**
 * A stock-in recorded from the inventory home by the inventory manager, through the supplier
 * picker, two product lines and the reference-number screen, to the stub server.
 */
@RunWith(RobolectricTestRunner::class)
class StockManageActivityTest {
    private lateinit var server: StubServer
    /**
     * Sorted by id, so products[0] is product 11 and products[1] is product 12.
     */
    private lateinit var products: List<ProductEntity>

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        server = StubServer().start()
        SignIn.signIn(app, server, SignIn.INVENTORY_MANAGER)
        val timber = server.store.table("category").insert(jsonOf("name" to "Timber"))
        server.store.table("product").insert(jsonOf("id" to 11, "name" to "Oak plank", "price" to 40, "categoryId" to timber["id"]))
        server.store.table("product").insert(jsonOf("id" to 12, "name" to "Teak beam", "price" to 95, "categoryId" to timber["id"]))
        val entry = EntryPointAccessors.fromApplication(app, AppEntryPoint::class.java)
        // Runs in order: settings, then a remote product fetch that fills Room, then the cache
        // read. apply copies each row's category onto its product, since the cache returns them
        // side by side.
        products = runBlocking {
            entry.settingsRepository().fetchBusinessSettingsCache().last()
            entry.productRepository().getProductListRemote().last()
            entry.productRepository().getProductListCache().last().data!!
        }.sortedBy { it.product!!.id }.map { item -> item.product!!.apply { category = item.category } }
    }

    @After
    fun tearDown() = server.shutdown()

    /** The inventory home syncs the suppliers into Room; its stock-in card opens the stock screen. */
    private fun openStockInFromHome(): StockManageActivity {
        val home = Robolectric.buildActivity(
            InventoryHomeActivity::class.java, InventoryHomeActivity.getStartIntent(RuntimeEnvironment.getApplication())
        ).setup().get()
        val homeViewModel = ViewModelProvider(home)[InventoryHomeViewModel::class.java]
        // The sync must succeed first, because the supplier picker later reads suppliers that the
        // sync put in Room.
        await("the inventory sync") { homeViewModel.syncInventoryDataResult.value?.status == Status.SUCCESS }
        // Card 0 is the stock-in card. It starts the stock screen with a plain start, not for a
        // result.
        home.binding.rvHomeCard.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = shadowOf(home).nextStartedActivity
        return Robolectric.buildActivity(StockManageActivity::class.java, intent).setup().get()
    }

    private fun pickSupplier(stock: StockManageActivity) {
        stock.binding.llAddCustomer.performClick()
        val request = shadowOf(stock).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(SupplierListActivity::class.java, request.intent).setup().get()
        // Waits until the first supplier row is bound. Clicking it picks that supplier, which the
        // main test expects to have id 1.
        await("the suppliers") { picker.binding.rvSupplier.findViewHolderForAdapterPosition(0) != null }
        picker.binding.rvSupplier.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The picker's own result code and intent are passed back unchanged.
        shadowOf(stock).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    /** A line as the stock-line screen hands it back. */
    private fun addLine(stock: StockManageActivity, product: ProductEntity, quantity: Double) {
        stock.binding.llAddProduct.performClick()
        val request = shadowOf(stock).nextStartedActivityForResult
        // This intent has the same shape as the stock-line screen's result: request code 102, the
        // product and a not-for-update flag. copy() keeps the test's product list unchanged while
        // quantity is set, and category is set again on the copy.
        val line = Intent().putExtra("REQUEST_CODE", 102)
            .putExtra("com.seldavik.quotationpro.EXTRA_PRODUCT", product.copy().apply { this.quantity = quantity; category = product.category })
            .putExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE", false)
        shadowOf(stock).receiveResult(request.intent, Activity.RESULT_OK, line)
    }

    private fun enterReference(stock: StockManageActivity, refNo: String, notes: String) {
        stock.binding.llAddRefNoAndNotes.performClick()
        val request = shadowOf(stock).nextStartedActivityForResult
        // The reference screen is built for real, so its own save decides the result.
        val screen = Robolectric.buildActivity(AddRefNoAndNotesActivity::class.java, request.intent).setup().get()
        screen.binding.inputRefNo.setText(refNo)
        screen.binding.inputNotes.setText(notes)
        screen.binding.btnSave.performClick()
        shadowOf(stock).receiveResult(request.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    @Test
    fun recordsAStockInOfTwoProductsFromASupplier() {
        val stock = openStockInFromHome()
        pickSupplier(stock)
        addLine(stock, products[0], 5.0)
        addLine(stock, products[1], 2.0)
        enterReference(stock, "GRN-101", "Morning delivery")
        // The customer card shows the picked supplier's name.
        assertEquals("Arun Mehta", stock.binding.cardCustomerDetail.labelCustomerName.text.toString())

        stock.binding.buttonGenerate.performClick()
        // The save ends with a dialog, so once it appears the server call has returned.
        await("the saved transaction") { ShadowDialog.getLatestDialog() is AlertDialog }

        val transaction = server.store.table("inventory_transaction").all().single()
        assertEquals("inward", transaction.str("txnType"))
        // supplierId 1 is the first supplier row that was picked.
        assertEquals(1L, transaction.long("supplierId"))
        assertEquals("GRN-101", transaction.str("referenceNumber"))
        assertEquals("Morning delivery", transaction.str("notes"))
        // Only this transaction's lines are kept, mapped from productId to quantity. Quantities
        // are stored as text and parsed.
        val lines = server.store.table("inventory_transaction_item").all()
            .filter { it.long("transactionId") == transaction.long("id") }
            .associate { it.long("productId") to it.str("quantity")!!.toDouble() }
        assertEquals(mapOf(11L to 5.0, 12L to 2.0), lines)
        // Product 11 ends with 5.0 and product 12 with 2.0, the same as the lines, which shows the
        // stock-in added exactly those amounts.
        val stockOf = server.store.table("inventory").all().associate { it.long("productId") to it.str("quantity")!!.toDouble() }
        assertEquals(mapOf(11L to 5.0, 12L to 2.0), stockOf)

        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming the dialog and idling the main looper lets the stock screen finish.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(stock.isFinishing)
    }

    @Test
    fun stockInWithoutAReferenceNumberIsRefused() {
        val stock = openStockInFromHome()
        pickSupplier(stock)
        addLine(stock, products[0], 5.0)

        stock.binding.buttonGenerate.performClick()
        // findText searches the window's view tree for the refusal message.
        await("the refusal") { findText(stock.window.decorView, "Enter a reference number.") != null }

        // A short real sleep, then idling the looper, gives any late request time to land before
        // the store is checked to be empty.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(server.store.table("inventory_transaction").all().isEmpty())
        // The screen stays open after the refusal.
        assertTrue(!stock.isFinishing)
    }
}
