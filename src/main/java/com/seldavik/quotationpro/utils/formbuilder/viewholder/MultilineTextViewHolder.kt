/*
 * Binds a multi-line text field: the label becomes the hint, the stored value fills the editor,
 * and each edit is written back as a string into the value of the element at the bound position in
 * the shared elements list. The holder keeps one watcher at a time. Each bind detaches the
 * previous watcher before filling the text and attaches a fresh one afterwards, so reusing the
 * holder for another row never sends that row's text to the old position.
 */
package com.seldavik.quotationpro.utils.formbuilder.viewholder

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import com.seldavik.quotationpro.data.model.remote.AdditionalFormFields
import com.seldavik.quotationpro.databinding.FormItemInputMultilineBinding
import com.seldavik.quotationpro.utils.CommonUtils
import com.seldavik.quotationpro.utils.extension.toEditable

class MultilineTextViewHolder(private val binding: FormItemInputMultilineBinding) : BaseViewHolder(binding) {
    /**
     * Holds the watcher attached by the last bind, kept only so the next bind can remove it.
     */
    private var textWatcher: TextWatcher? = null

    override fun bind(item: AdditionalFormFields, position: Int, elements: List<AdditionalFormFields>) {
        super.bind(item, position, elements)
        binding.textMultilineInput.hint = item.label
        textWatcher?.let { binding.inputMultilineText.removeTextChangedListener(it) }
        binding.inputMultilineText.text = item.value?.toEditable()
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(text: Editable?) {
                // Cleared or null text is stored as an empty string, and a position outside the
                // list writes nothing.
                elements.getOrNull(position)?.value = text?.toString() ?: ""
            }
        }
        binding.inputMultilineText.addTextChangedListener(watcher)
        textWatcher = watcher

        if(item.isEnabled)
            CommonUtils.enableEditText(binding.inputMultilineText)
        else
            CommonUtils.disableEditText(binding.inputMultilineText)
    }

    companion object {
        fun create(parent: ViewGroup): MultilineTextViewHolder {
            val binding = FormItemInputMultilineBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return MultilineTextViewHolder(binding)
        }
    }
}
