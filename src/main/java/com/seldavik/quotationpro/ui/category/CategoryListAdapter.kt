/*
 * RecyclerView adapter for the category list. It binds each CategoryEntity to one row, showing the
 * name and, when shouldShowDiscount is true, a translated discount line. updateList swaps in a
 * whole new list, and each row click passes its category to onItemClick.
 */
package com.seldavik.quotationpro.ui.category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.category.CategoryEntity
import com.seldavik.quotationpro.databinding.ItemCategoryBinding
import com.seldavik.quotationpro.utils.CurrencyUtils
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.titlecaseFirstCharIfItIsLowercase
import com.seldavik.quotationpro.utils.extension.visible

/** The category rows: name, and the discount when [shouldShowDiscount]. */
class CategoryListAdapter(
    private var list: List<CategoryEntity>,
    private val shouldShowDiscount: Boolean,
    private val onItemClick: (CategoryEntity) -> Unit,
) : RecyclerView.Adapter<CategoryListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ItemCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size

    /**
     * Replaces the list outright with no diffing, so every visible row is rebound.
     */
    fun updateList(list: List<CategoryEntity>) {
        this.list = list
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val itemBinding: ItemCategoryBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(category: CategoryEntity) {
            with(itemBinding) {
                // A null name shows as empty text.
                labelCategoryName.text = category.name.orEmpty().titlecaseFirstCharIfItIsLowercase()
                if (shouldShowDiscount) {
                    labelCategoryDiscount.visible()
                    // Builds "label: number%". The %% writes a literal percent sign, and the
                    // number comes from CurrencyUtils with roundOff = false.
                    labelCategoryDiscount.text = String.format(
                        "%s: %s%%",
                        LocaleUtil.translate(root.context.getString(R.string.category_list_discount)),
                        CurrencyUtils.numberToCurrencyStringWithFraction(category.discountPercentage, roundOff = false)
                    )
                } else {
                    // Hidden explicitly so a recycled row cannot keep showing an earlier discount.
                    labelCategoryDiscount.gone()
                }
                // Set again on every bind, so a recycled row reports the category it currently
                // shows.
                llCategory.setOnClickListener { onItemClick(category) }
            }
        }
    }
}
