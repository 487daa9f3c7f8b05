package com.seldavik.quotationpro.ui.make_quotation.generate_quotation

import android.view.ViewGroup
import com.seldavik.quotationpro.utils.BuildFlavorUtils
import com.seldavik.quotationpro.utils.CurrencyUtils
import com.seldavik.quotationpro.utils.QuotationUtils
import com.seldavik.quotationpro.utils.SkypeSolarFlavorUtils
import com.seldavik.quotationpro.utils.extension.getDp2px
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint
import com.seldavik.quotationpro.databinding.ActivityMakeQuotationBinding
import kotlin.math.roundToInt

@AndroidEntryPoint
class MakeQuotationActivity : BaseActivity<ActivityMakeQuotationBinding>() {

    /**
     * Recomputes the amount due from the view model and writes both the label and roundOffAmount.
     * Every branch sets roundOffAmount, so a stale round-off never survives a call.
     */
    fun showAmountDue() {

        // Reordering is only offered when there are at least two products to swap.
        if (makeQuotationViewModel.selectedProductList.size > 1) {
            binding.btnReorderProduct.visible()
        } else {
            binding.btnReorderProduct.gone()
        }

        // A positive lumpsum takes over the whole display. A null lumpsum counts as 0. The early
        // return also skips the Skype Solar pass below.
        if (QuotationUtils.isLumpsumAmountEnabled() && (makeQuotationViewModel.lumpsumAmount ?: 0.0) > 0.0) {
            handleLumpsumAmountUI()
            return
        } else {
            // Only the addition-field total and its tax are used here. The middle value of the
            // triple is ignored.
            val (totalAdditionFields, _, totalAdditionFieldsTax) =
                QuotationUtils.calculateAdditionFieldsValues(
                    makeQuotationViewModel.additionFieldsList
                )

            if (makeQuotationViewModel.selectedProductList.isNotEmpty()) {
                binding.llQuotationRoundOffAmount.visible()
                (binding.llAddAdditionFields.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // The 12dp top margin goes with the visible round-off row. It is reset to 0
                    // whenever that row is hidden.
                    setMargins(0, 12f.getDp2px(), 0, 0)
                }.let { layoutParams ->
                    binding.llAddAdditionFields.layoutParams = layoutParams
                }

                val selectedProductSubTotal: Double =
                    QuotationUtils.selectedProductSubTotal(makeQuotationViewModel.selectedProductList)
                val totalDiscountPerItem: Double =
                    QuotationUtils.discountPerItem(makeQuotationViewModel.selectedProductList)
                val subTotal = selectedProductSubTotal - totalDiscountPerItem
                val totalTaxPerItem: Double =
                    QuotationUtils.taxPerItem(makeQuotationViewModel.selectedProductList)
                val totalDiscountOnTotal: Double =
                    QuotationUtils.discountOnTotal(
                        subTotal,
                        makeQuotationViewModel.selectedDiscountType,
                        makeQuotationViewModel.totalDiscountInPer,
                        makeQuotationViewModel.totalDiscountAmount
                    )
                // Per-item tax is charged on the subtotal after per-item discounts and before the
                // discount on the total.
                val total = subTotal + totalTaxPerItem
                val taxOnTotal: Double =
                    QuotationUtils.taxOnTotal(total - totalDiscountOnTotal)
                // For example, a 110 subtotal with 10 per-item discount gives 100. Adding 18
                // per-item tax gives 118. With a total discount of 10, tax on total is computed on
                // 108. If that tax is 5, this is 118 + 5 - 10 = 113.
                val totalTax = total + taxOnTotal - totalDiscountOnTotal
                val amountDue = totalTax + (makeQuotationViewModel.otherChargesAmount +
                        makeQuotationViewModel.otherChargesTaxInAmount) + totalAdditionFields
                if (makeQuotationViewModel.shouldRoundOffAmount) {
                    val roundOffTotal: Double = QuotationUtils.getRoundOffAmount(amountDue)
                    // The stored value is positive when the amount was rounded down. For example,
                    // 113.40 shown as 113 stores 0.40.
                    makeQuotationViewModel.roundOffAmount = amountDue - roundOffTotal

                    binding.tvQuotationAmountDue.text = buildString {
                        append(
                            CurrencyUtils.numberToCurrencyStringWithFraction(
                                amount = roundOffTotal,
                                currencyLocale = makeQuotationViewModel.selectedCurrencyLocale
                            )
                        )
                    }
                } else {
                    makeQuotationViewModel.roundOffAmount = 0.0

                    binding.tvQuotationAmountDue.text = buildString {
                        append(
                            CurrencyUtils.numberToCurrencyStringWithFraction(
                                amount = amountDue,
                                currencyLocale = makeQuotationViewModel.selectedCurrencyLocale
                            )
                        )
                    }
                }
                // This overwrites the label and roundOffAmount just set above, rounding with
                // roundToInt instead of getRoundOffAmount.
                if (BuildFlavorUtils.isCuisinecFlavor()) {
                    handleAmountDueForCuisinecFlavor(amountDue)
                }
                // The tax shown is split into per-item tax and tax on total, with addition-field
                // tax added to the latter.
                handleTotalTaxUI(totalTaxPerItem, taxOnTotal + totalAdditionFieldsTax)
            } else {
                val amountDue = 0.0 + makeQuotationViewModel.otherChargesAmount +
                        makeQuotationViewModel.otherChargesTaxInAmount + totalAdditionFields

                // A zero or negative total hides the round-off row entirely.
                if (amountDue > 0) {
                    binding.llQuotationRoundOffAmount.visible()
                    (binding.llAddAdditionFields.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        setMargins(0, 12f.getDp2px(), 0, 0)
                    }.let { layoutParams ->
                        binding.llAddAdditionFields.layoutParams = layoutParams
                    }
                    if (makeQuotationViewModel.shouldRoundOffAmount) {
                        val roundOffTotal: Double = QuotationUtils.getRoundOffAmount(amountDue)
                        makeQuotationViewModel.roundOffAmount = amountDue - roundOffTotal

                        binding.tvQuotationAmountDue.text = buildString {
                            append(
                                CurrencyUtils.numberToCurrencyStringWithFraction(
                                    amount = roundOffTotal,
                                    currencyLocale = makeQuotationViewModel.selectedCurrencyLocale
                                )
                            )
                        }
                    } else {
                        makeQuotationViewModel.roundOffAmount = 0.0

                        binding.tvQuotationAmountDue.text = buildString {
                            append(
                                CurrencyUtils.numberToCurrencyStringWithFraction(
                                    amount = amountDue,
                                    currencyLocale = makeQuotationViewModel.selectedCurrencyLocale
                                )
                            )
                        }
                    }
                } else {
                    // Round-off is switched off in both the view model and the checkbox, so the
                    // two stay in step. It stays off on later calls until it is turned on again.
                    makeQuotationViewModel.shouldRoundOffAmount = false
                    binding.cbRoundOffAmount.isChecked = false

                    binding.llQuotationRoundOffAmount.gone()
                    (binding.llAddAdditionFields.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        setMargins(0, 0, 0, 0)
                    }.let { layoutParams ->
                        binding.llAddAdditionFields.layoutParams = layoutParams
                    }
                    makeQuotationViewModel.roundOffAmount = 0.0

                    binding.tvQuotationAmountDue.text = buildString {
                        append(
                            CurrencyUtils.numberToCurrencyStringWithFraction(
                                amount = amountDue,
                                currencyLocale = makeQuotationViewModel.selectedCurrencyLocale
                            )
                        )
                    }
                }
                if (BuildFlavorUtils.isCuisinecFlavor()) {
                    handleAmountDueForCuisinecFlavor(amountDue)
                }
                // With no products there is no per-item tax, so only addition-field tax is
                // reported.
                handleTotalTaxUI(0.0, 0.0 + totalAdditionFieldsTax)
            }
        }

        // This runs after the general calculation and replaces the label, roundOffAmount and tax
        // display it produced.
        if (BuildFlavorUtils.isSkypeSolarFlavor()) {
            handleAmountDueForSkypeSolarFlavor()
        }

    }

    /**
     * Rounds to a whole number and stores the round-off with the opposite sign to QuotationUtils'
     * branch. For example, 113.40 shows 113 and stores -0.40.
     */
    private fun handleAmountDueForCuisinecFlavor(amountDue: Double) {
        if (makeQuotationViewModel.shouldRoundOffAmount) {
            // roundToInt rounds ties toward positive infinity, so 113.5 becomes 114. It clamps
            // values outside the Int range and throws on NaN.
            val roundOffTotal: Double = amountDue.roundToInt().toDouble()
            val diffRoundAmount = amountDue - roundOffTotal
            // The difference goes through numberToDoubleWithFraction with no locale before being
            // negated. The stored value is that formatted result, not the raw difference.
            makeQuotationViewModel.roundOffAmount =
                -CurrencyUtils.numberToDoubleWithFraction(
                    inputString = diffRoundAmount,
                    currencyLocale = null
                )

            binding.tvQuotationAmountDue.text = buildString {
                append(
                    CurrencyUtils.numberToCurrencyStringWithFraction(
                        amount = roundOffTotal,
                        currencyLocale = makeQuotationViewModel.selectedCurrencyLocale
                    )
                )
            }
        } else {
            makeQuotationViewModel.roundOffAmount = 0.0

            binding.tvQuotationAmountDue.text = buildString {
                append(
                    CurrencyUtils.numberToCurrencyStringWithFraction(
                        amount = amountDue,
                        currencyLocale = makeQuotationViewModel.selectedCurrencyLocale
                    )
                )
            }
        }
    }

    private fun handleAmountDueForSkypeSolarFlavor() {
        // This repeats the reorder-button rule from showAmountDue, so the button state holds on
        // the Skype Solar path too.
        if (makeQuotationViewModel.selectedProductList.size > 1) {
            binding.btnReorderProduct.visible()
        } else {
            binding.btnReorderProduct.gone()
        }

        // Addition fields are totalled with SkypeSolarFlavorUtils rather than QuotationUtils here.
        SkypeSolarFlavorUtils.calculateAdditionFieldsValues(
            makeQuotationViewModel.additionFieldsList
        ).apply {
            val (totalAdditionFields, _, totalAdditionFieldsTax) = this

            if (makeQuotationViewModel.selectedProductList.isNotEmpty()) {
                binding.llQuotationRoundOffAmount.visible()
                (binding.llAddAdditionFields.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    setMargins(0, 12f.getDp2px(), 0, 0)
                }.let { layoutParams ->
                    binding.llAddAdditionFields.layoutParams = layoutParams
                }

                // These product, discount and tax values mirror showAmountDue. Of them, only
                // totalTaxPerItem reaches the display.
                val selectedProductSubTotal: Double =
                    QuotationUtils.selectedProductSubTotal(makeQuotationViewModel.selectedProductList)
                val totalDiscountPerItem: Double =
                    QuotationUtils.discountPerItem(makeQuotationViewModel.selectedProductList)
                val subTotal = selectedProductSubTotal - totalDiscountPerItem
                val totalTaxPerItem: Double =
                    QuotationUtils.taxPerItem(makeQuotationViewModel.selectedProductList)
                val totalDiscountOnTotal: Double =
                    QuotationUtils.discountOnTotal(
                        subTotal,
                        makeQuotationViewModel.selectedDiscountType,
                        makeQuotationViewModel.totalDiscountInPer,
                        makeQuotationViewModel.totalDiscountAmount
                    )
                val total = subTotal + totalTaxPerItem
                val taxOnTotal: Double =
                    QuotationUtils.taxOnTotal(total - totalDiscountOnTotal)
                val otherCharges = makeQuotationViewModel.otherChargesAmount +
                        makeQuotationViewModel.otherChargesTaxInAmount
                // Only the addition fields make up the amount due here
                val amountDue = totalAdditionFields + 0.0
                // Rounding applies to the addition-field total alone, so roundOffAmount reflects
                // only that amount.
                if (makeQuotationViewModel.shouldRoundOffAmount) {
                    val roundOffTotal: Double = QuotationUtils.getRoundOffAmount(amountDue)
                    makeQuotationViewModel.roundOffAmount = amountDue - roundOffTotal

                    binding.tvQuotationAmountDue.text = buildString {
                        append(
                            CurrencyUtils.numberToCurrencyStringWithFraction(
                                amount = roundOffTotal,
                                currencyLocale = makeQuotationViewModel.selectedCurrencyLocale
                            )
                        )
                    }
                } else {
                    makeQuotationViewModel.roundOffAmount = 0.0

                    binding.tvQuotationAmountDue.text = buildString {
                        append(
                            CurrencyUtils.numberToCurrencyStringWithFraction(
                                amount = amountDue,
                                currencyLocale = makeQuotationViewModel.selectedCurrencyLocale
                            )
                        )
                    }
                }
                // Unlike showAmountDue, tax on total is not added here. The second figure is
                // addition-field tax alone.
                handleTotalTaxUI(totalTaxPerItem, totalAdditionFieldsTax + 0.0)
            } else {
                // With no products, other charges and their tax count toward the amount due, as in
                // showAmountDue.
                val amountDue = 0.0 + makeQuotationViewModel.otherChargesAmount +
                        makeQuotationViewModel.otherChargesTaxInAmount + totalAdditionFields
                if (amountDue > 0) {
                    binding.llQuotationRoundOffAmount.visible()
                    (binding.llAddAdditionFields.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        setMargins(0, 12f.getDp2px(), 0, 0)
                    }.let { layoutParams ->
                        binding.llAddAdditionFields.layoutParams = layoutParams
                    }
                    if (makeQuotationViewModel.shouldRoundOffAmount) {
                        val roundOffTotal: Double = QuotationUtils.getRoundOffAmount(amountDue)
                        makeQuotationViewModel.roundOffAmount = amountDue - roundOffTotal

                        binding.tvQuotationAmountDue.text = buildString {
                            append(
                                CurrencyUtils.numberToCurrencyStringWithFraction(
                                    amount = roundOffTotal,
                                    currencyLocale = makeQuotationViewModel.selectedCurrencyLocale
                                )
                            )
                        }
                    } else {
                        makeQuotationViewModel.roundOffAmount = 0.0

                        binding.tvQuotationAmountDue.text = buildString {
                            append(
                                CurrencyUtils.numberToCurrencyStringWithFraction(
                                    amount = amountDue,
                                    currencyLocale = makeQuotationViewModel.selectedCurrencyLocale
                                )
                            )
                        }
                    }
                } else {
                    // Clearing both the flag and the checkbox keeps them consistent when nothing
                    // is due.
                    makeQuotationViewModel.shouldRoundOffAmount = false
                    binding.cbRoundOffAmount.isChecked = false

                    binding.llQuotationRoundOffAmount.gone()
                    (binding.llAddAdditionFields.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        setMargins(0, 0, 0, 0)
                    }.let { layoutParams ->
                        binding.llAddAdditionFields.layoutParams = layoutParams
                    }
                    makeQuotationViewModel.roundOffAmount = 0.0

                    binding.tvQuotationAmountDue.text = buildString {
                        append(
                            CurrencyUtils.numberToCurrencyStringWithFraction(
                                amount = amountDue,
                                currencyLocale = makeQuotationViewModel.selectedCurrencyLocale
                            )
                        )
                    }
                }
                handleTotalTaxUI(0.0, 0.0 + totalAdditionFieldsTax)
            }
        }
    }
}
