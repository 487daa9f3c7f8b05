/*
 * Binds a decimal numeric field: the label is set as the hint, the stored value fills the editor,
 * and every edit is copied back, as text, into the value of the element at the bound position in
 * the elements list. The decimalWatcher field carries the watcher from one bind to the next. That
 * lets bind remove it before the text is replaced, so the fill does not trigger a write for
 * whatever row the holder showed before.
 */
package com.seldavik.quotationpro.utils.formbuilder.viewholder

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import com.seldavik.quotationpro.data.model.remote.AdditionalFormFields
import com.seldavik.quotationpro.databinding.FormItemInputNumericDecimalBinding
import com.seldavik.quotationpro.utils.CommonUtils
import com.seldavik.quotationpro.utils.extension.toEditable

class NumericDecimalViewHolder(private val binding: FormItemInputNumericDecimalBinding) : BaseViewHolder(binding) {
    private var decimalWatcher: TextWatcher? = null
    override fun bind(item: AdditionalFormFields, position: Int, elements: List<AdditionalFormFields>) {
        super.bind(item, position,elements)
        binding.textInputNumeric.hint = item.label
        decimalWatcher?.let { binding.inputTextNumeric.removeTextChangedListener(it) }
        // The text is filled while no watcher is attached, so loading the stored value does not
        // write back; a null value leaves the field empty.
        binding.inputTextNumeric.text = item.value?.toEditable()
        decimalWatcher = object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(text: Editable?) {
                elements.getOrNull(position)?.value = text?.toString() ?: ""
            }
        }
        binding.inputTextNumeric.addTextChangedListener(decimalWatcher)

        if(item.isEnabled)
            CommonUtils.enableEditText(binding.inputTextNumeric)
        else
            CommonUtils.disableEditText(binding.inputTextNumeric)
    }

    companion object {
        fun create(parent: ViewGroup): NumericDecimalViewHolder {
            val binding = FormItemInputNumericDecimalBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return NumericDecimalViewHolder(binding)
        }
    }
}
