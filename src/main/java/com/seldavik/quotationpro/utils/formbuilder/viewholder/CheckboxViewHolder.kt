/*
 * Renders a form field as a checkbox row: create inflates the layout and wraps it in a holder, and
 * bind sets the checkbox caption from the field label and turns the checkbox on or off through
 * CommonUtils according to isEnabled.
 */
package com.seldavik.quotationpro.utils.formbuilder.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.seldavik.quotationpro.data.model.remote.AdditionalFormFields
import com.seldavik.quotationpro.databinding.FormItemCheckboxBinding
import com.seldavik.quotationpro.utils.CommonUtils

class CheckboxViewHolder(val binding: FormItemCheckboxBinding) : BaseViewHolder(binding) {
    override fun bind(item: AdditionalFormFields, position: Int, elements: List<AdditionalFormFields>) {
        super.bind(item, position,elements)
        binding.checkbox.text = item.label
        if(item.isEnabled)
            CommonUtils.enableCheckBox(binding.checkbox)
        else
            CommonUtils.disableCheckBox(binding.checkbox)
    }

    companion object {
        fun create(parent: ViewGroup): CheckboxViewHolder {
            // Inflating against the parent without attaching it gives the row the parent's layout
            // parameters but leaves attaching it to the list.
            val binding = FormItemCheckboxBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return CheckboxViewHolder(binding)
        }
    }
}
