/*
 * Exercises the product-section headings screen against a StubServer, after signing in and caching
 * business settings. addHeading opens the bottom sheet from the add button, types a title, saves
 * it and returns the sheet, so a test can inspect the sheet's dialog afterwards. The saved
 * headings sit in the server's "app" setting "itemHeadingsData" as a JSON array string. One test
 * adds a heading, is refused a duplicate and then picks the row as the screen's result; the other
 * recreates the screen while the sheet is open.
 */
package com.seldavik.quotationpro.ui.make_quotation.productsections

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.await
import com.seldavik.quotationpro.di.AppEntryPoint
import com.seldavik.quotationpro.findText
import com.seldavik.quotationpro.ui.base.BaseBottomSheet
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import stubs.server.str
import stubs.signin.SignIn

/** Product-section headings saved to the stub server's app settings, then picked. */
@RunWith(RobolectricTestRunner::class)
class ProductSectionListActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        server = StubServer().start()
        SignIn.signIn(app, server)
        // Settings are fetched before the screen is built, so the screen starts from the cached
        // values.
        runBlocking {
            EntryPointAccessors.fromApplication(app, AppEntryPoint::class.java).settingsRepository().fetchBusinessSettingsCache().last()
        }
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun addsAHeadingTheServerHoldsAndRejectsADuplicate() {
        val activity = Robolectric.buildActivity(ProductSectionListActivity::class.java).setup().get()

        addHeading(activity, "Kitchen")
        // The save goes to the server, so the test polls for the row instead of relying on one
        // idle.
        await("the saved heading") { activity.binding.rvProductSections.childCount == 1 }
        // The server holds the headings as a JSON array string.
        assertEquals("""["Kitchen"]""", server.store.setting("app", "itemHeadingsData")!!.str("value"))

        // The same title is saved a second time.
        val sheet = addHeading(activity, "Kitchen")
        // The message is found by its text anywhere under the sheet dialog's window.
        assertNotNull(findText(sheet.dialog!!.window!!.decorView, "Section Title already exists!"))
        // The refused duplicate leaves the server's value unchanged.
        assertEquals("""["Kitchen"]""", server.store.setting("app", "itemHeadingsData")!!.str("value"))
        // The sheet is dismissed and the looper idled so it is gone before the list row is
        // clicked.
        sheet.dismiss()
        shadowOf(Looper.getMainLooper()).idle()

        activity.binding.rvProductSections.getChildAt(0).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // 113 is checked as it stands, as the request code in the result.
        assertEquals(113, shadowOf(activity).resultIntent.getIntExtra("REQUEST_CODE", 0))
        assertEquals("Kitchen", shadowOf(activity).resultIntent.getStringExtra("com.seldavik.quotationpro.EXTRA_SECTION_TITLE"))
    }

    @Test
    fun aSheetShowingWhenTheScreenIsRecreatedClosesInsteadOfCrashing() {
        val controller = Robolectric.buildActivity(ProductSectionListActivity::class.java).setup()
        // The sheet is open when the recreate happens.
        controller.get().binding.fbAddProductSection.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // After the recreate, no BaseBottomSheet remains in the new activity's fragment manager.
        assertTrue(controller.get().supportFragmentManager.fragments.none { it is BaseBottomSheet })
        // A fresh add on the recreated screen still saves and lists the heading.
        addHeading(controller.get(), "Kitchen")
        await("the saved heading") { controller.get().binding.rvProductSections.childCount == 1 }
    }

    private fun addHeading(activity: ProductSectionListActivity, title: String): BaseBottomSheet {
        activity.binding.fbAddProductSection.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails the test unless exactly one sheet is attached.
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<BaseBottomSheet>().single()
        sheet.requireView().findViewById<EditText>(R.id.inputSectionTitle).setText(title)
        sheet.requireView().findViewById<View>(R.id.btnSave).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return sheet
    }
}
