package com.seldavik.quotationpro.ui.make_quotation.generate_quotation

import android.widget.ArrayAdapter
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.databinding.ActivityMakeQuotationBinding
import com.seldavik.quotationpro.databinding.DialogSheetQuotationDiscountBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.ui.base.BaseBottomSheet
import com.seldavik.quotationpro.utils.CurrencyUtils
import com.seldavik.quotationpro.utils.NoPaddingArrayAdapter
import com.seldavik.quotationpro.utils.QuotationUtils
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MakeQuotationActivity : BaseActivity<ActivityMakeQuotationBinding>() {

    private var quotationDiscountSheet: BaseBottomSheet? = null
    private var selectedProductListAdapter: SelectedProductListAdapter? = null
    private lateinit var discountTypeAdapter: ArrayAdapter<String>

    /**
     * Other-charges tax is added to the per-item tax total or to the on-total tax total, depending
     * on which tax mode is active. The first matching mode wins, and when no tax applies the row
     * is hidden.
     */
    private fun handleTotalTaxUI(totalTaxInAmount: Double, totalTaxOnTotalInAmount: Double) {
        val otherChargesTax =
            totalTaxInAmount + makeQuotationViewModel.getOtherChargesTaxInAmount()
        val otherChargesTaxOnTotal =
            totalTaxOnTotalInAmount + makeQuotationViewModel.getOtherChargesTaxInAmount()

        if (QuotationUtils.isNoTaxApplied) {
            binding.llTotalTax.gone()
        } else if (QuotationUtils.isPerItemTaxApplied) {
            binding.llTotalTax.visible()
            val taxLabel = QuotationUtils.getTaxLabel()
            binding.labelTaxOnTotalHeader.text = "Total $taxLabel"
            binding.laneTaxOnTotalValue.text = CurrencyUtils.numberToCurrencyStringWithFraction(
                otherChargesTax,
                locale = makeQuotationViewModel.selectedCurrencyLocale
            )
        } else if (QuotationUtils.isOnTotalTaxApplied) {
            binding.llTotalTax.visible()
            val taxLabel = QuotationUtils.getTaxLabel()
            val taxRateOnTotalTax = QuotationUtils.getTaxRateOnTotalTax()
            // The on-total rate is formatted with the currency locale but without a currency
            // symbol, so it reads as a plain number before "%".
            binding.labelTaxOnTotalHeader.text = "Total $taxLabel(${CurrencyUtils.numberToCurrencyStringWithFraction(
                taxRateOnTotalTax, 
                false, 
                makeQuotationViewModel.selectedCurrencyLocale)
            }%)"
            binding.laneTaxOnTotalValue.text = CurrencyUtils.numberToCurrencyStringWithFraction(
                otherChargesTaxOnTotal,
                locale = makeQuotationViewModel.selectedCurrencyLocale
            )
        }
    }

    private fun handleLumpsumAmountDiscountUI() {
        if (QuotationUtils.isOnTotalDiscountApplied) {
            // This mirrors handleDiscountUI, but it works on the lumpsum product instead of the
            // selected product list.
            if (makeQuotationViewModel.selectedDiscountType == MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type) {
                val selectedProductPriceOnTotal = QuotationUtils.selectedProductSubTotal(
                    makeQuotationViewModel.lumpsumProduct
                ) - QuotationUtils.discountPerItem(
                    makeQuotationViewModel.lumpsumProduct
                )
                val discount = QuotationUtils.discountOnTotal(
                    selectedProductPriceOnTotal,
                    makeQuotationViewModel.selectedDiscountType,
                    makeQuotationViewModel.totalDiscountInPer,
                    makeQuotationViewModel.totalDiscountAmount
                )

                binding.cardQuotationDiscount.labelDiscountLabel.text =
                    "Total discount (${makeQuotationViewModel.totalDiscountInPer} %)"
                binding.cardQuotationDiscount.labelDiscountAmountValue.text =
                    "-${
                        CurrencyUtils.numberToCurrencyStringWithFraction(
                            discount,
                            locale = makeQuotationViewModel.selectedCurrencyLocale
                        )
                    }"
                handleLumpsumPerItemTaxAndOnTotalDiscountApplied(
                    MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type,
                    makeQuotationViewModel.totalDiscountInPer
                )
            } else {
                // In flat-amount mode the base is the lumpsum amount itself, with null treated as
                // zero, rather than the product subtotal minus per-item discounts. For example, a
                // discount of 50 on a lumpsum of 200 gives 25%.
                val selectedProductPriceOnTotal = makeQuotationViewModel.lumpsumAmount ?: 0.0
                // A zero lumpsum amount yields a 0% discount instead of a division by zero
                val totalDiscountInPer =
                    if (selectedProductPriceOnTotal != 0.0) ((makeQuotationViewModel.totalDiscountAmount * 100) / selectedProductPriceOnTotal) else 0.0
                // The derived percentage is written back so that the per-item step below, and any
                // later switch to percentage mode, start from the same rate the label shows.
                makeQuotationViewModel.totalDiscountInPer = totalDiscountInPer.toFloat()
                binding.cardQuotationDiscount.labelDiscountLabel.text =
                    if (selectedProductPriceOnTotal == 0.0)
                        "Total discount"
                    else "Total discount (${
                        CurrencyUtils.numberToCurrencyStringWithFraction(
                            totalDiscountInPer,
                            false,
                            makeQuotationViewModel.selectedCurrencyLocale
                        )
                    } %)"
                binding.cardQuotationDiscount.labelDiscountAmountValue.text =
                    "-${
                        CurrencyUtils.numberToCurrencyStringWithFraction(
                            makeQuotationViewModel.totalDiscountAmount,
                            locale = makeQuotationViewModel.selectedCurrencyLocale
                        )
                    }"
                handleLumpsumPerItemTaxAndOnTotalDiscountApplied(
                    MakeQuotationViewModel.SelectedDiscountType.FLAT_AMOUNT.type,
                    totalDiscountInPer.toFloat()
                )
            }
        }
    }

    private fun handleLumpsumPerItemTaxAndOnTotalDiscountApplied(
        discountType: String?,
        discountPercentage: Float?
    ) {
        // This applies only when tax is charged per item while the discount is on the total. The
        // total discount is then copied as a percentage onto the lumpsum entry.
        if (QuotationUtils.isPerItemTaxAndOnTotalDiscountApplied) {
            if (makeQuotationViewModel.lumpsumDiscountType == MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type) {
                makeQuotationViewModel.lumpsumDiscountInPercentage = discountPercentage
                val subTotalAmountDividedByQty = QuotationUtils.calculateSubTotal(
                    makeQuotationViewModel.lumpsumAmount,
                    1.0
                )
                // The lumpsum is priced as a single unit, so the per-item discount is applied to
                // the whole lumpsum amount.
                val discount = QuotationUtils.calculateProductPerItemDiscount(
                    makeQuotationViewModel.lumpsumDiscountType,
                    subTotalAmountDividedByQty,
                    makeQuotationViewModel.lumpsumDiscountInPercentage ?: 0f,
                    makeQuotationViewModel.lumpsumDiscountInAmount ?: 0.0
                )
                makeQuotationViewModel.lumpsumDiscountInAmount = discount
                // getOrNull(0) means that an empty lumpsum product list skips this write-back
                // without failing.
                makeQuotationViewModel.lumpsumProduct.getOrNull(0)?.discountPercentage =
                    makeQuotationViewModel.lumpsumDiscountInPercentage
                makeQuotationViewModel.lumpsumProduct.getOrNull(0)?.discountAmount =
                    makeQuotationViewModel.lumpsumDiscountInAmount
            } else if (makeQuotationViewModel.lumpsumDiscountType == MakeQuotationViewModel.SelectedDiscountType.FLAT_AMOUNT.type) {
                makeQuotationViewModel.lumpsumDiscountInPercentage = discountPercentage
                val subTotalAmountDividedByQty = QuotationUtils.calculateSubTotal(
                    makeQuotationViewModel.lumpsumAmount,
                    1.0
                )
                // Zero is passed as the stored amount, so the discount comes only from the
                // percentage derived from the flat total. The previous lumpsum discount amount is
                // never reused.
                val discount = QuotationUtils.calculateProductPerItemDiscount(
                    makeQuotationViewModel.lumpsumDiscountType,
                    subTotalAmountDividedByQty,
                    makeQuotationViewModel.lumpsumDiscountInPercentage ?: 0f,
                    0.0
                )
                makeQuotationViewModel.lumpsumDiscountInAmount = discount
                makeQuotationViewModel.lumpsumProduct.getOrNull(0)?.discountPercentage =
                    makeQuotationViewModel.lumpsumDiscountInPercentage
                makeQuotationViewModel.lumpsumProduct.getOrNull(0)?.discountAmount =
                    makeQuotationViewModel.lumpsumDiscountInAmount
            }
            // This runs only after the lumpsum discount fields are written, so the refresh reads
            // the updated values.
            handleLumpsumAmountUI(false)
        }
    }

    private fun handleDiscountUI() {
        if (QuotationUtils.isOnTotalDiscountApplied) {
            if (makeQuotationViewModel.selectedDiscountType == MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type) {
                // A percentage discount applies to the subtotal after per-item discounts have been
                // taken off.
                val selectedProductPriceOnTotal = QuotationUtils.selectedProductSubTotal(
                    makeQuotationViewModel.selectedProductList
                ) - QuotationUtils.discountPerItem(
                    makeQuotationViewModel.selectedProductList
                )
                val discount = QuotationUtils.discountOnTotal(
                    selectedProductPriceOnTotal,
                    makeQuotationViewModel.selectedDiscountType,
                    makeQuotationViewModel.totalDiscountInPer,
                    makeQuotationViewModel.totalDiscountAmount
                )

                binding.cardQuotationDiscount.labelDiscountLabel.text =
                    "Total discount (${makeQuotationViewModel.totalDiscountInPer} %)"
                binding.cardQuotationDiscount.labelDiscountAmountValue.text =
                    "-${
                        CurrencyUtils.numberToCurrencyStringWithFraction(
                            discount,
                            locale = makeQuotationViewModel.selectedCurrencyLocale
                        )
                    }"
                handlePerItemTaxAndOnTotalDiscountApplied(
                    MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type,
                    makeQuotationViewModel.totalDiscountInPer
                )
            } else {
                // The flat-amount percentage is taken against the plain subtotal, without
                // subtracting per-item discounts. The percentage branch subtracts them.
                val selectedProductPriceOnTotal = QuotationUtils.selectedProductSubTotal(
                    makeQuotationViewModel.selectedProductList
                )
                // A zero subtotal yields a 0% discount instead of a division by zero
                val totalDiscountInPer =
                    if (selectedProductPriceOnTotal != 0.0) ((makeQuotationViewModel.totalDiscountAmount * 100) / selectedProductPriceOnTotal) else 0.0
                makeQuotationViewModel.totalDiscountInPer = totalDiscountInPer.toFloat()
                binding.cardQuotationDiscount.labelDiscountLabel.text =
                    if (selectedProductPriceOnTotal == 0.0)
                        "Total discount"
                    else "Total discount (${
                        CurrencyUtils.numberToCurrencyStringWithFraction(
                            totalDiscountInPer,
                            false,
                            makeQuotationViewModel.selectedCurrencyLocale
                        )
                    } %)"
                binding.cardQuotationDiscount.labelDiscountAmountValue.text =
                    "-${
                        CurrencyUtils.numberToCurrencyStringWithFraction(
                            makeQuotationViewModel.totalDiscountAmount,
                            locale = makeQuotationViewModel.selectedCurrencyLocale
                        )
                    }"
                handlePerItemTaxAndOnTotalDiscountApplied(
                    MakeQuotationViewModel.SelectedDiscountType.FLAT_AMOUNT.type,
                    totalDiscountInPer.toFloat()
                )
            }

            // The lumpsum discount is recomputed only when lumpsum mode is on and the amount is
            // positive. A null or zero lumpsum skips it.
            if (QuotationUtils.isLumpsumAmountEnabled()) {
                if ((makeQuotationViewModel.lumpsumAmount ?: 0.0) > 0.0) handleLumpsumAmountDiscountUI()
            }
        }
    }

    private fun handlePerItemTaxAndOnTotalDiscountApplied(
        discountType: String?,
        discountPercentage: Float?
    ) {
        if (QuotationUtils.isPerItemTaxAndOnTotalDiscountApplied) {
            // Every product gets the same total-discount percentage. Products whose discount type
            // is neither percentage nor flat amount are left unchanged.
            makeQuotationViewModel.selectedProductList.forEach { product ->
                if (product.discountType == MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type) {
                    product.discountPercentage = discountPercentage
                    val productPrice = QuotationUtils.calculateSubTotal(
                        product.price,
                        product.quantity
                    )
                    product.discountAmount = QuotationUtils.calculateProductPerItemDiscount(
                        product.discountType,
                        productPrice,
                        product.discountPercentage ?: 0f,
                        product.discountAmount ?: 0.0
                    )
                } else if (product.discountType == MakeQuotationViewModel.SelectedDiscountType.FLAT_AMOUNT.type) {
                    product.discountPercentage = discountPercentage
                    val productPrice = QuotationUtils.calculateSubTotal(
                        product.price,
                        product.quantity
                    )
                    // Zero is passed as the existing amount, so a flat-type product's discount is
                    // recomputed from the shared percentage instead of keeping its old amount.
                    product.discountAmount = QuotationUtils.calculateProductPerItemDiscount(
                        product.discountType,
                        productPrice,
                        product.discountPercentage ?: 0f,
                        0.0
                    )
                }
            }
            // The list and amount due are refreshed only after every product has been updated, so
            // both show the new discounts together.
            selectedProductListAdapter?.updateList(makeQuotationViewModel.selectedProductList)
            showAmountDue()
        }
    }

    private fun showQuotationDiscountSheet() {
        // This stops a second sheet from stacking on top of one that is already showing.
        if (quotationDiscountSheet?.isVisible == true) return
        quotationDiscountSheet = BaseBottomSheet(
            R.layout.dialog_sheet_quotation_discount,
            R.style.BottomSheetStyle, isCancelable = true, listener = { view, binding, _, dialog ->
                binding as DialogSheetQuotationDiscountBinding
                val discountTypes = ArrayList<String>()
                discountTypes.add(getString(R.string.quotation_discount_sheet_discount_type_percentage))
                discountTypes.add(getString(R.string.quotation_discount_sheet_discount_type_flat_amount))
                discountTypeAdapter = NoPaddingArrayAdapter<String>(
                    this,
                    android.R.layout.simple_list_item_1,
                    discountTypes
                )
                binding.spinnerDiscountType.adapter = discountTypeAdapter
                binding.spinnerDiscountType.setSelection(
                    0,
                    false
                )
                handleQuotationDiscount(binding, dialog)
            }, isExpanded = true
        )
        quotationDiscountSheet?.show(supportFragmentManager, "")
    }

}
