package com.seldavik.quotationpro.ui.make_quotation.generate_quotation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.databinding.DialogSheetQuotationLumpsumAmountBinding
import com.seldavik.quotationpro.ui.make_quotation.generate_quotation.MakeQuotationViewModel.SelectedDiscountType
import com.seldavik.quotationpro.utils.NoPaddingArrayAdapter
import com.seldavik.quotationpro.utils.QuotationUtils
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.hideKeyboard
import com.seldavik.quotationpro.utils.extension.toEditable
import com.seldavik.quotationpro.utils.extension.visible

/**
 * Sets the lump sum of the quotation in the make screen's [MakeQuotationViewModel]: the amount,
 * and, when the quotation settings put them on each item, its own discount and tax. An empty or
 * zero amount removes the lump sum. The listener is called once the view model holds the values.
 */
class LumpsumAmountBottomSheet : BottomSheetDialogFragment() {

    interface PickerListener {
        fun onItemSelected()
    }

    private val makeQuotationViewModel: MakeQuotationViewModel by activityViewModels()
    private var listener: PickerListener? = null
    private lateinit var binding: DialogSheetQuotationLumpsumAmountBinding

    fun pickerListener(listener: PickerListener) {
        this.listener = listener
    }

    override fun getTheme(): Int = R.style.BottomSheetStyle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the fragment manager, the sheet has lost its listener and the make screen
        // would not redraw the lump sum, so it closes instead.
        if (savedInstanceState != null && listener == null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.skipCollapsed = true
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogSheetQuotationLumpsumAmountBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        if (savedInstanceState == null) fillFromViewModel()
        binding.btnSave.setOnClickListener { saveLumpsumAmount() }
    }

    private fun setupUI() {
        if (QuotationUtils.isPerItemDiscountApplied()) {
            // Position 0 is percentage and position 1 flat amount, as on the other discount inputs.
            val discountTypes = arrayListOf(
                getString(R.string.quotation_discount_sheet_discount_type_percentage),
                getString(R.string.quotation_discount_sheet_discount_type_flat_amount)
            )
            binding.spinnerDiscountType.adapter =
                NoPaddingArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, discountTypes)
            binding.spinnerDiscountType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    binding.textInputDiscount.hint = getString(
                        if (position == 0) R.string.quotation_discount_sheet_discount_type_per_hint
                        else R.string.quotation_discount_sheet_discount_type_flat_amount_hint
                    )
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
            binding.llDiscount.visible()
        } else {
            binding.llDiscount.gone()
        }

        if (QuotationUtils.isPerItemTaxApplied()) {
            binding.textInputTax.hint = "${QuotationUtils.getTaxLabel()} (IN %)"
            binding.textInputTax.visible()
        } else {
            binding.textInputTax.gone()
        }
    }

    /** Shows the lump sum already set; zero values leave their inputs empty. */
    private fun fillFromViewModel() {
        val amount = makeQuotationViewModel.lumpsumAmount ?: 0.0
        if (amount <= 0.0) return
        binding.inputLumpsumAmount.text = amount.toString().toEditable()

        if (QuotationUtils.isPerItemDiscountApplied()) {
            if (makeQuotationViewModel.lumpsumDiscountType == SelectedDiscountType.FLAT_AMOUNT.type) {
                binding.spinnerDiscountType.setSelection(1, false)
                val discountAmount = makeQuotationViewModel.lumpsumDiscountInAmount ?: 0.0
                if (discountAmount != 0.0) binding.inputDiscount.text = discountAmount.toString().toEditable()
            } else {
                binding.spinnerDiscountType.setSelection(0, false)
                val discountPercentage = makeQuotationViewModel.lumpsumDiscountInPercentage ?: 0f
                if (discountPercentage != 0f) binding.inputDiscount.text = discountPercentage.toString().toEditable()
            }
        }

        if (QuotationUtils.isPerItemTaxApplied()) {
            val taxPercentage = makeQuotationViewModel.lumpsumTaxPercentage ?: 0f
            if (taxPercentage != 0f) binding.inputTax.text = taxPercentage.toString().toEditable()
        }
    }

    private fun saveLumpsumAmount() {
        binding.inputLumpsumAmount.hideKeyboard()
        val amount = binding.inputLumpsumAmount.text.toString().trim().toDoubleOrNull() ?: 0.0
        if (amount <= 0.0) {
            // No amount: the make screen clears the lump sum and all its values.
            makeQuotationViewModel.lumpsumAmount = 0.0
            onSaved()
            return
        }

        val isPercentageDiscount = binding.spinnerDiscountType.selectedItemPosition != 1
        val discount = binding.inputDiscount.text.toString().trim().toDoubleOrNull() ?: 0.0
        val taxPercentage = binding.inputTax.text.toString().trim().toFloatOrNull() ?: 0f

        if (QuotationUtils.isPerItemDiscountApplied()) {
            if (isPercentageDiscount && discount > 100.0) {
                showMessage(
                    getString(R.string.quotation_discount_sheet_discount_type_per_hint) + " " +
                            getString(R.string.tax_percentage_validation_message)
                )
                return
            }
            if (!isPercentageDiscount && discount > amount) {
                showMessage(getString(R.string.lumpsum_sheet_discount_validation))
                return
            }
        }
        if (QuotationUtils.isPerItemTaxApplied() && taxPercentage > 100f) {
            showMessage(QuotationUtils.getTaxLabel() + " (IN %) " + getString(R.string.tax_percentage_validation_message))
            return
        }

        makeQuotationViewModel.lumpsumAmount = amount
        // The discount and tax are the lump sum's own only when they are set per item; in the other
        // modes the make screen works them out from the quotation's total discount and tax.
        if (QuotationUtils.isPerItemDiscountApplied()) {
            if (isPercentageDiscount) {
                makeQuotationViewModel.lumpsumDiscountType = SelectedDiscountType.PERCENTAGE.type
                makeQuotationViewModel.lumpsumDiscountInPercentage = discount.toFloat()
                makeQuotationViewModel.lumpsumDiscountInAmount = QuotationUtils.calculateProductPerItemDiscount(
                    SelectedDiscountType.PERCENTAGE.type, amount, discount.toFloat(), 0.0
                )
            } else {
                // The percentage the flat amount makes of the lump sum is kept too: it is what the
                // request sends as discountPercentage.
                makeQuotationViewModel.lumpsumDiscountType = SelectedDiscountType.FLAT_AMOUNT.type
                makeQuotationViewModel.lumpsumDiscountInPercentage = (discount * 100 / amount).toFloat()
                makeQuotationViewModel.lumpsumDiscountInAmount = discount
            }
        }
        if (QuotationUtils.isPerItemTaxApplied()) {
            // Tax is charged on the lump sum after its discount: (1000 - 100) * 18 / 100 = 162.
            makeQuotationViewModel.lumpsumTaxPercentage = taxPercentage
            makeQuotationViewModel.lumpsumTaxAmount = QuotationUtils.calculateProductPerItemTax(
                taxPercentage, amount - (makeQuotationViewModel.lumpsumDiscountInAmount ?: 0.0)
            )
        }
        onSaved()
    }

    private fun onSaved() {
        listener?.onItemSelected()
        dismiss()
    }

    /** The message shows on the sheet's own window, above the open sheet. */
    private fun showMessage(message: String) {
        dialog?.window?.decorView?.let { Snackbar.make(it, message, Snackbar.LENGTH_LONG).show() }
    }
}
