/*
 * Shows the products picked for a quotation as a RecyclerView list that mixes section header rows
 * with product rows, chosen by each entity's isSection flag. Product rows work out subtotal,
 * discount, tax and final amount through QuotationUtils and format them with CurrencyUtils in the
 * current currency locale. Which rows of detail appear depends on the global tax and discount
 * mode, the lumpsum flag, the user's product permission, the build flavor and the reorder mode,
 * and later checks override earlier ones. Taps and deletes go back to the screen through
 * SelectedProductListener, and the update methods rebind the whole list.
 */
package com.seldavik.quotationpro.ui.make_quotation.generate_quotation

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.databinding.ItemProductInfoDragDropBinding
import com.seldavik.quotationpro.databinding.ItemProductSectionHeaderBinding
import com.seldavik.quotationpro.utils.AppUtils
import com.seldavik.quotationpro.utils.BuildFlavorUtils
import com.seldavik.quotationpro.utils.CommonUtils
import com.seldavik.quotationpro.utils.CurrencyUtils
import com.seldavik.quotationpro.utils.QuotationUtils
import com.seldavik.quotationpro.utils.extension.titlecaseFirstCharIfItIsLowercase
import com.seldavik.quotationpro.utils.extension.getDp2px
import com.seldavik.quotationpro.utils.extension.convertDoubleToPlainString
import com.seldavik.quotationpro.utils.extension.visible
import com.seldavik.quotationpro.utils.extension.gone

import java.util.Collections
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

class SelectedProductListAdapter(
    private var productList: List<ProductEntity>,
    private var selectedCurrencyLocale: Locale?,
    private val clickListener: SelectedProductListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_SECTION = 0
        private const val VIEW_TYPE_PRODUCT = 1
    }

    /**
     * The view type comes straight from the entity, so a section and a product at the same
     * position always get different holders; onBindViewHolder relies on this to cast safely.
     */
    override fun getItemViewType(position: Int): Int {
        return if (productList[position].isSection) VIEW_TYPE_SECTION else VIEW_TYPE_PRODUCT
    }

    /**
     * Only updateLumpsum changes this, and that call rebinds every row so the quantity views
     * switch at once.
     */
    private var isLumpsumEnabled = false
    /**
     * Setting this does not notify the adapter, so rows only show or hide drag handles after the
     * next rebind, for example through updateList.
     */
    var isReorderItemEnabled: Boolean = false
    private val TAG = "SelectedProductListAdapter"

    /**
     * Implemented by the hosting screen; onDeleteItemClick gets the adapter position at the moment
     * of the tap so the caller can remove the right entry.
     */
    interface SelectedProductListener {
        fun onItemClick(product: ProductEntity)
        fun onUpdateClick(product: ProductEntity)
        fun onDeleteItemClick(position: Int, product: ProductEntity)
    }

    /**
     * Header rows use the section header layout and every other type uses the drag-and-drop
     * product layout; the holder class must match what onBindViewHolder casts to.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_SECTION) {
            val binding = ItemProductSectionHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            HeaderViewHolder(binding)
        } else {
            val binding = ItemProductInfoDragDropBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolder(binding)
        }
    }

    /**
     * Holder for a product row; bind fully resets visibility, text, margins and listeners because
     * recycled views keep state from their previous product.
     */
    inner class ViewHolder(var itemBinding: ItemProductInfoDragDropBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(product: ProductEntity) {
            itemBinding.labelProductName.text = product.name?.titlecaseFirstCharIfItIsLowercase()
            product.category?.let {
                itemBinding.labelCategoryName.text = it.name?.titlecaseFirstCharIfItIsLowercase()
            }

            // Show description if available
            if (!product.description.isNullOrEmpty()) {
                itemBinding.labelProductDescription.visible()
                itemBinding.labelProductDescription.text = product.description
            } else {
                itemBinding.labelProductDescription.gone()
            }
            // Amounts are chained: the discount is taken from the subtotal, and tax is worked out
            // on the amount left after the discount, not on the raw subtotal.
            val subTotal = QuotationUtils.calculateSubTotal(product.price, product.quantity)
            val productDiscount = QuotationUtils.calculateProductPerItemDiscount(
                product.discountType, subTotal, product.discountPercentage ?: 0f, product.discountAmount ?: 0.0
            )
            val subTotalAmount = subTotal - productDiscount
            val totalTax = QuotationUtils.calculateProductPerItemTax(product.taxPercentage ?: 0f, subTotalAmount)

            // For example, a subtotal of 200 with a discount of 20 leaves 180, and a tax of 18 on
            // that gives a final amount of 198.
            val finalAmount = subTotalAmount + totalTax

            Log.i(TAG, "subTotal=$subTotal")
            Log.i(TAG, "productDiscount=$productDiscount")
            Log.i(TAG, "subTotalAmount=$subTotalAmount")
            Log.i(TAG, "totalTax=$totalTax")
            Log.i(TAG, "finalAmount=$finalAmount")

            itemBinding.imgEditIcon.gone()
            itemBinding.imgRemoveProduct.visible()
            itemBinding.labelUnitCode.text = "Amount"
            // Builds the "quantity * price = subtotal" line; a null quantity is shown as 0, and
            // the subtotal is the undiscounted, untaxed value.
            itemBinding.labelUnitCostValue.text = StringBuffer(
                "${(product.quantity ?: 0.0).convertDoubleToPlainString()} * ${
                    CurrencyUtils.numberToCurrencyStringWithFraction(
                        number = product.price,
                        locale = selectedCurrencyLocale
                    )
                }"
            )
                .append(" = ")
                .append(
                    CurrencyUtils.numberToCurrencyStringWithFraction(
                        number = subTotal,
                        locale = selectedCurrencyLocale
                    )
                )

            itemBinding.llTotalAmount.visible()
            itemBinding.labelTotalAmount.text = CurrencyUtils.numberToCurrencyStringWithFraction(
                number = finalAmount,
                locale = selectedCurrencyLocale
            )

            // The tax modes are tested in order and the first match decides; the tax row appears
            // only in per-item mode, since on-total tax is not shown per product.
            if (QuotationUtils.isNoTaxApplied()) {
                // If no tax is applied for product. Then hide "Tax({taxLabel})" view
                itemBinding.llTaxPercentage.gone()
            } else if (QuotationUtils.isPerItemTaxApplied()) {
                // If product tax is applied for product. Then shows "Tax({taxLabel})" view
                val taxLabel = QuotationUtils.getTaxLabel()
                itemBinding.llTaxPercentage.visible()
                // A null tax percentage shows as "(0%)", and the percentage is formatted without
                // rounding so fractional rates show as entered.
                itemBinding.labelTaxPercentage.text = product.taxPercentage?.let {
                    "${taxLabel} (${
                        CurrencyUtils.numberToCurrencyStringWithFraction(
                            number = it,
                            roundOff = false,
                            locale = selectedCurrencyLocale
                        )
                    }%):"
                } ?: "${taxLabel} (0%):"


                itemBinding.labelTaxPercentageValue.text =
                    CurrencyUtils.numberToCurrencyStringWithFraction(
                        number = totalTax,
                        locale = selectedCurrencyLocale
                    )
            } else if (QuotationUtils.isOnTotalTaxApplied()) {
                // if product on total tax is applied for product then hide "Tax({taxLabel})" view
                itemBinding.llTaxPercentage.gone()
            }

            if (QuotationUtils.isNoDiscountApplied()) {
                // If product no discount is applied for product then hide "Discount" view
                itemBinding.llProductDiscount.gone()
            } else if (QuotationUtils.isPerItemDiscountApplied()) {
                // If product discount is applied for product then show "Discount" view
                itemBinding.llProductDiscount.visible()
                // In percentage mode the label shows the rate and the value shows the computed
                // discount; in any other type the value shows the stored discountAmount as it is.
                if (product.discountType == MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type) {
                    itemBinding.labelDiscount.text = product.discountPercentage?.let {
                        "Discount (${
                            CurrencyUtils.numberToCurrencyStringWithFraction(
                                number = it,
                                roundOff = false,
                                locale = selectedCurrencyLocale
                            )
                        }%):"
                    } ?: "Discount (0%):"
                    itemBinding.labelDiscountValue.text =
                        "-${
                            CurrencyUtils.numberToCurrencyStringWithFraction(
                                number = productDiscount,
                                locale = selectedCurrencyLocale
                            )
                        }"
                } else {
                    itemBinding.labelDiscount.text = "Discount"
                    itemBinding.labelDiscountValue.text =
                        "-${
                            CurrencyUtils.numberToCurrencyStringWithFraction(
                                number = product.discountAmount,
                                locale = selectedCurrencyLocale
                            )
                        }"
                }
            } else if (QuotationUtils.isOnTotalDiscountApplied()) {
                // If discount is applied on total, show the product discount only when per item tax is also applied
                if (QuotationUtils.isPerItemTaxAndOnTotalDiscountApplied()) {
                    // Here the row shows when discountPercentage is above zero, or when a fixed
                    // discountAmount is above zero.
                    if ((product.discountPercentage != null && product.discountPercentage!! > 0f) ||
                        (product.discountType != MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type &&
                            (product.discountAmount ?: 0.0) > 0.0)
                    ) {
                        // Only visibility depends on the amount; the labels below are still filled
                        // in so the row is ready if it is shown.
                        itemBinding.llProductDiscount.visible()
                    } else {
                        itemBinding.llProductDiscount.gone()
                    }
                    if (product.discountType == MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type) {
                        itemBinding.labelDiscount.text = product.discountPercentage?.let {
                            "Discount (${
                                CurrencyUtils.numberToCurrencyStringWithFraction(
                                    number = it,
                                    roundOff = false,
                                    locale = selectedCurrencyLocale
                                )
                            }%):"
                        } ?: "Discount (0%):"
                        itemBinding.labelDiscountValue.text =
                            "-${
                                CurrencyUtils.numberToCurrencyStringWithFraction(
                                    number = productDiscount,
                                    locale = selectedCurrencyLocale
                                )
                            }"
                    } else {
                        itemBinding.labelDiscount.text = "Discount"

                        itemBinding.labelDiscountValue.text =
                            "-${
                                CurrencyUtils.numberToCurrencyStringWithFraction(
                                    number = product.discountAmount,
                                    locale = selectedCurrencyLocale
                                )
                            }"
                    }
                } else {
                    // With discount on total but without per-item tax, the product row never shows
                    // its own discount.
                    itemBinding.llProductDiscount.gone()
                }
            }

            // Update the margin of the root view
            val layoutParams = itemBinding.root.layoutParams as ViewGroup.MarginLayoutParams
            // Resets the top margin on every bind, as 9 dp converted to pixels, so recycled rows
            // stay evenly spaced.
            layoutParams.setMargins(0, 9.getDp2px(), 0, 0)
            itemBinding.root.layoutParams = layoutParams

            //Update quantity
            itemBinding.labelQuantity.text = CommonUtils.formatQuantity(product.quantity ?: 0.0)
            // If lumpsum is enabled then show quantity text view otherwise quantity controller view
            if (isLumpsumEnabled) {
                itemBinding.llQuantity.visible()
                itemBinding.llWrapper.gone()
            } else {
                itemBinding.llQuantity.gone()
                itemBinding.llWrapper.visible()
            }

            if (AppUtils.isAuthUserCanAccessFeature("canAccessProduct")) {
                itemBinding.imgRemoveProduct.visible()
            } else {
                itemBinding.imgRemoveProduct.gone()
            }
            // Conditional setup for Skype flavor
            if (BuildFlavorUtils.isSkypeSolarFlavor()) {
                itemBinding.llCategory.gone()
                itemBinding.labelProductDescription.gone()
                itemBinding.llUnitCode.gone()
                itemBinding.llProductDiscount.gone()
                itemBinding.llTaxPercentage.gone()
                itemBinding.llTotalAmount.gone()
                itemBinding.llQuantity.visible()
                if (!product.additionalFields.isNullOrEmpty()) {
                    try {
                        // When the additional fields JSON has a source of "As Per Site", ignoring
                        // case, that text replaces the formatted quantity.
                        val additionalFieldsJson = JSONObject(product.additionalFields)
                        val additionalFieldValues = CommonUtils.parseJson(additionalFieldsJson)
                        val source = additionalFieldValues["source"]
                        if (source != null && source.equals("As Per Site", ignoreCase = true)) {
                            itemBinding.labelQuantity.text = "As Per Site"
                        }
                    }catch (e: JSONException) {
                        // Malformed JSON is logged and the row keeps the normal quantity text
                        // instead of failing the bind.
                        Log.e("BuildFlavorUtils", "Error parsing additionalFields JSON", e)
                    }
                }
            }

            // Reorder mode is checked last, so it hides the remove button even for users with
            // product access and shows the drag handle instead.
            if (isReorderItemEnabled) {
                itemBinding.imgDragHandle.visible()
                itemBinding.imgRemoveProduct.gone()

                // Cast to LinearLayout.LayoutParams
                val layoutParams = itemBinding.cardContainer.layoutParams as LinearLayout.LayoutParams
                // Setting margins
                layoutParams.marginStart = itemBinding.imgDragHandle.context.resources.getDimensionPixelSize(R.dimen.screen_horizontal_space)
                // In reorder mode the end margin is dropped to 0 while the start margin stays at
                // the screen spacing, and the bottom gap stays at 12 dp in both modes.
                layoutParams.topMargin  = 0
                layoutParams.marginEnd  = 0
                layoutParams.bottomMargin = 12.getDp2px()
            } else {
                itemBinding.imgDragHandle.gone()
                val layoutParams = itemBinding.cardContainer.layoutParams as LinearLayout.LayoutParams
                layoutParams.marginStart = itemBinding.imgDragHandle.context.resources.getDimensionPixelSize(R.dimen.screen_horizontal_space)
                layoutParams.topMargin =  0
                layoutParams.marginEnd = itemBinding.imgDragHandle.context.resources.getDimensionPixelSize(R.dimen.screen_horizontal_space)
                layoutParams.bottomMargin = 12.getDp2px()
            }

            itemBinding.root.setOnClickListener {
                if (AppUtils.isAuthUserCanAccessFeature("canAccessProduct")
                )
                    clickListener.onItemClick(product)
            }
            itemBinding.imgEditIcon.setOnClickListener {
                clickListener.onUpdateClick(product)
            }
            itemBinding.imgRemoveProduct.setOnClickListener {
                // The position is read when the tap happens rather than at bind time, so it stays
                // correct after rows have been moved or removed; NO_POSITION means the row is
                // being removed and the tap is ignored.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    clickListener.onDeleteItemClick(position, product)
                }
            }
        }
    }

    /**
     * Holder for a section header row; it only shows the section title and uses the same reorder
     * and remove rules as product rows, but with no permission check.
     */
    inner class HeaderViewHolder(var itemBinding: ItemProductSectionHeaderBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(product: ProductEntity) {
            itemBinding.labelHeader.text = product.sectionTitle
            if (isReorderItemEnabled) {
                // Show the widgets for reordering
                itemBinding.imgDragHandle.visible()
                itemBinding.imgRemoveProduct.gone()

                // Cast to LinearLayout.LayoutParams
                val layoutParams = itemBinding.cardContainer.layoutParams as LinearLayout.LayoutParams
                // Setting margins
                layoutParams.marginStart = itemBinding.imgDragHandle.context.resources.getDimensionPixelSize(R.dimen.screen_horizontal_space)
                layoutParams.topMargin = if (bindingAdapterPosition == 0) 0 else 0
                layoutParams.marginEnd  = 0
                layoutParams.bottomMargin = 9.getDp2px()
            } else {
                // Hide the widgets for reordering
                itemBinding.imgDragHandle.gone()
                itemBinding.imgRemoveProduct.visible()
                // Cast to LinearLayout.LayoutParams
                val layoutParams = itemBinding.cardContainer.layoutParams as LinearLayout.LayoutParams
                layoutParams.marginStart = itemBinding.imgDragHandle.context.resources.getDimensionPixelSize(R.dimen.screen_horizontal_space)
                // Outside reorder mode only the first header gets a 12 dp top margin, so the list
                // starts with a gap and later sections sit directly below the row above.
                layoutParams.topMargin =  if (bindingAdapterPosition == 0) 12.getDp2px() else 0
                layoutParams.marginEnd = itemBinding.imgDragHandle.context.resources.getDimensionPixelSize(R.dimen.screen_horizontal_space)
                layoutParams.bottomMargin = 9.getDp2px()
            }

            // Deleting a header passes the header entity itself to the listener, so the caller
            // must handle section entries as well as products.
            itemBinding.imgRemoveProduct.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    clickListener.onDeleteItemClick(position, product)
                }
            }
        }
    }

    /**
     * The cast is decided by the same isSection flag that chose the holder in onCreateViewHolder,
     * so the two always agree for a given position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val product = productList[position]
        if (getItemViewType(position) == VIEW_TYPE_SECTION) {
            (holder as HeaderViewHolder).bind(product)
        } else {
            (holder as ViewHolder).bind(product)
        }
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    /**
     * The new list reference is stored without copying and every row is rebound, since no per-item
     * change information is available.
     */
    fun updateList(productList: List<ProductEntity>) {
        this.productList = productList
        notifyDataSetChanged()
    }

    /**
     * Every row is rebound so all currency, tax and discount amounts are formatted again in the
     * new locale.
     */
    fun updateLocale(currentLocale: Locale) {
        this.selectedCurrencyLocale = currentLocale
        notifyDataSetChanged()
    }

    /**
     * The default of false turns lumpsum mode off when the method is called without an argument.
     */
    fun updateLumpsum(isLumpsumEnabled: Boolean = false) {
        this.isLumpsumEnabled = isLumpsumEnabled
        notifyDataSetChanged()
    }

    /**
     * Swaps the two entries in the stored list, which writes through to the list passed to the
     * constructor or updateList; that list must be mutable at runtime, and no notify call is made
     * here, so the caller must tell the adapter about the move.
     */
    fun moveItem(from: Int, to: Int) {
        Collections.swap(productList, from, to)
    }
}
