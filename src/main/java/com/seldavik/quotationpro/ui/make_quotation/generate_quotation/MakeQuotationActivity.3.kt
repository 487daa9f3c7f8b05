package com.seldavik.quotationpro.ui.make_quotation.generate_quotation

import android.content.Intent
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.ProductWithCategory
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.data.model.remote.quotation.QuotationDetail
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityMakeQuotationBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.ui.quotation_list.detail.QuotationDetailActivity
import com.seldavik.quotationpro.utils.AppUtils
import com.seldavik.quotationpro.utils.QuotationUtils
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MakeQuotationActivity :
    BaseActivity<ActivityMakeQuotationBinding>(R.layout.activity_make_quotation) {

    private lateinit var from: String

    private var selectedProductListAdapter: SelectedProductListAdapter? = null

    private var updateQuotationProductList: List<QuotationDetail.QuotationItems>? = null

    private fun manageAccessFeatures() {
        if (QuotationUtils.isLumpsumAmountEnabled()) {
            if (AppUtils.isAuthUserCanAccessFeature("canAccessQuotationLumpsumAmount")) {
                binding.llAddLumpsumAmount.visible()
            } else {
                // Without permission the row stays in the layout but is disabled, and its add and
                // remove icons are hidden so no change can be started.
                binding.llAddLumpsumAmount.isEnabled = false
                binding.cardLumpsumAmount.container.isEnabled = false
                binding.cardLumpsumAmount.imgRemoveLumpsumAmount.gone()
                binding.imgAddLumpsumAmount.gone()
            }
        } else {
            binding.llAddLumpsumAmount.gone()
            // The hidden lumpsum row leaves no gap, so the discount row's margins are reset to
            // zero.
            binding.llQuotationAddDiscount.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                setMargins(0, 0, 0, 0)
            }
        }

        if (AppUtils.isAuthUserCanAccessFeature("canAccessQuotationOtherCharges")) {
            binding.llQuotationOtherCharges.visible()
            makeQuotationViewModel.otherChargesLabel = QuotationUtils.getOtherChargesLabel()
        } else {
            // Unlike lumpsum, this row is still shown without permission but cannot be edited. The
            // label is set only in the permitted branch.
            binding.llQuotationOtherCharges.visible()
            binding.llQuotationOtherCharges.isEnabled = false
            binding.cardQuotationOtherCharges.container.isEnabled = false
            binding.cardQuotationOtherCharges.imgRemoveOtherCharges.gone()
            binding.imgAddOtherCharges.gone()
        }

        if (AppUtils.isAuthUserCanAccessFeature("canAccessProduct")) {
            binding.imgAddProduct.visible()
            binding.llQuotationAddProduct.isEnabled = true
        } else {
            binding.imgAddProduct.gone()
            binding.llQuotationAddProduct.isEnabled = false
        }

        if (AppUtils.isAuthUserCanAccessFeature("canAccessTerms")) {
            binding.imgAddTerms.visible()
            binding.llQuotationAddTerms.isEnabled = true
        } else {
            binding.imgAddTerms.gone()
            binding.llQuotationAddTerms.isEnabled = false
        }

    }

    private fun setupViewModel() {
        binding.viewModel = makeQuotationViewModel
        binding.lifecycleOwner = this
    }

    private fun subscribeAppSettingsObserver() {
        makeQuotationViewModel.businessSettingsMapResult.observe(this) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    // Setup that depends on business settings waits until they load, so
                    // handleOnCreate runs only on SUCCESS and never on LOADING or ERROR.
                    handleOnCreate()
                }

                Status.ERROR -> {
                    showErrorMessage(
                        binding.rootView, result.message, result.error, true, 66f
                    )
                }

                else -> {
                    // Do nothing
                }
            }
        }
    }

    private fun subscribeObservers() {
        makeQuotationViewModel.apply {

            createUpdateQuotationResult.observe(this@MakeQuotationActivity) { result ->
                when (result.status) {
                    Status.LOADING -> {
                        showGenerateQuotationButtonLoader(true)
                    }

                    Status.SUCCESS -> {
                        showGenerateQuotationButtonLoader(false)
                        result.data?.let { data ->
                            startActivity(
                                data.data?.quotation?.let { quotation ->
                                    QuotationDetailActivity.getStartIntent(
                                        this@MakeQuotationActivity,
                                        quotation.id,
                                        quotation.pdfFileName,
                                        true,
                                        quotation.status,
                                        makeQuotationViewModel.fromSection
                                    )
                                }
                            )
                            // The "finish_activity_event" broadcast is sent only when this screen
                            // was opened from the quotation list.
                            if (from == "quotation_list") {
                                LocalBroadcastManager
                                    .getInstance(this@MakeQuotationActivity)
                                    .sendBroadcast(Intent("finish_activity_event"))
                            }
                            // Finishing after starting the detail screen keeps back navigation
                            // from returning to the completed form.
                            finish()
                        }
                    }

                    Status.ERROR -> {
                        showGenerateQuotationButtonLoader(false)
                        showErrorMessage(
                            binding.rootView, result.message, result.error, true, 66f
                        )
                    }

                    else -> {
                        // Do nothing
                    }
                }
            }

            productList.observe(this@MakeQuotationActivity) { result ->
                when (result.status) {
                    Status.SUCCESS -> {
                        result.data?.let {
                            handleProductList(it)
                        }
                    }

                    Status.ERROR -> {
                        // On error, any data that came with the result is still shown before the
                        // error message.
                        result.data?.let {
                            handleProductList(it)
                        }
                        showErrorMessage(
                            message = result.message,
                            error = result.error,
                            showAction = true,
                            marginBottom = 66f
                        )
                    }

                    else -> {
                        // Do nothing
                    }
                }
            }

            termsList.observe(this@MakeQuotationActivity) { result ->
                when (result.status) {
                    Status.SUCCESS -> {
                        result.data?.let {
                            handleTermList(it)
                        }
                    }

                    Status.ERROR -> {
                        result.data?.let {
                            handleTermList(it)
                        }
                        showErrorMessage(
                            message = result.message,
                            error = result.error,
                            showAction = true,
                            marginBottom = 66f
                        )
                    }

                    else -> {
                        // Do nothing
                    }
                }
            }

            attachmentList.observe(this@MakeQuotationActivity) { result ->
                when (result.status) {
                    Status.SUCCESS -> {
                        result.data?.let {
                            handleAttachmentList(it)
                        }
                    }

                    Status.ERROR -> {
                        result.data?.let {
                            handleAttachmentList(it)
                        }
                        showErrorMessage(
                            message = result.message,
                            error = result.error,
                            showAction = true,
                            marginBottom = 66f
                        )
                    }

                    else -> {
                        // Do nothing
                    }
                }
            }
        }
    }

    private fun handleProductList(list: List<ProductWithCategory>) {
        // Cleared first because the observer can fire more than once (SUCCESS, or ERROR carrying
        // data), and each pass would otherwise append duplicates.
        makeQuotationViewModel.selectedProductList.clear()

        // The list is rebuilt only when an existing quotation is being edited. When
        // updateQuotationProductList is null, the selection stays empty and the adapter and totals
        // are not refreshed here.
        if (updateQuotationProductList != null) {
            updateQuotationProductList!!.forEach { quotationItem ->
                if (quotationItem.isSection == 1) {
                    makeQuotationViewModel.selectedProductList.add(
                        ProductEntity.createSectionItem(
                            quotationItem.description ?: ""
                        )
                    )
                } else {
                    // Saved items whose product is no longer in the loaded list are dropped
                    // without notice. If several entries share an id, the first one wins.
                    val matchingProduct = list.firstOrNull {
                        quotationItem.productId == it.product?.id
                    }
                    matchingProduct?.let { productWithCategory ->
                        // Rebuild the product entity from the saved quotation item
                        val productEntity = ProductEntity(
                            productId = quotationItem.productId ?: 0,
                            name = productWithCategory.product?.name,
                            price = quotationItem.price,
                            description = quotationItem.description
                        ).apply {
                            quantity = quotationItem.quantity
                            category = productWithCategory.category
                            additionalFields = quotationItem.additionalFields
                            // Verify if per-item discount is applied
                            if (QuotationUtils.isPerItemDiscountApplied()) {
                                // Any saved discount type other than flat amount is treated as
                                // percentage.
                                discountType =
                                    if (quotationItem.discountType == MakeQuotationViewModel.SelectedDiscountType.FLAT_AMOUNT.type)
                                        MakeQuotationViewModel.SelectedDiscountType.FLAT_AMOUNT.type
                                    else MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type
                                // For percentage discounts the amount is recomputed from the
                                // current price and quantity rather than taken from the saved
                                // value, so it stays consistent with the stored percentage.
                                if (discountType == MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type) {
                                    discountPercentage = quotationItem.discountPercentage
                                    discountAmount = QuotationUtils.calculateProductPerItemDiscount(
                                        discountType = discountType,
                                        subTotal = QuotationUtils.calculateSubTotal(price, quantity),
                                        discountPercentage = discountPercentage?.toFloat() ?: 0f,
                                        discountAmount = discountAmount ?: 0.0
                                    )
                                } else if (discountType == MakeQuotationViewModel.SelectedDiscountType.FLAT_AMOUNT.type) {
                                    // Flat discounts keep the saved amount as entered, and the
                                    // percentage is zeroed so only one discount form applies.
                                    discountPercentage = 0f
                                    discountAmount = quotationItem.discountAmount
                                }
                            } else {
                                // With per-item discount switched off, saved item discounts are
                                // discarded, so totals ignore them.
                                discountType = MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type
                                discountPercentage = 0f
                                discountAmount = 0.0
                            }
                            // Verify if per-item tax is applied
                            if (QuotationUtils.isPerItemTaxApplied()) {
                                // Tax comes from the current product record, not from the saved
                                // quotation item, so a changed product tax rate shows up when
                                // editing.
                                taxPercentage = productWithCategory.product?.taxPercentage
                            } else {
                                taxPercentage = 0f
                            }
                        }
                        makeQuotationViewModel.selectedProductList.add(productEntity)
                    }
                }
            }
            selectedProductListAdapter?.updateList(makeQuotationViewModel.selectedProductList)
            // Totals and discount UI are refreshed only after the selected list is fully rebuilt,
            // because they read from it.
            showAmountDue()
            handleDiscountUI()
        }
    }

}
