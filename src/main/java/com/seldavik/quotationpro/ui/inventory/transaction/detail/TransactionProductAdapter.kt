/*
 * Binds each TransactionItem to the product row layout in display-only form. The layout's image,
 * edit, remove and category views are hidden. The line's additional-fields JSON is turned into a
 * list of its non-empty values.
 */
package com.seldavik.quotationpro.ui.inventory.transaction.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.seldavik.quotationpro.data.model.remote.inventory.InventoryTransactionDetail
import com.seldavik.quotationpro.databinding.ItemTransactionProductBinding
import com.seldavik.quotationpro.utils.CommonUtils
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.titlecaseFirstCharIfItIsLowercase
import com.seldavik.quotationpro.utils.extension.visible
import org.json.JSONObject

/**
 * The product lines of a stored transaction, read-only: product name, quantity and the line's
 * custom field values (joined with " / ").
 */
class TransactionProductAdapter(
    private val items: List<InventoryTransactionDetail.TransactionItem>
) : RecyclerView.Adapter<TransactionProductAdapter.ViewHolder>() {

    inner class ViewHolder(private val itemBinding: ItemTransactionProductBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(item: InventoryTransactionDetail.TransactionItem) {
            with(itemBinding) {
                // Every bind hides these four views, so a row shows only the name, the quantity
                // and the extra values.
                imgProduct.gone()
                imgEditIcon.gone()
                imgRemoveProduct.gone()
                labelCategoryName.gone()
                labelProductName.text = item.productName?.titlecaseFirstCharIfItIsLowercase()
                // A missing quantity is shown as the formatted 0.0.
                labelQuantity.text = CommonUtils.formatQuantity(item.quantity ?: 0.0)
                // Null or empty text makes the JSONObject constructor throw, and so does malformed
                // JSON; either way runCatching yields an empty list. Example:
                // {"batch":"B7","color":"","size":"L"} gives "B7 / L", in the order keys() returns
                // them.
                val values = runCatching {
                    JSONObject(item.additionalFields.orEmpty()).let { json ->
                        json.keys().asSequence().map { json.optString(it) }.filter { it.isNotEmpty() }.toList()
                    }
                }.getOrDefault(emptyList())
                // Both branches set the visibility, because recycled holders may still carry the
                // state of an earlier row.
                if (values.isEmpty()) {
                    labelAdditionalFields.gone()
                } else {
                    labelAdditionalFields.text = values.joinToString(" / ")
                    labelAdditionalFields.visible()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemTransactionProductBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * The item list is fixed at construction, and nothing here notifies the adapter of changes.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}
