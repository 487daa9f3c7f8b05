/*
 * Signs in as the inventory manager and caches the business settings. It then builds
 * AdditionalStockInFieldsActivity from a plain intent and checks that the single configured field
 * can be edited, typed into and returned. The result intent carries a request code and a
 * serializable list of AdditionalFormFields, each pairing a field key with its typed value.
 */
package com.seldavik.quotationpro.ui.inventory.stock_manage.additional_fields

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

/** The stock-in's custom fields (stub server inventory setting txnAdditionalFields: vehicleNo). */
@RunWith(RobolectricTestRunner::class)
class AdditionalStockInFieldsActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        server = StubServer().start()
        SignIn.signIn(app, server, SignIn.INVENTORY_MANAGER)
        // The form's fields come from the cached inventory setting named in the class comment, so
        // the settings are cached before the activity starts.
        runBlocking {
            EntryPointAccessors.fromApplication(app, AppEntryPoint::class.java).settingsRepository().fetchBusinessSettingsCache().last()
        }
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun theFieldCanBeTypedAndGoesBack() {
        val intent = Intent(RuntimeEnvironment.getApplication(), AdditionalStockInFieldsActivity::class.java)
        val activity = Robolectric.buildActivity(AdditionalStockInFieldsActivity::class.java, intent).setup().get()
        // Idling the main looper lets the form list bind its row before the row is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The first child is vehicleNo, the only field configured.
        val vehicleNo = activity.binding.rvFormView.getChildAt(0).findViewById<EditText>(R.id.inputText)
        assertTrue(vehicleNo.isEnabled)

        vehicleNo.setText("KA01AB1234")
        // The result is set as soon as the button is clicked. Nothing goes to the server, so no
        // wait is needed.
        activity.binding.btnAddFields.performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        // The result carries 105 as its request code.
        assertEquals(105, result.getIntExtra("REQUEST_CODE", 0))
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val fields = result.getSerializableExtra("com.seldavik.quotationpro.EXTRA_ADDITION_FIELDS_LIST") as ArrayList<AdditionalFormFields>
        // Exactly one pair comes back, made of the field's key and the typed text.
        assertEquals(listOf("vehicleNo" to "KA01AB1234"), fields.map { it.key to it.value })
    }
}
