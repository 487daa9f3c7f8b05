/*
 * Binds a numeric field: the label becomes the hint, the editor shows the stored value, and typed
 * text is copied straight back into the element at the bound position as a string, without any
 * parsing. Each bind swaps the holder's single watcher in three steps: remove the old one, set the
 * text, then attach a new one that captures this position and list.
 */
package com.seldavik.quotationpro.utils.formbuilder.viewholder

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import com.seldavik.quotationpro.data.model.remote.AdditionalFormFields
import com.seldavik.quotationpro.databinding.FormItemInputNumericBinding
import com.seldavik.quotationpro.utils.CommonUtils
import com.seldavik.quotationpro.utils.extension.toEditable

class NumericViewHolder(private val binding: FormItemInputNumericBinding) : BaseViewHolder(binding) {
    private var textWatcher: TextWatcher? = null

    override fun bind(item: AdditionalFormFields, position: Int, elements: List<AdditionalFormFields>) {
        super.bind(item, position,elements)
        binding.textInputNumeric.hint = item.label
        // Without this removal, the old watcher, still tied to the previous position, would fire
        // on the text change below and overwrite that element's value with this item's text.
        textWatcher?.let { binding.inputTextNumeric.removeTextChangedListener(it) }
        binding.inputTextNumeric.text = item.value?.toEditable()
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(text: Editable?) {
                // Erasing "42", for example, stores "" rather than null, and an out-of-range
                // position writes nothing.
                elements.getOrNull(position)?.value = text?.toString() ?: ""
            }
        }
        textWatcher = watcher
        binding.inputTextNumeric.addTextChangedListener(watcher)

        if(item.isEnabled)
            CommonUtils.enableEditText(binding.inputTextNumeric)
        else
            CommonUtils.disableEditText(binding.inputTextNumeric)
    }

    companion object {
        fun create(parent: ViewGroup): NumericViewHolder {
            val binding = FormItemInputNumericBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return NumericViewHolder(binding)
        }
    }
}
