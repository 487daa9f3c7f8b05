/*
 * Binds a dropdown field made of a text input and a Spinner: the input shows the label as its hint
 * and the current value, and tapping the input opens the spinner. Each bind builds a new adapter
 * from the field's spinnerOptions. The selection listener copies the picked option both into the
 * element at the bound position and into the input. For example, with options ["A","B"] and value
 * "B", index 1 is preselected; with value "C", indexOf gives -1, no selection is set, and "C"
 * stays shown in the input.
 */
package com.seldavik.quotationpro.utils.formbuilder.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import com.seldavik.quotationpro.data.model.remote.AdditionalFormFields
import com.seldavik.quotationpro.databinding.FormItemSpinnerDropdownBinding
import com.seldavik.quotationpro.utils.CommonUtils
import com.seldavik.quotationpro.utils.NoPaddingArrayAdapter
import com.seldavik.quotationpro.utils.extension.toEditable

class SpinnerViewHolder(val binding: FormItemSpinnerDropdownBinding) : BaseViewHolder(binding) {
    /**
     * Rebuilt on every bind, so the options always match the item currently bound.
     */
    private var dataAdapter: NoPaddingArrayAdapter<String>? = null
    override fun bind(item: AdditionalFormFields, position: Int, elements: List<AdditionalFormFields>) {
        super.bind(item, position, elements)
        binding.textInput.hint = item.label
        // Clicks on the input are forwarded to the spinner so the option list opens from the
        // visible field.
        binding.inputText.setOnClickListener {
            binding.spinner.performClick()
        }
        // A null option list becomes an empty adapter.
        dataAdapter = NoPaddingArrayAdapter(binding.spinner.context, android.R.layout.simple_list_item_1, item.spinnerOptions ?: ArrayList())
        binding.spinner.adapter = dataAdapter
        // Shows the stored value even if it matches no option.
        binding.inputText.text = item.value?.toEditable()
        binding.spinner.setOnItemSelectedEvenIfUnchangedListener(object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                // The cast to String matches the String adapter built above, and the chosen text
                // goes to both the model and the input.
                val selectedValue = binding.spinner.selectedItem as String
                elements[position].value = selectedValue
                binding.inputText.setText(selectedValue)
            }
        })
        // The spinner reports its selection once laid out; starting on the stored option keeps the
        // stored value instead of replacing it with the first option.
        item.spinnerOptions?.indexOf(item.value)?.takeIf { it >= 0 }?.let { binding.spinner.setSelection(it, false) }

        if(item.isEnabled) CommonUtils.enableSpinnerWithColor(binding.spinner)
        else CommonUtils.disableSpinnerWithColor(binding.spinner)
    }

    companion object {
        fun create(parent: ViewGroup): SpinnerViewHolder {
            val binding = FormItemSpinnerDropdownBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return SpinnerViewHolder(binding)
        }
    }
}
