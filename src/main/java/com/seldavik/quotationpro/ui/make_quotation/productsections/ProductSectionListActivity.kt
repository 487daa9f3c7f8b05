/*
 * Shows the stored product section titles in a list, lets the user add or remove a title, and
 * hands a tapped title back to the caller as the activity result. Add and remove first edit the
 * working copy in sectionTitlesList. saveSection then sends that whole list, as JSON, through the
 * view model's updateSettings. The observer on updateSettingsResult closes the add sheet and
 * reloads the list from AppSettingsUtils after a success. After an error it reloads only the
 * working copy, so the unsaved edit is dropped.
 */
package com.seldavik.quotationpro.ui.make_quotation.productsections

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityProductSectionListBinding
import com.seldavik.quotationpro.databinding.DialogSheetProductSectionAddBinding
import com.seldavik.quotationpro.ui.base.BaseBottomSheet
import com.seldavik.quotationpro.utils.AppSettingsUtils
import com.seldavik.quotationpro.utils.CommonUtils
import com.seldavik.quotationpro.utils.Constants
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.showCustomAlert
import com.seldavik.quotationpro.utils.extension.visible
import com.seldavik.quotationpro.ui.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class ProductSectionListActivity : Hilt_ProductSectionListActivity<ActivityProductSectionListBinding>() {

    private val productSectionViewModel: ProductSectionViewModel by viewModels()

    private var addSectionSheet: BaseBottomSheet? = null
    /**
     * Working copy that add and remove change before saving. It is nullable, and the add path
     * creates an empty list when it is null.
     */
    private var sectionTitlesList: MutableList<String>? = null
    private lateinit var listAdapter: ProductSectionAdapter

    override fun createBinding(): ActivityProductSectionListBinding {
        return ActivityProductSectionListBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar()
        setupRecycleView()
        bindViewEvent()
        subscribeObserver()
        exitOnBackPressed()
    }

    companion object {
        /**
         * Launching through the caller's launcher means the chosen title arrives in that
         * launcher's result callback.
         */
        fun showScreen(activityResult: ActivityResultLauncher<Intent>, context: Context) {
            val intent = Intent(context, ProductSectionListActivity::class.java)
            activityResult.launch(intent)
        }
    }

    private fun setupActionBar() {
        supportActionBar?.apply {
            title = LocaleUtil.translate(getString(R.string.product_section_list_actionbar_title))
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun setupRecycleView() {
        sectionTitlesList = AppSettingsUtils.getProductSectionTitleList()
        // The adapter gets the result of a second call to the store rather than sectionTitlesList.
        // The shown rows change only when refreshList passes a freshly loaded list to updateList.
        listAdapter = ProductSectionAdapter(AppSettingsUtils.getProductSectionTitleList(),
            object : ProductSectionAdapter.ClickListener {
                override fun onItemClick(sectionTitle: String) {
                    val intent = Intent().apply {
                        // The title is returned under this key, with REQUEST_CODE, so a receiver
                        // can tell which picker produced the result.
                        putExtra("com.seldavik.quotationpro.EXTRA_SECTION_TITLE", sectionTitle)
                        putExtra("REQUEST_CODE", Constants.SECTION_TITLE_REQUEST_CODE)
                    }
                    setResult(RESULT_OK, intent)
                    finish()
                }

                override fun onRemoveItemClick(sectionTitle: String) {
                    showConfirmationAlertDialog(sectionTitle)
                }
            })
        binding.rvProductSections.apply {
            layoutManager = LinearLayoutManager(this@ProductSectionListActivity)
            adapter = listAdapter
        }
        updateEmptyStateVisibility()
    }

    private fun subscribeObserver() {
        productSectionViewModel.updateSettingsResult.observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    addSectionSheet?.dismiss()
                    // The refresh runs only when the response carries a message. A success without
                    // one closes the sheet but leaves the shown rows as they were.
                    resource.data?.message?.let { message ->
                        showSuccessMessage(message)
                        refreshList()
                    }
                }
                Status.ERROR -> {
                    // The local list goes back to the stored titles, since the update did not apply.
                    sectionTitlesList = AppSettingsUtils.getProductSectionTitleList()
                    showErrorMessage(message = resource.message, error = resource.error)
                }
                else -> {}
            }
        }
    }

    private fun bindViewEvent() {
        binding.fbAddProductSection.setOnClickListener {
            showSectionAddSheet()
        }
    }

    private fun showSectionAddSheet() {
        // Stops a second sheet from stacking on top when the add button is tapped again while the
        // sheet is open.
        if (addSectionSheet?.isVisible == true) return
        addSectionSheet = BaseBottomSheet(
            R.layout.dialog_sheet_product_section_add,
            R.style.BottomSheetStyle,
            null,
            true,
            { _, sheetBinding, lifecycleOwner, _ ->
                val binding = sheetBinding as DialogSheetProductSectionAddBinding
                binding.viewModel = productSectionViewModel
                binding.lifecycleOwner = lifecycleOwner
                binding.btnSave.setOnClickListener {
                    val sectionTitle = binding.inputSectionTitle.text.toString().trim()
                    // The check runs on the trimmed text, so input of only spaces counts as empty.
                    // For example, " Doors " becomes "Doors".
                    if (sectionTitle.isEmpty()) {
                        showSnackbar("Section Title cannot be empty!")
                    } else if (sectionTitlesList?.contains(sectionTitle) == true) {
                        showSnackbar("Section Title already exists!")
                    } else {
                        if (sectionTitlesList == null) {
                            sectionTitlesList = mutableListOf()
                        }
                        // The title is appended before the request is sent. If the save fails, the
                        // error branch reloads the stored titles and this addition disappears.
                        sectionTitlesList?.add(sectionTitle)
                        saveSection()
                    }
                }
            },
            0,
            true
        )
        addSectionSheet?.show(supportFragmentManager, "")
    }

    private fun showSnackbar(message: String) {
        // The snackbar is attached to the sheet's own window so it shows over the sheet. Nothing
        // is shown if the sheet has no dialog window.
        addSectionSheet?.dialog?.window?.decorView?.let { decorView ->
            Snackbar.make(decorView, message, Snackbar.LENGTH_LONG).apply {
                val navigationBarHeight = CommonUtils.getNavigationBarSize(this@ProductSectionListActivity)
                // Lifts the snackbar by the navigation bar height so the bar does not cover it.
                view.translationY = -navigationBarHeight
                show()
            }
        }
    }

    private fun showConfirmationAlertDialog(sectionTitle: String) {
        showCustomAlert(
            this,
            LocaleUtil.translate(getString(R.string.product_section_remove_dialog_title)),
            LocaleUtil.translate(getString(R.string.product_section_remove_dialog_message)),
            true,
            LocaleUtil.translate(getString(R.string.product_section_remove_dialog_button_positive)),
            { dialogInterface, _ ->
                sectionTitlesList?.indexOf(sectionTitle)?.let { index ->
                    if (index != -1) {
                        // Only the first matching title is removed. An index of -1 means the title
                        // is not in the working copy, so no save is sent.
                        sectionTitlesList?.removeAt(index)
                        saveSection()
                    }
                }
                dialogInterface.dismiss()
            },
            LocaleUtil.translate(getString(R.string.product_section_remove_dialog_button_negative)),
            { dialogInterface, _ -> dialogInterface.dismiss() }
        )
    }

    private fun updateEmptyStateVisibility() {
        // Both a null list and an empty list show the empty-state label.
        if (sectionTitlesList.isNullOrEmpty()) {
            binding.labelEmptySections.visible()
        } else {
            binding.labelEmptySections.gone()
        }
    }

    private fun saveSection() {
        val formData = HashMap<String, String>().apply {
            put("group", "app")
            // With no session data, the safe calls give null and toString() turns it into the text
            // "null", which is sent as the id.
            put("businessId", (sessionManager.sessionState.value?.data)?.businessId.toString())
            // The whole list is sent each time, never a single change. For example,
            // ["Doors","Windows"] is sent as a JSON array of strings.
            put("settings[itemHeadingsData]", Gson().toJson(sectionTitlesList))
        }
        productSectionViewModel.updateSettings(formData)
    }

    private fun refreshList() {
        sectionTitlesList = AppSettingsUtils.getProductSectionTitleList()
        // The !! throws if the store returns null here, so this path relies on a list existing
        // after a successful save.
        listAdapter.updateList(sectionTitlesList!!)
        updateEmptyStateVisibility()
    }

    private fun exitOnBackPressed() {
        // On API 33 and above the platform back dispatcher is used; older versions use the
        // AndroidX dispatcher bound to this activity's lifecycle. Both paths end in
        // handleBackEvent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT) {
                handleBackEvent()
            }
        } else {
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackEvent()
                }
            })
        }
    }

    private fun handleBackEvent() {
        // Finishing here without setResult leaves the result as RESULT_CANCELED, so back and up
        // return no title.
        finish()
    }

    override fun onSupportNavigateUp(): Boolean {
        handleBackEvent()
        // Returning true reports the up navigation as handled.
        return true
    }
}
