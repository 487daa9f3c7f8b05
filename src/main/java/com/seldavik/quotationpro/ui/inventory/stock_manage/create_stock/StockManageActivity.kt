/*
 * Builds the screen that creates or edits a stock-in or stock-out record: the user picks a
 * supplier or customer, products, a reference number with notes, extra form fields and a date,
 * then StockInViewModel saves it. Launch extras set the direction and edit mode. When editing, the
 * passed InventoryTransactionDetail fills the form at once, and its items are rebuilt after the
 * view model's product list arrives. Every child screen opens through one result launcher and
 * returns a REQUEST_CODE extra that routes its result to a handler. The view model holds the form
 * state, and this activity keeps the views matched to it.
 */
package com.seldavik.quotationpro.ui.inventory.stock_manage.create_stock

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.updateLayoutParams
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.extension.send
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.ProductWithCategory
import com.seldavik.quotationpro.data.model.local.customer.CustomerEntity
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.data.model.local.supplier.SupplierEntity
import com.seldavik.quotationpro.data.model.remote.AdditionalFormFields
import com.seldavik.quotationpro.data.model.remote.inventory.InventoryTransactionDetail
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityStockManageBinding
import com.seldavik.quotationpro.databinding.DialogSheetOpenSettingsBinding
import com.seldavik.quotationpro.databinding.DialogSheetReorderProductItemsBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.ui.base.BaseBottomSheet
import com.seldavik.quotationpro.ui.customer.CustomerListActivity
import com.seldavik.quotationpro.ui.inventory.TransactionType
import com.seldavik.quotationpro.ui.inventory.home.InventoryHomeActivity
import com.seldavik.quotationpro.ui.inventory.stock_manage.StockTransactionType
import com.seldavik.quotationpro.ui.inventory.stock_manage.additional_fields.AdditionalStockInFieldsActivity
import com.seldavik.quotationpro.ui.inventory.stock_manage.product.AddStockProductActivity
import com.seldavik.quotationpro.ui.inventory.stock_manage.ref_notes.AddRefNoAndNotesActivity
import com.seldavik.quotationpro.ui.inventory.supplier.SupplierListActivity
import com.seldavik.quotationpro.ui.make_quotation.generate_quotation.AdditionFieldListAdapter
import com.seldavik.quotationpro.utils.AppUtils
import com.seldavik.quotationpro.utils.Constants
import com.seldavik.quotationpro.utils.DateTimeUtils
import com.seldavik.quotationpro.utils.InventoryUtils
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.extension.createAppSettingsIntent
import com.seldavik.quotationpro.utils.extension.getDp2px
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.showCustomAlert
import com.seldavik.quotationpro.utils.extension.titlecaseFirstCharIfItIsLowercase
import com.seldavik.quotationpro.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date

/**
 * Hilt entry point, so the StockInViewModel below is supplied through the viewModels() delegate
 * and the binding type comes from the base activity via createBinding.
 */
@AndroidEntryPoint(BaseActivity::class)
class StockManageActivity : Hilt_StockManageActivity<ActivityStockManageBinding>() {

    /**
     * Holds all form state (party, products, removed item ids, reference, notes, fields, date)
     * that the save call reads, so views must be updated through it and not only on screen.
     */
    private val viewModel: StockInViewModel by viewModels()
    /**
     * Transaction being edited, read from the launch extras; null when creating. Its detail id is
     * passed on save, and its items feed handleProductList.
     */
    private var transactionDetail: InventoryTransactionDetail? = null
    /**
     * Initialised only in setupRecyclerView when InventoryUtils.additionsFieldList is non-empty,
     * so handleAdditionFields must not run before that or when no template fields exist.
     */
    private lateinit var additionalFieldsListAdapter: AdditionFieldListAdapter
    /**
     * Single launcher shared by every child screen; results are told apart by the REQUEST_CODE
     * extra, not by the launcher.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * Kept so the sheet's own settings button can dismiss it after starting the settings screen.
     */
    private var settingsSheet: BaseBottomSheet? = null
    private var selectedProductListAdapter: SelectedProductListAdapter? = null
    /**
     * Kept so a second tap on the reorder button does not open another copy while one is visible,
     * and so its buttons can dismiss it.
     */
    private var reorderProductListSheet: BaseBottomSheet? = null
    /**
     * Backs the date picker and keeps the chosen date; it starts at the current moment and is
     * moved to the stored date in edit mode.
     */
    private var calendar: Calendar = Calendar.getInstance()
    /**
     * Stored items of the edited transaction, kept until the product list loads so each item can
     * be matched to its product; stays empty when creating.
     */
    private var transactionItems: List<InventoryTransactionDetail.TransactionItem>? =
        mutableListOf()


    /**
     * Only year, month and day are replaced, so the time of day already in calendar is kept. For
     * example, with calendar at 14:30 and 5 March picked, the stored timestamp is 5 March 14:30
     * local time.
     */
    private val dateSetListener =
        DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, monthOfYear)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            // Label, formatted string and raw timestamp are all updated together so the view model
            // never holds a string and millis for different days.
            binding.labelTxnDate.text = DateTimeUtils.formatWithPattern(calendar.timeInMillis)
            viewModel.txnDate = DateTimeUtils.formatWithPattern(calendar.timeInMillis)
            setTransactionDateTimeStamp(calendar.timeInMillis)
        }

    /**
     * Lazy single instance reused for every reorder sheet; attaching it to a new RecyclerView
     * detaches it from the previous one.
     */
    private val itemTouchHelper: ItemTouchHelper by lazy {
        createItemTouchHelper()
    }

    /**
     * Order matters: extras must be read before the title and labels depend on the transaction
     * type, and the result launcher must be registered before the activity starts and before any
     * click listener can use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getIntentData()
        setupActionBar()
        registerActivityResultLauncher()
        initializeUI()
    }

    /**
     * Reads the three extras written by getStartIntent. A missing or unparsable type string falls
     * back to STOCK_IN, and with no extras at all the view model keeps its own defaults.
     */
    private fun getIntentData() {
        intent?.extras?.apply {
            viewModel.isForUpdate = getBoolean("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE", false)
            // From API 33 the typed getSerializable overload is used; older versions use the
            // untyped call with a safe cast, so a wrong type gives null instead of a crash.
            transactionDetail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.getSerializable(
                    "com.seldavik.quotationpro.EXTRA_INVENTORY_TRANSACTION_DETAIL",
                    InventoryTransactionDetail::class.java
                )
            } else {
                this.getSerializable("com.seldavik.quotationpro.EXTRA_INVENTORY_TRANSACTION_DETAIL") as? InventoryTransactionDetail
            }
            val transactionType = this.getString("com.seldavik.quotationpro.EXTRA_TRANSACTION_TYPE") ?: "STOCK_IN"
            viewModel.stockTransactionType =
                StockTransactionType.fromString(transactionType)
                    ?: StockTransactionType.STOCK_IN
        }
    }

    /**
     * Picks one of four titles from direction and edit mode, passed through LocaleUtil.translate,
     * and enables the Up arrow handled by onSupportNavigateUp.
     */
    private fun setupActionBar() {
        val title = when (viewModel.stockTransactionType) {
            StockTransactionType.STOCK_IN -> {
                if (viewModel.isForUpdate) {
                    LocaleUtil.translate(getString(R.string.stock_in_actionbar_title_update))
                } else {
                    LocaleUtil.translate(getString(R.string.stock_in_actionbar_title))
                }
            }
            StockTransactionType.STOCK_OUT -> {
                if (viewModel.isForUpdate) {
                    LocaleUtil.translate(getString(R.string.stock_out_actionbar_title_update))
                } else {
                    LocaleUtil.translate(getString(R.string.stock_out_actionbar_title))
                }
            }
        }

        supportActionBar?.apply {
            setTitle(title)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Steps run in order: listeners and adapters exist before observers fire and before
     * handleTransactionDetails fills the form. The product fetch comes last, only in edit mode,
     * once transactionItems is set, so handleProductList can match items against it.
     */
    private fun initializeUI() {
        setupUIComponents()
        setupViewModel()
        bindViewEvents()
        setupRecyclerView()
        subscribeObservers()
        handleTransactionDetails()
        if (viewModel.isForUpdate) {
            viewModel.fetchProductList()
        }
    }

    /**
     * Sets the party and number labels for the direction, applies the product-access flag, then
     * sets today's date; in edit mode handleTransactionDetails later replaces that date.
     */
    private fun setupUIComponents() {
        when (viewModel.stockTransactionType) {
            StockTransactionType.STOCK_IN -> {
                binding.labelAddCustomer.text = getString(R.string.stock_in_bill_to)
                binding.labelStockTransactionNo.text = getString(R.string.stock_in_quot_no)
            }
            StockTransactionType.STOCK_OUT -> {
                binding.labelAddCustomer.text = getString(R.string.stock_out_bill_to)
                binding.labelStockTransactionNo.text = getString(R.string.stock_out_quot_no)
            }
        }
        manageAccessFeatures()
        fetchTransactionDate()
    }

    /**
     * Fills the form from the edited transaction only when both edit mode and a detail are
     * present; in any other case the form keeps its blank create-mode state.
     */
    private fun handleTransactionDetails() {
        if (viewModel.isForUpdate && transactionDetail != null) {
            if (viewModel.isForUpdate) {
                binding.buttonGenerate.text = getString(R.string.stock_in_update_quotation_button)
            }
            // The stored date drives the label, the view model and the calendar, so the picker
            // opens on the stored day instead of today.
            transactionDetail?.detail?.txnDate?.let { timestamp ->
                binding.labelTxnDate.text = DateTimeUtils.formatWithPattern(timestamp)
                viewModel.txnDate = DateTimeUtils.formatWithPattern(timestamp)
                calendar.timeInMillis = DateTimeUtils.formatDate(timestamp).time
                setTransactionDateTimeStamp(calendar.timeInMillis)
            }

            transactionDetail?.detail?.let {
                // The transaction's own type picks which party to rebuild: INWARD fills the
                // supplier, OUTWARD the customer, and any other or unknown type leaves the party
                // card untouched.
                when (TransactionType.fromString(transactionDetail?.detail?.txnType)) {
                    TransactionType.INWARD -> {
                        // A missing stored id becomes -1L; validate treats only null or 0L as no
                        // party, so this rebuilt entry still passes validation.
                        val supplierId = transactionDetail?.detail?.supplierId ?: -1L
                        val supplierName = transactionDetail?.detail?.supplierName
                        val companyName = transactionDetail?.detail?.supplierCompanyName
                        val data = SupplierEntity(
                            id = supplierId,
                            name = supplierName,
                            companyName = companyName
                        )
                        displaySupplierDetails(data)
                    }
                    TransactionType.OUTWARD -> {
                        val customerId = transactionDetail?.detail?.customerId ?: -1L
                        val customerName = transactionDetail?.detail?.customerName
                        val customerCompanyName = transactionDetail?.detail?.customerCompanyName
                        val data = CustomerEntity(
                            id = customerId,
                            name = customerName,
                            companyName = customerCompanyName
                        )
                        displayCustomerDetails(data)
                    }
                    else -> {}
                }
            }

            // Both values may be null; displayRefNoAndNotes hides the card and stores empty
            // strings in that case.
            val refNo = transactionDetail?.detail?.referenceNumber
            val notes = transactionDetail?.detail?.notes
            displayRefNoAndNotes(refNo, notes)

            // The global template fields are merged with the values saved on this transaction;
            // nothing is shown when no template exists, even if the transaction carries values.
            val additionFieldsList = InventoryUtils.additionsFieldList
            if (!additionFieldsList.isNullOrEmpty()){
                val updatedList = InventoryUtils.updateAdditionalFormFieldsValue(
                    additionFieldsList,
                    transactionDetail?.detail?.additionalFields
                )

                if (updatedList!= null){
                    // Unchecked cast: the view model stores an ArrayList, so the merged result is
                    // used as one here.
                    viewModel.additionFieldsList = updatedList as ArrayList<AdditionalFormFields>
                    handleAdditionFields()
                }
            }

            // Saved for handleProductList, which runs once fetchProductList delivers products.
            transactionItems = transactionDetail?.detail?.transactionItems
        }
    }

    /**
     * When the user lacks the "canAccessProduct" feature, the add-product row is both hidden and
     * disabled so it cannot be tapped.
     */
    private fun manageAccessFeatures() {
        if (AppUtils.isAuthUserCanAccessFeature("canAccessProduct")) {
            binding.imgAddProduct.visible()
            binding.llAddProduct.isEnabled = true
        } else {
            binding.imgAddProduct.gone()
            binding.llAddProduct.isEnabled = false
        }
    }

    /**
     * Gives the layout's data binding access to the view model and a lifecycle so bound LiveData
     * updates the views.
     */
    private fun setupViewModel() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
    }

    /**
     * Save results drive the generate button's loader, then show either a success dialog with the
     * server message or an error with a retry action lifted 66 units above the bottom.
     */
    private fun subscribeObservers() {
        viewModel.createUpdateStockInResult.observe(this) { resource ->
            when(resource.status) {
                Status.LOADING -> showGenerateStockInButtonLoader(true)
                Status.SUCCESS -> {
                    showGenerateStockInButtonLoader(false)
                    resource.data?.let {
                        showStockInCreatedSuccessfullyAlertDialog(it.message)
                    }
                }
                Status.ERROR -> {
                    showGenerateStockInButtonLoader(false)
                    showErrorMessage(binding.container, resource.message, resource.error, true, 66f)
                }
                else -> {}
            }
        }

        // On error the cached data, if any, is still applied before the error is shown, so the
        // edited items can still be rebuilt.
        viewModel.productList.observe(this) { resource ->
            when(resource.status) {
                Status.SUCCESS -> {
                    resource.data?.let { handleProductList(it) }
                }
                Status.ERROR -> {
                    resource.data?.let { handleProductList(it) }
                    showErrorMessage(
                        message = resource.message,
                        error = resource.error,
                        showAction = true,
                        marginBottom = 66f
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Rebuilds the selected products in the stored item order. Name, price and description come
     * from the loaded product, and quantity, item id and item fields come from the stored item.
     * Items whose product id is missing from the list are dropped. For example, items for products
     * 7 and 9 with only 9 loaded give one entry and hide the reorder button. When transactionItems
     * is null the list is only cleared and the adapter is not refreshed.
     */
    private fun handleProductList(list: List<ProductWithCategory>) {
        viewModel.selectedProductList.clear()
        transactionItems?.let { items ->
            items.forEach { transactionItem ->
                list.firstOrNull { productWithCategory ->
                    productWithCategory.product?.id == transactionItem.productId
                }?.let { productWithCategory ->
                    val productEntity = ProductEntity(
                        id = transactionItem.productId ?: 0L,
                        name = productWithCategory.product?.name,
                        price = productWithCategory.product?.price,
                        description = productWithCategory.product?.description
                    ).apply {
                        // These are set after construction because they are not taken by the
                        // ProductEntity constructor call above.
                        quantity = transactionItem.quantity
                        category = productWithCategory.category
                        // Keeps the link to the stored item so deleting this row later records the
                        // id in removedProductIds.
                        transactionItemId = transactionItem.id
                        additionalFields = transactionItem.additionalFields
                    }
                    viewModel.selectedProductList.add(productEntity)
                }
            }
            selectedProductListAdapter?.updateList(viewModel.selectedProductList)
            // Reordering needs at least two rows, so the button shows only when more than one
            // product is selected; this same check follows every change to the list.
            if (viewModel.selectedProductList.size > 1) {
                binding.btnReorderProduct.visible()
            } else {
                binding.btnReorderProduct.gone()
            }
        }
    }

    private fun bindViewEvents() {

        // The picker opens on the date held in calendar, which is today or the edited
        // transaction's date, and reports back through dateSetListener.
        binding.llTxnDate.setOnClickListener {
            DatePickerDialog(
                this,
                R.style.DatePickerTheme,
                dateSetListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }

        // Saves only after validate passes. On API 30 and above it saves directly. Below that it
        // first asks for legacy external storage read/write permission, and any denial opens the
        // settings sheet instead of saving.
        binding.buttonGenerate.setOnClickListener {
            if (validate()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    processGenerateStockIn()
                } else {
                    val request = permissionsBuilder(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ).build()
                    request.send { result ->
                        if (result.allGranted()) {
                            processGenerateStockIn()
                        } else {
                            showOpenSettingsSheet()
                        }
                    }
                }
            }
        }

        // Choosing a party is only possible when creating. Stock in opens the supplier list and
        // stock out the customer list, both in add mode with nothing preselected.
        binding.llAddCustomer.setOnClickListener {
            if (!viewModel.isForUpdate)
                when (viewModel.stockTransactionType) {
                    StockTransactionType.STOCK_IN -> {
                        SupplierListActivity.showScreen(
                            resultLauncher,
                            this,
                            SupplierListActivity.Type.FOR_ADD_CUSTOMER_IN_QUOTATION,
                            null
                        )
                    }
                    StockTransactionType.STOCK_OUT -> {
                        CustomerListActivity.showScreen(
                            resultLauncher,
                            this,
                            CustomerListActivity.Type.FOR_ADD_CUSTOMER_IN_QUOTATION,
                            null
                        )
                    }
                }
        }

        // Tapping the filled card reopens the list in update mode with the current selection, so
        // the user can replace it.
        binding.cardCustomerDetail.container.setOnClickListener {
            when (viewModel.stockTransactionType) {
                StockTransactionType.STOCK_IN -> {
                    SupplierListActivity.showScreen(
                        resultLauncher,
                        this,
                        SupplierListActivity.Type.FOR_UPDATE_CUSTOMER_IN_QUOTATION,
                        viewModel.selectedSupplier
                    )
                }
                StockTransactionType.STOCK_OUT -> {
                    CustomerListActivity.showScreen(
                        resultLauncher,
                        this,
                        CustomerListActivity.Type.FOR_UPDATE_CUSTOMER_IN_QUOTATION,
                        viewModel.selectedCustomer
                    )
                }
            }
        }

        // Both selections are cleared whatever the direction, so validate fails until a party is
        // picked again.
        binding.cardCustomerDetail.imgRemoveCustomer.setOnClickListener {
            viewModel.apply {
                selectedSupplier = null
                selectedCustomer = null
            }
            binding.cardCustomerDetail.container.gone()
        }

        // Passes the ids already on the form so the product screen knows them, and the last row's
        // category as a starting category; with no rows that category is null.
        binding.llAddProduct.setOnClickListener {
            val selectedCategory = viewModel.selectedProductList.lastOrNull()?.category
            val alreadySelectedProductIds =
                ArrayList(viewModel.selectedProductList.map { it.id })
            AddStockProductActivity.showScreen(
                resultLauncher,
                this,
                isForUpdate = false,
                selectedProductIds = alreadySelectedProductIds,
                lastProductCategoryInfo = selectedCategory,
            )
        }

        binding.btnReorderProduct.setOnClickListener {
            showReorderProductItemsSheet()
        }

        // The screen opens in update mode when either value is already set, and it receives both
        // current values.
        binding.llAddRefNoAndNotes.setOnClickListener {
            AddRefNoAndNotesActivity.showScreen(
                resultLauncher,
                this,
                isForUpdate = viewModel.referenceNumber.isNotEmpty() || viewModel.notes.isNotEmpty(),
                refNo = viewModel.referenceNumber,
                notes = viewModel.notes
            )
        }

        // Clears both labels and both view model values together so the hidden card and the saved
        // data agree.
        binding.cardRefNoAndNotes.imgRemoveRefNoAndNotes.setOnClickListener {
            binding.cardRefNoAndNotes.container.gone()
            binding.cardRefNoAndNotes.labelRefNo.text = ""
            binding.cardRefNoAndNotes.labelNotes.text = ""
            viewModel.referenceNumber = ""
            viewModel.notes = ""
        }

        // Tapping the filled card behaves exactly like the add row, reopening the editor with the
        // current values.
        binding.cardRefNoAndNotes.container.setOnClickListener {
            binding.llAddRefNoAndNotes.performClick()
        }

        // Add row and filled card open the same fields screen with the current list; only the
        // update flag differs.
        binding.llAddAdditionFields.setOnClickListener {
            AdditionalStockInFieldsActivity.showScreen(
                resultLauncher,
                this,
                isForUpdate = false,
                additionsFieldsList = viewModel.additionFieldsList
            )
        }

        binding.cardAdditionFields.container.setOnClickListener {
            AdditionalStockInFieldsActivity.showScreen(
                resultLauncher,
                this,
                isForUpdate = true,
                additionsFieldsList = viewModel.additionFieldsList
            )
        }

        // Setting the list to null makes handleAdditionFields hide the card and empty its adapter.
        binding.cardAdditionFields.imgRemoveAdditionFields.setOnClickListener {
            viewModel.additionFieldsList = null
            handleAdditionFields()
        }
    }

    /**
     * Passes the edited transaction's id, or null when none was given; the view model uses its own
     * stored form state for everything else.
     */
    internal fun processGenerateStockIn() {
        viewModel.createUpdateStockInRecord(
            transactionDetail?.detail?.id
        )
    }

    /**
     * While loading, the button text is cleared so only the progress bar shows; afterwards the
     * label is restored for the current mode rather than from any saved text.
     */
    private fun showGenerateStockInButtonLoader(showLoader: Boolean) {
        if (showLoader) {
            binding.buttonGenerate.text = ""
            binding.pbGenerate.visible()
        } else {
            binding.buttonGenerate.text = if (viewModel.isForUpdate) {
                getString(R.string.stock_in_update_quotation_button)
            } else {
                getString(R.string.stock_in_generate_quotation_button)
            }
            binding.pbGenerate.gone()
        }
    }

    /**
     * Main list starts empty and is filled through updateList. Its listener opens a row for
     * editing with its index and deletes rows; onUpdateClick does nothing here.
     */
    private fun setupRecyclerView() {
        /* Product List Adapter */
        selectedProductListAdapter = SelectedProductListAdapter(
            productList = mutableListOf(),
            selectedCurrencyLocale = viewModel.selectedCurrencyLocale,
            stockTransactionType = viewModel.stockTransactionType,
            clickListener = object : SelectedProductListAdapter.SelectedProductListener {
                // The index found by identity is sent along and comes back in the result, so
                // handleProductResult replaces the same row.
                override fun onItemClick(product: ProductEntity) {
                    AddStockProductActivity.showScreen(
                        resultLauncher,
                        this@StockManageActivity,
                        isForUpdate = true,
                        productEntity = product,
                        selectedProductIndex = getProductPosition(
                            viewModel.selectedProductList,
                            product
                        ),
                        lastProductCategoryInfo = null,
                    )
                }

                // The item id of a stored row is recorded before the row is removed, so the save
                // can tell which saved items were deleted. Rows without an item id are simply
                // dropped, and a product not found by identity is ignored.
                override fun onDeleteItemClick(product: ProductEntity) {
                    if (viewModel.selectedProductList.isNotEmpty()) {
                        val index = getProductPosition(viewModel.selectedProductList, product)
                        if (index != -1) {
                            viewModel.selectedProductList[index].transactionItemId?.let {
                                viewModel.removedProductIds.add(it)
                            }
                            viewModel.selectedProductList.removeAt(index)
                            selectedProductListAdapter?.updateList(viewModel.selectedProductList)
                            if (viewModel.selectedProductList.size > 1) {
                                binding.btnReorderProduct.visible()
                            } else {
                                binding.btnReorderProduct.gone()
                            }
                        }
                    }
                }

                override fun onUpdateClick(product: ProductEntity) {}
            }
        )

        binding.rvProduct.adapter = selectedProductListAdapter
        // Adds 12dp of vertical space between product rows.
        binding.rvProduct.addItemDecoration(VerticalSpaceItemDecoration(12.getDp2px()))

        // Extra fields appear only when a template list exists: the add row and the card are shown
        // and the adapter is created. Otherwise the add row is hidden and the adapter stays
        // uninitialised.
        val additionsFieldList = InventoryUtils.additionsFieldList
        if (!additionsFieldList.isNullOrEmpty()) {
            binding.llAddAdditionFields.visible()
            additionalFieldsListAdapter = AdditionFieldListAdapter(
                additionsFieldList,
                clickListener = object : AdditionFieldListAdapter.ClickListener{
                    // Tapping any field row forwards to the card, which opens the fields screen in
                    // update mode.
                    override fun onItemClick() {
                        binding.cardAdditionFields.container.performClick()
                    }
                }
            )
            binding.cardAdditionFields.rvAdditionFields.apply {
                layoutManager = LinearLayoutManager(this@StockManageActivity)
                setHasFixedSize(true)
                adapter = additionalFieldsListAdapter
            }
            binding.cardAdditionFields.container.visible()
        } else {
            binding.llAddAdditionFields.gone()
        }
    }

    private fun registerActivityResultLauncher() {

        // Routes every child screen's result by its REQUEST_CODE extra. Bundle.getInt returns 0
        // for a missing key, so null occurs only when the result has no data or no extras; such
        // results are logged and dropped.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val returnedRequestCode = result.data?.extras?.getInt("REQUEST_CODE")

            if (returnedRequestCode == null) {
                Log.e(
                    "FileResultLauncher",
                    "No REQUEST_CODE was returned in data intent."
                )
                return@registerForActivityResult
            }

            // Only an OK result with data reaches a handler; a cancelled result or one without
            // data falls through to the info log below.
            result.data?.let { data ->
                if (result.resultCode == Activity.RESULT_OK) {

                    // Request codes used by the screens opened from here
                    when (returnedRequestCode) {
                        Constants.SUPPLIER_REQUEST_CODE -> handleSupplierResult(data)
                        Constants.CUSTOMER_REQUEST_CODE -> handleCustomerResult(data)
                        Constants.PRODUCT_REQUEST_CODE -> handleProductResult(data)
                        Constants.REFERENCE_NO_AND_NOTES -> handleReferenceNoAndNotesResult(
                            data
                        )
                        Constants.ADDITION_FIELDS_REQUEST_CODE -> handleAdditionFieldsResult(data)
                        else -> Log.w("FileResultLauncher", "Unhandled request code: $returnedRequestCode")
                    }

                    return@registerForActivityResult
                }
            }
            Log.i("FileResultLauncher", "No Uri returned or result wasn't OK.")
        }
    }

    /**
     * Supplier results arrive under the same EXTRA_CUSTOMER key as customer results and are told
     * apart only by the request code. A missing or wrongly typed extra is ignored.
     */
    private fun handleSupplierResult(data: Intent) {
        val supplierEntity = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            data.getSerializableExtra(
                "com.seldavik.quotationpro.EXTRA_CUSTOMER",
                SupplierEntity::class.java
            )
        } else {
            data.getSerializableExtra("com.seldavik.quotationpro.EXTRA_CUSTOMER") as? SupplierEntity
        }
        supplierEntity?.let { displaySupplierDetails(it) }
    }

    private fun handleCustomerResult(data: Intent) {
        val customerEntity = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            data.getSerializableExtra(
                "com.seldavik.quotationpro.EXTRA_CUSTOMER",
                CustomerEntity::class.java
            )
        } else {
            data.getSerializableExtra("com.seldavik.quotationpro.EXTRA_CUSTOMER") as? CustomerEntity
        }
        customerEntity?.let { displayCustomerDetails(it) }
    }

    /**
     * The product is required; the index matters only in update mode. A new product is appended,
     * and an edited one replaces the row at its index only when that index is within bounds. For
     * example, with three rows an index of 3 is ignored.
     */
    private fun handleProductResult(data: Intent) {
        val product = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            data.getSerializableExtra(
                "com.seldavik.quotationpro.EXTRA_PRODUCT",
                ProductEntity::class.java
            )
        } else {
            data.getSerializableExtra("com.seldavik.quotationpro.EXTRA_PRODUCT") as? ProductEntity
        }

        // The index travels as a serializable Integer, so it is read with the boxed Int class; a
        // missing extra gives null and skips the update.
        val productIndex = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            data.getSerializableExtra(
                "com.seldavik.quotationpro.EXTRA_PRODUCT_INDEX",
                Int::class.javaObjectType
            )
        } else {
            data.getSerializableExtra("com.seldavik.quotationpro.EXTRA_PRODUCT_INDEX") as? Int
        }

        product?.let {
            val isForUpdate = data.getBooleanExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE", false)
            if (isForUpdate) {
                productIndex?.let { index ->
                    if (index >= 0 && index < viewModel.selectedProductList.size) {

                        viewModel.selectedProductList[index] = it
                        selectedProductListAdapter?.updateList(viewModel.selectedProductList)
                    }
                }
            } else {

                viewModel.selectedProductList.add(it)
                selectedProductListAdapter?.updateList(viewModel.selectedProductList)
            }
        }

        // Recomputed even when no product came back, so the button always matches the current list
        // size.
        if (viewModel.selectedProductList.size > 1) {
            binding.btnReorderProduct.visible()
        } else {
            binding.btnReorderProduct.gone()
        }

    }

    /**
     * Both values are read as serializable strings and may be null; displayRefNoAndNotes turns
     * null into an empty value.
     */
    private fun handleReferenceNoAndNotesResult(data: Intent) {
        val refNo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            data.getSerializableExtra(
                "com.seldavik.quotationpro.EXTRA_STOCK_REF_NO",
                String::class.java
            )
        } else {
            data.getSerializableExtra("com.seldavik.quotationpro.EXTRA_STOCK_REF_NO") as? String
        }

        val notes = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            data.getSerializableExtra(
                "com.seldavik.quotationpro.EXTRA_STOCK_NOTES",
                String::class.java
            )
        } else {
            data.getSerializableExtra("com.seldavik.quotationpro.EXTRA_STOCK_NOTES") as? String
        }

        displayRefNoAndNotes(refNo, notes)
    }

    /**
     * The card shows when either value is non-empty, and the notes row shows only when notes
     * exist. Null or empty values are stored in the view model as empty strings, which validate
     * reads for the reference number.
     */
    private fun displayRefNoAndNotes(refNo: String?, notes: String?) {
        if (!refNo.isNullOrEmpty()) {
            binding.cardRefNoAndNotes.container.visible()
            binding.cardRefNoAndNotes.labelRefNo.text = refNo
            viewModel.referenceNumber = refNo
        } else {
            viewModel.referenceNumber = ""
        }

        if (!notes.isNullOrEmpty()) {
            binding.cardRefNoAndNotes.llNoteWrapper.visible()
            binding.cardRefNoAndNotes.container.visible()
            binding.cardRefNoAndNotes.labelNotes.text = notes
            viewModel.notes = notes
        } else {
            binding.cardRefNoAndNotes.llNoteWrapper.gone()
            viewModel.notes = ""
        }

        if (refNo.isNullOrEmpty() && notes.isNullOrEmpty()){
            binding.cardRefNoAndNotes.container.gone()
        }else{
            binding.cardRefNoAndNotes.container.visible()
        }
    }

    /**
     * Unchecked cast of the returned list. A missing extra gives null, which hides the card
     * through handleAdditionFields.
     */
    private fun handleAdditionFieldsResult(data: Intent) {
        viewModel.additionFieldsList =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getSerializableExtra(
                    "com.seldavik.quotationpro.EXTRA_ADDITION_FIELDS_LIST",
                    ArrayList::class.java
                )
            } else {
                data.getSerializableExtra("com.seldavik.quotationpro.EXTRA_ADDITION_FIELDS_LIST") as? ArrayList<*>
            } as ArrayList<AdditionalFormFields>?
        handleAdditionFields()
    }


    /**
     * Stores the customer and fills the shared party card, hiding any empty label. In edit mode
     * the remove and add icons are hidden, and the name gets a 7dp top margin when a phone number
     * is shown. The edit icon is always hidden.
     */
    private fun displayCustomerDetails(customerEntity: CustomerEntity?) {
        customerEntity?.apply {

            viewModel.selectedCustomer = this

            binding.cardCustomerDetail.labelCustomerName.apply {
                visibility = if (name.isNullOrEmpty()) View.GONE else View.VISIBLE
                text = name?.titlecaseFirstCharIfItIsLowercase()
            }
            binding.cardCustomerDetail.labelCompanyName.apply {
                visibility = if (companyName.isNullOrEmpty()) View.GONE else View.VISIBLE
                text = companyName?.titlecaseFirstCharIfItIsLowercase()
            }

            binding.cardCustomerDetail.labelContactNumber.apply {
                visibility = if (phoneNumber.isNullOrEmpty()) View.GONE else View.VISIBLE
                text = phoneNumber
            }

            binding.cardCustomerDetail.imgRemoveCustomer.visibility =
                if (viewModel.isForUpdate) View.GONE else View.VISIBLE

            binding.imgAddCustomer.visibility = if (viewModel.isForUpdate) View.GONE else View.VISIBLE

            // The margin is only set, never reset, so it stays for later calls on this card.
            if (viewModel.isForUpdate && !phoneNumber.isNullOrEmpty()) {
                binding.cardCustomerDetail.labelCustomerName.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    setMargins(0, 7f.getDp2px(), 0, 0)
                }
            }


            binding.cardCustomerDetail.container.visible()
            binding.cardCustomerDetail.imgEditIcon.gone()
        }
    }

    /**
     * Uses the same card views as displayCustomerDetails, so whichever of the two ran last decides
     * what the card shows; only the view model field set differs.
     */
    private fun displaySupplierDetails(supplierEntity: SupplierEntity?) {

        supplierEntity?.apply {

            viewModel.selectedSupplier = this

            binding.cardCustomerDetail.labelCustomerName.apply {
                visibility = if (name.isNullOrEmpty()) View.GONE else View.VISIBLE
                text = name?.titlecaseFirstCharIfItIsLowercase()
            }
            binding.cardCustomerDetail.labelCompanyName.apply {
                visibility = if (companyName.isNullOrEmpty()) View.GONE else View.VISIBLE
                text = companyName?.titlecaseFirstCharIfItIsLowercase()
            }

            binding.cardCustomerDetail.labelContactNumber.apply {
                visibility = if (phoneNumber.isNullOrEmpty()) View.GONE else View.VISIBLE
                text = phoneNumber
            }

            binding.cardCustomerDetail.imgRemoveCustomer.visibility =
                if (viewModel.isForUpdate) View.GONE else View.VISIBLE

            binding.imgAddCustomer.visibility = if (viewModel.isForUpdate) View.GONE else View.VISIBLE

            if (viewModel.isForUpdate && !phoneNumber.isNullOrEmpty()) {
                binding.cardCustomerDetail.labelCustomerName.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    setMargins(0, 7f.getDp2px(), 0, 0)
                }
            }

            binding.cardCustomerDetail.container.visible()
            binding.cardCustomerDetail.imgEditIcon.gone()
        }
    }

    /**
     * A null list hides the card and empties the adapter, while a non-null list, even an empty
     * one, shows the card. Both branches need additionalFieldsListAdapter to have been created.
     */
    private fun handleAdditionFields() {
        val additionFields = viewModel.additionFieldsList
        if (additionFields != null) {
            binding.cardAdditionFields.container.visible()
            additionalFieldsListAdapter.updateList(additionFields)
        } else {
            binding.cardAdditionFields.container.gone()
            additionalFieldsListAdapter.updateList(ArrayList())
        }
    }

    /**
     * Sets label, formatted date and timestamp to the current moment; calendar is not touched here
     * and already holds the current moment from its initialiser.
     */
    private fun fetchTransactionDate() {
        val currentDate = Calendar.getInstance()
        currentDate.set(
            currentDate.get(Calendar.YEAR),
            currentDate.get(Calendar.MONTH),
            currentDate.get(Calendar.DAY_OF_MONTH)
        )
        binding.labelTxnDate.text = DateTimeUtils.formatWithPattern(Date().time)
        viewModel.txnDate = DateTimeUtils.formatWithPattern(Date().time)
        setTransactionDateTimeStamp(Date().time)
    }

    /**
     * Raw millis kept next to the formatted txnDate string; every path that changes the date calls
     * this too.
     */
    private fun setTransactionDateTimeStamp(timestamp: Long) {
        viewModel.txnDateTimeStamp = timestamp
    }

    /**
     * The dialog cannot be dismissed without its button. In edit mode the button returns to
     * InventoryHomeActivity, with clear-top and single-top flags so an existing instance is reused
     * and the screens above it are closed. When creating, it only closes this screen.
     */
    private fun showStockInCreatedSuccessfullyAlertDialog(message: String?) {

        val title =
            LocaleUtil.translate(getString(R.string.stock_in_create_successfully_dialog_title))

        val positiveButtonText =
            LocaleUtil.translate(getString(R.string.stock_in_create_successfully_dialog_button_positive))

        showCustomAlert(
            context = this,
            title = title,
            message = message,
            isCancelable = false,
            positiveLabel = positiveButtonText,
            listenerPositive = { dialog: DialogInterface, _: Int ->
                if (viewModel.isForUpdate) {
                    val intent = Intent(this, InventoryHomeActivity::class.java).apply {
                        flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    }
                    startActivity(intent)
                    finish()
                } else {
                    finish()
                }
                dialog.dismiss()
            }
        )
    }

    /**
     * Shown after storage permission is denied; its button opens this app's system settings page
     * so the user can grant it by hand.
     */
    internal fun showOpenSettingsSheet() {
        settingsSheet = BaseBottomSheet(
            layoutRes = R.layout.dialog_sheet_open_settings,
            style = R.style.BottomSheetStyle,
            onViewCreated = { _: View, binding: ViewDataBinding, _: LifecycleOwner, _: Dialog ->
                binding as DialogSheetOpenSettingsBinding
                binding.labelPermissionTitle.text =
                    getString(R.string.quotation_detail_storage_permission_header)
                binding.labelPermissionMessage.text =
                    getString(R.string.quotation_detail_storage_permission_message)
                binding.btnOpenSettings.setOnClickListener {
                    val intent = this.createAppSettingsIntent()
                    startActivity(intent)
                    settingsSheet?.dismiss()
                }
            },
            isExpanded = true,
            isCancelable = true
        ).also {
            it.show(supportFragmentManager, "")
        }
    }

    /**
     * Works on copies of the selected rows, so closing the sheet discards any reordering and only
     * Done replaces the main list. The early return stops a second sheet while one is visible.
     */
    private fun showReorderProductItemsSheet() {
        if (reorderProductListSheet?.isVisible == true) return

        reorderProductListSheet = BaseBottomSheet(
            layoutRes = R.layout.dialog_sheet_reorder_product_items,
            style = R.style.BottomSheetStyle,
            onViewCreated = { _: View, binding: ViewDataBinding, _: LifecycleOwner, _: Dialog ->
                binding as DialogSheetReorderProductItemsBinding

                val tempProductList = arrayListOf<ProductEntity>().apply {
                    // copy() copies only primary-constructor values, so the other properties that
                    // rows rely on are carried over by hand.
                    for (i in viewModel.selectedProductList) {
                        add(
                            i.copy().apply {
                                quantity = i.quantity
                                discountPercentage = i.discountPercentage
                                discountAmount = i.discountAmount
                                discountType = i.discountType
                                category = i.category
                                transactionItemId = i.transactionItemId
                            }
                        )
                    }
                }

                // Set up RecyclerView with a LinearLayoutManager
                binding.recyclerview.layoutManager = LinearLayoutManager(this)
                val adapter = SelectedProductListAdapter(
                    productList = tempProductList,
                    selectedCurrencyLocale = viewModel.selectedCurrencyLocale,
                    stockTransactionType = viewModel.stockTransactionType,
                    clickListener = object : SelectedProductListAdapter.SelectedProductListener {
                        override fun onItemClick(product: ProductEntity) {}

                        override fun onDeleteItemClick(product: ProductEntity) {}

                        override fun onUpdateClick(product: ProductEntity) {}
                    }
                )

                adapter.isReorderItemEnabled = true
                binding.recyclerview.adapter = adapter
                itemTouchHelper.attachToRecyclerView(binding.recyclerview)

                // Set expanded state when the bottom sheet shows
                reorderProductListSheet?.dialog?.setOnShowListener { dialogInterface ->
                    val bottomSheetDialog = dialogInterface as BottomSheetDialog
                    // The dialog exists once the view is created, so the show listener can force
                    // the sheet to open fully expanded.
                    reorderProductListSheet?.setBottomSheetExpanded(bottomSheetDialog, true)
                }

                // Handle close button click
                binding.imgClose.setOnClickListener { reorderProductListSheet?.dismiss() }

                binding.btnDone.setOnClickListener {
                    // Replaces the view model's list with the reordered copies, which become the
                    // rows used for saving and for identity lookups from then on.
                    viewModel.selectedProductList = tempProductList
                    selectedProductListAdapter?.updateList(viewModel.selectedProductList)
                    reorderProductListSheet?.dismiss()
                }
            },
            isExpanded = true,
            isCancelable = true
        ).also { sheet ->
            sheet.show(supportFragmentManager, "")
        }
    }

    private fun createItemTouchHelper(): ItemTouchHelper {
        // Drag up/down to reorder the items of the sheet's list; swiping is disabled
        return ItemTouchHelper(object :
            ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            // Moves the item in the adapter's list first, then tells the RecyclerView so the
            // dragged row animates to the target position. Returns false, cancelling the move,
            // when the list is not backed by a SelectedProductListAdapter.
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val adapter = recyclerView.adapter as? SelectedProductListAdapter ?: return false
                adapter.moveItem(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
                adapter.notifyItemMoved(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
        })
    }

    /**
     * Checks run in a fixed order (party for the direction, at least one product, then a non-empty
     * reference number), and only the first failure is shown. Notes and extra fields are optional.
     * A party whose id is 0L counts as missing.
     */
    private fun validate(): Boolean {
        when (viewModel.stockTransactionType) {
            StockTransactionType.STOCK_IN -> {
                if (viewModel.selectedSupplier == null || viewModel.selectedSupplier?.id == 0L) {
                    showErrorMessage(
                        view = binding.container,
                        message = "Please add a supplier.",
                        error = null,
                        showAction = true,
                        marginBottom = 75f
                    )
                    return false
                }
            }
            StockTransactionType.STOCK_OUT -> {
                if (viewModel.selectedCustomer == null || viewModel.selectedCustomer?.id == 0L) {
                    showErrorMessage(
                        view = binding.container,
                        message = "Please add a customer.",
                        error = null,
                        showAction = true,
                        marginBottom = 75f
                    )
                    return false
                }
            }
        }

        if (viewModel.selectedProductList.isEmpty()) {
            showErrorMessage(
                view = binding.container,
                message = "Please add a product.",
                error = null,
                showAction = true,
                marginBottom = 75f
            )
            return false
        }
        if (viewModel.referenceNumber.isEmpty()) {
            showErrorMessage(
                view = binding.container,
                message = getString(R.string.add_inventory_ref_no_and_notes_reference_no_validation),
                error = null,
                showAction = true,
                marginBottom = 75f
            )
            return false
        }
        return true
    }

    /**
     * The Up arrow only closes this screen; unsaved form state is dropped.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Supplies the binding the base activity uses as the content view.
     */
    override fun createBinding(): ActivityStockManageBinding {
        return ActivityStockManageBinding.inflate(layoutInflater)
    }

    /**
     * Matches by reference, not equality, so two rows holding equal product values still resolve
     * to the exact row that was tapped; returns -1 when it is absent.
     */
    private fun getProductPosition(
        selectedProductList: List<ProductEntity>,
        selectedProduct: ProductEntity
    ): Int {
        return selectedProductList.indexOfFirst { it === selectedProduct }
    }

    companion object {
        /**
         * Writes the three extras read by getIntentData; the type is written as a string via
         * StockTransactionType.toString and parsed back with fromString. Defaults give a new
         * stock-in record.
         */
        fun getStartIntent(
            context: Context?,
            isForUpdate: Boolean = false,
            inventoryTransactionDetail: InventoryTransactionDetail? = null,
            stockTransactionType: StockTransactionType = StockTransactionType.STOCK_IN
        ): Intent {
            return Intent(context, StockManageActivity::class.java).apply {
                putExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE", isForUpdate)
                putExtra("com.seldavik.quotationpro.EXTRA_INVENTORY_TRANSACTION_DETAIL", inventoryTransactionDetail)
                putExtra(
                    "com.seldavik.quotationpro.EXTRA_TRANSACTION_TYPE",
                    StockTransactionType.toString(stockTransactionType)
                )
            }
        }
    }
}
