package com.seldavik.quotationpro.ui.make_quotation.generate_quotation

import android.app.Dialog
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import com.google.android.material.snackbar.Snackbar
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.databinding.ActivityMakeQuotationBinding
import com.seldavik.quotationpro.databinding.DialogSheetQuotationDiscountBinding
import com.seldavik.quotationpro.databinding.DialogSheetQuotationOtherChargeInfoBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.ui.base.BaseBottomSheet
import com.seldavik.quotationpro.ui.make_quotation.generate_quotation.MakeQuotationViewModel.SelectedDiscountType
import com.seldavik.quotationpro.utils.CommonUtils
import com.seldavik.quotationpro.utils.CurrencyUtils
import com.seldavik.quotationpro.utils.QuotationUtils
import com.seldavik.quotationpro.utils.extension.dismissKeyboard
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.hideKeyboard
import com.seldavik.quotationpro.utils.extension.toEditable
import com.seldavik.quotationpro.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MakeQuotationActivity : BaseActivity<ActivityMakeQuotationBinding>(ActivityMakeQuotationBinding::inflate) {
    private var quotationDiscountSheet: BaseBottomSheet? = null
    private var quotationOtherChargeInfoSheet: BaseBottomSheet? = null

    private fun handleQuotationDiscount(
        dialogQuotationDiscountBinding: DialogSheetQuotationDiscountBinding,
        dialog: Dialog?
    ) {
        // A zero value for the active discount type counts as no discount, so the sheet keeps its
        // add wording and an empty input.
        if (makeQuotationViewModel.selectedDiscountType == SelectedDiscountType.PERCENTAGE.type && makeQuotationViewModel.totalDiscountInPer != 0f ||
            (makeQuotationViewModel.selectedDiscountType == SelectedDiscountType.FLAT_AMOUNT.type && makeQuotationViewModel.totalDiscountAmount != 0.0)
        ) {
            dialogQuotationDiscountBinding.labelHeader.text = "Update Quotation Discount"
            dialogQuotationDiscountBinding.btnAddDiscount.text = "Update discount"

            if (makeQuotationViewModel.selectedDiscountType == SelectedDiscountType.PERCENTAGE.type) {
                // Position 0 is percentage and position 1 is flat amount. The save handler reads
                // the type back by comparing selectedItem to the percentage string, so these
                // positions must match the spinner entries.
                dialogQuotationDiscountBinding.spinnerDiscountType.setSelection(0, false)
                dialogQuotationDiscountBinding.inputDiscount.text =
                    makeQuotationViewModel.totalDiscountInPer.toString().toEditable()
            } else {
                dialogQuotationDiscountBinding.spinnerDiscountType.setSelection(1, false)
                dialogQuotationDiscountBinding.inputDiscount.text =
                    makeQuotationViewModel.totalDiscountAmount.toString().toEditable()
            }
        }

        dialogQuotationDiscountBinding.spinnerDiscountType.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

        dialogQuotationDiscountBinding.btnAddDiscount.setOnClickListener {
            // Only blank input is refused. Non-blank text that fails to parse is stored as 0.
            if (!TextUtils.isEmpty(dialogQuotationDiscountBinding.inputDiscount.text.toString().trim())) {
                if (dialogQuotationDiscountBinding.spinnerDiscountType.selectedItem == getString(R.string.quotation_discount_sheet_discount_type_percentage)) {
                    makeQuotationViewModel.totalDiscountInPer =
                        dialogQuotationDiscountBinding.inputDiscount.text.toString()
                            .toFloatOrNull() ?: 0.0F
                    // Only the chosen discount kind keeps a non-zero value. The check that opens
                    // the sheet in update mode relies on this.
                    makeQuotationViewModel.totalDiscountAmount = 0.0
                    makeQuotationViewModel.selectedDiscountType =
                        SelectedDiscountType.PERCENTAGE.type
                    handleDiscountUI()
                } else {
                    makeQuotationViewModel.totalDiscountAmount =
                        dialogQuotationDiscountBinding.inputDiscount.text.toString()
                            .toDoubleOrNull() ?: 0.0
                    // The percentage is cleared for the same reason: only one discount kind may be
                    // non-zero.
                    makeQuotationViewModel.totalDiscountInPer = 0.0F
                    makeQuotationViewModel.selectedDiscountType =
                        SelectedDiscountType.FLAT_AMOUNT.type
                    handleDiscountUI()
                }

                showAmountDue()

                binding.cardQuotationDiscount.rootView.visible()
                dialogQuotationDiscountBinding.inputDiscount.hideKeyboard()
                dialog?.dismiss()
            } else {
                // The snackbar is attached to the sheet's own window so it shows above the open
                // sheet.
                quotationDiscountSheet?.dialog?.window?.decorView?.let {
                    Snackbar.make(it, "Discount amount required", Snackbar.LENGTH_LONG)
                }?.show()
            }
        }
    }

    private fun showOtherChargeInfoSheet() {
        // Repeated taps while the sheet is showing do not stack a second sheet.
        if (quotationOtherChargeInfoSheet?.isVisible == true) return

        quotationOtherChargeInfoSheet = BaseBottomSheet(
            R.layout.dialog_sheet_quotation_other_charge_info,
            R.style.BottomSheetStyle,
            isCancelable = true,
            onViewCreated = { contentView, binding, _, dialog ->
                binding as DialogSheetQuotationOtherChargeInfoBinding

                binding.textInputOtherChargeTax.hint =
                    "${QuotationUtils.getTaxLabel()} (IN %)"
                binding.inputOtherChargeLabel.text = if (makeQuotationViewModel.otherChargesLabel.isEmpty()) {
                    // An empty stored label falls back to the default other-charges label.
                    QuotationUtils.getOtherChargesLabel().toEditable()
                } else {
                    makeQuotationViewModel.otherChargesLabel.toEditable()
                }

                if (makeQuotationViewModel.otherChargesAmount != 0.0) {
                    binding.inputOtherChargeAmount.text =
                        makeQuotationViewModel.otherChargesAmount.toString().toEditable()
                    binding.cbIsTaxable.isChecked = makeQuotationViewModel.isOtherChargesTaxable
                    if (binding.cbIsTaxable.isChecked) binding.textInputOtherChargeTax.visible()

                    // A zero rate leaves the tax input empty rather than showing 0.0.
                    if (makeQuotationViewModel.otherChargesTaxInPer != 0.0F) {
                        binding.inputOtherChargeTax.text =
                            makeQuotationViewModel.otherChargesTaxInPer.toString().toEditable()
                    }
                } else {
                    if (QuotationUtils.isOnTotalTaxApplied) {
                        binding.cbIsTaxable.isChecked = true
                        binding.inputOtherChargeTax.text =
                            QuotationUtils.taxRateOnTotalTax.toString().toEditable()
                        binding.textInputOtherChargeTax.visible()
                    }
                }

                binding.cbIsTaxable.setOnClickListener {
                    if (binding.cbIsTaxable.isChecked) binding.textInputOtherChargeTax.visible()
                    else binding.textInputOtherChargeTax.gone()
                }

                binding.llIsTaxable.setOnClickListener {
                    // Forwarding the row tap through performClick also runs the checkbox listener,
                    // so the tax field visibility stays in step.
                    binding.cbIsTaxable.performClick()
                }

                binding.btnSave.setOnClickListener {
                    binding.inputOtherChargeAmount.dismissKeyboard()

                    // The arguments are parsed the same way as the values saved below, so the
                    // saved amount is the one that passed validation.
                    if (isValidateOtherChargeAmount(
                            binding.inputOtherChargeLabel.text.toString().trim(),
                            binding.inputOtherChargeAmount.text.toString().toDoubleOrNull() ?: 0.0,
                            binding.cbIsTaxable.isChecked,
                            binding.inputOtherChargeTax.text.toString().toFloatOrNull() ?: 0.0F
                        )
                    ) {
                        // The label is stored untrimmed, although validation used the trimmed
                        // text.
                        makeQuotationViewModel.otherChargesLabel =
                            binding.inputOtherChargeLabel.text.toString()
                        makeQuotationViewModel.otherChargesAmount =
                            binding.inputOtherChargeAmount.text.toString().toDoubleOrNull() ?: 0.0
                        makeQuotationViewModel.isOtherChargesTaxable =
                            binding.cbIsTaxable.isChecked
                        if (makeQuotationViewModel.isOtherChargesTaxable) {
                            makeQuotationViewModel.otherChargesTaxInPer =
                                binding.inputOtherChargeTax.text.toString().toFloatOrNull() ?: 0.0F
                            // Tax is a percentage of the charge amount. For example, 18% on 250.0
                            // gives 18 * 250.0 / 100 = 45.0. The Float rate is widened to Double
                            // when it is multiplied by the Double amount.
                            makeQuotationViewModel.otherChargesTaxInAmount =
                                (makeQuotationViewModel.otherChargesTaxInPer * makeQuotationViewModel.otherChargesAmount) / 100
                        } else {
                            // A non-taxable charge clears both tax values, so the card and the
                            // totals carry no stale tax.
                            makeQuotationViewModel.otherChargesTaxInPer = 0.0F
                            makeQuotationViewModel.otherChargesTaxInAmount = 0.0
                        }

                        showOtherChargesCard()
                        quotationOtherChargeInfoSheet?.dismiss()
                    }
                }
            },
            isExpanded = true
        )

        quotationOtherChargeInfoSheet?.show(supportFragmentManager, "")
    }

    private fun isValidateOtherChargeAmount(
        inputOtherChargeLabel: String,
        inputOtherChargeAmount: Double,
        isOtherChargesTaxable: Boolean,
        otherChargesTaxInPer: Float
    ): Boolean {
        // A charge needs a non-empty trimmed label and a non-zero amount. Text that does not parse
        // as a number arrives here as 0.0 and is rejected. A negative amount passes this check.
        if (inputOtherChargeLabel.isNotEmpty() && inputOtherChargeAmount != 0.0) {
            // A tax rate above 100% is rejected
            if (isOtherChargesTaxable && otherChargesTaxInPer > 100.0F) {
                val snackBar = quotationOtherChargeInfoSheet?.dialog?.window?.decorView?.let {
                    Snackbar.make(
                        it, QuotationUtils.getTaxLabel() +
                                " (IN %) " + getString(R.string.tax_percentage_validation_message), Snackbar.LENGTH_LONG
                    )
                }
                // The snackbar is lifted by the navigation bar height so that bar does not cover
                // it.
                snackBar?.view?.translationY =
                    -CommonUtils.getNavigationBarSize(this).toFloat()

                snackBar?.show()
                return false
            }
        } else {
            val message =
                if (inputOtherChargeLabel.isEmpty()) getString(R.string.quotation_other_charge_info_sheet_validate_label_message)
                else getString(R.string.quotation_other_charge_info_sheet_validate_amount_message)

            val snackBar = quotationOtherChargeInfoSheet?.dialog?.window?.decorView?.let {
                Snackbar.make(it, message, Snackbar.LENGTH_LONG)
            }
            snackBar?.view?.translationY =
                -CommonUtils.getNavigationBarSize(this).toFloat()

            snackBar?.show()
            return false
        }

        return true
    }

    private fun showOtherChargesCard() {
        binding.cardQuotationOtherCharges.labelOtherChargesLabel.text =
            makeQuotationViewModel.otherChargesLabel

        binding.cardQuotationOtherCharges.labelOtherChargesAmount.text =
            CurrencyUtils.numberToCurrencyStringWithFraction(
                makeQuotationViewModel.otherChargesAmount,
                locale = makeQuotationViewModel.selectedCurrencyLocale
            )

        // This produces the tax label followed by the formatted rate in brackets, for example the
        // label then "(18%):".
        binding.cardQuotationOtherCharges.labelOtherChargesTaxLabel.text =
            StringBuilder().append(QuotationUtils.getTaxLabel())
                .append(" (${CurrencyUtils.numberToCurrencyStringWithFraction(makeQuotationViewModel.otherChargesTaxInPer, false, makeQuotationViewModel.selectedCurrencyLocale)}%):")

        binding.cardQuotationOtherCharges.labelOtherChargesTaxAmount.text =
            CurrencyUtils.numberToCurrencyStringWithFraction(
                makeQuotationViewModel.otherChargesTaxInAmount,
                locale = makeQuotationViewModel.selectedCurrencyLocale
            )

        // The tax row is shown only for a taxable charge.
        if (makeQuotationViewModel.isOtherChargesTaxable) binding.cardQuotationOtherCharges.llOtherCharges.visible()
        else binding.cardQuotationOtherCharges.llOtherCharges.gone()

        binding.cardQuotationOtherCharges.container.visible()
        // The amount due is recomputed after the charge values change.
        showAmountDue()
    }

    /**
     * This resets the charge to the same zero and empty values the sheet treats as "no charge
     * set".
     */
    private fun hideOtherChargesCard() {
        binding.cardQuotationOtherCharges.container.gone()
        makeQuotationViewModel.otherChargesLabel = ""
        makeQuotationViewModel.otherChargesAmount = 0.0
        makeQuotationViewModel.isOtherChargesTaxable = false
        makeQuotationViewModel.otherChargesTaxInPer = 0.0F
        makeQuotationViewModel.otherChargesTaxInAmount = 0.0

        binding.cardQuotationOtherCharges.labelOtherChargesLabel.text = ""
        binding.cardQuotationOtherCharges.labelOtherChargesAmount.text = ""
        binding.cardQuotationOtherCharges.labelOtherChargesTaxLabel.text = ""
        binding.cardQuotationOtherCharges.labelOtherChargesTaxAmount.text = ""
        // The amount due is recomputed without the removed charge.
        showAmountDue()
    }
}
