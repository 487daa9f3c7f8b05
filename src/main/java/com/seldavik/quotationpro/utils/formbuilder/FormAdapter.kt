package com.seldavik.quotationpro.utils.formbuilder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.seldavik.quotationpro.data.model.remote.AdditionalFormFields
import com.seldavik.quotationpro.utils.Constants
import com.seldavik.quotationpro.utils.formbuilder.viewholder.CheckboxViewHolder
import com.seldavik.quotationpro.utils.formbuilder.viewholder.EmptyStateViewHolder
import com.seldavik.quotationpro.utils.formbuilder.viewholder.MultilineTextViewHolder
import com.seldavik.quotationpro.utils.formbuilder.viewholder.NumericDecimalViewHolder
import com.seldavik.quotationpro.utils.formbuilder.viewholder.NumericViewHolder
import com.seldavik.quotationpro.utils.formbuilder.viewholder.SpinnerViewHolder
import com.seldavik.quotationpro.utils.formbuilder.viewholder.TextViewHolder

class FormAdapter(private val elements: List<AdditionalFormFields>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    BindableAdapter {
    init {
        // Stable ids come from each element's id, so ids must be unique within the list.
        setHasStableIds(true)
    }

    override fun setData(data: Any?) {
        // Only the List type is checked at runtime. A non-list throws ClassCastException.
        setData(data as List<AdditionalFormFields>)
    }

    fun setData(data: List<AdditionalFormFields>) {
        (elements as ArrayList<AdditionalFormFields>).apply {
            clear()
            addAll(data)
            notifyDataSetChanged()
        }
    }

    // 1 text, 2 numeric, 3 multiline, 4 spinner, 5 checkbox, 6 decimal, 0 empty state
    override fun getItemViewType(position: Int): Int {
        val element = elements[position]
        // Matching is case-sensitive. A JSON field shows as a decimal input only with the
        // CURRENCY_TAX subtype. Any other JSON field falls through to the empty state.
        return when {
            (element.type == Constants.AdditionFieldForm.ViewType.TEXT.value) -> 1
            (element.type == Constants.AdditionFieldForm.ViewType.NUMERIC.value) -> 2
            (element.type == Constants.AdditionFieldForm.ViewType.FLOAT.value)
                    || (element.type == Constants.AdditionFieldForm.ViewType.JSON.value
                    && element.subType == Constants.AdditionFieldForm.SubType.CURRENCY_TAX.value)-> 6
            (element.type == Constants.AdditionFieldForm.ViewType.MULTI_LINE_TEXT.value) -> 3
            (element.type == Constants.AdditionFieldForm.ViewType.SPINNER.value) -> 4
            (element.type == Constants.AdditionFieldForm.ViewType.CHECKBOX.value) -> 5
            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // These numbers must stay in step with getItemViewType.
        return when (viewType) {
            1 -> TextViewHolder.create(parent)
            2 -> NumericViewHolder.create(parent)
            3 -> MultilineTextViewHolder.create(parent)
            4 -> SpinnerViewHolder.create(parent)
            5 -> CheckboxViewHolder.create(parent)
            6 -> NumericDecimalViewHolder.create(parent)
            else -> EmptyStateViewHolder.create(parent)
        }
    }

    override fun getItemCount(): Int {
        return elements.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TextViewHolder) {
            holder.bind(elements[position], position, elements)
        } else if (holder is NumericViewHolder) {
            holder.bind(elements[position], position, elements)
        } else if (holder is MultilineTextViewHolder) {
            holder.bind(elements[position], position, elements)
        } else if (holder is SpinnerViewHolder) {
            holder.bind(elements[position], position, elements)
        } else if (holder is CheckboxViewHolder) {
            holder.bind(elements[position], position, elements)
        } else if (holder is NumericDecimalViewHolder) {
            holder.bind(elements[position], position, elements)
        } else if (holder is EmptyStateViewHolder) {
            holder.bind(elements[position], position, elements)
        }
    }

    override fun getItemId(position: Int): Long {
        return if (elements.isEmpty()) 0 else elements[position].id
    }

    /**
     * Returns the backing list itself, which setData later clears and refills.
     */
    fun getAdditionFields(): List<AdditionalFormFields> {
        return elements
    }
}
