/*
 * Shows the products picked for a stock transaction as RecyclerView rows, each with name,
 * category, extra field values, an image and a quantity styled for stock in or out.
 * onCreateViewHolder inflates a row binding and onBindViewHolder hands the product at that
 * position to ViewHolder.bind. Bind also reads the adapter's stockTransactionType and
 * isReorderItemEnabled, and it sends row, edit and remove taps to SelectedProductListener.
 * updateList and updateLocale replace state and redraw every row, while moveItem swaps entries in
 * the backing list during drag reordering.
 */
package com.seldavik.quotationpro.ui.inventory.stock_manage.create_stock

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.databinding.ItemTransactionProductBinding
import com.seldavik.quotationpro.ui.inventory.TransactionType
import com.seldavik.quotationpro.ui.inventory.stock_manage.StockTransactionType
import com.seldavik.quotationpro.utils.AppUtils
import com.seldavik.quotationpro.utils.InventoryUtils
import com.seldavik.quotationpro.utils.extension.getDp2px
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.titlecaseFirstCharIfItIsLowercase
import com.seldavik.quotationpro.utils.extension.visible
import org.json.JSONException
import org.json.JSONObject
import java.util.Collections
import java.util.Locale

/**
 * productList is the only source for getItemCount and onBindViewHolder, so updateList and moveItem
 * change what every row shows.
 */
class SelectedProductListAdapter(
    private var productList: List<ProductEntity>,
    private var selectedCurrencyLocale: Locale?,
    private val stockTransactionType: StockTransactionType,
    private val clickListener: SelectedProductListener
) : RecyclerView.Adapter<SelectedProductListAdapter.ViewHolder>() {

    /*Show/Hide drag handle for reordering items in the list*/
    var isReorderItemEnabled: Boolean = false

    /**
     * Being inner lets the holder read the adapter's stockTransactionType, isReorderItemEnabled
     * and clickListener while binding.
     */
    inner class ViewHolder(var itemBinding: ItemTransactionProductBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(product: ProductEntity) {
            itemBinding.labelProductName.text = product.name?.titlecaseFirstCharIfItIsLowercase()

            // Rows are recycled, so the label is cleared first; otherwise a product with no
            // category would keep the previous row's category name.
            itemBinding.labelCategoryName.text = null
            product.category?.let {
                itemBinding.labelCategoryName.text = it.name?.titlecaseFirstCharIfItIsLowercase()
            }
            // An empty, invalid or all-blank additionalFields value hides the label rather than
            // leaving old text.
            updateAdditionalFieldsLabel(itemBinding.labelAdditionalFields, product.additionalFields)

            itemBinding.imgProduct.let { imgView ->
                val imgUrl = product.image

                // The same drawable serves as placeholder and error image, so a null or failing
                // image URL leaves the placeholder showing; the request is enqueued and loads into
                // the view asynchronously.
                Coil.imageLoader(imgView.context).enqueue(
                    ImageRequest.Builder(imgView.context)
                        .data(imgUrl)
                        .target(imgView)
                        .placeholder(R.drawable.ic_image_placeholder)
                        .error(R.drawable.ic_image_placeholder)
                        .build()
                )
            }

            // Only STOCK_IN and STOCK_OUT set the quantity text and colour here; for any other
            // type this method leaves labelQuantity unchanged.
            when (stockTransactionType) {
                StockTransactionType.STOCK_IN -> {
                    itemBinding.labelQuantity.text =
                        InventoryUtils.getFormattedQuantityWithSymbol(product.quantity, TransactionType.INWARD)
                    itemBinding.labelQuantity.setTextColor(
                        ContextCompat.getColor(
                            itemBinding.labelQuantity.context,
                            R.color.inventory_transaction_text_color_inward
                        )
                    )
                }

                StockTransactionType.STOCK_OUT -> {
                    itemBinding.labelQuantity.text =
                        InventoryUtils.getFormattedQuantityWithSymbol(product.quantity, TransactionType.OUTWARD)
                    itemBinding.labelQuantity.setTextColor(
                        ContextCompat.getColor(
                            itemBinding.labelQuantity.context,
                            R.color.inventory_transaction_text_color_outward
                        )
                    )
                }

                else -> {}
            }


            // Show the remove option only if the user has product access
            val canAccess = AppUtils.isAuthUserCanAccessFeature("canAccessProduct")

            if (canAccess) {
                itemBinding.imgRemoveProduct.visible()
            } else {
                itemBinding.imgRemoveProduct.gone()
            }

            // This runs after the access check, so reorder mode hides the remove icon even for
            // users with product access.
            if (isReorderItemEnabled) {
                itemBinding.imgDragHandle.visible()
                itemBinding.imgRemoveProduct.gone()
                (itemBinding.cardContainer.layoutParams as LinearLayout.LayoutParams).apply {
                    marginStart = itemBinding.imgDragHandle.context.resources.getDimensionPixelSize(R.dimen.screen_horizontal_space)
                    topMargin = 0
                    marginEnd = 0
                    // 12 is in dp and getDp2px converts it to pixels for the margin.
                    bottomMargin = 12.getDp2px()
                }
            } else {
                itemBinding.imgDragHandle.gone()
                (itemBinding.cardContainer.layoutParams as LinearLayout.LayoutParams).apply {
                    marginStart =
                        itemBinding.imgDragHandle.context.resources.getDimensionPixelSize(R.dimen.screen_horizontal_space)
                    topMargin = 0
                    marginEnd =
                        itemBinding.imgDragHandle.context.resources.getDimensionPixelSize(R.dimen.screen_horizontal_space)
                    bottomMargin = 12.getDp2px()
                }
            }

            // Access is checked again when the row is tapped, so taps follow the permission at
            // that moment, not at bind time.
            itemBinding.root.setOnClickListener {
                if (AppUtils.isAuthUserCanAccessFeature("canAccessProduct")) {
                    clickListener.onItemClick(product)
                }
            }

            // Unlike the row tap, the edit icon calls the listener with no access check.
            itemBinding.imgEditIcon.setOnClickListener {
                clickListener.onUpdateClick(product)
            }

            itemBinding.imgRemoveProduct.setOnClickListener {
                clickListener.onDeleteItemClick(product)
            }
        }
    }

    interface SelectedProductListener {
        fun onItemClick(product: ProductEntity)
        fun onUpdateClick(product: ProductEntity)
        fun onDeleteItemClick(product: ProductEntity)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTransactionProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(productList[position])
    }

    override fun getItemCount(): Int = productList.size


    /**
     * Hides the label for null, empty or unparsable JSON. For example,
     * {"color":"Red","size":"","weight":"2kg"} gives "Red / 2kg", because values that are empty
     * after optString are dropped, and the rest are joined in the order jsonObject.keys() yields
     * them.
     */
    fun updateAdditionalFieldsLabel(labelAdditionalFields: TextView, additionalFields: String?) {
        if (additionalFields.isNullOrEmpty()) {
            labelAdditionalFields.gone()
            return
        }

        try {
            // Text that is not a JSON object, such as an array, throws JSONException here and
            // falls through to hiding the label.
            val jsonObject = JSONObject(additionalFields)
            val valuesList = mutableListOf<String>()

            val keys = jsonObject.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val value = jsonObject.optString(key, "").takeIf { it.isNotEmpty() }
                value?.let { valuesList.add(it) }
            }

            if (valuesList.isNotEmpty()) {
                labelAdditionalFields.text = valuesList.joinToString(" / ")
                labelAdditionalFields.visible()
            } else {
                labelAdditionalFields.gone()
            }
        } catch (e: JSONException) {
            labelAdditionalFields.gone()
        }
    }

    /**
     * Replaces the whole list and rebinds every visible row.
     */
    fun updateList(productList: List<ProductEntity>) {
        this.productList = productList
        notifyDataSetChanged()
    }

    /**
     * Stores the locale and rebinds all rows.
     */
    fun updateLocale(currentLocale: Locale) {
        selectedCurrencyLocale = currentLocale
        notifyDataSetChanged()
    }

    /**
     * Swaps the two entries in place without notifying the adapter. The runtime list must support
     * element replacement, and both indexes must be within 0 until productList.size.
     */
    fun moveItem(from: Int, to: Int) {
        Collections.swap(productList, from, to)
    }
}
