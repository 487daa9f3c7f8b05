/*
 * Checks the form builder's round trip for additional quotation fields. The fields are configured
 * as JSON in the quotation settings, rows are bound and filled in through FormAdapter, and values
 * are saved and restored by field key. Settings go straight into the static
 * App.usersBusinessSettings, which QuotationUtils reads, and they are reset after each test. With
 * the plain Application configured, the app's own class never starts. Rows are inflated into a
 * themed FrameLayout and filled in directly, without an activity.
 */
package com.seldavik.quotationpro.utils

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.business.BusinessSettingsEntity
import com.seldavik.quotationpro.data.model.local.business.SettingsMap
import com.seldavik.quotationpro.data.model.remote.AdditionalFormFields
import com.seldavik.quotationpro.utils.Constants.BusinessSettingsGroupKeys.Quotation
import com.seldavik.quotationpro.utils.formbuilder.FormAdapter
import com.seldavik.quotationpro.utils.formbuilder.viewholder.SpinnerViewHolder
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Values typed into the form builder's rows, saved as the screens save them and read back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FormFieldValuesTest {

    @After
    fun clearSettings() {
        // A fresh empty SettingsMap, so no field configuration carries into the next test.
        App.usersBusinessSettings = SettingsMap()
    }

    /**
     * Depth-first search: returns the view itself if it is an EditText, otherwise the first
     * EditText found among its children in order, otherwise null.
     */
    private fun View.firstEditText(): EditText? = when (this) {
        is EditText -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).firstEditText() }
        else -> null
    }

    @Test
    fun typedValuesAreSavedByKeyAndMergedBackIntoTheConfiguredFields() {
        // Four field kinds: a string, an int, a currency-tax JSON field with 18 % tax added, and
        // an enum whose options are separated by "||".
        val fieldsJson = """[
            {"key":"site","label":"Site","type":"string"},
            {"key":"floors","label":"Floors","type":"int"},
            {"key":"transport","label":"Transport","type":"json","subType":"currencyTax","taxPercentage":"18","operation":"plus"},
            {"key":"finish","label":"Finish","type":"enum","options":"Matt || Gloss"}
        ]"""
        App.usersBusinessSettings = SettingsMap(
            quotationSettingsMap = mapOf(
                Quotation.General.ADDITIONAL_QUOTATION_FIELDS to BusinessSettingsEntity(
                    key = Quotation.General.ADDITIONAL_QUOTATION_FIELDS, group = "quotation", value = fieldsJson
                )
            )
        )
        val fields = QuotationUtils.getAdditionsQuotationFieldList()!!
        // Ids are assigned by position, starting at 1.
        assertEquals(listOf(1L, 2L, 3L, 4L), fields.map { it.id })
        assertEquals(listOf("Matt", "Gloss"), fields[3].spinnerOptions)

        val adapter = FormAdapter(ArrayList())
        adapter.setData(fields)
        // The app theme lets the inflated row layouts resolve their theme attributes.
        val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val typed = listOf("North block", "4", "1500")
        // typed has three entries; position 3 is the spinner, which takes no text, so typed is
        // never read past its end.
        for (position in 0 until adapter.itemCount) {
            val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position))
            adapter.onBindViewHolder(holder, position)
            // Selecting index 0 picks "Matt", the first option.
            if (holder is SpinnerViewHolder) holder.binding.spinner.setSelection(0)
            else holder.itemView.firstEditText()!!.setText(typed[position])
        }
        assertEquals(listOf("North block", "4", "1500", "Matt"), adapter.getAdditionFields().map { it.value })

        // A product line keeps its values as one JSON object keyed by field key ...
        val productJson = JSONObject().apply { adapter.getAdditionFields().forEach { put(it.key, it.value) } }.toString()
        // parseJson turns the product's JSON object back into a map from field key to value.
        assertEquals(
            mapOf("site" to "North block", "floors" to "4", "transport" to "1500", "finish" to "Matt"),
            CommonUtils.parseJson(JSONObject(productJson))
        )
        // ... while a saved quotation keeps a currency-tax field as its amount and tax.
        val quotationJson = """{"site":"North block","floors":"4","transport":"{\"taxAmount\":270,\"amount\":1500.0}","finish":"Matt"}"""
        // A fresh field list, so every value comes from the JSON; the currency-tax entry restores
        // its amount, 1500.0.
        val restored = QuotationUtils.updateAdditionalFormFieldsValue(QuotationUtils.getAdditionsQuotationFieldList()!!, quotationJson)!!
        assertEquals(listOf("North block", "4", "1500.0", "Matt"), restored.map { it.value })
        // 1500 plus its 270 tax (18 % of 1500) gives 1770.
        assertEquals(1770.0, QuotationUtils.calculateAdditionFieldsValues(restored).totalSum, 1e-9)
    }

    @Test
    fun aRowBoundAgainWritesOnlyIntoItsNewField() {
        // Two plain string fields with ids 0 and 1.
        val fields = listOf("site", "city").mapIndexed { index, key ->
            AdditionalFormFields(index.toLong(), key, key, "string", null, null, null, null, null, null, null, 1)
        }
        val adapter = FormAdapter(ArrayList())
        adapter.setData(fields)
        val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        holder.itemView.firstEditText()!!.setText("North block")
        // The recycled row now shows the second field.
        adapter.onBindViewHolder(holder, 1)
        // Typing after the rebind must reach only the second field, while the first keeps the text
        // typed before.
        holder.itemView.firstEditText()!!.setText("Pune")

        assertEquals(listOf("North block", "Pune"), adapter.getAdditionFields().map { it.value })
    }
}
