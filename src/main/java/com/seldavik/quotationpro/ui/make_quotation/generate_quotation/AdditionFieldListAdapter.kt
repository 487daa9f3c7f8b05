package com.seldavik.quotationpro.ui.make_quotation.generate_quotation

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.seldavik.quotationpro.data.model.remote.AdditionalFormFields
import com.seldavik.quotationpro.databinding.ItemMakeQuotationAdditionFieldListBinding
import com.seldavik.quotationpro.utils.CurrencyUtils
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.visible

/**
 * Shows the additional fields read-only. Currency sub-types are formatted as money and a tax line
 * is added where needed. A tap on any row is reported through ClickListener without identifying
 * the item.
 */
class AdditionFieldListAdapter(
    private var list: List<AdditionalFormFields>,
    private val clickListener: ClickListener
) : RecyclerView.Adapter<AdditionFieldListAdapter.ViewHolder>() {


    init {
        // Set the adapter to support stable IDs
        setHasStableIds(true)
    }

    /**
     * This method is called when RecyclerView needs a new ViewHolder of the given type to represent an item.
     * It inflates the layout for each item in the RecyclerView using the ItemMakeQuotationAdditionFieldListBinding class.
     * The method returns a new instance of the ViewHolder class which is responsible for binding the data to the views.
     *
     * @param parent The ViewGroup into which the new View will be added after it is bound to an adapter position.
     * @param viewType The view type of the new View.
     * @return A new ViewHolder that holds a View of the given view type.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = ItemMakeQuotationAdditionFieldListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    /**
     * This method is called when RecyclerView needs to display the item at the given position.
     * It binds the current data with ViewHolder.
     *
     * @param holder The ViewHolder which should be updated to represent the contents of the item at the position.
     * @param position The position of the item within the adapter's data set.
     */
    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        holder.bind(list[position])
    }

    /**
     * This method returns the total number of items in the data set held by the adapter.
     * In this case, it returns the size of the current list of items.
     * This method is used by the RecyclerView to know how many items to display.
     *
     * @return The total number of items in this adapter.
     */
    override fun getItemCount() = list.size

    /**
     * Returns the ID of the item at the given position, so each row has its own ID.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * This method is used to update the entire list of items in the adapter.
     * It replaces the current list with a new list and notifies the RecyclerView that the data set has changed.
     * This will trigger the RecyclerView to refresh its display.
     *
     * @param updatedList The new list of items to display.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateList(updatedList: List<AdditionalFormFields>) {
        this.list = updatedList
        // This refreshes the whole list with no per-item diff, so every visible row is bound
        // again.
        notifyDataSetChanged()
    }

    /**
     * ViewHolder class for the Additional Fields list.
     *
     * @param itemBinding The binding object for the item view.
     */
    inner class ViewHolder(var itemBinding: ItemMakeQuotationAdditionFieldListBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Binds the given Additional Fields data to the view.
         *
         * @param additionalFormFields The Additional Fields data to bind.
         */
        @SuppressLint("SetTextI18n")
        fun bind(additionalFormFields: AdditionalFormFields) = with(itemBinding) {
            itemBinding.labelTitle.text = additionalFormFields.label

            // A null or non-numeric value becomes 0.0. That amount is used for both the currency
            // text and the tax amount.
            val amount = additionalFormFields.value?.toDoubleOrNull() ?: 0.0

            // Only the "currency" and "currencyTax" sub-types are formatted as money. Any other
            // value is shown as its raw string.
            if (additionalFormFields.subType == "currencyTax" || additionalFormFields.subType == "currency") {
                itemBinding.labelValue.text = CurrencyUtils.numberToCurrencyStringWithFraction(amount)
            } else {
                itemBinding.labelValue.text = additionalFormFields.value
            }
            // The tax row appears only for a non-empty percentage other than the exact string "0".
            // A value such as "0.0" still passes and shows zero tax.
            if (additionalFormFields.taxPercentage?.isNotEmpty() == true && additionalFormFields.taxPercentage != "0") {
                itemBinding.llTax.visible()
                itemBinding.labelTaxPercentage.text = "Tax(${additionalFormFields.taxPercentage})"
                // Tax is percentage × amount / 100. For example, "18" on 250.0 gives 45.0. A
                // non-numeric percentage counts as 0.
                itemBinding.labelTaxAmount.text = CurrencyUtils.numberToCurrencyStringWithFraction(((additionalFormFields.taxPercentage?.toFloatOrNull() ?: 0f) * amount) / 100)
            } else {
                itemBinding.llTax.gone()
            }

            itemBinding.container.setOnClickListener {
                clickListener.onItemClick()
            }
        }
    }

    /**
     * onItemClick carries no position or item, so every row triggers the same reaction.
     */
    interface ClickListener {
        /** Called when a list item is clicked. */
        fun onItemClick()
    }
}
