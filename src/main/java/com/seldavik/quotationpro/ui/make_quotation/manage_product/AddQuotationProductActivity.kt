/*
 * Screen for adding one product line to a quotation, or editing an existing line, that hands the
 * finished product back to its caller as an activity result. The caller starts it through
 * showScreen, and getIntentData reads those extras back to seed the view model's selected product,
 * category and line index. The layout is data-bound to that view model, which holds the form
 * values. Category and product come from list screens or a barcode scan through one shared result
 * launcher, and each pick reruns updateUI to refill the form. Photo picks go through a second
 * launcher and are uploaded straight away. The add button stores the additional-field values, lets
 * the view model build the line, optionally saves the master product remotely, and only then
 * finishes with RESULT_OK.
 */
package com.seldavik.quotationpro.ui.make_quotation.manage_product

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.codescanner.GmsBarcodeScanner
import com.google.mlkit.vision.codescanner.GmsBarcodeScanning
import com.lassi.data.media.MiMedia
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.ProductWithCategory
import com.seldavik.quotationpro.data.model.local.category.CategoryEntity
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.data.remote.isLoading
import com.seldavik.quotationpro.databinding.ActivityAddQuotationProductBinding
import com.seldavik.quotationpro.databinding.DialogSheetImagePickerBinding
import com.seldavik.quotationpro.ui.base.BaseBottomSheet
import com.seldavik.quotationpro.ui.category.CategoryListActivity
import com.seldavik.quotationpro.ui.make_quotation.generate_quotation.MakeQuotationViewModel
import com.seldavik.quotationpro.ui.product.list.ProductListActivity
import com.seldavik.quotationpro.utils.AppSettingsUtils
import com.seldavik.quotationpro.utils.AppUtils
import com.seldavik.quotationpro.utils.CommonUtils.Companion.disableEditText
import com.seldavik.quotationpro.utils.CommonUtils.Companion.parseJson
import com.seldavik.quotationpro.utils.Constants
import com.seldavik.quotationpro.utils.LocaleUtil.Companion.translate
import com.seldavik.quotationpro.utils.NoPaddingArrayAdapter
import com.seldavik.quotationpro.utils.QuotationUtils
import com.seldavik.quotationpro.utils.extension.convertDoubleToPlainString
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.hideSoftKeyboard
import com.seldavik.quotationpro.utils.extension.isNullOrZeroValue
import com.seldavik.quotationpro.utils.extension.showCustomAlert
import com.seldavik.quotationpro.utils.extension.toEditable
import com.seldavik.quotationpro.utils.extension.visible
import com.seldavik.quotationpro.utils.formbuilder.FormAdapter
import com.seldavik.quotationpro.ui.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

/**
 * Hilt entry point whose generated base class extends BaseActivity. The screen runs in one of two
 * modes chosen by isForUpdateInfo: adding a new line or editing an existing one.
 */
@AndroidEntryPoint(BaseActivity::class)
class AddQuotationProductActivity : Hilt_AddQuotationProductActivity<ActivityAddQuotationProductBinding>() {

    /**
     * Shared by the category list, the category-filtered product list and the all-products list.
     * Its callback in registerLauncher tells the results apart by which extra they carry.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * Holds the selected category, product and line index plus the form's live values. The layout
     * reads it through the data binding set up in setupViewModel.
     */
    private val viewModel: AddQuotationProductModel by viewModels()
    /**
     * True when an existing quotation line is edited. In that mode category and product can't be
     * re-picked, the options menu is not inflated, and the title and button use the update texts.
     * It is set only from the intent, so getIntentData must run before anything that reads it.
     */
    private var isForUpdateInfo: Boolean = false
    /**
     * Receives the media list from the camera or gallery picker started in the image sheet.
     */
    private lateinit var pickImageReceiveData: ActivityResultLauncher<Intent>
    /**
     * Kept so showImagePickerSheet can skip opening a second sheet while one is visible, and so
     * the sheet's buttons can dismiss it.
     */
    private var imagePickerSheet: BaseBottomSheet? = null
    /**
     * Inflates the view binding for this screen's layout.
     */
    override fun createBinding(): ActivityAddQuotationProductBinding {
        return ActivityAddQuotationProductBinding.inflate(layoutInflater)
    }

    /**
     * Assigned only in setupUI, and only when per-item discount is applied. Percentage sits at
     * index 0 and flat amount at index 1, and updateUI's setSelection calls rely on that order.
     */
    private lateinit var discountTypeAdapter: ArrayAdapter<String>

    /**
     * Ids read from the intent extra; null when the caller passes none.
     */
    private var selectedProductIds: ArrayList<Long>? = null

    /**
     * Starts empty. handleAdditionFormFields fills it, and the add button reads the edited values
     * back through getAdditionFields.
     */
    private val additionalFieldsFormAdapter: FormAdapter = FormAdapter(ArrayList())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Intent data is read first because the action bar title and later setup depend on
        // isForUpdateInfo.
        getIntentData()
        setupActionBar()
        setupViewModel()
        bindViewEvents()
        // registerForActivityResult must be called before the activity is started, and onCreate
        // satisfies that.
        registerLauncher()
        // Observers are subscribed before the settings fetch below, so that its SUCCESS result can
        // run setupUI.
        subscribeObservers()

        // When business settings must be loaded first, setupUI is left to the
        // businessSettingsMapResult observer. On ERROR that observer only shows a message, so
        // setupUI does not run.
        if (AppSettingsUtils.shouldFetchBusinessSettingsFirst()) {
            viewModel.getBusinessSettingsCache()
        } else {
            setupUI()
        }
    }

    private fun getIntentData() {
        // A missing extras bundle or a missing flag both mean add mode.
        isForUpdateInfo = intent.extras?.getBoolean("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE") ?: false
        // Retrieve selected item + index
        intent.extras?.let { bundle ->
            viewModel.selectedProduct =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // The typed getSerializable overload exists only from API 33. Older releases
                    // use the deprecated untyped call with a safe cast, so a value of another type
                    // becomes null instead of throwing.
                    bundle.getSerializable(
                        "com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_FOR_UPDATE",
                        ProductEntity::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getSerializable("com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_FOR_UPDATE") as? ProductEntity
                }
            // -1 marks a line with no known position. It is also what getInt returns when the
            // index extra was not supplied.
            viewModel.selectedProductIndex = bundle.getInt(
                "com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_INDEX_FOR_UPDATE",
                -1
            )
            selectedProductIds =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // The typed call checks only the raw ArrayList class, so the element type is
                    // not checked by this cast.
                    bundle.getSerializable(
                        "com.seldavik.quotationpro.EXTRA_SELECTED_PRODUCTS_IDS",
                        ArrayList::class.java
                    ) as ArrayList<Long>?
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getSerializable("com.seldavik.quotationpro.EXTRA_SELECTED_PRODUCTS_IDS") as? ArrayList<Long>
                }

            // In edit mode the category comes from the product being edited.
            viewModel.selectedCategory = viewModel.selectedProduct?.category

            // In add mode the category is overwritten by the last category the caller used, so a
            // new line starts in it. If that extra is missing, the category becomes null even when
            // a product was passed.
            if (!isForUpdateInfo) {
                viewModel.selectedCategory =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getSerializable(
                            "com.seldavik.quotationpro.EXTRA_LAST_PRODUCT_CATEGORY",
                            CategoryEntity::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getSerializable("com.seldavik.quotationpro.EXTRA_LAST_PRODUCT_CATEGORY") as? CategoryEntity
                    }
                if (viewModel.selectedCategory != null) {
                    // This runs before setupUI, so the form is filled before input visibility and
                    // the discount spinner are set up.
                    updateUI()
                }
            }
        }
    }

    private fun setupActionBar() {
        // The title is picked by mode and passed through translate, like the other visible texts
        // here.
        supportActionBar?.title = if (isForUpdateInfo) translate(getString(R.string.add_quotation_product_actionbar_title_update)) else translate(
            getString(R.string.add_quotation_product_actionbar_title)
        )
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setupViewModel() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
    }

    private fun setupUI() {
        // Initialize scanner
        scanner = GmsBarcodeScanning.getClient(this)

        // The button label follows the mode; the click handler does the same work in both modes.
        binding.btnAddProduct.text =
            if (isForUpdateInfo) translate(getString(R.string.add_quotation_product_button_update)) else translate(
                getString(R.string.add_quotation_product_button_add)
            )

        // show/hide tax input
        if (QuotationUtils.isPerItemTaxApplied()) {
            // The configured tax label gets " (IN %)" appended; for example, a label of VAT gives
            // "VAT (IN %)".
            binding.textInputPercentage.hint =
                QuotationUtils.getTaxLabel() + " (IN %)"
            binding.textInputPercentage.visible()
        } else {
            binding.textInputPercentage.gone()
        }

        // show/hide discount input
        if (QuotationUtils.isPerItemDiscountApplied()) {
            binding.labelDiscountType.visible()
            binding.spinnerDiscountType.visible()
            binding.textInputDiscount.visible()

            // Setup Discount Type Spinner
            val discountTypeList = ArrayList<String>()
            // Order matters here. Index 0 is percentage and index 1 is flat amount, matching
            // updateUI's setSelection calls, and the selection listener compares against the same
            // string resources.
            discountTypeList.add(getString(R.string.quotation_discount_sheet_discount_type_percentage))
            discountTypeList.add(getString(R.string.quotation_discount_sheet_discount_type_flat_amount))
            discountTypeAdapter =
                NoPaddingArrayAdapter(this, android.R.layout.simple_list_item_1, discountTypeList)
            binding.spinnerDiscountType.adapter = discountTypeAdapter
        } else {
            binding.labelDiscountType.gone()
            binding.spinnerDiscountType.gone()
            binding.textInputDiscount.gone()
        }

        // Setup RecyclerView
        binding.rvFormView.apply {
            layoutManager = LinearLayoutManager(this@AddQuotationProductActivity)
            // The list's own size does not depend on its contents, so RecyclerView can skip
            // relaying out itself when items change.
            setHasFixedSize(true)
            adapter = additionalFieldsFormAdapter
        }

        // Edit mode fills every input from the product, ending in handleAdditionFormFields. Add
        // mode fills only the extra fields, using saved values only if a product was passed.
        if (isForUpdateInfo) {
            updateUI()
        } else {
            handleAdditionFormFields()
        }

        // Runs last, so fields disabled in settings stay hidden even after the tax and discount
        // inputs were made visible above.
        onRestoreAppInstanceState()
    }

    override fun onRestoreAppInstanceState() {
        // Also overrides a base-class hook. Each call reapplies the disabled-field list read from
        // QuotationUtils.
        updateUIBasedOnDisabledFields(QuotationUtils.disabledProductFieldsAsList)
    }

    /**
     * Hide the inputs of disabled fields
     */
    private fun updateUIBasedOnDisabledFields(disabledFields: List<String>) {
        // Only ever hides inputs and never shows one again. The keys are quantity, price,
        // taxPercentage and description; for example, a list holding only price hides just the
        // unit cost input.
        if (disabledFields.contains("quantity")) binding.textInputQuantity.visibility = View.GONE
        if (disabledFields.contains("price")) binding.textInputUnitCost.visibility = View.GONE
        if (disabledFields.contains("taxPercentage")) binding.textInputPercentage.visibility = View.GONE
        if (disabledFields.contains("description")) binding.inputDescription.visibility = View.GONE
    }

    private fun updateUIBasedOnDisabledFieldsOld(disabledFields: List<String>) {
        // Unlike the method above, this sets every input both ways. An input not in the list
        // becomes visible again, including a tax input that setupUI hid.
        binding.textInputQuantity.visibility =
            if (disabledFields.contains("quantity")) View.GONE else View.VISIBLE
        binding.textInputUnitCost.visibility =
            if (disabledFields.contains("price")) View.GONE else View.VISIBLE
        binding.textInputPercentage.visibility =
            if (disabledFields.contains("taxPercentage")) View.GONE else View.VISIBLE
        binding.inputDescription.visibility =
            if (disabledFields.contains("description")) View.GONE else View.VISIBLE
    }

    private fun bindViewEvents() {
        // Pick a category
        binding.inputChooseCategory.setOnClickListener {
            // In edit mode the click does nothing, so picking a category is blocked even before
            // updateUI disables the field.
            if (!isForUpdateInfo) {
                CategoryListActivity.showScreen(
                    resultLauncher,
                    this@AddQuotationProductActivity,
                    CategoryListActivity.Type.FOR_ADD_CATEGORY_IN_QUOTATION,
                )
            }
        }

        // Pick a product of the selected category
        binding.inputChooseProduct.setOnClickListener {
            // Products can be picked only after a category is chosen, and the list is filtered to
            // that category.
            if (!isForUpdateInfo && viewModel.isCategorySelected()) {
                ProductListActivity.showScreen(
                    resultLauncher, this@AddQuotationProductActivity, isForPickProduct = true,
                    type = ProductListActivity.Type.SHOW_ONLY_SELECTED_CATEGORY_PRODUCTS,
                    selectedCategory = viewModel.selectedCategory
                )
            }
        }

        binding.btnAddProduct.setOnClickListener {
            // Update additional form fields from adapter
            viewModel.additionFieldsList = additionalFieldsFormAdapter.getAdditionFields()

            hideSoftKeyboard()
            // A false result leaves the screen open, and nothing else happens here.
            if (viewModel.addQuotationProduct()) {
                // When the master product must be saved too, navigation waits until
                // updateProductResult reports SUCCESS with data.
                if (viewModel.shouldUpdateProductInfo()) {
                    // update master product info first
                    // then go to make quotation screen
                    viewModel.updateProductInfoRemote()
                } else {
                    // go to make quotation screen
                    navToMakeQuotation()
                }
            }
        }

        // Each selection sets the product's discount type and switches the hint and end icon. Only
        // the percentage mode shows the end icon.
        binding.spinnerDiscountType.setOnItemSelectedEvenIfUnchangedListener(object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parentView: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                // Compared by displayed text, so the spinner items and this check must use the
                // same string resources. Any text other than the percentage one counts as flat
                // amount.
                val selectedItem = binding.spinnerDiscountType.selectedItem as String
                // Read before the type is overwritten, so the reset below can tell a real change
                // from a re-selection of the same type.
                val previousDiscountType = viewModel.selectedProduct?.discountType
                if (selectedItem == getString(R.string.quotation_discount_sheet_discount_type_percentage)) {
                    binding.textInputDiscount.hint =
                        getString(R.string.quotation_discount_sheet_discount_type_per_hint).toEditable()
                    viewModel.selectedProduct?.discountType = MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type
                    binding.textInputDiscount.setEndIconVisible(true)
                } else {
                    binding.textInputDiscount.hint =
                        getString(R.string.quotation_discount_sheet_discount_type_flat_amount_hint).toEditable()
                    viewModel.selectedProduct?.discountType = MakeQuotationViewModel.SelectedDiscountType.FLAT_AMOUNT.type
                    binding.textInputDiscount.setEndIconVisible(false)
                }
                // A selection zeroes both discount values and clears the input, so a percentage is
                // never carried over as a flat amount, or the other way round. When editing a line,
                // the same type again (updateUI restoring it, the first layout) keeps its discount.
                if (!isForUpdateInfo || previousDiscountType != viewModel.selectedProduct?.discountType) {
                    viewModel.selectedProduct?.discountPercentage = 0.0f
                    viewModel.selectedProduct?.discountAmount = 0.0
                    binding.inputDiscount.text.clear()
                }
                // Child 0 is the view showing the current selection, and it is restyled on every
                // selection. The nullable cast covers a spinner that has no child yet.
                val selectedTextView = parentView?.getChildAt(0) as TextView?
                selectedTextView?.apply {
                    setTextColor(ContextCompat.getColor(this@AddQuotationProductActivity, R.color.text_color_black))
                    TextViewCompat.setTextAppearance(this, R.style.AppFontRegular)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        })

        binding.imgProduct.setOnClickListener {
            // Image changes are ignored while a product update is loading.
            if (viewModel.updateProductResult.value?.status?.isLoading == true) return@setOnClickListener
            showImagePickerSheet()
        }

        binding.imgUpdateProductImage.setOnClickListener {
            // The edit overlay uses the same loading guard and opens the same sheet as the image
            // itself.
            if (viewModel.updateProductResult.value?.status?.isLoading == true) return@setOnClickListener
            showImagePickerSheet()
        }

    }

    private fun navToMakeQuotation() {
        // The caller gets back the view model's selected product, the index it sent (or -1) and
        // the mode flag.
        val resultIntent = Intent()
        resultIntent.putExtra("REQUEST_CODE", Constants.PRODUCT_REQUEST_CODE)
        resultIntent.putExtra("com.seldavik.quotationpro.EXTRA_PRODUCT", viewModel.selectedProduct)
        resultIntent.putExtra("com.seldavik.quotationpro.EXTRA_PRODUCT_INDEX", viewModel.selectedProductIndex)
        resultIntent.putExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE", isForUpdateInfo)

        // setResult comes before finish so the result is delivered. Leaving through
        // onSupportNavigateUp sets no result, so the caller gets RESULT_CANCELED.
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    private fun subscribeObservers() {
        // Every SUCCESS runs setupUI, which rebuilds the spinner adapter and reloads the form
        // list.
        viewModel.businessSettingsMapResult.observe(this) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    setupUI()
                }

                Status.ERROR -> {
                    showErrorMessage(
                        message = result.message,
                        error = result.error,
                        showAction = true,
                        marginBottom = 60f
                    )
                }

                else -> Unit
            }
        }

        // Null states are skipped. For each field the background is negative on error, secondary
        // when the field is valid, and primary otherwise.
        viewModel.addQuotationProductFormState.observe(this@AddQuotationProductActivity) { state ->
            if (state == null) {
                return@observe
            }

            // Validate Quotation Section
            if (state.categoryNameError != null) {
                binding.inputChooseCategory.setBackgroundResource(R.drawable.input_background_negative)
            } else if (state.isCategoryNameFieldValid) {
                binding.inputChooseCategory.setBackgroundResource(R.drawable.input_background_secondary)
            } else {
                binding.inputChooseCategory.setBackgroundResource(R.drawable.input_background_primary)
            }

            if (state.productNameError != null) {
                binding.inputChooseProduct.setBackgroundResource(R.drawable.input_background_negative)
            } else if (state.isProductNameFieldValid) {
                binding.inputChooseProduct.setBackgroundResource(R.drawable.input_background_secondary)
            } else {
                binding.inputChooseProduct.setBackgroundResource(R.drawable.input_background_primary)
            }

            if (state.quantityError != null) {
                binding.inputQuantity.setBackgroundResource(R.drawable.input_background_negative)
            } else if (state.isQuantityFieldValid) {
                binding.inputQuantity.setBackgroundResource(R.drawable.input_background_secondary)
            } else {
                binding.inputQuantity.setBackgroundResource(R.drawable.input_background_primary)
            }

            if (state.unitCostError != null) {
                binding.inputUnitCost.setBackgroundResource(R.drawable.input_background_negative)
            } else if (state.isUnitCostFieldValid) {
                binding.inputUnitCost.setBackgroundResource(R.drawable.input_background_secondary)
            } else {
                binding.inputUnitCost.setBackgroundResource(R.drawable.input_background_primary)
            }

            if (state.discountError != null) {
                binding.inputDiscount.setBackgroundResource(R.drawable.input_background_negative)
            } else if (state.isDiscountFieldValid) {
                binding.inputDiscount.setBackgroundResource(R.drawable.input_background_secondary)
            } else {
                binding.inputDiscount.setBackgroundResource(R.drawable.input_background_primary)
            }

            // Messages appear only when the state sets showError, so a state can recolor fields
            // without any message. With several errors, showErrorMessage is called once per field
            // in the order category, product, quantity, unit cost, discount.
            if (state.categoryNameError != null && state.showError) {
                binding.inputChooseCategory.setBackgroundResource(R.drawable.input_background_negative)
                showErrorMessage(
                    message = state.categoryNameError,
                    showAction = true,
                    marginBottom = 60f
                )
            }
            if (state.productNameError != null && state.showError) {
                binding.inputChooseProduct.setBackgroundResource(R.drawable.input_background_negative)
                showErrorMessage(
                    message = state.productNameError,
                    showAction = true,
                    marginBottom = 60f
                )
            }
            if (state.quantityError != null && state.showError) {
                binding.inputQuantity.setBackgroundResource(R.drawable.input_background_negative)
                showErrorMessage(
                    message = state.quantityError,
                    showAction = true,
                    marginBottom = 60f
                )
            }
            if (state.unitCostError != null && state.showError) {
                binding.inputUnitCost.setBackgroundResource(R.drawable.input_background_negative)
                showErrorMessage(
                    message = state.unitCostError,
                    showAction = true,
                    marginBottom = 60f
                )
            }
            if (state.discountError != null
                && state.showError) {
                binding.inputDiscount.setBackgroundResource(R.drawable.input_background_negative)
                showErrorMessage(
                    message = state.discountError,
                    showAction = true,
                    marginBottom = 60f
                )
            }
        }

        // Only a SUCCESS that carries data ends the screen. A SUCCESS with null data, or an ERROR,
        // leaves it open.
        viewModel.updateProductResult.observe(this@AddQuotationProductActivity) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    if (result.data != null) {
                        navToMakeQuotation()
                    }
                }

                Status.ERROR -> showErrorMessage(
                    message = result.message,
                    error = result.error,
                    showAction = true,
                    marginBottom = 60f
                )

                else -> {}
            }
        }

        // Answers an upload started from pickImageReceiveData. The new image path comes from the
        // response's product, and the edit overlay stays visible only when that path is non-empty.
        viewModel.updateProductImageResult.observe(this) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    result.data?.let { dataResponse ->
                        if (dataResponse.data?.product != null) {
                            viewModel.selectedProduct?.image = dataResponse.data?.product?.image
                            binding.imgProduct.load(viewModel.selectedProduct?.image) {
                                size(120)
                                placeholder(R.drawable.ic_add_image)
                                error(R.drawable.ic_add_image)
                            }
                            if (viewModel.selectedProduct?.image.isNullOrEmpty()) {
                                binding.rlEditProductImage.gone()
                            } else {
                                binding.rlEditProductImage.visible()
                            }
                            showSuccessMessage(
                                message = dataResponse.message,
                                showAction = true,
                                marginBottom = 60f
                            )
                        }
                    }
                }

                Status.ERROR -> {
                    showErrorMessage(
                        message = result.message,
                        error = result.error,
                        showAction = true,
                        marginBottom = 60f
                    )
                }

                else -> {}
            }
        }

        // Answers fetchProductById from updateUI. Only the image is taken from the fetched
        // product; the other inputs keep what updateUI set.
        viewModel.productInfoResult.observe(this) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    result?.data?.let {
                        // The section's visibility is set here because updateUI fetches only when
                        // images are enabled and itself only ever hides the section.
                        if (QuotationUtils.isQuoteProductImageEnabled) {
                            binding.rlProductImage.visible()
                        } else {
                            binding.rlProductImage.gone()
                        }
                        viewModel.selectedProduct?.image = it.image
                        binding.imgProduct.load(viewModel.selectedProduct?.image) {
                            size(120)
                            placeholder(R.drawable.ic_add_image)
                            error(R.drawable.ic_add_image)
                        }
                        if (viewModel.selectedProduct?.image.isNullOrEmpty()) {
                            binding.rlEditProductImage.gone()
                        } else {
                            binding.rlEditProductImage.visible()
                        }
                    }
                }

                Status.ERROR -> {
                    showErrorMessage(
                        message = result.message,
                        error = result.error,
                        showAction = true,
                        marginBottom = 60f
                    )
                }

                else -> {}
            }
        }

        // Answers fetchProductByProductCode from scanProductCode. The image is first written onto
        // the current selection, then the selection is replaced by the scanned product and its
        // category. updateUI then refills every input and, when images are enabled, fetches the
        // product again by id.
        viewModel.scannedProductResult.observe(this@AddQuotationProductActivity) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    Log.i("scannedProductResult", "SUCCESS")
                    result?.data?.let {
                        Log.i("scannedProductResult", "not null")
                        if (QuotationUtils.isQuoteProductImageEnabled) {
                            binding.rlProductImage.visible()
                        } else {
                            binding.rlProductImage.gone()
                        }
                        viewModel.selectedProduct?.image = it.product?.image
                        binding.imgProduct.load(viewModel.selectedProduct?.image) {
                            size(120)
                            placeholder(R.drawable.ic_add_image)
                            error(R.drawable.ic_add_image)
                        }
                        if (viewModel.selectedProduct?.image.isNullOrEmpty()) {
                            binding.rlEditProductImage.gone()
                        } else {
                            binding.rlEditProductImage.visible()
                        }

                        viewModel.selectedProduct = it.product
                        viewModel.selectedCategory = it.category
                        updateUI()
                    }
                }

                Status.ERROR -> {
                    showErrorMessage(
                        message = result.message,
                        error = result.error,
                        showAction = true,
                        marginBottom = 60f
                    )
                }

                else -> {}
            }
        }

    }

    // update UI after select category and product from respective screen
    private fun updateUI() {

        // Pushes the selection into the view model's live values, which the bound layout reads.
        viewModel.categoryName.value = viewModel.selectedCategory?.name

        // The hint switches to the selected wording only for a non-empty name and is never
        // switched back here.
        if (!viewModel.categoryName.value.isNullOrEmpty()) {
            binding.textInputChooseCategory.hint =
                getString(R.string.add_quotation_product_category_hint_selected)
        }

        viewModel.productName.value = viewModel.selectedProduct?.name
        if (!viewModel.productName.value.isNullOrEmpty()) {
            binding.textInputChooseProduct.hint =
                getString(R.string.add_quotation_product_product_hint_selected)
        }

        if (isForUpdateInfo) {
            // Category and product can't be changed while editing a quotation product
            disableEditText(binding.inputChooseCategory)
            disableEditText(binding.inputChooseProduct)
        }

        // A null or zero quantity becomes "1", so a fresh line starts at one. For example, a
        // product with quantity 0.0 shows 1, while 3.0 goes through convertDoubleToPlainString.
        viewModel.quantity.value = if (viewModel.selectedProduct?.quantity.isNullOrZeroValue()) {
            "1"
        } else {
            viewModel.selectedProduct?.quantity?.convertDoubleToPlainString()
        }

        viewModel.unitCost.value =
            viewModel.selectedProduct?.price?.convertDoubleToPlainString()
        viewModel.description.value = viewModel.selectedProduct?.description
        // The master tax and the line's tax start from the same product value, each held in its
        // own live value.
        viewModel.masterProductTaxPercentage.value =
            viewModel.selectedProduct?.taxPercentage?.toString()
        viewModel.taxPercentage.value = viewModel.selectedProduct?.taxPercentage?.toString()
        viewModel.discountPercentage.value =
            viewModel.selectedProduct?.discountPercentage?.toString()
        viewModel.discountAmount.value = viewModel.selectedProduct?.discountAmount?.toString()

        // A null or any other type falls to the flat-amount branch, which fills the input with the
        // flat amount and selects index 1.
        if (viewModel.selectedProduct?.discountType.equals(MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type)) {
            binding.inputDiscount.text =
                viewModel.discountPercentage.value?.toEditable()
            binding.spinnerDiscountType.setSelection(0, false)
            binding.textInputDiscount.hint =
                getString(R.string.quotation_discount_sheet_discount_type_per_hint).toEditable()
            binding.textInputDiscount.setEndIconVisible(true)
        } else {
            binding.inputDiscount.text = viewModel.discountAmount.value?.toEditable()
            binding.spinnerDiscountType.setSelection(1, false)
            binding.textInputDiscount.hint =
                getString(R.string.quotation_discount_sheet_discount_type_flat_amount_hint).toEditable()
            binding.textInputDiscount.setEndIconVisible(false)
        }

        // load image from url/path to image view using coil library
        if (QuotationUtils.isQuoteProductImageEnabled) {
            // The image section is hidden when images are disabled or the product has no id.
            // Otherwise the productInfoResult observer shows it once fetchProductById answers.
            if (viewModel.selectedProduct?.id != null) {
                viewModel.fetchProductById(viewModel.selectedProduct?.id!!)
            } else {
                binding.rlProductImage.gone()
            }
        } else {
            binding.rlProductImage.gone()
        }
        // Shows the current image at once. Placeholder and error both use the add-image icon, so
        // an empty or failing source still leaves a target that opens the picker.
        binding.imgProduct.load(viewModel.selectedProduct?.image) {
            size(120)
            placeholder(R.drawable.ic_add_image)
            error(R.drawable.ic_add_image)
        }

        // Runs last, so the saved extra-field values of the newly selected product reach the
        // adapter.
        handleAdditionFormFields()
    }

    /**
     * Fill the additional form fields with previously saved values, if any,
     * then set them to the adapter
     */
    private fun handleAdditionFormFields() {
        // Does nothing when settings return no field list. Saved values are a JSON object string
        // on the product, and only keys matching a configured field are copied. For example, saved
        // {color: red, size: L} with fields color and weight sets color to red, leaves weight as
        // it was and drops size. A malformed string makes JSONObject throw JSONException.
        AppSettingsUtils.getAdditionsProductFieldList()?.let { additionalFieldsList ->
            if (!viewModel.selectedProduct?.additionalFields.isNullOrEmpty()) {
                val additionalFieldsJson =
                    JSONObject(viewModel.selectedProduct?.additionalFields)
                val additionalFieldsMap = parseJson(additionalFieldsJson)

                for (additionalField in additionalFieldsList) {
                    if (additionalFieldsMap.containsKey(additionalField.key)) {
                        additionalField.value = additionalFieldsMap[additionalField.key]
                    }
                }
            }
            additionalFieldsFormAdapter.setData(additionalFieldsList)
        }
    }

    // Show bottom sheet to pick or remove the product image
    private fun showImagePickerSheet() {
        // Prevents stacking a second sheet on a visible one; a dismissed sheet is simply replaced.
        if (imagePickerSheet != null && imagePickerSheet?.isVisible == true) return
        imagePickerSheet = BaseBottomSheet(
            layoutRes = R.layout.dialog_sheet_image_picker,
            style = R.style.BottomSheetStyle,
            isExpanded = true,
            onViewCreated = { view, sheetBinding, lifecycleOwner, dialog ->
                val dialogBinding = sheetBinding as DialogSheetImagePickerBinding

                if (viewModel.selectedProduct?.image.isNullOrEmpty()) {
                    // The remove option is offered only when the product has an image.
                    dialogBinding.llRemoveImage.gone()
                } else {
                    dialogBinding.llRemoveImage.visible()
                }

                dialogBinding.llCamera.setOnClickListener {
                    // Camera and gallery both crop to a 1:1 ratio and return through
                    // pickImageReceiveData. The sheet is dismissed right after launching.
                    val pickerConfig = AppUtils.getCameraImagePicker(this@AddQuotationProductActivity)
                    val intent = pickerConfig
                        .setCropAspectRatio(1, 1)
                        .build()

                    pickImageReceiveData.launch(intent)
                    imagePickerSheet?.dismiss()
                }

                dialogBinding.llPhotosVideo.setOnClickListener {
                    val pickerConfig = AppUtils.getGalleryImagePicker(this@AddQuotationProductActivity)
                    val intent = pickerConfig
                        .setCropAspectRatio(1, 1)
                        .build()
                    pickImageReceiveData.launch(intent)
                    imagePickerSheet?.dismiss()
                }

                dialogBinding.llRemoveImage.setOnClickListener {
                    // With no stored image, only the view is reset. With one, removal needs
                    // confirmation first.
                    if (viewModel.selectedProduct?.image.isNullOrEmpty()) {
                        binding.imgProduct.load(R.drawable.ic_add_image)
                        binding.rlEditProductImage.gone()
                    } else {
                        //call api for remove
                        showRemoveProductImageAlertDialog()
                    }
                    imagePickerSheet?.dismiss()
                }
            },
            isCancelable = true
        )
        imagePickerSheet?.show(supportFragmentManager, "")
    }

    private fun showRemoveProductImageAlertDialog() {
        // Confirming calls removeProductImage with the selected product's id. With no selected
        // product nothing is sent, but the dialog still closes.
        showCustomAlert(this@AddQuotationProductActivity,
            title = translate(getString(R.string.manage_product_remove_product_image_dialog_title)),
            message = translate(getString(R.string.manage_product_remove_product_image_dialog_message)),
            positiveLabel = translate(getString(R.string.manage_product_remove_product_image_dialog_button_positive)),
            listenerPositive = { dialog, _ ->
                viewModel.selectedProduct?.let {
                    viewModel.removeProductImage(it.id)
                }
                dialog.dismiss()
            },
            negativeLabel = translate(getString(R.string.manage_product_remove_product_image_dialog_button_negative)),
            listenerNegative = { dialog, _ ->
                dialog.dismiss()
            })
    }

    private fun registerLauncher() {
        // One callback serves all list screens. A result may carry a category, a product with its
        // category, or neither, and each part present is applied. A result that is not OK or has
        // no data is ignored.
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK && result.data != null) {
                    // Category picked from the category list
                    val selectedCategory = result.data?.let { data ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            data.getSerializableExtra(
                                "com.seldavik.quotationpro.EXTRA_CATEGORY",
                                CategoryEntity::class.java
                            )
                        } else {
                            @Suppress("DEPRECATION") data.getSerializableExtra(
                                "com.seldavik.quotationpro.EXTRA_CATEGORY"
                            ) as? CategoryEntity
                        }
                    }

                    // The product is cleared only when a different category replaces an existing
                    // one. For example, category 5 then 7 clears it, 5 then 5 keeps it, and none
                    // then 7 keeps any product already held.
                    selectedCategory?.let {
                        // Check if the category has changed
                        if (viewModel.selectedCategory != null &&
                            viewModel.selectedCategory?.id != it.id
                        ) {
                            // Reset product selection if category changes
                            viewModel.selectedProduct = null
                        }

                        // Update category data
                        viewModel.selectedCategory = it
                        updateUI()
                    }

                    val selectedProduct = result.data?.let { data ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            data.getSerializableExtra(
                                "com.seldavik.quotationpro.EXTRA_PRODUCT",
                                ProductWithCategory::class.java
                            )
                        } else {
                            val value = data.getSerializableExtra("com.seldavik.quotationpro.EXTRA_PRODUCT")
                            @Suppress("DEPRECATION")
                            if (value is ProductWithCategory) value else null
                        }
                    }

                    // A product pick also replaces the category with the product's own, then
                    // updateUI refills every input from it.
                    selectedProduct?.let {
                        viewModel.selectedProduct = it.product
                        viewModel.selectedCategory = it.category
                        updateUI()
                    }
                }
            }

        pickImageReceiveData =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // Only the first picked medium is used, and only if its path is not blank.
                    val selectedMedia: ArrayList<MiMedia>? = result.data?.let { data ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            data.getSerializableExtra(
                                "selected_media",
                                ArrayList::class.java
                            ) as ArrayList<MiMedia>?
                        } else {
                            val value = data.getSerializableExtra("selected_media")
                            @Suppress("DEPRECATION")
                            if (value is ArrayList<*>) value as ArrayList<MiMedia> else null
                        }
                    }
                    if (!selectedMedia.isNullOrEmpty() && !selectedMedia[0].path.isNullOrBlank()) {
                        // With no selected product, the picked image is dropped. The edit overlay
                        // appears before the upload finishes, and updateProductImageResult hides
                        // it again if the returned path is empty.
                        if (viewModel.selectedProduct != null) {
                            viewModel.updateProductImage(
                                viewModel.selectedProduct!!.id,
                                selectedMedia[0]
                            )
                            binding.rlEditProductImage.visible()
                        }
                    }
                }
            }
    }

    //properties for QR Code scanning
    private lateinit var scanner: GmsBarcodeScanner

    private fun scanProductCode() {
        // setupUI normally creates the scanner, but it can be waiting on business settings. The
        // client is created here if scanning is asked for before that.
        if (!::scanner.isInitialized) scanner = GmsBarcodeScanning.getClient(this)
        // A null raw value, a cancel or a failure only logs. Only a non-null value triggers a
        // product lookup by code.
        val task: Task<Barcode> = scanner.startScan()

        task.addOnSuccessListener { barcode ->
            val scannedValue = barcode.rawValue
            Log.i("QR_SCAN", "Scanned QR code value: $scannedValue")
            scannedValue?.let {
                viewModel.fetchProductByProductCode(it)
            }
        }.addOnCanceledListener {
            // Task canceled
            Log.i("QR_SCAN", "QR Code scan canceled.")
        }.addOnFailureListener { e ->
            // Task failed with an exception
            Log.e("QR_SCAN", "QR Code scan failed: ${e.message}")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // In edit mode no menu is inflated, so there is no view-all or scan item.
        if (!isForUpdateInfo) {
            menuInflater.inflate(R.menu.menu_all_product, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // This only turns the scan item on; when scanning is off, its visibility stays as the menu
        // resource defines it. With no menu inflated, findItem returns null and the call chain
        // does nothing.
        if (AppSettingsUtils.isBarcodeScanEnabled()) {
            menu?.findItem(R.id.action_scan_qr_code)?.isVisible = true
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_view_all_product -> {
                // Unlike the field-based pick, this lists all products with no category filter,
                // and the picked product brings its own category.
                ProductListActivity.showScreen(
                    resultLauncher, this@AddQuotationProductActivity,
                    isForPickProduct = true, ProductListActivity.Type.SHOW_ALL_PRODUCTS, null
                )
                true
            }

            R.id.action_scan_qr_code -> {
                scanProductCode()
                true
            }

            else -> false
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Finishes with no result set, so the caller sees a cancel.
        finish()
        return true
    }

    companion object {
        /**
         * Packs the extras that getIntentData reads, so the keys must match on both sides.
         * lastProductCategoryInfo is used only in add mode, and productEntity and
         * selectedProductIndex matter mostly for editing.
         */
        fun showScreen(
            activityResult: ActivityResultLauncher<Intent>, context: Context, isForUpdate: Boolean,
            productEntity: ProductEntity? = null, selectedProductIds: ArrayList<Long>? = null, selectedProductIndex: Int? = null, lastProductCategoryInfo: CategoryEntity?
        ) {
            val intent = Intent(context, AddQuotationProductActivity::class.java).apply {
                putExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE", isForUpdate)
                putExtra("com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_FOR_UPDATE", productEntity)
                putExtra("com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_INDEX_FOR_UPDATE", selectedProductIndex)
                putExtra("com.seldavik.quotationpro.EXTRA_SELECTED_PRODUCTS_IDS", selectedProductIds)
                putExtra("com.seldavik.quotationpro.EXTRA_LAST_PRODUCT_CATEGORY", lastProductCategoryInfo)
            }
            activityResult.launch(intent)
        }
    }

}
