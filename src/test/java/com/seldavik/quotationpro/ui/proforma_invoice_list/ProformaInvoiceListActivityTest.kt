/*
 * Syncs the StubServer's proforma invoices into Room through the data-sync repository, then
 * launches ProformaInvoiceListActivity and reads each row's visible texts. Tests always sync
 * first, because the list reads only the local table. The second test deletes a row on the server
 * between two syncs, to check that a sync drops local rows the server no longer has.
 */
package com.seldavik.quotationpro.ui.proforma_invoice_list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.seldavik.quotationpro.await
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.di.AppEntryPoint
import com.seldavik.quotationpro.ui.proforma_invoice_list.list.ListAdapter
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
import stubs.server.StubServer
import stubs.signin.SignIn

/**
 * The proforma invoice list after the business-data sync (DataSyncRepository) has brought the stub
 * server's proforma invoices (stubs/server/data.json) into Room.
 */
@RunWith(RobolectricTestRunner::class)
class ProformaInvoiceListActivityTest {
    private lateinit var server: StubServer
    private lateinit var entry: AppEntryPoint

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        server = StubServer().start()
        SignIn.signIn(app, server)
        entry = EntryPointAccessors.fromApplication(app, AppEntryPoint::class.java)
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Collects the sync flow to its last emission and requires SUCCESS, so a failed sync stops the
     * test here instead of showing up as a wrong list.
     */
    private fun sync() = assertEquals(Status.SUCCESS, runBlocking { entry.dataSyncRepository().syncData().last() }.status)

    /** Each shown row as number, customer, amount (no-break spaces as spaces), status, salesperson. */
    private fun launchAndReadRows(expected: Int): List<List<String>> {
        val activity = Robolectric.buildActivity(ProformaInvoiceListActivity::class.java).setup().get()
        val list: RecyclerView = activity.binding.rvProformaInvoice
        // Rows appear only after Room emits and the RecyclerView lays them out, hence the wait;
        // the exact item-count check after it catches any extra rows.
        await("$expected rows") { list.childCount >= expected }
        assertEquals(expected, list.adapter!!.itemCount)
        return (0 until expected).map { i ->
            val row = (list.findViewHolderForAdapterPosition(i) as ListAdapter.InvoiceVH).itemBinding
            assertEquals(View.VISIBLE, row.cardInvoiceStatus.visibility)
            // Locale number formats can use U+00A0 or U+202F as separators, for example between
            // the amount and the euro sign, so both become plain spaces for comparison.
            listOf(row.labelInvoiceNo, row.labelCustomerName, row.labelInvoiceAmount, row.labelInvoiceStatus, row.labelSalespersonName)
                .map { it.text.toString().replace('\u00a0', ' ').replace('\u202f', ' ') }
        }
    }

    @Test
    fun showsTheSyncedProformaInvoicesWithCustomerAmountAndStatus() {
        sync()

        // The higher number comes first; "-" is shown where no salesperson is set.
        assertEquals(
            listOf(
                listOf("PI-0002", "Lena Fischer", "2.450,75 €", "Paid", "-"),
                listOf("PI-0001", "Ravi Kumar", "₹48,250.50", "Unpaid", "Vikram Shah"),
            ),
            launchAndReadRows(2),
        )
    }

    @Test
    fun aProformaInvoiceRemovedOnTheServerLeavesTheListAtTheNextSync() {
        sync()
        // Removing id 2 from the server's table means the next sync has to delete it locally.
        server.store.table("proforma_invoice").remove(2L)
        sync()

        assertEquals(listOf("PI-0001"), launchAndReadRows(1).map { it[0] })
    }
}
