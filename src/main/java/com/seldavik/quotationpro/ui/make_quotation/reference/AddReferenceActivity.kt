/*
 * Edits a quotation's reference name and salesperson name on a screen that returns a result.
 * showScreen launches it through the caller's ActivityResultLauncher with the current names and
 * the update flag. onCreate reads those extras to pick the title and, on a fresh start only, to
 * fill the inputs. saveReference checks the inputs and returns the trimmed names with RESULT_OK.
 * Which inputs are visible is decided by AppSettingsUtils, both at creation and again after
 * onRestoreAppInstanceState.
 */
package com.seldavik.quotationpro.ui.make_quotation.reference

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.databinding.ActivityAddQuotationReferenceBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.utils.AppSettingsUtils
import com.seldavik.quotationpro.utils.Constants.Companion.EXTRA_IS_FOR_UPDATE
import com.seldavik.quotationpro.utils.Constants.Companion.EXTRA_REFERENCE_NAME
import com.seldavik.quotationpro.utils.Constants.Companion.EXTRA_SALES_PERSON_NAME
import com.seldavik.quotationpro.utils.Constants.Companion.REFERENCE_REQUEST_CODE
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.hideKeyboard
import com.seldavik.quotationpro.utils.extension.toEditable
import com.seldavik.quotationpro.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint

/**
 * Writes or changes the reference name and the salesperson name of a quotation. Each input shows
 * only when its app setting (isDisplayReferenceName / isDisplaySalesPersonName) is on; both names
 * go back to the caller with REQUEST_CODE 109.
 */
@AndroidEntryPoint(BaseActivity::class)
class AddReferenceActivity : Hilt_AddReferenceActivity<ActivityAddQuotationReferenceBinding>() {

    private var isFromEdit = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must be read before setupActionBar, which uses it to choose the title; it defaults
        // to false when the extra is absent.
        isFromEdit = intent.getBooleanExtra(EXTRA_IS_FOR_UPDATE, false)
        setupActionBar()
        setupUI()
        // A re-created screen keeps what the user typed.
        if (savedInstanceState == null) {
            // A missing extra becomes an empty input rather than null text.
            binding.inputReference.text = intent.getStringExtra(EXTRA_REFERENCE_NAME).orEmpty().toEditable()
            binding.inputSalesPersonName.text = intent.getStringExtra(EXTRA_SALES_PERSON_NAME).orEmpty().toEditable()
        }
        binding.btnSave.setOnClickListener { saveReference() }
    }

    private fun setupActionBar() {
        supportActionBar?.title = LocaleUtil.translate(
            getString(
                if (isFromEdit) R.string.add_reference_actionbar_title_update
                else R.string.add_reference_actionbar_title
            )
        )
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setupUI() {
        // Each input is made either visible or gone on every call, so calling this again after a
        // restore gives the same result.
        if (AppSettingsUtils.shouldDisplayReferenceName()) binding.textInputReference.visible()
        else binding.textInputReference.gone()
        if (AppSettingsUtils.shouldDisplaySalesPersonName()) binding.textInputSalesPersonName.visible()
        else binding.textInputSalesPersonName.gone()
    }

    private fun saveReference() {
        // A hidden input is not edited here, so its name goes back as it came.
        val referenceName = binding.inputReference.text.toString().trim()
        val salesPersonName = binding.inputSalesPersonName.text.toString().trim()
        // The settings are read again at save time, so the check matches the inputs currently
        // shown.
        val isReferenceShown = AppSettingsUtils.shouldDisplayReferenceName()
        val isSalesPersonShown = AppSettingsUtils.shouldDisplaySalesPersonName()
        // At least one shown input must hold non-blank text. With both inputs shown and both
        // blank, the error appears; with the salesperson input hidden and the reference set to
        // "ABC", the save goes through. Text in a hidden input never counts.
        if ((!isReferenceShown || referenceName.isEmpty()) && (!isSalesPersonShown || salesPersonName.isEmpty())) {
            showErrorMessage(message = LocaleUtil.translate(getString(R.string.add_reference_validation)))
            return
        }
        binding.btnSave.hideKeyboard()
        val intent = Intent()
        // Both keys are always put in the result, even when a value is empty.
        intent.putExtra(EXTRA_REFERENCE_NAME, referenceName)
        intent.putExtra(EXTRA_SALES_PERSON_NAME, salesPersonName)
        // The request code is sent under the literal key "REQUEST_CODE", not under a Constants
        // key, so a receiver has to read that exact string.
        intent.putExtra("REQUEST_CODE", REFERENCE_REQUEST_CODE)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onRestoreAppInstanceState() {
        // The settings are back after process death; show the inputs they allow.
        setupUI()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Leaving without saving returns RESULT_CANCELED, so the caller keeps its names.
        finish()
        return true
    }

    override fun createBinding(): ActivityAddQuotationReferenceBinding =
        ActivityAddQuotationReferenceBinding.inflate(layoutInflater)

    companion object {
        // The names are always sent, so callers pass an empty string when there is no name.
        fun showScreen(
            activityResult: ActivityResultLauncher<Intent>,
            context: Context,
            isFromEdit: Boolean,
            refName: String,
            salesName: String
        ) {
            val intent = Intent(context, AddReferenceActivity::class.java)
            intent.putExtra(EXTRA_IS_FOR_UPDATE, isFromEdit)
            intent.putExtra(EXTRA_REFERENCE_NAME, refName)
            intent.putExtra(EXTRA_SALES_PERSON_NAME, salesName)
            activityResult.launch(intent)
        }
    }
}
