/*
 * Lets the user tick terms for a document and, if feature permissions allow it, add, edit or
 * remove terms on a bottom sheet. The list comes from TermsViewModel. The picked state lives in
 * selectedTermIds, restored from saved state or seeded from the intent, and showTerms copies it
 * onto each freshly loaded entity before the adapter draws it. Create, update and remove results
 * share one observer that closes the sheet and reloads the list, which reapplies the ticks to the
 * new entities. Done turns the ids back into entities taken from the current list.
 */
package com.seldavik.quotationpro.ui.terms

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.terms.TermsEntity
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityTermsListBinding
import com.seldavik.quotationpro.databinding.DialogSheetManageTermsConditionBinding
import com.seldavik.quotationpro.ui.attachment.AttachmentViewModel
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.ui.base.BaseBottomSheet
import com.seldavik.quotationpro.utils.AppUtils
import com.seldavik.quotationpro.utils.CommonUtils
import com.seldavik.quotationpro.utils.Constants
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.NoPaddingArrayAdapter
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.showCustomAlert
import com.seldavik.quotationpro.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint

/**
 * Picks the terms and conditions of a document from the terms in Room; the given ones start
 * picked. Done returns RESULT_OK with REQUEST_CODE 103 and the picked terms under EXTRA_TERMS.
 * Users allowed by shouldAllowCreateTerms add a term, and those allowed by canAccessTerms edit or
 * remove one, through the manage-terms sheet (admins may do all).
 */
@AndroidEntryPoint(BaseActivity::class)
class TermsListActivity : Hilt_TermsListActivity<ActivityTermsListBinding>() {

    /** The screen the terms are picked for. */
    enum class From {
        /**
         * The only value, so the sheet offers just the quotation term type.
         */
        MAKE_QUOTATION
    }

    private val viewModel: TermsViewModel by viewModels()

    private lateinit var listAdapter: TermsListAdapter
    /**
     * Read from the intent, falling back to MAKE_QUOTATION; it decides which term types the sheet
     * offers.
     */
    private var from: From = From.MAKE_QUOTATION
    private var termsList: List<TermsEntity> = emptyList()
    /** Ids of the picked terms; ids survive a reload of the list, the entities do not. */
    private var selectedTermIds: ArrayList<Int> = arrayListOf()
    /**
     * The sheet opened last. It is kept so it can be dismissed on success, so its window can be
     * found for errors, and so a second sheet cannot open over it.
     */
    private var manageTermSheet: BaseBottomSheet? = null

    /**
     * These are getters, so each use checks the current user's permission again instead of reusing
     * a value from creation.
     */
    private val canCreateTerm: Boolean
        get() = AppUtils.isAuthUserCanAccessFeature("shouldAllowCreateTerms")
    private val canChangeTerm: Boolean
        get() = AppUtils.isAuthUserCanAccessFeature("canAccessTerms")

    override fun createBinding(): ActivityTermsListBinding =
        ActivityTermsListBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before subscribeObservers, because showTerms reads selectedTermIds to mark the
        // rows.
        getIntentData(savedInstanceState)
        setupActionBar()
        setupRecyclerView()
        bindViewEvents()
        subscribeObservers()
        viewModel.fetchTermsList()
    }

    private fun getIntentData(savedInstanceState: Bundle?) {
        from = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("com.seldavik.quotationpro.EXTRA_FROM", From::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("com.seldavik.quotationpro.EXTRA_FROM") as? From
        } ?: From.MAKE_QUOTATION

        // Saved ids take priority over the intent, so ticks changed before a rotation are kept.
        val savedIds = savedInstanceState?.getIntegerArrayList(STATE_SELECTED_TERM_IDS)
        if (savedIds != null) {
            selectedTermIds = savedIds
            return
        }
        val preSelected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("com.seldavik.quotationpro.EXTRA_TERMS", ArrayList::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("com.seldavik.quotationpro.EXTRA_TERMS") as? ArrayList<*>
        }
        // Only TermsEntity elements of the list are taken; anything else, or a missing extra,
        // leaves nothing picked.
        preSelected?.filterIsInstance<TermsEntity>()?.forEach { selectedTermIds.add(it.id) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putIntegerArrayList(STATE_SELECTED_TERM_IDS, selectedTermIds)
    }

    private fun setupActionBar() {
        supportActionBar?.apply {
            title = LocaleUtil.translate(getString(R.string.terms_list_actionbar_title))
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun setupRecyclerView() {
        // Selection is shown and delete icons are off; the adapter's edit controls follow
        // canChangeTerm, which is passed as isAdmin.
        listAdapter = TermsListAdapter(
            this,
            emptyList(),
            shouldShowSelection = true,
            canShowDeleteIcon = false,
            isAdmin = canChangeTerm,
            listener = object : TermsListAdapter.TermsListener {
                override fun onUpdateClick(term: TermsEntity) {
                    showManageTermSheet(term)
                }

                override fun onItemClick(term: TermsEntity) {
                    // The adapter has already toggled the mark.
                    if (term.selected) {
                        // The contains check keeps an id from being added twice.
                        if (!selectedTermIds.contains(term.id)) selectedTermIds.add(term.id)
                    } else {
                        // Removing an id that is absent changes nothing.
                        selectedTermIds.remove(term.id)
                    }
                }

                // With canShowDeleteIcon false, removal goes through the sheet's remove button
                // instead.
                override fun onDeleteClick(term: TermsEntity) {}
            })
        binding.rvTerms.apply {
            layoutManager = LinearLayoutManager(this@TermsListActivity)
            adapter = listAdapter
        }
    }

    private fun bindViewEvents() {
        binding.fabDone.setOnClickListener {
            // The terms are returned in list order, as the list now holds them (an edited term
            // comes back with its new text; a removed one is left out).
            val selectedTerms = ArrayList(termsList.filter { selectedTermIds.contains(it.id) })
            // REQUEST_CODE carries Constants.TERMS_REQUEST_CODE so the caller can tell this result
            // apart from others.
            val intent = Intent().apply {
                putExtra("REQUEST_CODE", Constants.TERMS_REQUEST_CODE)
                putExtra("com.seldavik.quotationpro.EXTRA_TERMS", selectedTerms)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun subscribeObservers() {
        viewModel.termsList.observe(this) { result ->
            when (result.status) {
                Status.SUCCESS -> showTerms(result.data.orEmpty())
                Status.ERROR -> {
                    // An error still redraws any data it carries, then shows the message.
                    showTerms(result.data.orEmpty())
                    showErrorMessage(message = result.message, error = result.error)
                }
                Status.LOADING -> {}
            }
        }
        // Create, update and remove are all handled the same way, through one generic observer.
        observeTermChange(viewModel.createTermResult)
        observeTermChange(viewModel.updateTermResult)
        observeTermChange(viewModel.removeTermResult)
    }

    /** A saved change closes the sheet and reloads the list; a refused one is shown on the sheet. */
    private fun <T> observeTermChange(result: LiveData<Resource<BaseResponse<T>>>) {
        result.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    // The sheet is closed before the reload; the reload then marks the picks again
                    // on the new entities in showTerms.
                    manageTermSheet?.dismiss()
                    showSuccessMessage(it.data?.message)
                    viewModel.fetchTermsList()
                }
                // When neither the Resource nor its error has a message, showSheetError drops it.
                Status.ERROR -> showSheetError(it.message ?: it.error?.message)
                Status.LOADING -> {}
            }
        }
    }

    private fun showTerms(list: List<TermsEntity>) {
        termsList = list
        // Marks are set on the entities before the adapter gets them. For example, picked ids [3,
        // 7] and a list with ids 3, 5 and 7 tick rows 3 and 7 only.
        list.forEach { it.selected = selectedTermIds.contains(it.id) }
        listAdapter.updateList(list)
        if (list.isEmpty()) binding.labelEmptyTerms.visible() else binding.labelEmptyTerms.gone()
    }

    /** Opens the manage-terms sheet to add a term ([term] null) or to update or remove [term]. */
    private fun showManageTermSheet(term: TermsEntity?) {
        // A tap while the sheet is already showing is ignored.
        if (manageTermSheet?.isVisible == true) return
        // The shared name field is reset on every opening: empty to add a term, or the term's name
        // to edit it.
        viewModel.name.value = term?.name.orEmpty()
        // Called by hand so validation runs once for the prefilled text and the buttons start in
        // the matching state.
        viewModel.onNameTextChanged(viewModel.name.value)
        manageTermSheet = BaseBottomSheet(
            R.layout.dialog_sheet_manage_terms_condition,
            R.style.BottomSheetStyle,
            isCancelable = true,
            onViewCreated = { _, sheetBinding, lifecycleOwner, _ ->
                val sheet = sheetBinding as DialogSheetManageTermsConditionBinding
                sheet.termsViewModel = viewModel
                sheet.lifecycleOwner = lifecycleOwner
                setupTermTypeSpinner(sheet)
                viewModel.isNameValid.observe(lifecycleOwner) { isValid ->
                    sheet.btnAddTerm.isEnabled = isValid
                    // Both buttons follow the same validity, observed with the lifecycleOwner the
                    // sheet hands over.
                    sheet.btnUpdateTerm.isEnabled = isValid
                }
                if (term == null) {
                    (sheet.btnAddTerm.parent as View).visible()
                    // Adding shows only the add button's container; editing shows the update row
                    // with its remove button.
                    sheet.llUpdateTerm.gone()
                    sheet.btnAddTerm.setOnClickListener { viewModel.createTerm() }
                } else {
                    (sheet.btnAddTerm.parent as View).gone()
                    sheet.llUpdateTerm.visible()
                    // term is captured here, so update and remove act on the term the sheet was
                    // opened for.
                    sheet.btnUpdateTerm.setOnClickListener { viewModel.updateTerm(term.id) }
                    sheet.btnRemoveTerm.setOnClickListener { confirmRemoveTerm(term) }
                }
            }
        )
        // An empty tag is passed; the visibility check above keeps a second sheet from opening,
        // not the tag.
        manageTermSheet?.show(supportFragmentManager, "")
    }

    /** The document types a term can be made for here: the one the screen was opened from. */
    private fun setupTermTypeSpinner(sheet: DialogSheetManageTermsConditionBinding) {
        // A when over From used as an expression, so a new From value must add its own types here
        // before the code compiles.
        val termTypes = when (from) {
            From.MAKE_QUOTATION -> listOf(AttachmentViewModel.TermType.QUOTATION to R.string.attachment_tab_quotation)
        }
        sheet.spinnerTermType.adapter = NoPaddingArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            termTypes.map { LocaleUtil.translate(getString(it.second)) }
        )
        sheet.spinnerTermType.setOnItemSelectedEvenIfUnchangedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The type value of the chosen pair, not its label, goes to the view model.
                viewModel.onTermTypeSelected(termTypes[position].first.type)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        })
        // Set before any selection event arrives, so a term is never sent without its type.
        viewModel.onTermTypeSelected(termTypes.first().first.type)
        // animate is false; position 0 matches the type already set above.
        sheet.spinnerTermType.setSelection(0, false)
    }

    private fun confirmRemoveTerm(term: TermsEntity) {
        showCustomAlert(
            this,
            LocaleUtil.translate(getString(R.string.manage_terms_remove_dialog_title)),
            LocaleUtil.translate(getString(R.string.manage_terms_remove_dialog_message)),
            true,
            LocaleUtil.translate(getString(R.string.manage_terms_remove_dialog_button_positive)),
            { dialog, _ ->
                dialog.dismiss()
                // The dialog closes first, then the removal starts; its result comes back through
                // observeTermChange.
                viewModel.removeTerm(term.id)
            },
            LocaleUtil.translate(getString(R.string.manage_terms_remove_dialog_button_negative)),
            { dialog, _ -> dialog.dismiss() }
        )
    }

    private fun showSheetError(message: String?) {
        // With no text there is nothing to show.
        if (message == null) return
        val sheetView = manageTermSheet?.dialog?.window?.decorView
        // When there is no sheet window, because it is closed or was never opened, the activity's
        // own error message is used.
        if (sheetView == null) {
            showErrorMessage(message = message)
            return
        }
        // Lifted above the navigation bar, so it shows over the sheet and not under the bar.
        Snackbar.make(sheetView, message, Snackbar.LENGTH_LONG).apply {
            view.translationY = -CommonUtils.getNavigationBarSize(this@TermsListActivity)
        }.show()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Without create permission there is no add item, so the sheet can only be opened from a
        // row for editing.
        if (canCreateTerm) menuInflater.inflate(R.menu.menu_add, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menuAdd) {
            showManageTermSheet(null)
            return true
        }
        // Up and other items go to the default handling.
        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Leaving without Done gives the caller RESULT_CANCELED and keeps its terms.
        finish()
        return true
    }

    companion object {
        private const val STATE_SELECTED_TERM_IDS = "com.seldavik.quotationpro.STATE_SELECTED_TERM_IDS"

        fun showScreen(
            activityResult: ActivityResultLauncher<Intent>,
            context: Context,
            from: From,
            selectedTermList: ArrayList<TermsEntity>
        ) {
            // The picked list travels as a Serializable ArrayList, under the same extra key that
            // Done uses for the result.
            activityResult.launch(
                Intent(context, TermsListActivity::class.java).apply {
                    // From is an enum, so it travels as a Serializable and getIntentData reads it
                    // back with getSerializableExtra.
                    putExtra("com.seldavik.quotationpro.EXTRA_FROM", from)
                    putExtra("com.seldavik.quotationpro.EXTRA_TERMS", selectedTermList)
                })
        }
    }
}
