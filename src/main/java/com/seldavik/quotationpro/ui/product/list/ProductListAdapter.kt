/*
 * Binds ProductWithCategory rows into item_product_info views for the product list. The list is
 * held as a reference that updateList swaps wholesale before redrawing every row. bind sets the
 * visibility and text of every optional view on each call, so a recycled row never keeps another
 * product's state, and it attaches a click listener that passes the current item to onItemClick.
 */
package com.seldavik.quotationpro.ui.product.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.ProductWithCategory
import com.seldavik.quotationpro.databinding.ItemProductInfoBinding
import com.seldavik.quotationpro.utils.AppSettingsUtils
import com.seldavik.quotationpro.utils.Constants
import com.seldavik.quotationpro.utils.CurrencyUtils
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.titlecaseFirstCharIfItIsLowercase
import com.seldavik.quotationpro.utils.extension.visible

/**
 * The product rows (item_product_info) with the master data only: picture, name, code, category,
 * description, unit cost and tax. Quantity, discount, total and the row icons stay hidden.
 */
class ProductListAdapter(
    private var list: List<ProductWithCategory>,
    private val onItemClick: (ProductWithCategory) -> Unit,
) : RecyclerView.Adapter<ProductListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ItemProductInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position indexes the list most recently passed to updateList.
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size

    fun updateList(list: List<ProductWithCategory>) {
        this.list = list
        // Every row is rebound; there is no diffing, so the whole visible list redraws on each
        // search keystroke.
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val itemBinding: ItemProductInfoBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(item: ProductWithCategory) {
            val product = item.product
            val context = itemBinding.root.context
            with(itemBinding) {
                // Hidden on every bind, because this adapter only lists products and never edits
                // them.
                imgEditIcon.gone()
                imgRemoveProduct.gone()
                llQuantity.gone()
                llProductDiscount.gone()
                llTotalAmount.gone()

                // Read on every bind, so a settings change shows up as rows are rebound.
                if (AppSettingsUtils.shouldDisplayProductImage()) {
                    imgProduct.visible()
                    // Coil shows the placeholder while loading and the same drawable when the load
                    // fails. The size caps the decoded bitmap for a list row.
                    imgProduct.load(product?.image) {
                        size(Constants.LIST_ITEM_IMAGE_SIZE)
                        placeholder(R.drawable.ic_image_placeholder)
                        error(R.drawable.ic_image_placeholder)
                    }
                } else {
                    imgProduct.gone()
                }

                // A null name becomes an empty string before its first letter is capitalised.
                labelProductName.text = product?.name.orEmpty().titlecaseFirstCharIfItIsLowercase()

                // The row is hidden for a null or empty code. The text is still assigned, which
                // clears any earlier value.
                llProductCode.isVisible = !product?.code.isNullOrEmpty()
                labelProductCode.text = product?.code

                // Visibility follows the presence of the category itself, not its name, so a
                // category with a null name shows an empty label.
                llCategory.isVisible = item.category != null
                labelCategoryName.text = item.category?.name.orEmpty().titlecaseFirstCharIfItIsLowercase()

                labelProductDescription.isVisible = !product?.description.isNullOrEmpty()
                labelProductDescription.text = product?.description

                // "Unit cost   <price> / <unit>"; without a unit only the price.
                labelUnitCode.text = LocaleUtil.translate(context.getString(R.string.product_list_unit_cost))
                val price = CurrencyUtils.numberToCurrencyStringWithFraction(product?.price)
                // With a formatted price P and unit "kg" this gives "P / kg". A null, empty or
                // blank unit gives only P.
                labelUnitCostValue.text = product?.unit?.takeIf { it.isNotBlank() }?.let { "$price / $it" } ?: price

                // Hidden when the tax is null. The value text below is still built, but it isn't
                // seen.
                llTaxPercentage.isVisible = product?.taxPercentage != null
                // A tax label from the settings wins, and an empty one falls back to the
                // translated default.
                labelTaxPercentage.text = AppSettingsUtils.getTaxLabel()
                    .ifEmpty { LocaleUtil.translate(context.getString(R.string.product_list_tax)) }
                labelTaxPercentageValue.text =
                    "${CurrencyUtils.numberToCurrencyStringWithFraction(product?.taxPercentage, roundOff = false)}%"

                // Set again on each bind, so a recycled view reports the item it now shows.
                root.setOnClickListener { onItemClick(item) }
            }
        }
    }
}
