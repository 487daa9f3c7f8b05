package com.seldavik.quotationpro.utils.formbuilder.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.seldavik.quotationpro.databinding.FormItemEmptyStateViewBinding

/** The row for a field type the form cannot show; it shows nothing. */
class EmptyStateViewHolder(binding: FormItemEmptyStateViewBinding) : BaseViewHolder(binding) {

    companion object {
        fun create(parent: ViewGroup): EmptyStateViewHolder {
            val binding = FormItemEmptyStateViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return EmptyStateViewHolder(binding)
        }
    }
}
