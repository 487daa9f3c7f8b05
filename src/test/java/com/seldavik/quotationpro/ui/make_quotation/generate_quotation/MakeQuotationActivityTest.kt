/*
 * Tests the quotation builder under Robolectric against a stub server whose business applies
 * discounts to the total. Helpers open the screen once its settings have loaded and run each
 * picker screen it starts, handing the picker's result back by hand. Product lines are injected
 * directly as the product screen would return them, and the bottom sheets are found through the
 * fragment manager. The tests cover a full save with worked totals, the missing-customer check,
 * the server's refusal at the free limit, editing and duplicating an existing quotation, and
 * saving a template from the home screen.
 */
package com.seldavik.quotationpro.ui.make_quotation.generate_quotation

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.await
import com.seldavik.quotationpro.data.model.local.business.SettingsMap
import com.seldavik.quotationpro.di.AppEntryPoint
import com.seldavik.quotationpro.findText
import com.seldavik.quotationpro.ui.base.BaseBottomSheet
import com.seldavik.quotationpro.ui.customer.CustomerListActivity
import com.seldavik.quotationpro.ui.home.HomeActivity
import com.seldavik.quotationpro.ui.make_quotation.manage_product.AddQuotationProductActivity
import com.seldavik.quotationpro.ui.quotation_list.FromSection
import com.seldavik.quotationpro.ui.quotation_list.detail.QuotationDetailActivity
import com.seldavik.quotationpro.ui.terms.TermsListActivity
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
import stubs.server.Store
import stubs.server.StubServer
import stubs.server.jsonOf
import stubs.server.long
import stubs.server.str
import stubs.signin.SignIn

/**
 * MakeQuotationActivity as the home screen opens it, the customer and terms
 * picked on their own screens, product lines as AddQuotationProductActivity hands them back, the
 * discount and other-charges sheets, then save -> quotation/create on the stub server.
 */
@RunWith(RobolectricTestRunner::class)
class MakeQuotationActivityTest {
    private lateinit var server: StubServer
    private lateinit var entry: AppEntryPoint
    /**
     * Fixed product ids let the lines be matched with the stored quotation items.
     */
    private val chairId = 7L
    private val tableId = 8L

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        server = StubServer().start()
        // the business gives the discount on the total (tax stays per item)
        server.store.setting("quotation", "discount_settings")!!.addProperty("value", "on_total")
        SignIn.signIn(app, server)
        // as after a fresh start: the screen loads the business settings itself
        App.usersBusinessSettings = SettingsMap()
        entry = EntryPointAccessors.fromApplication(app, AppEntryPoint::class.java)
        val category = server.store.table("category").insert(jsonOf("name" to "Furniture"))
        server.store.table("product").insert(jsonOf("id" to chairId, "name" to "Oak chair", "price" to 100, "taxPercentage" to 18, "categoryId" to category["id"]))
        server.store.table("product").insert(jsonOf("id" to tableId, "name" to "Tea table", "price" to 50, "taxPercentage" to 5, "categoryId" to category["id"]))
        // Collecting each flow to its end fills the local customer, terms and product caches that
        // the pickers and addLine read.
        runBlocking {
            entry.customerRepository().getCustomerListRemote().last()
            entry.termsRepository().fetchTermsListRemote().last()
            entry.productRepository().getProductListRemote().last()
        }
    }

    @After
    fun tearDown() = server.shutdown()

    private fun open(intent: Intent): MakeQuotationActivity {
        val activity = Robolectric.buildActivity(MakeQuotationActivity::class.java, intent).setup().get()
        // A click listener on the generate button is taken as the sign that settings have loaded,
        // so no test clicks before then.
        await("the business settings") { activity.binding.llQuotationGenerateQuotation.hasOnClickListeners() }
        return activity
    }

    private fun openNew() = open(
        MakeQuotationActivity.getStartIntent(
            RuntimeEnvironment.getApplication(), MakeQuotationActivity.QuotationType.DEFAULT_MAKE_QUOTATION,
            fromSection = FromSection.QUOTATION,
        )
    )

    /** Runs the screen [started] for, lets [act] pick on it, and hands its result back to [caller]. */
    private fun <A : Activity> answer(caller: MakeQuotationActivity, screen: Class<A>, act: (A) -> Unit) {
        val started = shadowOf(caller).nextStartedActivityForResult
        // Fails early if the caller started a different screen from the one expected.
        assertEquals(screen.name, started.intent.component!!.className)
        val picker = Robolectric.buildActivity(screen, started.intent).setup().get()
        act(picker)
        // A picker may finish asynchronously after act, so its result is read only once it is
        // finishing.
        await("${screen.simpleName} to finish") { picker.isFinishing }
        // The result is passed back by hand, then the looper is idled so the caller handles it
        // before the next step.
        shadowOf(caller).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun rowOf(list: RecyclerView, text: String): View {
        // findText returns the innermost view holding the text, so the list is polled until one
        // exists.
        await("the row '$text'") { list.childCount > 0 && findText(list, text) != null }
        var row = findText(list, text)!!
        // Climbing parents until the view is a direct child of the list gives the whole row rather
        // than the text inside it.
        while (row.parent !== list) row = row.parent as View
        return row
    }

    /** Picks [name] on the customer list that [row] opens. */
    private fun pickCustomer(activity: MakeQuotationActivity, name: String, row: View = activity.binding.llQuotationAddCustomer) {
        row.performClick()
        answer(activity, CustomerListActivity::class.java) { picker ->
            rowOf(picker.binding.rvCustomer, name).findViewById<View>(R.id.container).performClick()
        }
    }

    /** A line as AddQuotationProductActivity returns it: the product with the entered quantity. */
    private fun addLine(activity: MakeQuotationActivity, productId: Long, quantity: Double) {
        activity.binding.llQuotationAddProduct.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(AddQuotationProductActivity::class.java.name, started.intent.component!!.className)
        // The entity comes from the cache filled in setUp, and the quantity is set on it as the
        // line screen would.
        val product = runBlocking { entry.productRepository().getProductById(productId).last() }.data!!
        product.quantity = quantity
        // The extras mirror the line screen's result: request code 102, index -1 for a new line
        // instead of a replaced one, and not an update.
        val line = Intent()
            .putExtra("REQUEST_CODE", 102)
            .putExtra("com.seldavik.quotationpro.EXTRA_PRODUCT", product as java.io.Serializable)
            .putExtra("com.seldavik.quotationpro.EXTRA_PRODUCT_INDEX", -1)
            .putExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE", false)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, line)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun sheet(activity: FragmentActivity): View {
        var view: View? = null
        await("the sheet") {
            // The newest BaseBottomSheet whose view exists is taken; its view stays null until the
            // fragment has built it.
            view = activity.supportFragmentManager.fragments.filterIsInstance<BaseBottomSheet>().lastOrNull()?.view
            view != null
        }
        return view!!
    }

    /** Every screen [activity] started since the last call. */
    private fun started(activity: Activity): List<Intent> =
        generateSequence { shadowOf(activity).nextStartedActivityForResult?.intent }.toList()

    /**
     * Returns null while no snackbar is attached to the window.
     */
    private fun snackbarText(activity: Activity): String? =
        activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    @Test
    fun makeQuotationFromTheScreenSavesItOnTheServer() {
        val activity = openNew()

        pickCustomer(activity, "Ravi Kumar")
        addLine(activity, chairId, 2.0)   // 200, GST 18 %
        addLine(activity, tableId, 4.0)   // 200, GST 5 %
        // Both lines must show before the test moves on to terms.
        rowOf(activity.binding.rvQuotationProduct, "Oak chair")
        rowOf(activity.binding.rvQuotationProduct, "Tea table")

        activity.binding.llQuotationAddTerms.performClick()
        answer(activity, TermsListActivity::class.java) { picker ->
            rowOf(picker.binding.rvTerms, "Delivery within 15 working days of the order.").performClick()
            // fabDone confirms the ticked terms and finishes the picker, which answer waits for.
            picker.binding.fabDone.performClick()
        }
        rowOf(activity.binding.rvQuotationTerms, "Delivery within 15 working days of the order.")

        activity.binding.llQuotationAddDiscount.performClick()
        sheet(activity).apply {
            findViewById<Spinner>(R.id.spinnerDiscountType).setSelection(0)   // percentage
            findViewById<EditText>(R.id.inputDiscount).setText("10")
            findViewById<Button>(R.id.btnAddDiscount).performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()

        activity.binding.llQuotationOtherCharges.performClick()
        sheet(activity).apply {
            findViewById<EditText>(R.id.inputOtherChargeLabel).setText("Transport")
            findViewById<EditText>(R.id.inputOtherChargeAmount).setText("50")
            // The row toggles the box, so it is clicked only when unchecked; a click on an already
            // checked box would untick it.
            if (!findViewById<CheckBox>(R.id.cbIsTaxable).isChecked) findViewById<View>(R.id.llIsTaxable).performClick()
            findViewById<EditText>(R.id.inputOtherChargeTax).setText("18")
            findViewById<Button>(R.id.btnSave).performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()

        activity.binding.llQuotationGenerateQuotation.performClick()
        var detail: Intent? = null
        await("the detail screen") {
            // started() drains all intents since the last poll, and the detail screen's intent is
            // picked from among them.
            detail = started(activity).firstOrNull { it.component?.className == QuotationDetailActivity::class.java.name }
            detail != null
        }

        val stored = server.store.table("quotation").all().single()
        assertEquals(stored.long("id"), detail!!.extras!!.getLong("com.seldavik.quotationpro.EXTRA_QUOTATION_ID"))
        // 1 and 2 are the store ids of the picked customer and term.
        assertEquals("1", stored.str("customerId"))
        assertEquals("2", stored.str("termsIds"))
        val items = server.store.table("quotation_item").all().filter { it.long("quotationId") == stored.long("id") }
        // Items are stored in the order the lines were added.
        assertEquals(listOf(chairId, tableId), items.map { it.long("productId") })
        // 10 % off the 400 total, spread over the lines before their tax: 180 * 18 % + 180 * 5 %
        assertEquals(40.0, stored.str("totalDiscountAmount")!!.toDouble(), 1e-9)
        assertEquals(41.4, items.sumOf { it.str("taxAmount")!!.toDouble() }, 1e-9)
        assertEquals("Transport", stored.str("otherChargesLabel"))
        assertEquals(50.0, stored.str("otherCharges")!!.toDouble(), 1e-9)
        // The 50 transport charge taxed at 18 % gives 9.
        assertEquals(9.0, stored.str("otherChargesTaxAmount")!!.toDouble(), 1e-9)
        // 400 subtotal + 41.4 tax - 40 discount + 50 charge + 9 charge tax = 460.4.
        assertEquals(400.0 + 41.4 - 40.0 + 50.0 + 9.0, stored.str("totalAmount")!!.toDouble(), 1e-9)
        assertEquals("false", stored.str("isSkipSubscriptionVerification"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun saveWithoutACustomerShowsTheCheckAndSendsNothing() {
        val activity = openNew()
        addLine(activity, chairId, 1.0)

        activity.binding.llQuotationGenerateQuotation.performClick()
        // The missing-customer check appears as a snackbar, which is polled for.
        await("the message") { snackbarText(activity) != null }

        assertEquals("Please add customer", snackbarText(activity))
        assertTrue(server.store.table("quotation").all().isEmpty())
        assertTrue(started(activity).none { it.component?.className == QuotationDetailActivity::class.java.name })
    }

    @Test
    fun pastTheFreeCountTheServersRefusalIsShownAndNothingStored() {
        val users = server.store.table(Store.USER)
        val user = users.all().first { it.str("email") == SignIn.ADMIN }
        // Raising the admin's quotationCount to freeUsageCount puts the account at its free limit,
        // so the server refuses the next create.
        users.update(user.long("id"), jsonOf("quotationCount" to user.long("freeUsageCount")))
        val activity = openNew()
        pickCustomer(activity, "Lena Fischer")
        addLine(activity, chairId, 1.0)

        activity.binding.llQuotationGenerateQuotation.performClick()
        await("the refusal") { snackbarText(activity) != null }

        // The actual text is passed as the failure message, so a mismatch shows the whole refusal.
        assertTrue(snackbarText(activity)!!, snackbarText(activity)!!.startsWith("You have used all 5 free quotations"))
        // the whole refusal shows, not two lines of it
        assertEquals(Int.MAX_VALUE, activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).maxLines)
        assertTrue(server.store.table("quotation").all().isEmpty())
        assertTrue(started(activity).none { it.component?.className == QuotationDetailActivity::class.java.name })
    }

    @Test
    fun updateAndDuplicateFromTheDetailScreenOpenFilledInAndSave() {
        // The quotation is created through the repository: one chair line of 3 × 100 = 300, plus
        // 18 % tax (54) = 354.
        val fields = hashMapOf(
            "quotationDate" to "2025-03-01 10:00:00", "businessId" to "1", "customerId" to "1",
            "quotationItems" to """[{"isSection":0,"productId":$chairId,"quantity":3,"price":100.0,"amount":300.0,"totalAmount":354.0,"description":""}]""",
            "termsIds" to "1", "totalAmount" to "354.0", "otherChargesLabel" to "Transport", "otherCharges" to "50.0",
            "isOtherChargesTaxable" to "0", "isSkipSubscriptionVerification" to "false",
        )
        // The nested data wrappers are unwrapped to the created quotation's id.
        val id = runBlocking { entry.quotationRepository().createUpdateQuotation(fields).last() }.data!!.data!!.quotation!!.id!!

        // Duplicate runs first and adds a second quotation. The update then overwrites the
        // original, so the store holds two quotations after each pass.
        for (duplicate in listOf(true, false)) {
            val detailScreen = Robolectric.buildActivity(
                QuotationDetailActivity::class.java,
                QuotationDetailActivity.getStartIntent(RuntimeEnvironment.getApplication(), id, null, false, null, FromSection.QUOTATION),
            ).setup().get()
            await("the quotation") { detailScreen.binding.labelQuotationNumber.text.isNotEmpty() }
            shadowOf(detailScreen).clickMenuItem(if (duplicate) R.id.action_duplicate else R.id.action_edit)
            // The builder opens from the intent the detail screen recorded for its menu action.
            val activity = open(shadowOf(detailScreen).nextStartedActivityForResult.intent)
            val binding = activity.binding
            await("the lines") { binding.rvQuotationProduct.adapter!!.itemCount == 1 }
            await("the terms") { binding.rvQuotationTerms.adapter!!.itemCount == 1 }
            assertEquals("Ravi Kumar", binding.cardQuotationCustomerDetail.labelCustomerName.text.toString())
            assertEquals("Transport", binding.cardQuotationOtherCharges.labelOtherChargesLabel.text.toString())
            // An update keeps the original quotation number.
            if (!duplicate) assertEquals(detailScreen.binding.labelQuotationNumber.text.toString(), binding.tvQuotationNo.text.toString())

            // a duplicate saves as a new quotation; an update, with another customer, over the quotation
            if (!duplicate) pickCustomer(activity, "Lena Fischer", binding.cardQuotationCustomerDetail.container)
            binding.llQuotationGenerateQuotation.performClick()
            var detail: Intent? = null
            await("the detail screen") {
                detail = started(activity).firstOrNull { it.component?.className == QuotationDetailActivity::class.java.name }
                detail != null
            }
            val savedId = detail!!.extras!!.getLong("com.seldavik.quotationpro.EXTRA_QUOTATION_ID")
            assertEquals(2, server.store.table("quotation").all().size)
            // savedId equals the original id exactly when the pass is an update.
            assertEquals(!duplicate, savedId == id)
            // The duplicate keeps customer 1; the update switched to the second customer, id 2.
            assertEquals(if (duplicate) "1" else "2", server.store.table("quotation").get(savedId)!!.str("customerId"))
        }
    }

    @Test
    fun templateRowOfTheHomeScreenSavesATemplate() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        await("the template row") { findText(home.binding.llHomeRows, "New template") != null }
        var row = findText(home.binding.llHomeRows, "New template")!!
        // As in rowOf, climbing to the direct child of the home rows gives the clickable row.
        while (row.parent !== home.binding.llHomeRows) row = row.parent as View
        row.performClick()
        val activity = open(shadowOf(home).nextStartedActivityForResult.intent)
        // The action bar title shows the screen opened in template mode.
        assertEquals("New template", activity.supportActionBar!!.title.toString())
        pickCustomer(activity, "Ravi Kumar")
        addLine(activity, chairId, 1.0)

        activity.binding.llQuotationGenerateQuotation.performClick()
        // Only the stored row is awaited here, not a detail screen.
        await("the template on the server") { server.store.table("quotation").all().isNotEmpty() }

        // isTemplate is stored as the string "1".
        assertEquals("1", server.store.table("quotation").all().single().str("isTemplate"))
    }
}
