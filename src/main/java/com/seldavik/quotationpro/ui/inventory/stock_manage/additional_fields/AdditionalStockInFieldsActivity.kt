/*
 * Takes the caller's field values from the intent and copies them, matched by key, onto the
 * inventory field template from InventoryUtils. It then hands the merged fields to a FormAdapter.
 * Save reads the edited fields back from the adapter and returns them under the same extra key the
 * caller launched with, so showScreen and the caller's result handler share one key. setupForm
 * runs on create and again from onRestoreAppInstanceState.
 */
package com.seldavik.quotationpro.ui.inventory.stock_manage.additional_fields

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.remote.AdditionalFormFields
import com.seldavik.quotationpro.databinding.ActivityInventoryStockInAdditionalFieldsBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.utils.Constants
import com.seldavik.quotationpro.utils.InventoryUtils
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.formbuilder.FormAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * The custom fields of a stock transaction (the inventory setting txnAdditionalFields) as a form,
 * filled with the values the caller sent; the edited list goes back with REQUEST_CODE 105.
 */
@AndroidEntryPoint(BaseActivity::class)
class AdditionalStockInFieldsActivity :
    Hilt_AdditionalStockInFieldsActivity<ActivityInventoryStockInAdditionalFieldsBinding>() {

    /**
     * This flag changes only the title and the button text; the form and the result are the same
     * either way.
     */
    private var isForUpdateInfo = false
    /**
     * Null when the caller sent no list; the template's own values are then shown unchanged.
     */
    private var additionFieldsList: ArrayList<AdditionalFormFields>? = null
    /**
     * Created empty and filled by setupForm; save reads its current fields.
     */
    private val additionalFieldsFormAdapter = FormAdapter(ArrayList())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra keys used here must match the ones written in showScreen.
        isForUpdateInfo = intent.getBooleanExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE", false)
        // API 33 and later use the typed getter; older versions use the deprecated one with a safe
        // cast. A missing or non-list extra gives null either way, and the element type is then
        // assumed by an unchecked cast.
        additionFieldsList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("com.seldavik.quotationpro.EXTRA_ADDITION_FIELDS_LIST", ArrayList::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("com.seldavik.quotationpro.EXTRA_ADDITION_FIELDS_LIST") as? ArrayList<*>
        } as ArrayList<AdditionalFormFields>?
        supportActionBar?.apply {
            title = LocaleUtil.translate(
                getString(
                    if (isForUpdateInfo) R.string.add_inventory_addition_fields_actionbar_title_update
                    else R.string.add_inventory_addition_fields_actionbar_title
                )
            )
            setDisplayHomeAsUpEnabled(true)
        }
        // Without the update flag, the button keeps the text set by the layout.
        if (isForUpdateInfo) binding.btnAddFields.text = getString(R.string.add_inventory_addition_fields_button_update)
        binding.rvFormView.apply {
            layoutManager = LinearLayoutManager(this@AdditionalStockInFieldsActivity)
            setHasFixedSize(true)
            adapter = additionalFieldsFormAdapter
        }
        setupForm()
        // The adapter's fields are returned without any validation.
        binding.btnAddFields.setOnClickListener {
            val intent = Intent()
            intent.putExtra(
                "com.seldavik.quotationpro.EXTRA_ADDITION_FIELDS_LIST",
                ArrayList(additionalFieldsFormAdapter.getAdditionFields())
            )
            intent.putExtra("REQUEST_CODE", Constants.ADDITION_FIELDS_REQUEST_CODE)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /** The field template, with each value the caller already has for a field's key. */
    private fun setupForm() {
        // With no template the form stays empty, and the caller's values are not shown.
        val fields = InventoryUtils.additionsFieldList ?: return
        // Values are written into the template's own objects, so the shared InventoryUtils list
        // keeps them afterwards. For example, with template keys batch and expiry and a caller
        // list holding batch = "B7", batch shows "B7" and expiry keeps the template value. Caller
        // keys that are not in the template are dropped.
        fields.forEach { field ->
            additionFieldsList?.find { it.key == field.key }?.let { field.value = it.value }
        }
        additionalFieldsFormAdapter.setData(fields)
    }

    override fun onRestoreAppInstanceState() {
        // The settings are back after process death; rebuild the form from them.
        setupForm()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Leaving without saving returns RESULT_CANCELED, so the caller keeps its values.
        finish()
        return true
    }

    override fun createBinding(): ActivityInventoryStockInAdditionalFieldsBinding =
        ActivityInventoryStockInAdditionalFieldsBinding.inflate(layoutInflater)

    companion object {
        // additionsFieldsList may be null; the launched screen then shows the template's own
        // values.
        fun showScreen(
            activityResult: ActivityResultLauncher<Intent>,
            context: Context,
            isForUpdate: Boolean,
            additionsFieldsList: ArrayList<AdditionalFormFields>?
        ) {
            val intent = Intent(context, AdditionalStockInFieldsActivity::class.java)
            intent.putExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE", isForUpdate)
            intent.putExtra("com.seldavik.quotationpro.EXTRA_ADDITION_FIELDS_LIST", additionsFieldsList)
            activityResult.launch(intent)
        }
    }
}
