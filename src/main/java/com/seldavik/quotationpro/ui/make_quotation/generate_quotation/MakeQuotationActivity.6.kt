package com.seldavik.quotationpro.ui.make_quotation.generate_quotation

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.attachment.AttachmentEntity
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.data.model.local.terms.TermsEntity
import com.seldavik.quotationpro.data.model.remote.quotation.QuotationDetail
import com.seldavik.quotationpro.databinding.ActivityMakeQuotationBinding
import com.seldavik.quotationpro.ui.attachment.AttachmentListAdapter
import com.seldavik.quotationpro.ui.make_quotation.manage_product.AddQuotationProductActivity
import com.seldavik.quotationpro.ui.terms.TermsListAdapter
import com.seldavik.quotationpro.utils.AppUtils
import com.seldavik.quotationpro.utils.CurrencyUtils
import com.seldavik.quotationpro.utils.QuotationUtils
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MakeQuotationActivity :
    BaseActivity<ActivityMakeQuotationBinding>(ActivityMakeQuotationBinding::inflate) {

    /**
     * These stay null until setupRecyclerView runs, so the ?. calls on them do nothing before
     * then.
     */
    private var selectedProductListAdapter: SelectedProductListAdapter? = null
    private var selectedTermAdapter: TermsListAdapter? = null
    private var selectedAttachmentAdapter: AttachmentListAdapter? = null

    private var updateQuotationInfo: QuotationDetail.Quotation? = null
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * Shows the lumpsum card and recomputes the amount due when lumpsumAmount is positive;
     * otherwise clears all lumpsum state. Pass false to skip handleLumpsumAmountDiscountUI at the
     * end.
     */
    private fun handleLumpsumAmountUI(shouldCallDiscountFunc: Boolean = true) {

        val (totalAdditionFieldsAmount, _, totalAdditionFieldsTaxInAmount) = QuotationUtils.calculateAdditionFieldsValues(
            makeQuotationViewModel.additionFieldsList
        )

        // A null lumpsum counts as 0.0, so null, zero and negative amounts all clear the lumpsum.
        if ((makeQuotationViewModel.lumpsumAmount ?: 0.0) > 0.0) {

            selectedProductListAdapter?.updateLumpsum(true)

            binding.cardLumpsumAmount.labelLumpsumAmountValue.text =
                CurrencyUtils.numberToCurrencyStringWithFraction(
                    makeQuotationViewModel.lumpsumAmount,
                    selectedCurrencyLocale = makeQuotationViewModel.selectedCurrencyLocale
                )

            if (QuotationUtils.isPerItemTaxApplied()) {
                binding.cardLumpsumAmount.apply {

                    labelLumpsumTax.text = buildString {
                        append(QuotationUtils.getTaxLabel())

                        append(" (${
                            CurrencyUtils.numberToCurrencyStringWithFraction(
                                makeQuotationViewModel.lumpsumTaxPercentage,
                                false,
                                makeQuotationViewModel.selectedCurrencyLocale
                            )
                        }%):")
                    }

                    // Lumpsum tax is computed on the lumpsum after its own discount, with null
                    // fields counted as zero.
                    labelLumpsumTaxAmount.text =
                        CurrencyUtils.numberToCurrencyStringWithFraction(
                            QuotationUtils.calculateProductPerItemTax(
                                productTaxPercentage = makeQuotationViewModel.lumpsumTaxPercentage
                                    ?: 0F,
                                productSubTotalAmount = (makeQuotationViewModel.lumpsumAmount
                                    ?: 0.0) - QuotationUtils.calculateProductPerItemDiscount(
                                    productDiscountType = makeQuotationViewModel.lumpsumDiscountType,
                                    productSubTotalAmount = makeQuotationViewModel.lumpsumAmount
                                        ?: 0.0,
                                    productDiscountPercentage = makeQuotationViewModel.lumpsumDiscountInPercentage
                                        ?: 0F,
                                    productDiscountAmount = makeQuotationViewModel.lumpsumDiscountInAmount
                                        ?: 0.0
                                )
                            ),
                            selectedCurrencyLocale = makeQuotationViewModel.selectedCurrencyLocale
                        )

                    llLumpsumTax.visible()
                }
            } else {
                binding.cardLumpsumAmount.llLumpsumTax.gone()
            }

            // The discount row appears only in per-item discount modes and only for a positive
            // lumpsum discount amount.
            if ((QuotationUtils.isPerItemDiscountApplied() || QuotationUtils.isPerItemTaxAndOnTotalDiscountApplied()) && (makeQuotationViewModel.lumpsumDiscountInAmount
                    ?: 0.0) > 0.0
            ) {

                binding.cardLumpsumAmount.apply {

                    labelLumpsumDiscountAmount.text = buildString {
                        append("-")
                        append(
                            CurrencyUtils.numberToCurrencyStringWithFraction(
                                makeQuotationViewModel.lumpsumDiscountInAmount,
                                selectedCurrencyLocale = makeQuotationViewModel.selectedCurrencyLocale
                            )
                        )
                    }

                    llLumpsumDiscount.visible()
                }
            } else if (QuotationUtils.isOnTotalDiscountApplied()) {
                binding.cardLumpsumAmount.llLumpsumDiscount.gone()
            }

            binding.cardLumpsumAmount.container.visible()

            // Lumpsum subtotal net of the per-item discount, computed from lumpsumProduct.
            val lumpsumAndItemsSubTotalAmount = (QuotationUtils.selectedProductSubTotal(
                makeQuotationViewModel.lumpsumProduct
            ) - QuotationUtils.discountPerItem(makeQuotationViewModel.lumpsumProduct))


            //Calculate Tax amount to show in Amount due calculation section.
            val lumpsumTaxAmount =
                QuotationUtils.taxPerItem(makeQuotationViewModel.lumpsumProduct)

            //Calculate Discount amount to show in Amount due calculation section.
            val lumpsumDiscountAmount = QuotationUtils.discountOnTotal(
                lumpsumAndItemsSubTotalAmount,
                makeQuotationViewModel.selectedDiscountType,
                makeQuotationViewModel.totalDiscountInPer,
                makeQuotationViewModel.totalDiscountAmount
            )

            // Tax on total is charged on the amount after per-item tax and after the total
            // discount, e.g. 1000 + 50 - 100 = 950.
            val otherAmount =
                (lumpsumAndItemsSubTotalAmount + lumpsumTaxAmount) - lumpsumDiscountAmount

            val taxOnTotalAmount = QuotationUtils.taxOnTotal(
                subTotal = otherAmount
            )

            // Example: subtotal 1000, per-item tax 50, total discount 100 and tax on total T give
            // (1000 + 50 + T) - 100, plus other charges, their tax and the addition fields amount.
            val amountDueTotal =
                ((lumpsumAndItemsSubTotalAmount + lumpsumTaxAmount + taxOnTotalAmount) - lumpsumDiscountAmount) + (makeQuotationViewModel.otherChargesAmount + makeQuotationViewModel.otherChargesTaxInAmount) + totalAdditionFieldsAmount

            //Handle round off amount if needed
            if (makeQuotationViewModel.shouldRoundOffAmount) {
                val roundOffAmount = QuotationUtils.getRoundOffAmount(amountDueTotal)
                // Stores the exact total minus the rounded one, while the label shows the rounded
                // value.
                makeQuotationViewModel.roundOffAmount = (amountDueTotal - roundOffAmount)

                binding.tvQuotationAmountDue.text =
                    "${
                        CurrencyUtils.numberToCurrencyStringWithFraction(
                            roundOffAmount,
                            selectedCurrencyLocale = makeQuotationViewModel.selectedCurrencyLocale
                        )
                    }"
            } else {
                // Reset so a difference from an earlier rounded calculation is not kept.
                makeQuotationViewModel.roundOffAmount = 0.0
                binding.tvQuotationAmountDue.text = buildString {
                    append(
                        CurrencyUtils.numberToCurrencyStringWithFraction(
                            amountDueTotal,
                            selectedCurrencyLocale = makeQuotationViewModel.selectedCurrencyLocale
                        )
                    )
                }
            }


            // Addition field tax is reported with the tax on total, not with the per-item tax.
            handleTotalTaxUI(
                taxPerItem = lumpsumTaxAmount,
                taxOnTotal = taxOnTotalAmount + totalAdditionFieldsTaxInAmount
            )

            if (shouldCallDiscountFunc) {
                handleLumpsumAmountDiscountUI()
            }


        } else {
            //Clear the existing lumpsum amount data from amount due section.
            clearLumpsumAmount()
        }
    }


    /**
     * Every lumpsum field is reset before showAmountDue runs, so the recalculation no longer
     * includes the lumpsum.
     */
    private fun clearLumpsumAmount() {

        binding.cardLumpsumAmount.container.gone()

        makeQuotationViewModel.lumpsumAmount = 0.0
        makeQuotationViewModel.lumpsumDiscountInPercentage = 0f
        makeQuotationViewModel.lumpsumDiscountInAmount = 0.0
        // The discount type goes back to percentage, matching the zeroed discount values.
        makeQuotationViewModel.lumpsumDiscountType =
            MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type

        makeQuotationViewModel.lumpsumTaxPercentage = 0F
        makeQuotationViewModel.lumpsumTaxAmount = 0.0

        makeQuotationViewModel.lumpsumProduct.clear()
        selectedProductListAdapter?.updateLumpsum(false)

        showAmountDue()
    }

    fun handleGenerateQuotation() {
        // A null updateQuotationInfo passes a null id.
        makeQuotationViewModel.createUpdateQuotation(updateQuotationInfo?.id)
    }

    private fun showGenerateQuotationButtonLoader(loading: Boolean) {
        if (loading) {
            // The label is emptied so only the progress bar shows while loading.
            binding.llQuotationGenerateQuotation.text = ""
            binding.pbGenerateQuotationButton.visible()
        } else {
            // Restores the label that matches update or create mode.
            binding.llQuotationGenerateQuotation.text =
                if (makeQuotationViewModel.isForUpdate) getString(R.string.make_quotation_update_quotation_button) else getString(
                    R.string.make_quotation_generate_quotation_button
                )
            binding.pbGenerateQuotationButton.gone()
        }
    }

    private fun validate(): Boolean {
        // A customer whose id is 0L counts as no customer. The customer is checked first, and only
        // the first failing check shows a message.
        if (makeQuotationViewModel.selectedCustomer == null || makeQuotationViewModel.selectedCustomer?.id == 0L) {

            showErrorMessage(binding.rootView, "Please add customer", null, true, 75F)
            return false

        } else if (makeQuotationViewModel.selectedProductList.isEmpty()) {
            showErrorMessage(binding.rootView, "Please add product", null, true, 75F)
            return false
        }
        return true
    }

    private fun setupRecyclerView() {

        // Starts empty; rows come later through updateList.
        selectedProductListAdapter = SelectedProductListAdapter(
            items = ArrayList(),
            selectedCurrencyLocale = makeQuotationViewModel.selectedCurrencyLocale,
            listener = object : SelectedProductListAdapter.SelectedProductListener {
                override fun onItemClick(product: ProductEntity) {
                    AddQuotationProductActivity.showScreen(
                        launcher = resultLauncher,
                        activity = this@MakeQuotationActivity,
                        isForUpdate = true,
                        product = product,
                        position = getProductPosition(
                            list = makeQuotationViewModel.selectedProductList, item = product
                        ),
                    )
                }

                override fun onUpdateClick(product: ProductEntity) {

                }

                override fun onDeleteItemClick(position: Int, product: ProductEntity) {
                    // The position may come from a stale row. Out-of-range values are ignored
                    // because removeAt would throw IndexOutOfBoundsException.
                    if (position >= 0 && position < makeQuotationViewModel.selectedProductList.size) {
                        makeQuotationViewModel.selectedProductList.removeAt(position)
                        selectedProductListAdapter?.updateList(makeQuotationViewModel.selectedProductList)

                        // Totals and the discount UI are recomputed only after the product is
                        // removed and the list is refreshed.
                        showAmountDue()
                        handleDiscountUI()
                    }
                }
            })

        binding.rvQuotationProduct.adapter = selectedProductListAdapter

        selectedTermAdapter = TermsListAdapter(
            this,
            ArrayList(),
            false,
            canShowDeleteIcon = AppUtils.isAuthUserCanAccessFeature("canAccessTerms"),
            isAdmin = sessionManager.isAdmin,
            listener = object : TermsListAdapter.TermsListener {
                override fun onUpdateClick(term: TermsEntity) {

                }

                override fun onItemClick(term: TermsEntity) {

                }

                override fun onDeleteClick(term: TermsEntity) {
                    // Terms not in the selected list are ignored. remove drops only the first
                    // equal element.
                    if (makeQuotationViewModel.selectedTermList.isNotEmpty() && makeQuotationViewModel.selectedTermList.contains(
                            term
                        )
                    ) {
                        makeQuotationViewModel.selectedTermList.remove(term)
                        selectedTermAdapter?.updateList(makeQuotationViewModel.selectedTermList)

                    }
                }
            },
        )

        binding.rvQuotationTerms.adapter = selectedTermAdapter

        selectedAttachmentAdapter = AttachmentListAdapter(
            this,
            ArrayList(),
            false,
            isPreview = true,
            isAdmin = sessionManager.isAdmin,
            listener = object : AttachmentListAdapter.AttachmentListener {
                override fun onUpdateClick(attachmentEntity: AttachmentEntity) {

                }

                override fun onItemClick(attachmentEntity: AttachmentEntity) {

                }

                override fun onDeleteClick(attachmentEntity: AttachmentEntity) {
                    // Same rule as for terms: attachments not in the selected list are ignored.
                    if (makeQuotationViewModel.selectedAttachmentList.isNotEmpty() && makeQuotationViewModel.selectedAttachmentList.contains(
                            attachmentEntity
                        )
                    ) {
                        makeQuotationViewModel.selectedAttachmentList.remove(attachmentEntity)
                        selectedAttachmentAdapter?.updateList(makeQuotationViewModel.selectedAttachmentList)
                    }
                }
            },
        )
        binding.rvAttachment.adapter = selectedAttachmentAdapter
    }
}
