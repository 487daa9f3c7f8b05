package com.seldavik.quotationpro.utils.formbuilder.viewholder

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.seldavik.quotationpro.data.model.remote.AdditionalFormFields

/** A form row built on a data-binding layout; subclasses show and edit one field. */
abstract class BaseViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    /** Shows [item], the field at [position] of [elements], where edits are written back. */
    open fun bind(item: AdditionalFormFields, position: Int, elements: List<AdditionalFormFields>) {}
}
