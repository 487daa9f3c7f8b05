/*
 * Tests the quotation custom-fields screen as a sales user, with the business settings cached from
 * a stub server. The test checks that the screen shows one row per configured field, with validity
 * editable and delivery disabled. It then edits the validity, saves, and checks that the returned
 * list keeps the field order. The disabled field comes back with its empty value.
 */
package com.seldavik.quotationpro.ui.make_quotation.addition_fields

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.remote.AdditionalFormFields
import com.seldavik.quotationpro.di.AppEntryPoint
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
import stubs.signin.SignIn

/** The quotation's custom fields (stub server settings: validity for sales users, delivery admin only). */
@RunWith(RobolectricTestRunner::class)
class AdditionalQuotationFieldsActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        server = StubServer().start()
        SignIn.signIn(app, server, SignIn.SALES_USER)
        runBlocking {
            // last() blocks until the settings are cached, because the screen builds its rows from
            // them.
            EntryPointAccessors.fromApplication(app, AppEntryPoint::class.java).settingsRepository().fetchBusinessSettingsCache().last()
        }
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun returnsTheEditedValuesAndASalesUserCannotEditADisabledField() {
        val intent = Intent(RuntimeEnvironment.getApplication(), AdditionalQuotationFieldsActivity::class.java)
            .putExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE", false)
        val activity = Robolectric.buildActivity(AdditionalQuotationFieldsActivity::class.java, intent).setup().get()
        // Idling lets the rows bind before they are counted.
        shadowOf(Looper.getMainLooper()).idle()
        val rows = activity.binding.rvFormView
        assertEquals(2, rows.childCount)

        // Validity renders in the numeric input and delivery in the plain text input, so each is
        // found by its own id.
        val validity = rows.getChildAt(0).findViewById<EditText>(R.id.inputTextNumeric)
        val delivery = rows.getChildAt(1).findViewById<EditText>(R.id.inputText)
        // 30 is the default the stub settings give the validity field.
        assertEquals("30", validity.text.toString())
        assertTrue(validity.isEnabled)
        // Delivery is admin-only in the stub settings, so it is disabled for this sales user.
        assertFalse(delivery.isEnabled)

        validity.setText("45")
        activity.binding.btnAddFields.performClick()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        // The result carries request code 105 as an extra beside the field list.
        assertEquals(105, result.getIntExtra("REQUEST_CODE", 0))
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val fields = result.getSerializableExtra("com.seldavik.quotationpro.EXTRA_ADDITION_FIELDS_LIST") as ArrayList<AdditionalFormFields>
        // Order follows the rows; the untouched disabled field comes back with an empty value.
        assertEquals(listOf("validity" to "45", "delivery" to ""), fields.map { it.key to it.value })
    }
}
