/*
 * Binds a single-line text field whose keyboard depends on the field's sub type: the label becomes
 * the hint, the stored value fills the input, and each edit is written back as a string into the
 * element at the bound position. The holder keeps its last watcher and removes it before filling
 * the text, then attaches a new one, so loading a row never writes into a row bound earlier. A sub
 * type of currencytax, in any letter case, gets a decimal number keyboard. Anything else, null
 * included, gets text input with sentence capitalisation.
 */
package com.seldavik.quotationpro.utils.formbuilder.viewholder

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import com.seldavik.quotationpro.data.model.remote.AdditionalFormFields
import com.seldavik.quotationpro.databinding.FormItemInputSingleLineBinding
import com.seldavik.quotationpro.utils.CommonUtils
import com.seldavik.quotationpro.utils.extension.toEditable

class TextViewHolder(val binding: FormItemInputSingleLineBinding) : BaseViewHolder(binding) {
    /**
     * Holds the watcher from the previous bind, which is removed at the start of the next one.
     */
    private var textWatcher: TextWatcher? = null

    override fun bind(item: AdditionalFormFields, position: Int, elements: List<AdditionalFormFields>) {
        super.bind(item, position, elements)
        binding.textInput.hint = item.label

        textWatcher?.let { binding.inputText.removeTextChangedListener(it) }
        binding.inputText.text = item.value?.toEditable()
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                elements.getOrNull(position)?.value = s?.toString() ?: ""
            }
        }
        textWatcher = watcher
        binding.inputText.addTextChangedListener(watcher)
        // Sub type is compared in lower case
        when (item.subType?.lowercase()) {
            "currencytax" -> {
                // For example, "CurrencyTax" lowercases to "currencytax" and takes this branch,
                // which allows digits and a decimal point.
                binding.inputText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            }
            else -> {
                binding.inputText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            }
        }

        if(item.isEnabled)
            CommonUtils.enableEditText(binding.inputText)
        else
            CommonUtils.disableEditText(binding.inputText)
    }

    companion object {
        fun create(parent: ViewGroup): TextViewHolder {
            val binding = FormItemInputSingleLineBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return TextViewHolder(binding)
        }
    }
}
