/*
 * Drives the attachment list and manage screens under Robolectric against a stub server. Rows are
 * seeded straight into the store's attachment table, and signIn also caches the business settings
 * before any screen is built. Child screens are never launched by the system: each test takes the
 * started-for-result intent from the shadow, builds that activity itself, and passes its result
 * back with receiveResult, so the list refreshes only when the test delivers the result. The rows
 * helper forces a measure and layout pass so every adapter position has a bound view to read.
 * Assertions check both the titles on screen and the stub store's attachment and quotation tables.
 */
package com.seldavik.quotationpro.ui.attachment

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.await
import com.seldavik.quotationpro.data.model.local.attachment.AttachmentEntity
import com.seldavik.quotationpro.di.AppEntryPoint
import com.seldavik.quotationpro.ui.make_quotation.generate_quotation.MakeQuotationActivity
import com.seldavik.quotationpro.ui.make_quotation.generate_quotation.MakeQuotationViewModel
import com.seldavik.quotationpro.ui.quotation_list.FromSection
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

/** The attachment library and picking attachments for a quotation, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class AttachmentListActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer().start()
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * The default email is the admin account. The sales test passes another one.
     */
    private fun signIn(email: String = SignIn.ADMIN) {
        val app = RuntimeEnvironment.getApplication()
        SignIn.signIn(app, server, email)
        val entry = EntryPointAccessors.fromApplication(app, AppEntryPoint::class.java)
        // The settings are cached into Room before any activity is built, so screens created
        // afterwards read them from the cache.
        runBlocking { entry.settingsRepository().fetchBusinessSettingsCache().last() }
    }

    private fun addOnServer(vararg titles: String): List<Long> = titles.map {
        // Each seeded row is a link attachment. The row returned by insert carries the generated
        // id, and long("id")!! fails the test if it is missing.
        server.store.table("attachment").insert(jsonOf("title" to it, "type" to "link", "linkUrl" to "https://example.com")).long("id")!!
    }

    /**
     * setup() takes the activity through create, start and resume, so its first load begins at
     * once.
     */
    private fun openList(): AttachmentListActivity = Robolectric.buildActivity(
        AttachmentListActivity::class.java, AttachmentListActivity.getStartIntent(RuntimeEnvironment.getApplication()),
    ).setup().get()

    /**
     * The shimmer placeholder goes to GONE when loading ends, so the tests use it as the "loaded"
     * signal.
     */
    private fun AttachmentListActivity.loaded() = binding.shimmerFrameLayout.visibility == View.GONE

    /** The rows on screen, laid out. */
    private fun AttachmentListActivity.rows(): List<View> = rows(binding.rvAttachment)

    private fun rows(list: RecyclerView): List<View> {
        // Robolectric does not lay views out by itself. An exact 1080 by 4000 pass gives the
        // RecyclerView room to bind every row of these short lists, so
        // findViewHolderForAdapterPosition is non-null for each position. A list taller than 4000
        // pixels would fail on the !!.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /**
     * Titles are read in adapter order, which is the displayed order.
     */
    private fun AttachmentListActivity.titles() = rows().map { it.findViewById<TextView>(R.id.labelAttachmentTitle).text.toString() }

    @Test
    fun anAdminCreatesEditsAndRemovesAnAttachment() {
        signIn()
        val list = openList()
        await("the list") { list.loaded() }
        // The add button is shown for an admin.
        assertEquals(View.VISIBLE, list.binding.fbAddAttachment.visibility)

        list.binding.fbAddAttachment.performClick()
        // The add button starts ManageAttachmentActivity for a result. The shadow records that
        // intent, and the next line builds the activity from it.
        val createIntent = shadowOf(list).nextStartedActivityForResult.intent
        val create = Robolectric.buildActivity(ManageAttachmentActivity::class.java, createIntent).setup().get()
        create.binding.inputName.setText("Brochure")
        // Spinner position 0 must be the link type: inputLink is filled next, and the server row's
        // type is asserted to be link.
        create.binding.spinnerAttachmentType.setSelection(0)
        create.findViewById<EditText>(R.id.inputLink).setText("https://example.com/brochure")
        create.binding.btnAddAttachment.performClick()
        // The create screen finishes only after its save, so the store can be read once this wait
        // ends.
        await("the create") { create.isFinishing }

        val row = server.store.table("attachment").all().single()
        assertEquals("Brochure", row.str("title"))
        assertEquals("link", row.str("type"))
        assertEquals("https://example.com/brochure", row.str("linkUrl"))
        assertEquals(Activity.RESULT_OK, shadowOf(create).resultCode)
        // The list does not reload until the create's result is handed back here.
        shadowOf(list).receiveResult(createIntent, Activity.RESULT_OK, shadowOf(create).resultIntent)
        await("the new row") { list.loaded() && list.titles() == listOf("Brochure") }

        list.rows().single().findViewById<View>(R.id.imgEditIcon).performClick()
        val editIntent = shadowOf(list).nextStartedActivityForResult.intent
        val edit = Robolectric.buildActivity(ManageAttachmentActivity::class.java, editIntent).setup().get()
        // The edit intent carries the row, so the form opens already filled.
        assertEquals("Brochure", edit.binding.inputName.text.toString())
        edit.binding.inputName.setText("Brochure 2025")
        edit.binding.btnUpdateAttachment.performClick()
        await("the update") { edit.isFinishing }

        assertEquals("Brochure 2025", server.store.table("attachment").get(row.long("id"))!!.str("title"))
        shadowOf(list).receiveResult(editIntent, Activity.RESULT_OK, shadowOf(edit).resultIntent)
        // The row's title changes from Brochure to Brochure 2025 only once the edit result is
        // delivered.
        await("the edited row") { list.loaded() && list.titles() == listOf("Brochure 2025") }

        list.rows().single().findViewById<View>(R.id.imgEditIcon).performClick()
        val updateIntent = shadowOf(list).nextStartedActivityForResult.intent
        val manage = Robolectric.buildActivity(ManageAttachmentActivity::class.java, updateIntent).setup().get()
        // Remove asks for confirmation first. The positive button of the latest dialog confirms
        // it.
        manage.binding.btnRemoveAttachment.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        await("the remove") { manage.isFinishing }

        assertNull(server.store.table("attachment").get(row.long("id")))
        shadowOf(list).receiveResult(updateIntent, Activity.RESULT_OK, shadowOf(manage).resultIntent)
        // The list ends empty, which is why rows() returns no views.
        await("the empty list") { list.loaded() && list.rows().isEmpty() }
    }

    @Test
    fun searchFiltersByTitleAndSortTogglesBetweenAToZAndZToA() {
        // Seeded before sign-in and opening, so the first load shows all three in insert order.
        addOnServer("Warranty card", "Brochure", "Assembly guide")
        signIn()
        val list = openList()
        await("the list") { list.loaded() && list.rows().size == 3 }
        // Clicking llQuotation leaves all three rows in place.
        list.binding.llQuotation.performClick()
        assertEquals(3, list.rows().size)

        // The search "R" matches regardless of case: "Warranty card" and "Brochure" contain r,
        // "Assembly guide" has none. The filter keeps load order.
        list.binding.inputSearch.setText("R")
        assertEquals(listOf("Warranty card", "Brochure"), list.titles())
        val sort = shadowOf(list).optionsMenu.findItem(R.id.action_sort)
        // The first sort gives A to Z over the filtered rows; the second gives Z to A.
        list.onOptionsItemSelected(sort)
        assertEquals(listOf("Brochure", "Warranty card"), list.titles())
        list.onOptionsItemSelected(sort)
        assertEquals(listOf("Warranty card", "Brochure"), list.titles())

        // After the search is cleared, a third sort gives A to Z over all three rows. So the
        // toggle keeps alternating across the search change.
        list.binding.inputSearch.setText("")
        list.onOptionsItemSelected(sort)
        assertEquals(listOf("Assembly guide", "Brochure", "Warranty card"), list.titles())
    }

    @Test
    fun pickingTwoAttachmentsForAQuotationReturnsThemAndTheQuotationSendsTheirIds() {
        // The ids come back in insert order, so ids[0] is Brochure and ids[2] is Warranty card.
        val ids = addOnServer("Brochure", "Price list", "Warranty card")
        signIn()
        val app = RuntimeEnvironment.getApplication()
        val make = Robolectric.buildActivity(MakeQuotationActivity::class.java, MakeQuotationActivity.getStartIntent(
            app, MakeQuotationActivity.QuotationType.DEFAULT_MAKE_QUOTATION, fromSection = FromSection.QUOTATION,
        )).setup().get()
        // The attachment button starts the list for a result. The list is then built from that
        // intent, which puts it in picking mode.
        make.binding.llAddAttachment.performClick()
        val pickIntent = shadowOf(make).nextStartedActivityForResult.intent
        val list = Robolectric.buildActivity(AttachmentListActivity::class.java, pickIntent).setup().get()
        await("the list") { list.loaded() && list.rows().size == 3 }
        // The add button is hidden while picking.
        assertEquals(View.GONE, list.binding.fbAddAttachment.visibility)

        // Select all toggles: the first click checks every row and the second clears every row.
        list.binding.llSelectAll.performClick()
        assertTrue(list.rows().all { it.findViewById<CheckBox>(R.id.cbTermSelection).isChecked })
        list.binding.llSelectAll.performClick()
        assertTrue(list.rows().none { it.findViewById<CheckBox>(R.id.cbTermSelection).isChecked })
        // A row tap selects that row, so only positions 0 and 2 are picked.
        list.rows()[0].performClick()
        list.rows()[2].performClick()
        list.binding.fabDone.performClick()

        assertTrue(list.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(list).resultCode)
        val result = shadowOf(list).resultIntent
        // The result carries 112 as its request code, next to the picked list.
        assertEquals(112, result.getIntExtra("REQUEST_CODE", 0))
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val picked = result.getSerializableExtra("com.seldavik.quotationpro.EXTRA_ATTACHMENTS") as ArrayList<AttachmentEntity>
        // The picked entities keep row order, here ids[0] and then ids[2].
        assertEquals(listOf(ids[0], ids[2]), picked.map { it.id })

        shadowOf(make).receiveResult(pickIntent, Activity.RESULT_OK, result)
        // Idling the main looper lets the quotation screen show the returned attachments before
        // its list is laid out.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Brochure", "Warranty card"),
            rows(make.binding.rvAttachment).map { it.findViewById<TextView>(R.id.labelAttachmentTitle).text.toString() })
        val viewModel = ViewModelProvider(make)[MakeQuotationViewModel::class.java]
        // The save is called on the view model directly, skipping the screen's button. The test
        // then waits for a quotation row to appear.
        viewModel.createUpdateQuotation()
        await("the quotation") { server.store.table("quotation").all().isNotEmpty() }
        // The server stores the picked ids joined by a comma and a space.
        assertEquals("${ids[0]}, ${ids[2]}", server.store.table("quotation").all().single().str("attachmentIds"))
    }

    @Test
    fun aSalesUserSeesNoAddButtonAndNoEditIcon() {
        addOnServer("Brochure")
        // Here the sales user is signed in instead of the admin.
        signIn(SignIn.SALES_USER)
        val list = openList()
        await("the list") { list.loaded() && list.rows().size == 1 }

        assertEquals(View.GONE, list.binding.fbAddAttachment.visibility)
        // No add menu item exists for a sales user, and no row shows an edit icon.
        assertNull(shadowOf(list).optionsMenu.findItem(R.id.menuAdd))
        assertEquals(View.GONE, list.rows().single().findViewById<View>(R.id.imgEditIcon).visibility)
    }
}
