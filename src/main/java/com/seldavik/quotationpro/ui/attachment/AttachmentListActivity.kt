/*
 * Shows the attachment list either for managing attachments or for picking some to attach to a
 * quotation, invoice, purchase order, budget or budget scope, chosen by the From value read from
 * the launching intent. onCreate reads the intent, builds the UI for that mode, wires LiveData
 * observers and the result launcher, then asks the view model to fetch. Fetched items flow through
 * handleListResult into one shared list that every tab list points at, and from there into the
 * adapter. Search and sort work on that shared list and push their result to the adapter, while
 * row taps in picking mode grow or shrink selectedAttachmentsList. Add and edit open
 * ManageAttachmentActivity through resultLauncher, whose result can trigger a refetch, and picking
 * mode ends by returning selectedAttachmentsList with a request code.
 */
package com.seldavik.quotationpro.ui.attachment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.CheckBox
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.lassi.common.extenstions.show
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.attachment.AttachmentEntity
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.data.remote.isLoading
import com.seldavik.quotationpro.databinding.ActivityAttachmentListBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.ui.base.BaseBottomSheet
import com.seldavik.quotationpro.utils.BudgetUtils
import com.seldavik.quotationpro.utils.CommonUtils
import com.seldavik.quotationpro.utils.Constants
import com.seldavik.quotationpro.utils.InvoiceUtils
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.PurchaseOrderUtils
import com.seldavik.quotationpro.utils.QuotationUtils
import com.seldavik.quotationpro.utils.extension.below
import com.seldavik.quotationpro.utils.extension.getDp2px
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.hideKeyboard
import com.seldavik.quotationpro.utils.extension.invisible
import com.seldavik.quotationpro.utils.extension.onDrawableEndClick
import com.seldavik.quotationpro.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * Hilt generates Hilt_AttachmentListActivity as a subclass of the named BaseActivity, and that
 * generated class performs field injection for this activity.
 */
@AndroidEntryPoint(BaseActivity::class)
class AttachmentListActivity :
    Hilt_AttachmentListActivity<ActivityAttachmentListBinding>() {

    /**
     * Obtained with viewModels(), so it is scoped to this activity and kept across configuration
     * changes; all list data and add, update and remove results arrive through its LiveData.
     */
    private val viewModel: AttachmentViewModel by viewModels()

    /**
     * Created in setupRecycleView; every list the user sees reaches the screen through updateList
     * or filterList on this adapter.
     */
    private lateinit var listAdapter: AttachmentListAdapter

    /**
     * Master copy of the last fetched list. Search, sort and select-all read and change it, and
     * handleListResult points every tab list below at this same object.
     */
    private var attachmentsList: MutableList<AttachmentEntity> = mutableListOf()
    /**
     * Per-tab list; after a fetch all six refer to attachmentsList, so an in-place sort or
     * selection flag shows on every tab.
     */
    private var quotationAttachmentList: MutableList<AttachmentEntity> = mutableListOf()
    private var invoiceAttachmentList: MutableList<AttachmentEntity> = mutableListOf()
    private var purchaseOrderAttachmentList: MutableList<AttachmentEntity> = mutableListOf()
    private var budgetAttachmentList: MutableList<AttachmentEntity> = mutableListOf()
    private var companyScopeAttachmentList: MutableList<AttachmentEntity> = mutableListOf()
    private var customerScopeAttachmentList: MutableList<AttachmentEntity> = mutableListOf()
    /**
     * Attachments picked in selection mode: seeded from the launching intent, matched to fetched
     * items by id in handleListResult and returned as the activity result.
     */
    private var selectedAttachmentsList: ArrayList<AttachmentEntity> = arrayListOf()

    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * Item being edited, recorded together with isForUpdateInfo just before
     * ManageAttachmentActivity opens.
     */
    private var selectedAttachment: AttachmentEntity? = null
    /**
     * Optional sheet; when set it is dismissed on a successful create, update or remove, and its
     * window hosts error snackbars.
     */
    private var manageTermSheet: BaseBottomSheet? = null
    /**
     * Active tab index: 0 quotation, 1 invoice, 2 purchase order, 3 budget, 4 company scope, 5
     * customer scope, as set by the set*Tab methods and read by getAttachmentList.
     */
    private var selectedTab: Int = 0
    private var isForUpdateInfo: Boolean = false
    /**
     * Launch mode read in getIntentData; as a lateinit it must be set before setupActionBar,
     * setupUI or setupRecycleView read it, or they throw.
     */
    private lateinit var from: From
    private var checkBox: CheckBox? = null
    /**
     * Sort toggle for the sort menu: at ID the next tap sorts titles ascending and moves to NAME,
     * at NAME it sorts descending and moves back to ID.
     */
    private var selectedSortType: SortBy = SortBy.ID
    private var termTypeAdapter: ArrayAdapter<String>? = null


    /**
     * Order matters here: from must be read before any setup that branches on it, and the launcher
     * is registered in onCreate because the Activity Result API requires registration before the
     * activity is started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getIntentData()
        setupActionBar()
        setupUI()
        setupViewModel()
        subscribeObserver()
        registerLauncher()
        bindViewEvent()
        setupRecycleView()

        // The fetch runs last; LiveData delivers its result only once the activity is started, by
        // which point listAdapter has been created.
        viewModel.fetchAttachmentList()
    }

    private fun getIntentData() {
        // On API 33 and later the typed getSerializableExtra is used, and older versions use the
        // untyped call with a safe cast. A missing or mismatched extra leaves from as DEFAULT, the
        // manage screen.
        from = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getSerializableExtra("com.seldavik.quotationpro.EXTRA_FROM", From::class.java) ?: From.DEFAULT
        } else {
            intent?.getSerializableExtra("com.seldavik.quotationpro.EXTRA_FROM") as? From ?: From.DEFAULT
        }

        // When the extra is absent or null, selectedAttachmentsList keeps its empty default.
        intent.extras?.let { bundle ->
            val selectedAttachments = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("com.seldavik.quotationpro.EXTRA_ATTACHMENTS", ArrayList::class.java)
            } else {
                bundle.getSerializable("com.seldavik.quotationpro.EXTRA_ATTACHMENTS") as? ArrayList<AttachmentEntity?>
            }
            if (selectedAttachments != null) {
                selectedAttachmentsList = selectedAttachments as ArrayList<AttachmentEntity>
            }
        }
    }

    private fun setupActionBar() {
        // Picking modes (the four MAKE_* values and both budget scopes) get the selection title
        // and DEFAULT gets the plain list title, both passed through LocaleUtil.translate.
        supportActionBar?.title =
            if (from == From.MAKE_QUOTATION || from == From.MAKE_INVOICE || from == From.MAKE_PURCHASE_ORDER || from == From.MAKE_BUDGET
                || from == From.BUDGET_COMPANY_SCOPE || from == From.BUDGET_CUSTOMER_SCOPE)
                LocaleUtil.translate(getString(R.string.attachment_list_actionbar_title_selection))
            else
                LocaleUtil.translate(getString(R.string.attachment_list_actionbar_title))

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setupUI() {
        // Add search icon to EditText
        val searchIcon = try {
            ContextCompat.getDrawable(this, R.drawable.ic_search)
        } catch (e: Exception) {
            null
        }
        searchIcon?.let { drawable ->
            try {
                binding.inputSearch.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                // This padding is a raw pixel value, unlike the dp-converted paddings in the
                // fallback branches.
                binding.inputSearch.compoundDrawablePadding = 8
            } catch (e: Exception) {
                // If compound drawable setting fails, use padding instead
                binding.inputSearch.setPadding(18F.getDp2px(), 0, 7F.getDp2px(), 0)
            }
        } ?: run {
            // If no drawable available, use padding
            binding.inputSearch.setPadding(18F.getDp2px(), 0, 7F.getDp2px(), 0)
        }

        // Picking mode hides search and the add button, shows the select-all row and the done
        // button, and places both the list and the shimmer under the select-all row.
        if (from == From.MAKE_QUOTATION || from == From.MAKE_INVOICE || from == From.MAKE_PURCHASE_ORDER || from == From.MAKE_BUDGET
            || from == From.BUDGET_COMPANY_SCOPE || from == From.BUDGET_CUSTOMER_SCOPE) {
            binding.rvAttachment.setPadding(0, 20F.getDp2px(), 0, 90F.getDp2px())
            binding.inputSearch.gone()
            binding.fbAddAttachment.gone()
            binding.llSelectAll.visible()
            binding.fabDone.visible()
            binding.rvAttachment.below(binding.llSelectAll)
            binding.shimmerFrameLayout.below(binding.llSelectAll)
        } else {
            // Manage mode pins the add button bottom-end with 16dp margins.
            val fabParams = CoordinatorLayout.LayoutParams(
                CoordinatorLayout.LayoutParams.WRAP_CONTENT,
                CoordinatorLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(16F.getDp2px(), 16F.getDp2px(), 16F.getDp2px(), 16F.getDp2px())
                gravity = Gravity.BOTTOM or Gravity.END
            }
            binding.fbAddAttachment.layoutParams = fabParams
            binding.fbAddAttachment.useCompatPadding = false
            binding.inputSearch.visible()
            binding.fbAddAttachment.visible()
            binding.llSelectAll.gone()
            binding.fabDone.gone()

            // Only admins keep the add button, overriding the visible() call just above.
            if (sessionManager.isAdmin())
                binding.fbAddAttachment.visible()
            else
                binding.fbAddAttachment.gone()
        }

        // Tab visibility depends on from, so it is applied here once from is known.
        onRestoreAppInstanceState()
    }

    /**
     * Feature flags first decide which document tabs exist; the from branch then hides every tab
     * but the one being picked for and selects it. DEFAULT keeps the flagged tabs and starts on
     * quotation. The two budget-scope cases also show their own scope tab, which the other
     * branches leave as the layout sets it.
     */
    override fun onRestoreAppInstanceState() {
        if (QuotationUtils.isFeatureEnabled())
            binding.llQuotation.visible()
        else
            binding.llQuotation.gone()
        if (InvoiceUtils.isFeatureEnabled())
            binding.llInvoice.visible()
        else
            binding.llInvoice.gone()
        if (PurchaseOrderUtils.isFeatureEnabled())
            binding.llPurchaseOrder.visible()
        else
            binding.llPurchaseOrder.gone()
        if (BudgetUtils.isFeatureEnabled())
            binding.llBudget.visible()
        else
            binding.llBudget.gone()

        if (isOnlyQuotationFeatureAvailable())
            binding.llTab.gone()

        when (from) {
            From.MAKE_QUOTATION -> {
                binding.llInvoice.gone()
                binding.llPurchaseOrder.gone()
                binding.llBudget.gone()
                setQuotationTab()
            }
            From.MAKE_INVOICE -> {
                binding.llQuotation.gone()
                binding.llPurchaseOrder.gone()
                binding.llBudget.gone()
                setInvoiceTab()
            }
            From.MAKE_PURCHASE_ORDER -> {
                binding.llQuotation.gone()
                binding.llInvoice.gone()
                binding.llBudget.gone()
                setPurchaseOrderTab()
            }
            From.MAKE_BUDGET -> {
                binding.llQuotation.gone()
                binding.llInvoice.gone()
                binding.llPurchaseOrder.gone()
                setBudgetTab()
            }
            From.BUDGET_COMPANY_SCOPE -> {
                binding.llQuotation.gone()
                binding.llInvoice.gone()
                binding.llPurchaseOrder.gone()
                binding.llBudget.gone()
                binding.llCompanyScope.visible()
                binding.llCustomerScope.gone()
                setCompanyScopeTab()
            }
            From.BUDGET_CUSTOMER_SCOPE -> {
                binding.llQuotation.gone()
                binding.llInvoice.gone()
                binding.llPurchaseOrder.gone()
                binding.llBudget.gone()
                binding.llCompanyScope.gone()
                binding.llCustomerScope.visible()
                setCustomerScopeTab()
            }
            else -> {
                setQuotationTab()
            }
        }
    }

    private fun isOnlyQuotationFeatureAvailable(): Boolean {
        return false
    }

    /**
     * Each set*Tab method stores the tab index, shows only that tab's underline and colours its
     * label dark blue and the others light blue; none of them changes the list itself.
     */
    private fun setQuotationTab() {
        selectedTab = 0
        binding.viewLineInvoice.gone()
        binding.viewLinePurchaseOrder.gone()
        binding.viewLineBudget.gone()
        binding.viewLineQuotation.visible()
        binding.labelQuotation.setTextColor(ContextCompat.getColor(this, R.color.text_color_blue))
        binding.labelPurchaseOrder.setTextColor(ContextCompat.getColor(this, R.color.text_color_light_blue))
        binding.labelBudget.setTextColor(ContextCompat.getColor(this, R.color.text_color_light_blue))
        binding.labelInvoice.setTextColor(ContextCompat.getColor(this, R.color.text_color_light_blue))
    }

    private fun setInvoiceTab() {
        selectedTab = 1
        binding.viewLineQuotation.gone()
        binding.viewLinePurchaseOrder.gone()
        binding.viewLineBudget.gone()
        binding.viewLineInvoice.visible()
        binding.labelQuotation.setTextColor(ContextCompat.getColor(this, R.color.text_color_light_blue))
        binding.labelPurchaseOrder.setTextColor(ContextCompat.getColor(this, R.color.text_color_light_blue))
        binding.labelBudget.setTextColor(ContextCompat.getColor(this, R.color.text_color_light_blue))
        binding.labelInvoice.setTextColor(ContextCompat.getColor(this, R.color.text_color_blue))
    }

    private fun setPurchaseOrderTab() {
        selectedTab = 2
        binding.viewLineQuotation.gone()
        binding.viewLineInvoice.gone()
        binding.viewLineBudget.gone()
        binding.viewLinePurchaseOrder.visible()
        binding.labelQuotation.setTextColor(ContextCompat.getColor(this, R.color.text_color_light_blue))
        binding.labelInvoice.setTextColor(ContextCompat.getColor(this, R.color.text_color_light_blue))
        binding.labelBudget.setTextColor(ContextCompat.getColor(this, R.color.text_color_light_blue))
        binding.labelPurchaseOrder.setTextColor(ContextCompat.getColor(this, R.color.text_color_blue))
    }

    private fun setBudgetTab() {
        selectedTab = 3
        binding.viewLineQuotation.gone()
        binding.viewLineInvoice.gone()
        binding.viewLinePurchaseOrder.gone()
        binding.viewLineBudget.visible()
        binding.labelQuotation.setTextColor(ContextCompat.getColor(this, R.color.text_color_light_blue))
        binding.labelInvoice.setTextColor(ContextCompat.getColor(this, R.color.text_color_light_blue))
        binding.labelPurchaseOrder.setTextColor(ContextCompat.getColor(this, R.color.text_color_light_blue))
        binding.labelBudget.setTextColor(ContextCompat.getColor(this, R.color.text_color_blue))
    }

    /**
     * The scope tabs extend the same pattern to six underlines and six labels, while the four
     * document-tab methods leave the scope views untouched.
     */
    private fun setCompanyScopeTab() {
        selectedTab = 4
        binding.viewLineQuotation.gone()
        binding.viewLineInvoice.gone()
        binding.viewLinePurchaseOrder.gone()
        binding.viewLineBudget.gone()
        binding.viewLineCompanyScope.visible()
        binding.viewLineCustomerScope.gone()
        binding.labelQuotation.setTextColor(ContextCompat.getColor(this, R.color.text_color_light_blue))
        binding.labelInvoice.setTextColor(ContextCompat.getColor(this, R.color.text_color_light_blue))
        binding.labelPurchaseOrder.setTextColor(ContextCompat.getColor(this, R.color.text_color_light_blue))
        binding.labelBudget.setTextColor(ContextCompat.getColor(this, R.color.text_color_light_blue))
        binding.labelCompanyScope.setTextColor(ContextCompat.getColor(this, R.color.text_color_blue))
        binding.labelCustomerScope.setTextColor(ContextCompat.getColor(this, R.color.text_color_light_blue))
    }

    private fun setCustomerScopeTab() {
        selectedTab = 5
        binding.viewLineQuotation.gone()
        binding.viewLineInvoice.gone()
        binding.viewLinePurchaseOrder.gone()
        binding.viewLineBudget.gone()
        binding.viewLineCompanyScope.gone()
        binding.viewLineCustomerScope.visible()
        binding.labelQuotation.setTextColor(ContextCompat.getColor(this, R.color.text_color_light_blue))
        binding.labelInvoice.setTextColor(ContextCompat.getColor(this, R.color.text_color_light_blue))
        binding.labelPurchaseOrder.setTextColor(ContextCompat.getColor(this, R.color.text_color_light_blue))
        binding.labelBudget.setTextColor(ContextCompat.getColor(this, R.color.text_color_light_blue))
        binding.labelCompanyScope.setTextColor(ContextCompat.getColor(this, R.color.text_color_light_blue))
        binding.labelCustomerScope.setTextColor(ContextCompat.getColor(this, R.color.text_color_blue))
    }

    /**
     * Lets data-binding expressions in the layout observe LiveData with this activity's lifecycle.
     */
    private fun setupViewModel() {
        binding.lifecycleOwner = this@AttachmentListActivity
    }

    private fun setupRecycleView() {
        // Same set of picking modes as in setupUI; the flag goes to the adapter with the admin
        // flag, and the adapter starts empty until handleListResult fills it.
        val isForCreateQuotation = from == From.MAKE_QUOTATION ||
                from == From.MAKE_INVOICE ||
                from == From.MAKE_PURCHASE_ORDER ||
                from == From.MAKE_BUDGET ||
                from == From.BUDGET_COMPANY_SCOPE ||
                from == From.BUDGET_CUSTOMER_SCOPE

        val isAdmin = sessionManager.isAdmin()

        listAdapter =
            AttachmentListAdapter(
                this@AttachmentListActivity,
                arrayListOf(),
                isForCreateQuotation,
                false,
                isAdmin,
                object : AttachmentListAdapter.AttachmentListener {
                    override fun onItemClick(attachmentEntity: AttachmentEntity) {

                        // Only picking modes track selection. The entity's current isSelected
                        // decides the direction: already selected means remove, otherwise add.
                        if (from == From.MAKE_QUOTATION || from == From.MAKE_INVOICE || from == From.MAKE_PURCHASE_ORDER || from == From.MAKE_BUDGET
                            || from == From.BUDGET_COMPANY_SCOPE || from == From.BUDGET_CUSTOMER_SCOPE
                        ) {
                            if (attachmentEntity.isSelected)
                                selectedAttachmentsList.remove(attachmentEntity)
                            else
                                selectedAttachmentsList.add(attachmentEntity)

                            // With 3 items fetched and 3 picked the select-all box becomes
                            // checked; removing one makes the sizes 2 and 3 and unchecks it.
                            binding.cbSelectAll.isChecked =
                                selectedAttachmentsList.size == attachmentsList.size
                        }

                    }

                    // isForUpdateInfo and selectedAttachment record the edit before opening the manage
                    // screen, whose result returns through resultLauncher.
                    override fun onUpdateClick(attachmentEntity: AttachmentEntity) {

                        isForUpdateInfo = true
                        selectedAttachment = attachmentEntity
                        ManageAttachmentActivity.showScreen(
                            resultLauncher,
                            this@AttachmentListActivity,
                            true,
                            attachmentEntity
                        )

                    }

                    override fun onDeleteClick(attachmentEntity: AttachmentEntity) {

                    }

                })

        binding.rvAttachment.adapter = listAdapter

    }

    private fun bindViewEvent() {
        // Tab clicks restyle the tab and hand that tab's list to the adapter; after a fetch all
        // tab lists are the same object, so each tab shows the same items.
        binding.llQuotation.setOnClickListener {
            setQuotationTab()
            showQuotationAttachments()
        }

        binding.llInvoice.setOnClickListener {
            setInvoiceTab()
            showInvoiceAttachments()
        }

        binding.llPurchaseOrder.setOnClickListener {
            setPurchaseOrderTab()
            showPurchaseOrderAttachments()
        }

        binding.llBudget.setOnClickListener {
            setBudgetTab()
            showBudgetAttachments()
        }

        // isForUpdateInfo is cleared so the add flow is not recorded as an edit; the result comes
        // back through resultLauncher.
        binding.fbAddAttachment.setOnClickListener {
            isForUpdateInfo = false
            ManageAttachmentActivity.showScreen(resultLauncher, this@AttachmentListActivity, false)
        }

        binding.inputSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Filtering waits until a list state exists and is not loading, so typing before the
            // first result or during a fetch leaves the adapter alone.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val currentState = viewModel.attachmentList.value
                if (currentState?.status != null) {
                    if (!currentState.status.isLoading) {
                        filter(s.toString())
                    }
                }
            }

            // Shows the close icon at the end only while there is text; the end-icon tap handler
            // below clears the field.
            override fun afterTextChanged(s: Editable?) {
                try {
                    if (s != null && s.isNotEmpty())
                        binding.inputSearch.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_search,
                            0,
                            R.drawable.ic_input_close,
                            0
                        )
                    else
                        binding.inputSearch.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_search,
                            0,
                            0,
                            0
                        )
                } catch (e: Exception) {
                    // Ignore drawable setting errors
                }
            }
        })

        binding.inputSearch.onDrawableEndClick {
            clearSearchInput()
        }

        // Tapping the row forwards to the checkbox so both go through one click handler, which
        // reads the checkbox's new checked state.
        binding.llSelectAll.setOnClickListener {
            binding.cbSelectAll.performClick()
        }

        binding.cbSelectAll.setOnClickListener {

            if (binding.cbSelectAll.isChecked)
                selectOrDeSelectAttachmentList(true)
            else
                selectOrDeSelectAttachmentList(false)
        }

        // The request code tells the caller which list the result is for: each budget scope has
        // its own code and every other mode uses the attachment code.
        binding.fabDone.setOnClickListener {
            val requestCode = when (from) {
                From.BUDGET_COMPANY_SCOPE -> Constants.COMPANY_SCOPE_REQUEST_CODE
                From.BUDGET_CUSTOMER_SCOPE -> Constants.CUSTOMER_SCOPE_REQUEST_CODE
                else -> Constants.ATTACHMENT_REQUEST_CODE
            }

            val intent = Intent()
            intent.putExtra("REQUEST_CODE", requestCode)
            // The selection goes back under the same extra key the caller used to pass the
            // preselected list in.
            intent.putExtra("com.seldavik.quotationpro.EXTRA_ATTACHMENTS", selectedAttachmentsList)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

    }

    /**
     * Maps the index set by the set*Tab methods to its list; any value outside 0 to 5 falls back
     * to the quotation list.
     */
    private fun getAttachmentList(): MutableList<AttachmentEntity> {
        return when (selectedTab) {
            0 -> {
                quotationAttachmentList
            }
            1 -> {
                invoiceAttachmentList
            }
            2 -> {
                purchaseOrderAttachmentList
            }
            3 -> {
                budgetAttachmentList
            }
            4 -> {
                companyScopeAttachmentList
            }
            5 -> {
                customerScopeAttachmentList
            }
            else -> quotationAttachmentList
        }
    }

    /**
     * Each show*Attachments method hands its list to the adapter and swaps between the empty label
     * and the list, so an empty tab shows only the label.
     */
    private fun showQuotationAttachments() {
        listAdapter.updateList(quotationAttachmentList)
        if (quotationAttachmentList.isEmpty()) {
            binding.labelEmptyAttachment.visible()
            binding.rvAttachment.gone()
        } else {
            binding.labelEmptyAttachment.gone()
            binding.rvAttachment.visible()
        }
    }

    private fun showInvoiceAttachments() {
        listAdapter.updateList(invoiceAttachmentList)
        if (invoiceAttachmentList.isEmpty()) {
            binding.labelEmptyAttachment.visible()
            binding.rvAttachment.gone()
        } else {
            binding.labelEmptyAttachment.gone()
            binding.rvAttachment.visible()
        }
    }

    private fun showPurchaseOrderAttachments() {
        listAdapter.updateList(purchaseOrderAttachmentList)
        if (purchaseOrderAttachmentList.isEmpty()) {
            binding.labelEmptyAttachment.visible()
            binding.rvAttachment.gone()
        } else {
            binding.labelEmptyAttachment.gone()
            binding.rvAttachment.visible()
        }
    }

    private fun showBudgetAttachments() {
        listAdapter.updateList(budgetAttachmentList)
        if (budgetAttachmentList.isEmpty()) {
            binding.labelEmptyAttachment.visible()
            binding.rvAttachment.gone()
        } else {
            binding.labelEmptyAttachment.gone()
            binding.rvAttachment.visible()
        }
    }

    private fun showCompanyScopeAttachments() {
        listAdapter.updateList(companyScopeAttachmentList)
        if (companyScopeAttachmentList.isEmpty()) {
            binding.labelEmptyAttachment.visible()
            binding.rvAttachment.gone()
        } else {
            binding.labelEmptyAttachment.gone()
            binding.rvAttachment.visible()
        }
    }

    private fun showCustomerScopeAttachments() {
        listAdapter.updateList(customerScopeAttachmentList)
        if (customerScopeAttachmentList.isEmpty()) {
            binding.labelEmptyAttachment.visible()
            binding.rvAttachment.gone()
        } else {
            binding.labelEmptyAttachment.gone()
            binding.rvAttachment.visible()
        }
    }

    /**
     * LOADING hides the empty label and runs the shimmer. SUCCESS and ERROR both apply any data
     * carried by the result before stopping the shimmer, so an error that still carries data fills
     * the list.
     */
    private fun subscribeObserver() {
        viewModel.attachmentList.observe(this) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    result.data?.let { handleListResult(it) }
                    binding.shimmerFrameLayout.stopShimmer()
                    binding.shimmerFrameLayout.gone()
                }
                Status.ERROR -> {
                    result.data?.let { handleListResult(it) }
                    showErrorMessage(message = result.message, error = result.error)
                    binding.shimmerFrameLayout.stopShimmer()
                    binding.shimmerFrameLayout.gone()
                }
                Status.LOADING -> {
                    binding.labelEmptyAttachment.invisible()
                    binding.shimmerFrameLayout.startShimmer()
                    binding.shimmerFrameLayout.visible()
                }
                else -> {}
            }
        }

        // Create, update and remove results share one pattern: success dismisses the sheet if any
        // and refetches through resetList, and an error message shows as a snackbar on the sheet's
        // window, skipped when there is no sheet window.
        viewModel.createAttachmentResult.observe(this) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    result.data?.let { response ->
                        manageTermSheet?.dismiss()
                        resetList(response.message)
                    }
                }
                Status.ERROR -> {
                    result.message?.let { errorMessage ->
                        manageTermSheet?.dialog?.window?.decorView?.let { rootView ->
                            Snackbar.make(rootView, errorMessage, Snackbar.LENGTH_LONG).apply {
                                // Moves the snackbar up by the navigation bar height so it sits
                                // above that bar.
                                view.translationY = -CommonUtils.getNavigationBarSize(this@AttachmentListActivity).toFloat()
                            }.show()
                        }
                    }
                }
                else -> {}
            }
        }

        viewModel.updateAttachmentResult.observe(this) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    result.data?.let { response ->
                        manageTermSheet?.dismiss()
                        resetList(response.message)
                    }
                }
                Status.ERROR -> {
                    result.message?.let { errorMessage ->
                        manageTermSheet?.dialog?.window?.decorView?.let { rootView ->
                            Snackbar.make(rootView, errorMessage, Snackbar.LENGTH_LONG).apply {
                                view.translationY = -CommonUtils.getNavigationBarSize(this@AttachmentListActivity).toFloat()
                            }.show()
                        }
                    }
                }
                else -> {}
            }
        }

        viewModel.removeAttachmentResult.observe(this) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    result.data?.let {
                        manageTermSheet?.dismiss()
                        // Removal success refetches without a success message.
                        resetList(message = null)
                    }
                }
                Status.ERROR -> {
                    result.message?.let { errorMessage ->
                        manageTermSheet?.dialog?.window?.decorView?.let { rootView ->
                            Snackbar.make(rootView, errorMessage, Snackbar.LENGTH_LONG).apply {
                                view.translationY = -CommonUtils.getNavigationBarSize(this@AttachmentListActivity).toFloat()
                            }.show()
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Replaces the master list with a mutable copy of the fetched items and points all six tab
     * lists at it. Each fetched item whose id matches a preselected one is then flagged: fetched
     * ids 1, 2, 3 with preselected id 2 flags only item 2. The loop compares every pair, so it
     * takes fetched times preselected steps.
     */
    private fun handleListResult(list: List<AttachmentEntity>) {
        attachmentsList = list.toMutableList()
        // An attachment belongs to no one document type, so every tab lists them all.
        quotationAttachmentList = attachmentsList
        invoiceAttachmentList = attachmentsList
        purchaseOrderAttachmentList = attachmentsList
        budgetAttachmentList = attachmentsList
        companyScopeAttachmentList = attachmentsList
        customerScopeAttachmentList = attachmentsList
        if (list.isNotEmpty()) {

            // Loop through both lists to compare IDs
            for (attachmentEntity in attachmentsList) {
                for (selectedAttachmentEntity in selectedAttachmentsList) {
                    if (attachmentEntity.id == selectedAttachmentEntity.id) {
                        attachmentEntity.isSelected = true
                    }
                }
            }

            // The adapter receives the fetched list itself; toMutableList copies only the list, so
            // both hold the same entity objects and the flags set above are visible.
            binding.labelEmptyAttachment.invisible()
            binding.rvAttachment.visible()
            listAdapter.updateList(list)
        } else {
            // An empty result hides the list and shows the empty label instead.
            binding.rvAttachment.invisible()
            binding.labelEmptyAttachment.visible()
        }
    }

    /**
     * Clearing the text fires the watcher, which runs filter with an empty string once the list is
     * loaded, bringing back every item with a non-null title.
     */
    private fun clearSearchInput() {
        binding.inputSearch.text?.clear()
        binding.inputSearch.clearFocus()
        binding.inputSearch.hideKeyboard()
    }

    /**
     * Case-insensitive substring match on title using Locale.ROOT, so device locale case rules do
     * not change results; searching INV matches Invoice terms. Items with a null title never
     * match, and attachmentsList itself is left untouched because the result goes through
     * filterList.
     */
    private fun filter(search: String) {
        val filteredItem = mutableListOf<AttachmentEntity>()

        attachmentsList.forEach {
            if (
            (
                    it.title?.lowercase(Locale.ROOT)
                        ?.contains(search.lowercase(Locale.ROOT)) == true
                    )
            ) {
                filteredItem.add(it)
            }
        }

        listAdapter.filterList(filteredItem)
        if (filteredItem.isEmpty())
            binding.labelEmptyAttachment.show()
        else
            binding.labelEmptyAttachment.gone()
    }

    /**
     * Handles results from ManageAttachmentActivity for both add and edit. Only RESULT_OK with
     * data is acted on: an optional message is shown, and a true reset flag clears search, resets
     * the sort toggle, empties the adapter and refetches. Any other result changes nothing.
     */
    private fun registerLauncher() {
        resultLauncher = this.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            when {
                result.resultCode == Activity.RESULT_OK -> {

                    if (result.data != null) {
                        val shouldReset = result.data?.getBooleanExtra(
                            "com.seldavik.quotationpro.EXTRA_SHOULD_RESET_LIST",
                            false
                        )

                        val message =
                            result.data?.getStringExtra("com.seldavik.quotationpro.EXTRA_MESSAGE")

                        if (message != null)
                            showSuccessMessage(message)

                        if (shouldReset == true) {
                            clearSearchInput()
                            selectedSortType = SortBy.ID
                            listAdapter.clearList()
                            viewModel.fetchAttachmentList()
                        }
                    }
                }

            }

        }
    }

    /**
     * Shared refetch path for view model results: it shows the optional message, clears search and
     * empties the adapter before fetching again. rootView goes through to showSuccessMessage, and
     * callers in this class leave it null.
     */
    private fun resetList(message: String?, rootView: View? = null) {
        if (message != null) {
            showSuccessMessage(message, rootView)
        }
        clearSearchInput()
        listAdapter.clearList()
        viewModel.fetchAttachmentList()
    }

    /**
     * The add menu is inflated only for admins; the checkbox reference comes from the
     * action_checkbox item's action view.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_sort_list, menu)
        if (sessionManager.isAdmin())
            menuInflater.inflate(R.menu.menu_add, menu)
        menuInflater.inflate(R.menu.menu_done, menu)

        checkBox =
            menu?.findItem(R.id.action_checkbox)?.actionView as CheckBox

        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Outside the four MAKE_* modes, which includes DEFAULT and both budget scopes, the add,
        // done and checkbox items are hidden; a null findItem result leaves that item alone.
        if (from != From.MAKE_QUOTATION && from != From.MAKE_INVOICE && from != From.MAKE_PURCHASE_ORDER && from != From.MAKE_BUDGET) {
            menu?.findItem(R.id.menuAdd)?.isVisible = false
            menu?.findItem(R.id.menuDone)?.isVisible = false
            menu?.findItem(R.id.action_checkbox)?.isVisible = false
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Sorting reorders attachmentsList in place, so every tab list changes with it. With a
            // search active the sorted list is filtered again by the same title match, so the view
            // keeps the filter. Titles B, A, C become A, B, C on the first tap and C, B, A on the
            // next.
            R.id.action_sort -> {

                if (selectedSortType == SortBy.ID) {

                    if (attachmentsList.size > 1) {
                        // With a nullable selector, sortBy puts null titles first and
                        // sortByDescending below puts them last.
                        attachmentsList.sortBy { it.title }
                    }

                    if (binding.inputSearch.text?.isEmpty() == true) {
                        listAdapter.updateList(attachmentsList)
                    } else {
                        val filteredList = attachmentsList.filter {
                            it.title?.lowercase(Locale.ROOT)
                                ?.contains(binding.inputSearch.text.toString().lowercase(Locale.ROOT)) == true
                        }
                        listAdapter.updateList(filteredList)
                    }

                    selectedSortType = SortBy.NAME
                } else {

                    if (attachmentsList.size > 1) {
                        attachmentsList.sortByDescending { it.title }
                    }

                    if (binding.inputSearch.text?.isNotEmpty() == true) {
                        val filteredList = attachmentsList.filter {
                            it.title?.lowercase(Locale.ROOT)
                                ?.contains(binding.inputSearch.text.toString().lowercase(Locale.ROOT)) == true
                        }
                        listAdapter.updateList(filteredList)
                    } else {
                        listAdapter.updateList(attachmentsList)
                    }

                    selectedSortType = SortBy.ID
                }

            }
            // Reuses the button's click handler so the menu item and the button open the same add
            // flow.
            R.id.menuAdd -> {
                binding.fbAddAttachment.performClick()
            }
            // Unlike fabDone, this always returns the attachment request code, whatever the mode.
            R.id.menuDone -> {

                val intent = Intent()
                intent.putExtra("REQUEST_CODE", Constants.ATTACHMENT_REQUEST_CODE)
                intent.putExtra("com.seldavik.quotationpro.EXTRA_ATTACHMENTS", selectedAttachmentsList)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Sets every item's flag first. On select, selectedAttachmentsList is rebuilt from copies
     * taken after that, so each copy carries isSelected true; on deselect the list is emptied.
     * Both paths redraw the adapter from attachmentsList.
     */
    private fun selectOrDeSelectAttachmentList(isSelect: Boolean) {
        if (isSelect) {
            attachmentsList.forEach { it.isSelected = true }
            selectedAttachmentsList = ArrayList(attachmentsList.map { it.copy() })
            listAdapter.updateList(attachmentsList)
        } else {
            attachmentsList.forEach { it.isSelected = false }
            selectedAttachmentsList.clear()
            listAdapter.updateList(attachmentsList)
        }
    }

    /**
     * Up finishes without setting a result, so the caller receives RESULT_CANCELED.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Values of the sort toggle; a new screen starts at ID.
     */
    enum class SortBy {
        ID,
        NAME
    }

    /**
     * Launch modes: DEFAULT is the manage screen, and every other value is a picking mode tied to
     * one document type or budget scope.
     */
    enum class From {
        DEFAULT,
        MAKE_QUOTATION,
        MAKE_INVOICE,
        MAKE_PURCHASE_ORDER,
        MAKE_BUDGET,
        BUDGET_COMPANY_SCOPE,
        BUDGET_CUSTOMER_SCOPE
    }

    /**
     * Supplies the view binding inflated from this screen's layout.
     */
    override fun createBinding(): ActivityAttachmentListBinding {
        return ActivityAttachmentListBinding.inflate(layoutInflater)
    }

    companion object {

        fun getStartIntent(context: Context): Intent {
            return Intent(context, AttachmentListActivity::class.java)
        }

        /**
         * Starts the screen for a result, putting the mode and preselected attachments under the
         * keys getIntentData reads; the chosen list comes back in the caller's launcher.
         */
        fun showScreen(
            activityResult: ActivityResultLauncher<Intent>,
            context: Context,
            from: From,
            preSelectedTermList: ArrayList<AttachmentEntity>
        ) {
            activityResult.launch(
                getStartIntent(context).apply {
                    putExtra("com.seldavik.quotationpro.EXTRA_FROM", from)
                    putExtra("com.seldavik.quotationpro.EXTRA_ATTACHMENTS", preSelectedTermList)
                })
        }
    }
}
