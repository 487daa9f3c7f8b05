package com.seldavik.quotationpro.ui.make_quotation.addition_fields

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.remote.AdditionalFormFields
import com.seldavik.quotationpro.databinding.ActivityAdditionalQuotationFieldsBinding
import com.seldavik.quotationpro.utils.Constants
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.QuotationUtils
import com.seldavik.quotationpro.utils.formbuilder.FormAdapter
import com.seldavik.quotationpro.ui.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * AdditionalQuotationFieldsActivity is an activity that allows admin and sales-person to add or update additional fields for a quotation.
 * It inherits from BaseActivity and is annotated with @AndroidEntryPoint for Dagger Hilt dependency injection.
 * It uses ActivityAdditionalQuotationFieldsBinding for data binding.
 * The activity provides a list of additional fields that can be added or updated.
 */
@AndroidEntryPoint(BaseActivity::class)
class AdditionalQuotationFieldsActivity :
    Hilt_AdditionalQuotationFieldsActivity<ActivityAdditionalQuotationFieldsBinding>() {
    // A boolean variable to check if the fields are for update or add
    private var isForUpdateInfo = false

    // List of additional fields
    private var additionFieldsList: ArrayList<AdditionalFormFields>? = null

    // Adapter for the additional fields form
    private val additionalFieldsFormAdapter = FormAdapter(ArrayList())

    /**
     * The onCreate function is overridden from the parent class to set up the activity.
     * @param savedInstanceState An instance of the activity's saved state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getIntentData()
        setupActionBar()
        setupUI()
        bindViewEvent()
    }

    /**
     * The getIntentData function is used to get the data passed through the intent.
     */
    private fun getIntentData() {
        // If the extra or the whole extras bundle is missing, the screen opens in add mode.
        isForUpdateInfo = intent.extras?.getBoolean("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE") ?: false
        additionFieldsList = intent.extras?.let {
            // From API 33 on, the typed getSerializable overload is used. Only the outer ArrayList
            // type is checked, not the types of its elements.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable(
                    "com.seldavik.quotationpro.EXTRA_ADDITION_FIELDS_LIST",
                    ArrayList::class.java
                ) as ArrayList<AdditionalFormFields>?
            } else {
                // The safe cast gives null instead of throwing when the extra is missing or has
                // another type.
                it.getSerializable("com.seldavik.quotationpro.EXTRA_ADDITION_FIELDS_LIST") as? ArrayList<AdditionalFormFields>
            }
        }
    }

    /**
     * The setupActionBar function is used to set up the action bar.
     */
    private fun setupActionBar() {
        supportActionBar?.let { actionBar ->
            actionBar.title =
                if (isForUpdateInfo) LocaleUtil.translate(getString(R.string.add_quotation_addition_fields_actionbar_title_update)) else LocaleUtil.translate(
                    getString(R.string.add_quotation_addition_fields_actionbar_title)
                )
        }
        // Enable the home button in the action bar
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * The setupUI function is used to set up the user interface.
     */
    private fun setupUI() {
        if (isForUpdateInfo) {
            binding.btnAddFields.text = if (isForUpdateInfo) {
                getString(R.string.add_quotation_addition_fields_button_update)
            } else {
                getString(R.string.add_quotation_addition_fields_button_add)
            }
        }

        val additionsQuotationFieldList = QuotationUtils.getAdditionsQuotationFieldList()

        // When QuotationUtils returns null, the RecyclerView gets no adapter and the form stays
        // empty.
        if (additionsQuotationFieldList != null) {
            // A null list and an empty list both mean there are no earlier values, so every field
            // keeps the value QuotationUtils supplied.
            val isExistingList = !additionFieldsList.isNullOrEmpty()

            additionsQuotationFieldList.forEach {
                // Sales users can only edit fields enabled for them; a missing flag counts as enabled
                it.isEnabled = if (sessionManager.isAdmin()) true else (it.isEnableForSalesUser ?: 1) != 0
                if (isExistingList) {
                    // Values are copied across by matching key, and if keys repeat the first match
                    // wins. Fields with no match keep their value. Earlier entries whose key is
                    // not in the current field list never reach the form.
                    additionFieldsList?.find { fieldItem -> fieldItem.key == it.key }?.let { existingData ->
                        it.value = existingData.value
                    }
                }
            }

            binding.rvFormView.apply {
                layoutManager = LinearLayoutManager(this@AdditionalQuotationFieldsActivity)
                // This declares that adapter changes never resize the RecyclerView itself, so item
                // updates can skip a full relayout.
                setHasFixedSize(true)
                adapter = additionalFieldsFormAdapter
            }
            // The values are merged before setData, so the first bind already shows them.
            additionalFieldsFormAdapter.setData(additionsQuotationFieldList)
        }
    }

    /**
     * The bindViewEvent function is used to bind view events.
     * It sets up the click listener for the add additional fields button.
     */
    private fun bindViewEvent() {
        binding.btnAddFields.setOnClickListener {
            val intent = Intent()
            // The result uses the same extra key as the launch intent, so the caller reads the
            // edited list back under the key it sent. The cast throws ClassCastException if
            // getAdditionFields does not return an ArrayList.
            intent.putExtra(
                "com.seldavik.quotationpro.EXTRA_ADDITION_FIELDS_LIST",
                additionalFieldsFormAdapter.getAdditionFields() as ArrayList<AdditionalFormFields>
            )
            intent.putExtra("REQUEST_CODE", Constants.ADDITION_FIELDS_REQUEST_CODE)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * The onRestoreAppInstanceState function rebuilds the user interface when the app state is restored.
     */
    override fun onRestoreAppInstanceState() {
        // Runs setupUI again, which reloads the field list and re-merges the values from the
        // intent.
        setupUI()
    }

    /**
     * The onSupportNavigateUp function is overridden from the parent class to handle the navigation up action.
     * It is used to finish the activity when the back button is pressed in the action bar.
     * @return True if the up navigation is successful, false otherwise.
     */
    override fun onSupportNavigateUp(): Boolean {
        // Finishing without setResult delivers RESULT_CANCELED, so no edited list is returned.
        finish()
        return true
    }

    /**
     * The createBinding function is used to create the binding object for the activity.
     * @return The created binding object.
     */
    override fun createBinding(): ActivityAdditionalQuotationFieldsBinding =
        ActivityAdditionalQuotationFieldsBinding.inflate(layoutInflater)

    companion object {
        /**
         * The showScreen function is used to show the AdditionalQuotationFieldsActivity.
         * @param activityResult The ActivityResultLauncher for starting the activity.
         * @param context The context to start the activity in.
         * @param isForUpdate A boolean indicating whether the fields are for update.
         * @param additionFieldsList The list of additional fields.
         */
        fun showScreen(
            activityResult: ActivityResultLauncher<Intent>,
            context: Context,
            isForUpdate: Boolean,
            additionFieldsList: ArrayList<AdditionalFormFields>?
        ) {
            val intent = Intent(context, AdditionalQuotationFieldsActivity::class.java)
            intent.putExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE", isForUpdate)
            // A null list is allowed, and the screen then opens with no earlier values.
            intent.putExtra("com.seldavik.quotationpro.EXTRA_ADDITION_FIELDS_LIST", additionFieldsList)
            activityResult.launch(intent)
        }
    }
}
