/*
 * Tests the transaction detail screen under Robolectric against a stub server. Setup posts a
 * stock-in of 4 units of product 11 straight to the server and records the id the server stored
 * for it. The test opens that transaction from the list and checks the header, line and
 * custom-field values. It then removes the transaction through the confirmation dialog and checks
 * that the screen returns to the inventory home with the back stack cleared. Finally it checks
 * that the stored transaction is gone and that the product's stock is back to zero.
 */
package com.seldavik.quotationpro.ui.inventory.transaction.detail

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.await
import com.seldavik.quotationpro.di.AppEntryPoint
import com.seldavik.quotationpro.findText
import com.seldavik.quotationpro.ui.inventory.home.InventoryHomeActivity
import com.seldavik.quotationpro.ui.inventory.transaction.list.TransactionListActivity
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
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
import stubs.signin.SignIn

/** A stock-in the server holds, opened from the transaction list, shown and then removed from its detail screen. */
@RunWith(RobolectricTestRunner::class)
class TransactionDetailActivityTest {
    private lateinit var server: StubServer
    /**
     * Id of the seeded transaction, read from the store after the create call, so the list's
     * intent can be matched against it.
     */
    private var transactionId = 0L

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        server = StubServer().start()
        val token = SignIn.signIn(app, server, SignIn.INVENTORY_MANAGER)
        server.store.table("product").insert(jsonOf("id" to 11, "name" to "Oak plank", "price" to 40))
        // Collecting the settings flow to its end fills the business settings cache before any
        // screen reads it.
        runBlocking { EntryPointAccessors.fromApplication(app, AppEntryPoint::class.java).settingsRepository().fetchBusinessSettingsCache().last() }
        // a stock-in recorded earlier, as the stock screen sends it
        val form = FormBody.Builder()
            .add("txnDate", "2025-03-01 10:00:00").add("txnType", "inward").add("supplierId", "1")
            .add("referenceNumber", "GRN-7").add("notes", "Back door")
            .add("transactionItems", """[{"id":null,"productId":11,"quantity":4.0,"additionalFields":"{\"batch\":\"B-12\"}"}]""")
            .add("additionalFields", """{"vehicleNo":"KA01AB1234"}""")
            .build()
        // The stock-in goes straight to the create endpoint with the signed-in token.
        // transactionItems and additionalFields are JSON strings, and each item's own
        // additionalFields is an escaped JSON string nested inside.
        val request = Request.Builder().url(server.baseUrl + "inventory/transaction/create")
            .header("AUTH-TOKEN", token.token!!).post(form).build()
        // execute() blocks until the server answers; the response is closed at once because only
        // the stored row is used.
        OkHttpClient().newCall(request).execute().close()
        // single() fails the setup unless exactly one transaction was stored.
        transactionId = server.store.table("inventory_transaction").all().single().long("id")!!
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun showsAStoredTransactionAndDeletesIt() {
        // opened from the transaction list, its default caller
        val list = Robolectric.buildActivity(TransactionListActivity::class.java, TransactionListActivity.getStartIntent(RuntimeEnvironment.getApplication())).setup().get()
        // The list loads asynchronously, so its first row is polled for before it is read or
        // clicked.
        await("the transaction list") { list.binding.rvTransaction.findViewHolderForAdapterPosition(0) != null }
        assertEquals("GRN-7", list.binding.rvTransaction.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.labelReferenceNo).text.toString())
        list.binding.rvTransaction.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = shadowOf(list).nextStartedActivity
        // With 0 as the default, a missing EXTRA_ID extra fails this check.
        assertEquals(transactionId, intent.getLongExtra("com.seldavik.quotationpro.EXTRA_ID", 0))
        val activity = Robolectric.buildActivity(TransactionDetailActivity::class.java, intent).setup().get()
        val binding = activity.binding
        // The type label stays empty until the transaction arrives, so it serves as the loaded
        // signal.
        await("the transaction") { binding.labelTransactionType.text.isNotEmpty() }

        assertEquals("Stock In", binding.labelTransactionType.text.toString())
        // The names are read from the stub server's records; the form only sent supplierId 1.
        assertEquals("Arun Mehta", binding.cardCustomerDetail.labelCustomerName.text.toString())
        assertEquals("GRN-7", binding.cardRefNoAndNotes.labelRefNo.text.toString())
        assertEquals("Back door", binding.cardRefNoAndNotes.labelNotes.text.toString())
        assertEquals("Meera Iyer", binding.labelSalespersonName.text.toString())
        await("the line") { binding.rvProduct.findViewHolderForAdapterPosition(0) != null }
        assertEquals(1, binding.rvProduct.adapter!!.itemCount)
        assertEquals(View.VISIBLE, binding.rlFooter.visibility)
        // the custom field shows under its heading
        assertEquals(View.VISIBLE, binding.cardAdditionFields.container.visibility)
        // The transaction-level field is found by its value in the additional-fields list, which
        // fills after the card shows, hence the poll.
        await("the custom field") { findText(binding.cardAdditionFields.rvAdditionFields, "KA01AB1234") != null }

        binding.btnRemove.performClick()
        // The remove button only raises this dialog; getLatestDialog returns it so its positive
        // button can be pressed.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // nothing is removed before the user confirms
        assertEquals(1, server.store.table("inventory_transaction").all().size)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        var home: Intent? = null
        // nextStartedActivity is consumed on read, so the first non-null intent is kept in home
        // rather than read twice; the delete is asynchronous, hence the polling.
        await("back to the inventory home") { shadowOf(activity).nextStartedActivity?.also { home = it } != null }
        assertEquals(InventoryHomeActivity::class.java.name, home!!.component!!.className)
        // CLEAR_TOP must be set so the home screen is not stacked on top of the old inventory
        // screens.
        assertTrue(home!!.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        assertTrue(activity.isFinishing)
        assertTrue(server.store.table("inventory_transaction").all().isEmpty())
        // Removing the stock-in takes back its 4 units of product 11, leaving that inventory row
        // at 0.0.
        assertEquals(0.0, server.store.table("inventory").all().single { it.long("productId") == 11L }.get("quantity").asDouble, 0.0)
    }
}
