/*
 * Backs a RecyclerView form with one row per additional form field. getItemViewType maps each
 * field's type, and for JSON fields its subtype, to a view-type constant. onCreateViewHolder turns
 * that constant into the matching holder, and onBindViewHolder hands the holder the field, its
 * position and the whole list. setData refills the same list in place, and getAdditionFields
 * returns that list, so callers read back the list the holders were bound with.
 */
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

/**
 * The list passed in must be a mutable ArrayList, because setData casts it to one and clears and
 * refills it.
 */
class FormAdapter(private val elements: List<AdditionalFormFields>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    BindableAdapter {
    init {
        // Stable ids let RecyclerView keep rows matched to fields by getItemId across full
        // refreshes, so each field's id should be unique in the list.
        setHasStableIds(true)
    }

    /**
     * Generic entry point for binding code. The argument must be a non-null List, or the cast
     * throws.
     */
    override fun setData(data: Any?) {
        setData(data as List<AdditionalFormFields>)
    }

    fun setData(data: List<AdditionalFormFields>) {
        (elements as ArrayList<AdditionalFormFields>).apply {
            // The list is cleared and refilled rather than replaced, so any holder or caller
            // holding a reference to it sees the new contents.
            clear()
            addAll(data)
            // A full refresh is used because no per-item change ranges are computed.
            notifyDataSetChanged()
        }
    }

    // 1 text, 2 numeric, 3 multiline, 4 spinner, 5 checkbox, 6 decimal, 0 empty state
    override fun getItemViewType(position: Int): Int {
        val element = elements[position]
        // Comparisons here are exact and case-sensitive. A JSON field with the currency-tax
        // subtype shares the decimal input with FLOAT fields, and any unmatched type falls through
        // to the empty-state row.
        return when {
            (element.type == Constants.AdditionFieldForm.ViewType.TEXT.value) -> Constants.AdditionFieldForm.ItemViewType.TEXT_FIELD
            (element.type == Constants.AdditionFieldForm.ViewType.NUMERIC.value) -> Constants.AdditionFieldForm.ItemViewType.TEXT_NUMERIC_FIELD
            (element.type == Constants.AdditionFieldForm.ViewType.FLOAT.value)
                    || (element.type == Constants.AdditionFieldForm.ViewType.JSON.value
                    && element.subType == Constants.AdditionFieldForm.SubType.CURRENCY_TAX.value)-> Constants.AdditionFieldForm.ItemViewType.NUMERIC_DECIMAL_FIELD
            (element.type == Constants.AdditionFieldForm.ViewType.MULTI_LINE_TEXT.value) -> Constants.AdditionFieldForm.ItemViewType.MULTI_LINE_TEXT_FIELD
            (element.type == Constants.AdditionFieldForm.ViewType.SPINNER.value) -> Constants.AdditionFieldForm.ItemViewType.SPINNER_DROPDOWN
            (element.type == Constants.AdditionFieldForm.ViewType.CHECKBOX.value) -> Constants.AdditionFieldForm.ItemViewType.CHECKBOX
            else -> Constants.AdditionFieldForm.ItemViewType.EMPTY_VIEW
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each view-type constant returned by getItemViewType has its own branch here, and
        // anything else gets an empty-state holder.
        return when (viewType) {
            Constants.AdditionFieldForm.ItemViewType.TEXT_FIELD -> TextViewHolder.create(parent)
            Constants.AdditionFieldForm.ItemViewType.TEXT_NUMERIC_FIELD -> NumericViewHolder.create(parent)
            Constants.AdditionFieldForm.ItemViewType.MULTI_LINE_TEXT_FIELD -> MultilineTextViewHolder.create(parent)
            Constants.AdditionFieldForm.ItemViewType.SPINNER_DROPDOWN -> SpinnerViewHolder.create(parent)
            Constants.AdditionFieldForm.ItemViewType.CHECKBOX -> CheckboxViewHolder.create(parent)
            Constants.AdditionFieldForm.ItemViewType.NUMERIC_DECIMAL_FIELD -> NumericDecimalViewHolder.create(parent)
            else -> EmptyStateViewHolder.create(parent)
        }
    }

    override fun getItemCount(): Int {
        return elements.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder type is bound with the same three arguments; a holder of any other class is
        // left unbound.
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
        // An empty list yields id 0; otherwise the field's own id is used.
        return if (elements.isEmpty()) 0 else elements[position].id
    }

    /**
     * Returns the backing list itself, not a copy.
     */
    fun getAdditionFields(): List<AdditionalFormFields> {
        return elements
    }
}
