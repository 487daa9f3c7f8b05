package com.seldavik.quotationpro.ui.make_quotation.generate_quotation

import android.content.Context
import android.content.Intent
import android.os.Build
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.data.model.remote.quotation.QuotationDetail
import com.seldavik.quotationpro.databinding.ActivityMakeQuotationBinding
import com.seldavik.quotationpro.databinding.DialogSheetOpenSettingsBinding
import com.seldavik.quotationpro.databinding.DialogSheetReorderProductItemsBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.ui.base.BaseBottomSheet
import com.seldavik.quotationpro.ui.quotation_list.FromSection
import com.seldavik.quotationpro.utils.extension.createAppSettingsIntent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MakeQuotationActivity :
    BaseActivity<ActivityMakeQuotationBinding>() {

    private var from: String? = null

    /**
     * One helper is created lazily and reused; each new sheet attaches it to that sheet's
     * RecyclerView.
     */
    private val itemTouchHelper by lazy { ItemTouchHelper(ItemMoveCallback(this)) }

    private var reorderProductListSheet: BaseBottomSheet? = null

    private var selectedProductListAdapter: SelectedProductListAdapter? = null

    private var openSettingsSheet: BaseBottomSheet? = null

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // HELPER FUNCTIONS
    ////////////////////////////////////////////////////////////////////////////////////////////////
    fun showOpenSettingsSheet() {
        // Each call builds a fresh sheet; the field keeps the latest one so the button can dismiss
        // it.
        openSettingsSheet = BaseBottomSheet(
            R.layout.dialog_sheet_open_settings,
            style = R.style.BottomSheetStyle,
            canExpand = true,
            onBind = { view, _binding, _, _ ->
                val viewBinding = _binding as DialogSheetOpenSettingsBinding

                //Title
                viewBinding.labelPermissionTitle.text =
                    getString(R.string.quotation_detail_storage_permission_header)

                //Message
                viewBinding.labelPermissionMessage.text =
                    getString(R.string.quotation_detail_storage_permission_message)

                //Open Settings
                viewBinding.btnOpenSettings.setOnClickListener {
                    // The settings screen is launched first, and the sheet is dismissed so it is
                    // gone when the user comes back.
                    startActivity(createAppSettingsIntent())
                    openSettingsSheet?.dismiss()
                }
            },
            isCancelable = true
        ).also { it.show(supportFragmentManager, "") }
    }

    private fun showReorderProductItemsSheet() {

        // A new sheet is built only when none exists or the last one is not visible, so repeated
        // taps cannot stack sheets on top of each other.
        if (reorderProductListSheet == null || !reorderProductListSheet!!.isVisible)
            reorderProductListSheet = BaseBottomSheet(
                R.layout.dialog_sheet_reorder_product_items,
                style = R.style.BottomSheetStyle,
                canExpand = true,
                onBind = { view, _binding, _, _ ->
                    val viewBinding = _binding as DialogSheetReorderProductItemsBinding

                    //Selected Product list
                    val productEntityList =
                        makeQuotationViewModel.selectedProductList.map {
                            // Each item is copied and the fields after copy() are reassigned, so
                            // reordering in the sheet works on separate instances with the same
                            // values, and the view model's list stays untouched until Done is
                            // tapped.
                            it.copy().apply {
                                quantity = it.quantity
                                discountPercentage = it.discountPercentage
                                discountAmount = it.discountAmount
                                discountType = it.discountType
                                category = it.category
                                isSection = it.isSection
                                sectionTitle = it.sectionTitle
                            }
                        }

                    //Add to Recyclerview
                    viewBinding.recyclerview.apply {
                        layoutManager = LinearLayoutManager(this@MakeQuotationActivity)
                        this.adapter =
                            SelectedProductListAdapter(
                                productEntityList,
                                makeQuotationViewModel.selectedCurrencyLocale,
                                selectedProductListener = object :
                                    SelectedProductListAdapter.SelectedProductListener {
                                    override fun onSelectProductClick(productItem: ProductEntity?, itemPosition: Int) {
                                        // Tapping a row calls back into the sheet builder, but the
                                        // visibility guard makes it do nothing while this sheet is
                                        // showing.
                                        showReorderProductItemsSheet()
                                    }

                                    override fun onSelectQtyClick(productItem: ProductEntity?, position: Int) {}

                                    override fun isDiscountApplied(productItem: ProductEntity?, position: Int) {}

                                    override fun priceOnValueChangeListener(
                                        productItem: ProductEntity?,
                                        position: Int,
                                        quantity: String?
                                    ) {
                                    }

                                    override fun discountPercentageOnValueChangeListener(
                                        productItem: ProductEntity?,
                                        position: Int,
                                        discountPercentage: String?
                                    ) {
                                    }

                                    override fun discountOnValueChangeListener(
                                        productItem: ProductEntity?,
                                        position: Int,
                                        discountAmount: String?
                                    ) {
                                    }

                                    override fun onClearClick(productItem: ProductEntity?, position: Int) {
                                    }

                                    override fun onDeleteClick(productItem: ProductEntity?, position: Int) {}

                                    override fun onSelectDiscountTypeClick(productItem: ProductEntity?, position: Int) {}
                                }
                            ).apply {
                                // This adapter instance is only for reordering, so the edit,
                                // discount and delete callbacks above are left empty.
                                isReorderItemEnabled = true

                            }
                    }

                    itemTouchHelper.attachToRecyclerView(viewBinding.recyclerview)

                    //Has Dialog
                    reorderProductListSheet?.dialog?.setOnShowListener { di ->
                        val dialog = di as BottomSheetDialog
                        // Expands the sheet as soon as the dialog shows, so a long product list is
                        // not cut off at peek height.
                        reorderProductListSheet?.setBottomSheetExpanded(dialog, true)
                    }

                    viewBinding.imgClose.setOnClickListener {
                        reorderProductListSheet?.dismiss()
                    }

                    viewBinding.btnDone.setOnClickListener {
                        // Done replaces the view model list with the reordered copies, then
                        // refreshes the main list's adapter from it; dismissing by close or cancel
                        // throws the new order away.
                        makeQuotationViewModel.selectedProductList =
                            productEntityList as ArrayList<ProductEntity>
                        // If the main adapter is null, only the view model gets the new order.
                        selectedProductListAdapter?.updateList(makeQuotationViewModel.selectedProductList)
                        reorderProductListSheet?.dismiss()
                    }
                },
                isCancelable = true
            ).also {
                // The sheet is shown with an empty tag, so it cannot be looked up by tag later;
                // the field is the only handle to it.
                it.show(supportFragmentManager, "")
            }

    }

    private fun exitOnBackPressed() {

        // On API 33 and up, back goes through OnBackInvokedDispatcher; older versions use the
        // AndroidX dispatcher. Both paths end in handleBackEvent.
        if (Build.VERSION.SDK_INT >= 33)
            this.onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT
            ) {
                handleBackEvent()
            }
        else
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackEvent()
                }
            })
    }

    /**
     * Every back path, including the toolbar Up button, ends here.
     */
    private fun handleBackEvent() {
        finish()
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // ACTIONS
    ////////////////////////////////////////////////////////////////////////////////////////////////


    override fun onSupportNavigateUp(): Boolean {
        // Up acts the same as system back; returning true marks it handled.
        handleBackEvent()
        return true
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // BINDING
    ////////////////////////////////////////////////////////////////////////////////////////////////

    override fun createBinding(): ActivityMakeQuotationBinding =
        ActivityMakeQuotationBinding.inflate(layoutInflater)

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // ENUMS
    ////////////////////////////////////////////////////////////////////////////////////////////////

    enum class QuotationType {
        DEFAULT_MAKE_QUOTATION,
        IS_TEMPLATE
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // HELPER FUNCTIONS
    ////////////////////////////////////////////////////////////////////////////////////////////////

    // Index of the exact instance in the list, or -1
    private fun getProductPosition(list: List<ProductEntity>, item: ProductEntity): Int =
        list.indexOfFirst { it === item }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // COMPANION
    ////////////////////////////////////////////////////////////////////////////////////////////////


    companion object {

        //Keys
        const val EXTRA_TYPE = "com.seldavik.quotationpro.EXTRA_TYPE"
        /**
         * Keys carry the package prefix so they cannot clash with extras from other sources.
         */
        const val EXTRA_IS_FOR_UPDATE = "com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE"
        const val EXTRA_IS_FOR_DUPLICATE_QUOTATION =
            "com.seldavik.quotationpro.EXTRA_IS_FOR_DUPLICATE_QUOTATION"
        const val EXTRA_QUOTATION_DETAIL = "com.seldavik.quotationpro.EXTRA_QUOTATION_DETAIL"
        const val EXTRA_FROM = "com.seldavik.quotationpro.EXTRA_FROM"
        const val EXTRA_SECTION = "com.seldavik.quotationpro.EXTRA_SECTION"

        fun getStartIntent(
            context: Context?,
            quotationType: QuotationType,
            isForUpdateQuotation: Boolean = false,
            isForDuplicateQuotation: Boolean = false,
            quotationDetail: QuotationDetail.Quotation? = null,
            from: String? = null,
            fromSection: FromSection
        ): Intent {
            // The enum values go in as Serializable extras; the receiver has to read them back
            // with the same keys and types.
            return Intent(context, MakeQuotationActivity::class.java).apply {
                putExtra(EXTRA_TYPE, quotationType)
                putExtra(EXTRA_IS_FOR_UPDATE, isForUpdateQuotation)
                putExtra(EXTRA_IS_FOR_DUPLICATE_QUOTATION, isForDuplicateQuotation)
                // quotationDetail and from default to null, so a new quotation stores null under
                // these keys.
                putExtra(EXTRA_QUOTATION_DETAIL, quotationDetail)
                putExtra(EXTRA_FROM, from)
                putExtra(EXTRA_SECTION, fromSection)
            }
        }
    }
}
