/*
 * Edits a quotation's subject on a screen that returns a result. showScreen launches it through
 * the caller's ActivityResultLauncher with the current subject and the update flag. onCreate uses
 * the flag for the title and fills the input only on a fresh start. saveSubject rejects a blank
 * subject and otherwise returns the trimmed text with RESULT_OK before closing.
 */
package com.seldavik.quotationpro.ui.make_quotation.subject

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.databinding.ActivityAddQuotationSubjectBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.utils.Constants.Companion.EXTRA_IS_FOR_UPDATE
import com.seldavik.quotationpro.utils.Constants.Companion.EXTRA_QUOTATION_SUBJECT
import com.seldavik.quotationpro.utils.Constants.Companion.SUBJECT_REQUEST_CODE
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.extension.hideKeyboard
import com.seldavik.quotationpro.utils.extension.toEditable
import dagger.hilt.android.AndroidEntryPoint

/**
 * Writes or changes the subject of a quotation. The subject goes back to the caller with
 * REQUEST_CODE 104 under the key it was sent with.
 */
@AndroidEntryPoint(BaseActivity::class)
class AddQuotationSubjectActivity : Hilt_AddQuotationSubjectActivity<ActivityAddQuotationSubjectBinding>() {

    private var isFromEdit = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must be read before setupActionBar, which uses it to choose the title; it defaults
        // to false when the extra is absent.
        isFromEdit = intent.getBooleanExtra(EXTRA_IS_FOR_UPDATE, false)
        setupActionBar()
        // A re-created screen keeps what the user typed.
        if (savedInstanceState == null) {
            // A missing extra becomes an empty input.
            binding.inputSubject.text = intent.getStringExtra(EXTRA_QUOTATION_SUBJECT).orEmpty().toEditable()
        }
        binding.btnSave.setOnClickListener { saveSubject() }
    }

    private fun setupActionBar() {
        supportActionBar?.title = LocaleUtil.translate(
            getString(
                if (isFromEdit) R.string.add_quotation_subject_actionbar_title_update
                else R.string.add_quotation_subject_actionbar_title
            )
        )
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun saveSubject() {
        val subject = binding.inputSubject.text.toString().trim()
        // Whitespace alone counts as empty after the trim, so "  " is rejected and the screen
        // stays open.
        if (subject.isEmpty()) {
            showErrorMessage(message = LocaleUtil.translate(getString(R.string.add_quotation_subject_validation)))
            return
        }
        // The keyboard is hidden before finish so it does not stay open over the caller.
        binding.inputSubject.hideKeyboard()
        val intent = Intent()
        intent.putExtra(EXTRA_QUOTATION_SUBJECT, subject)
        // The request code is sent under the literal key "REQUEST_CODE", not under a Constants
        // key, so a receiver has to read that exact string.
        intent.putExtra("REQUEST_CODE", SUBJECT_REQUEST_CODE)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Leaving without saving returns RESULT_CANCELED, so the caller keeps its subject.
        finish()
        return true
    }

    override fun createBinding(): ActivityAddQuotationSubjectBinding =
        ActivityAddQuotationSubjectBinding.inflate(layoutInflater)

    companion object {
        // The subject goes out under EXTRA_QUOTATION_SUBJECT, the same key the saved subject comes
        // back under.
        fun showScreen(
            activityResult: ActivityResultLauncher<Intent>,
            context: Context,
            isFromEdit: Boolean,
            subject: String
        ) {
            val intent = Intent(context, AddQuotationSubjectActivity::class.java)
            intent.putExtra(EXTRA_IS_FOR_UPDATE, isFromEdit)
            intent.putExtra(EXTRA_QUOTATION_SUBJECT, subject)
            activityResult.launch(intent)
        }
    }
}
