/*
 * Bottom sheet with two spinners, one for the document language and one for its currency.
 * newInstance stores the current choices in the fragment arguments. On view creation, argument()
 * reads them back, and setupPicker fills each spinner with a leading "Default" entry and
 * preselects the matching code. On Done, selectedItem maps each spinner position back to a list
 * entry, and both results go to the listener. The listener must be set through pickerListener
 * before the sheet is shown, because it lives only in memory.
 */
package com.seldavik.quotationpro.ui

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.remote.SupportedLanguagesCurrencyFields
import com.seldavik.quotationpro.databinding.DialogSheetCurrencyLanguageSelectionBinding
import com.seldavik.quotationpro.utils.AppSettingsUtils
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.NoPaddingArrayAdapter
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.visible

/**
 * Picks the language and the currency of one document from the business's supported_languages /
 * supported_currency settings. The first entry of each list, "Default", stands for none picked
 * (null). Done hands both to the [PickerListener].
 */
class CurrencyLanguagePickerBottomSheet : BottomSheetDialogFragment() {

    interface PickerListener {
        fun onItemSelected(
            selectedLanguage: SupportedLanguagesCurrencyFields?,
            selectedCurrency: SupportedLanguagesCurrencyFields?
        )
    }

    /**
     * Not kept in the arguments, so it does not survive the fragment being re-created.
     */
    private var listener: PickerListener? = null
    private lateinit var binding: DialogSheetCurrencyLanguageSelectionBinding
    /**
     * Read once per sheet, on first use. A null list becomes empty, and onViewCreated then hides
     * that section.
     */
    private val languageList: List<SupportedLanguagesCurrencyFields> by lazy {
        AppSettingsUtils.getSupportedLanguagesList().orEmpty()
    }
    private val currencyList: List<SupportedLanguagesCurrencyFields> by lazy {
        AppSettingsUtils.getSupportedCurrencyList().orEmpty()
    }

    fun pickerListener(listener: PickerListener) {
        this.listener = listener
    }

    /**
     * Applies the app's bottom-sheet style to the dialog.
     */
    override fun getTheme(): Int = R.style.BottomSheetStyle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the fragment manager, the sheet has lost its listener; a pick would go
        // nowhere, so it closes instead.
        if (savedInstanceState != null && listener == null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // With skipCollapsed set, the sheet does not stop at its half-shown peek state, so
        // dragging it down closes it.
        dialog.behavior.skipCollapsed = true
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogSheetCurrencyLanguageSelectionBinding.inflate(inflater, container, false)
        // Lets binding expressions in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPicker(binding.spinnerLanguage, languageList, argument(ARG_SELECTED_LANGUAGE))
        setupPicker(binding.spinnerCurrency, currencyList, argument(ARG_SELECTED_CURRENCY))
        // A hidden section's spinner still holds "Default" alone, so selectedItem returns null for
        // it.
        if (languageList.isEmpty()) binding.llLanguage.gone() else binding.llLanguage.visible()
        if (currencyList.isEmpty()) binding.llCurrency.gone() else binding.llCurrency.visible()

        // Both values are reported even if unchanged. Closing the sheet any other way calls no
        // listener.
        binding.btnDone.setOnClickListener {
            listener?.onItemSelected(
                selectedItem(binding.spinnerLanguage, languageList),
                selectedItem(binding.spinnerCurrency, currencyList)
            )
            dismiss()
        }
    }

    /** Fills [spinner] with "Default" and the labels of [list], and selects [selected] by its code. */
    private fun setupPicker(
        spinner: Spinner,
        list: List<SupportedLanguagesCurrencyFields>,
        selected: SupportedLanguagesCurrencyFields?
    ) {
        val labels = ArrayList<String>()
        // The label is passed through LocaleUtil.translate before display.
        labels.add(LocaleUtil.translate(getString(R.string.currency_language_sheet_default)))
        // A row shows its label or, without one, its code. If both are null, the row is blank.
        list.forEach { labels.add(it.label ?: it.code.orEmpty()) }
        spinner.adapter = NoPaddingArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, labels)
        // Example: if the selected code is at list index 2, the spinner selects position 3. If no
        // entry matches, indexOfFirst returns -1, so position 0 ("Default") is selected, the same
        // as passing null.
        val index = if (selected == null) -1 else list.indexOfFirst { it.code == selected.code }
        spinner.setSelection(index + 1, false)
    }

    /** Position 0 is "Default", so list positions are shifted by one. */
    private fun selectedItem(
        spinner: Spinner,
        list: List<SupportedLanguagesCurrencyFields>
    ): SupportedLanguagesCurrencyFields? = list.getOrNull(spinner.selectedItemPosition - 1)

    /**
     * Returns null when there are no arguments or the stored value is not of this type. API 33 and
     * later use the typed getSerializable; older versions use a cast.
     */
    private fun argument(key: String): SupportedLanguagesCurrencyFields? {
        val arguments = arguments ?: return null
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getSerializable(key, SupportedLanguagesCurrencyFields::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getSerializable(key) as? SupportedLanguagesCurrencyFields
        }
    }

    companion object {
        private const val ARG_SELECTED_LANGUAGE = "selected_language"
        private const val ARG_SELECTED_CURRENCY = "selected_currency"

        /**
         * A null choice is stored as null, and the sheet then opens with "Default" selected.
         */
        fun newInstance(
            selectedLanguage: SupportedLanguagesCurrencyFields?,
            selectedCurrency: SupportedLanguagesCurrencyFields?
        ): CurrencyLanguagePickerBottomSheet = CurrencyLanguagePickerBottomSheet().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_SELECTED_LANGUAGE, selectedLanguage)
                putSerializable(ARG_SELECTED_CURRENCY, selectedCurrency)
            }
        }
    }
}
