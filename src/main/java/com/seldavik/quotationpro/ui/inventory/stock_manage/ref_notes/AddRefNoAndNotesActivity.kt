/*
 * Launched through showScreen with an ActivityResultLauncher. The same EXTRA_STOCK_REF_NO and
 * EXTRA_STOCK_NOTES keys carry the values in and carry the trimmed values back out, so the caller
 * reads them back under the keys it wrote. The inputs are filled from the intent only on the first
 * create, and save refuses an empty reference number.
 */
package com.seldavik.quotationpro.ui.inventory.stock_manage.ref_notes

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.databinding.ActivityInventoryRefNoAndNotesBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.utils.Constants.Companion.EXTRA_IS_FOR_UPDATE
import com.seldavik.quotationpro.utils.Constants.Companion.EXTRA_STOCK_NOTES
import com.seldavik.quotationpro.utils.Constants.Companion.EXTRA_STOCK_REF_NO
import com.seldavik.quotationpro.utils.Constants.Companion.REFERENCE_NO_AND_NOTES
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.extension.hideKeyboard
import com.seldavik.quotationpro.utils.extension.toEditable
import dagger.hilt.android.AndroidEntryPoint

/**
 * Writes or changes the reference number (required) and the notes of a stock transaction; both go
 * back to the caller with REQUEST_CODE 110.
 */
@AndroidEntryPoint(BaseActivity::class)
class AddRefNoAndNotesActivity : Hilt_AddRefNoAndNotesActivity<ActivityInventoryRefNoAndNotesBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.apply {
            // EXTRA_IS_FOR_UPDATE only chooses between the two titles.
            title = LocaleUtil.translate(
                getString(
                    if (intent.getBooleanExtra(EXTRA_IS_FOR_UPDATE, false)) R.string.add_inventory_ref_no_and_notes_actionbar_title_update
                    else R.string.add_inventory_ref_no_and_notes_actionbar_title
                )
            )
            setDisplayHomeAsUpEnabled(true)
        }
        // A re-created screen keeps what the user typed.
        if (savedInstanceState == null) {
            // A missing extra becomes an empty field through orEmpty.
            binding.inputRefNo.text = intent.getStringExtra(EXTRA_STOCK_REF_NO).orEmpty().toEditable()
            binding.inputNotes.text = intent.getStringExtra(EXTRA_STOCK_NOTES).orEmpty().toEditable()
        }
        binding.btnSave.setOnClickListener { save() }
    }

    private fun save() {
        // The value is trimmed before the check: "  " counts as empty and shows the error, while "
        // A12 " is saved as "A12".
        val refNo = binding.inputRefNo.text.toString().trim()
        if (refNo.isEmpty()) {
            // The screen stays open and no result is set.
            showErrorMessage(message = LocaleUtil.translate(getString(R.string.add_inventory_ref_no_and_notes_reference_no_validation)))
            return
        }
        // The keyboard is hidden before the screen finishes.
        binding.btnSave.hideKeyboard()
        val intent = Intent()
        intent.putExtra(EXTRA_STOCK_REF_NO, refNo)
        // Notes are optional and may come back as an empty string.
        intent.putExtra(EXTRA_STOCK_NOTES, binding.inputNotes.text.toString().trim())
        // The result is tagged with REFERENCE_NO_AND_NOTES under the key REQUEST_CODE, the same
        // key the additional-fields screen uses for its own code.
        intent.putExtra("REQUEST_CODE", REFERENCE_NO_AND_NOTES)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Leaving without saving returns RESULT_CANCELED, so the caller keeps what it has.
        finish()
        return true
    }

    override fun createBinding(): ActivityInventoryRefNoAndNotesBinding =
        ActivityInventoryRefNoAndNotesBinding.inflate(layoutInflater)

    companion object {
        // refNo and notes are non-null; pass empty strings for a new transaction.
        fun showScreen(
            activityResult: ActivityResultLauncher<Intent>,
            context: Context,
            isForUpdate: Boolean,
            refNo: String,
            notes: String
        ) {
            val intent = Intent(context, AddRefNoAndNotesActivity::class.java)
            intent.putExtra(EXTRA_IS_FOR_UPDATE, isForUpdate)
            intent.putExtra(EXTRA_STOCK_REF_NO, refNo)
            intent.putExtra(EXTRA_STOCK_NOTES, notes)
            activityResult.launch(intent)
        }
    }
}
