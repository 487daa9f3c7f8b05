/*
 * Opens QuotationDetailActivity for a quotation saved through the quotation repository against a
 * StubServer, then checks the details shown and the PDF share intent. Setup runs in a required
 * order. A category and product 7 are inserted on the server, and the product list is pulled into
 * the app. Only then is the quotation saved, with one section row and one line for that product.
 * The id the server returns feeds the start intent, so every expected number and PDF name derives
 * from it.
 */
package com.seldavik.quotationpro.ui.quotation_list.detail

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.seldavik.quotationpro.await
import com.seldavik.quotationpro.di.AppEntryPoint
import com.seldavik.quotationpro.ui.quotation_list.FromSection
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
import stubs.server.StubServer
import stubs.server.jsonOf
import stubs.signin.SignIn

/** QuotationDetailActivity as MakeQuotationActivity opens it after a save, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class QuotationDetailActivityTest {
    private lateinit var server: StubServer
    /**
     * Set in setUp from the server's reply; it is 0 only before that.
     */
    private var quotationId = 0L

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        server = StubServer().start()
        SignIn.signIn(app, server)
        val entry = EntryPointAccessors.fromApplication(app, AppEntryPoint::class.java)
        // insert returns the stored row, and its generated id links the product to the category.
        val category = server.store.table("category").insert(jsonOf("name" to "Chairs"))
        server.store.table("product").insert(jsonOf("id" to 7, "name" to "Oak chair", "price" to 120.5, "categoryId" to category["id"]))
        // The product must be in the local cache before the quotation refers to productId 7.
        runBlocking { entry.productRepository().getProductListRemote().last() }
        // All values are strings; the items string holds a section row and a line of 2 × 120.5 =
        // 241.0 before tax.
        val fields = hashMapOf(
            "quotationDate" to "2025-03-01 10:00:00",
            "businessId" to "1",
            "customerId" to "1",
            "quotationItems" to """[{"isSection":1,"description":"Living room"},{"isSection":0,"productId":7,"quantity":2,"price":120.5,"amount":241.0,"totalAmount":284.38,"description":""}]""",
            "totalAmount" to "241.0",
            "isSkipSubscriptionVerification" to "false",
        )
        // Unwraps the flow's final resource down to the saved quotation's id; a null anywhere on
        // the way fails setup.
        quotationId = runBlocking { entry.quotationRepository().createUpdateQuotation(fields).last() }.data!!.data!!.quotation!!.id!!
    }

    @After
    fun tearDown() = server.shutdown()

    private fun launch(): QuotationDetailActivity {
        // The number is zero-padded to four digits, so id 3 would give "QT-0003.pdf".
        val intent = QuotationDetailActivity.getStartIntent(
            RuntimeEnvironment.getApplication(), quotationId, "QT-%04d.pdf".format(quotationId), true, "new", FromSection.QUOTATION,
        )
        return Robolectric.buildActivity(QuotationDetailActivity::class.java, intent).setup().get()
    }

    @Test
    fun showsTheSavedQuotationFromTheServer() {
        val activity = launch()
        val binding = activity.binding
        // The detail loads asynchronously; a non-empty number shows the load has finished.
        await("the quotation") { binding.labelQuotationNumber.text.isNotEmpty() }

        assertEquals("QT-%04d".format(quotationId), binding.labelQuotationNumber.text.toString())
        assertEquals("New", binding.labelQuotationStatus.text.toString())
        assertEquals("Ravi Kumar", binding.labelCustomerName.text.toString())
        assertEquals("QT-%04d.pdf".format(quotationId), binding.labelPdfName.text.toString())
        // Only "241" is checked, leaving the currency symbol and separators to the formatting.
        assertTrue(binding.labelTotalAmount.text.toString(), binding.labelTotalAmount.text.contains("241"))
        // One child per quotation item, the section row included.
        assertEquals(2, binding.llQuotationItems.childCount)
        val section = binding.llQuotationItems.getChildAt(0)
        assertEquals("Living room", section.findViewById<TextView>(android.R.id.text1).text.toString())
        val line = binding.llQuotationItems.getChildAt(1)
        assertEquals("Oak chair", line.findViewById<TextView>(android.R.id.text1).text.toString())
        // quantity × price = the amount before discount and tax
        val lineText = line.findViewById<TextView>(android.R.id.text2).text.toString()
        // The line reads as quantity, a multiplication sign, then the 241.00 amount with two
        // decimals.
        assertTrue(lineText, lineText.startsWith("2 × ") && lineText.endsWith("241.00"))
        assertEquals(View.VISIBLE, binding.rlFooter.visibility)
    }

    @Test
    fun sharePdfHandsThePdfToTheChooser() {
        val activity = launch()
        // The footer becomes visible only after the load, so sharing starts with the quotation in
        // place.
        await("the quotation") { activity.binding.rlFooter.visibility == View.VISIBLE }

        activity.binding.btnSharePdf.performClick()
        var started: Intent? = null
        // nextStartedActivity removes the intent it returns, so the first non-null result is kept
        // in started.
        await("the chooser") { shadowOf(activity).nextStartedActivity?.also { started = it } != null }

        // The share goes through a chooser that wraps a SEND intent.
        assertEquals(Intent.ACTION_CHOOSER, started!!.action)
        @Suppress("DEPRECATION")
        val send = started!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("application/pdf", send.type)
        @Suppress("DEPRECATION")
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        // The stream URI ends with the PDF name passed in the start intent.
        assertTrue(uri.toString(), uri.toString().endsWith("QT-%04d.pdf".format(quotationId)))
    }
}
