/*
 * Lets the user pick a category and product and enter quantity, price, tax, discount and extra
 * form fields, either adding a stock line or editing one passed in, then hands the result back to
 * the caller. showScreen packs the extras that onCreate reads back into the view model. Category
 * and product come back from the two list screens through one result launcher, and updateUI copies
 * them into the view model's fields. Pressing the add button collects the dynamic fields and
 * validates. It then either returns at once or waits for the remote update observer before
 * returning.
 */
package com.seldavik.quotationpro.ui.inventory.stock_manage.product

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.ProductWithCategory
import com.seldavik.quotationpro.data.model.local.category.CategoryEntity
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.data.model.remote.AdditionalFormFields
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityAddStockProductBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.ui.category.CategoryListActivity
import com.seldavik.quotationpro.ui.product.list.ProductListActivity
import com.seldavik.quotationpro.utils.AppSettingsUtils
import com.seldavik.quotationpro.utils.CommonUtils
import com.seldavik.quotationpro.utils.Constants
import com.seldavik.quotationpro.utils.InventoryUtils
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.extension.convertDoubleToPlainString
import com.seldavik.quotationpro.utils.extension.hideSoftKeyboard
import com.seldavik.quotationpro.utils.extension.isNullOrZeroValue
import com.seldavik.quotationpro.utils.formbuilder.FormAdapter
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

/**
 * Hilt generates the Hilt_AddStockProductActivity base, and through it the activity inherits from
 * BaseActivity, which supplies binding and showErrorMessage.
 */
@AndroidEntryPoint(BaseActivity::class)
class AddStockProductActivity : Hilt_AddStockProductActivity<ActivityAddStockProductBinding>() {
    /**
     * Holds the selected product, category and index, plus every bound input; the activity writes
     * into it and never keeps its own copy of form values.
     */
    private val viewModel: AddStockProductModel by viewModels()
    /**
     * Renders the configurable extra fields; its values are pulled back out only when the add
     * button is pressed.
     */
    private val additionalFieldsFormAdapter = FormAdapter(ArrayList())

    /**
     * Filled from the product-ids extra and left null when the extra is missing.
     */
    private var selectedProductIds: ArrayList<Long>? = null
    private var discountTypeAdapter: ArrayAdapter<String>? = null
    /**
     * True when editing an existing line: chooser fields, the menu and the category picker are
     * then disabled.
     */
    private var isForUpdateInfo: Boolean = false
    /**
     * lateinit because registerForActivityResult must run in onCreate; click listeners read it
     * only when tapped, after registerLauncher has run.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Intent data is read first, so the title, the button text and the choosers' enabled state
        // can depend on isForUpdateInfo.
        getIntentData()
        setupActionBar()
        setupViewModel()
        bindViewEvents()
        registerLauncher()
        // Observers attach before getBusinessSettingsCache runs, so its result cannot be missed.
        subscribeObservers()

        // When settings must load first, setupUI waits for a SUCCESS on businessSettingsMapResult.
        // On ERROR it never runs, and the list of extra fields stays unattached.
        if (AppSettingsUtils.shouldFetchBusinessSettingsFirst()) {
            viewModel.getBusinessSettingsCache()
        } else {
            setupUI()
        }
    }

    /**
     * Supplies the view binding that the base class inflates and exposes as binding.
     */
    override fun createBinding(): ActivityAddStockProductBinding =
        ActivityAddStockProductBinding.inflate(layoutInflater)

    private fun getIntentData() {
        isForUpdateInfo =
            intent.extras?.getBoolean("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE") ?: false

        // With no extras at all, nothing is read and the view model keeps its own defaults.
        intent.extras?.let { bundle ->
            viewModel.selectedProduct = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 the typed getSerializable overload is used; older versions cast,
                // which gives null on a type mismatch.
                bundle.getSerializable(
                    "com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_FOR_UPDATE",
                    ProductEntity::class.java
                )
            } else {
                bundle.getSerializable("com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_FOR_UPDATE") as? ProductEntity
            }
            // Defaults to -1 when no index was sent.
            viewModel.selectedProductIndex = bundle.getInt("com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_INDEX_FOR_UPDATE", -1)
            selectedProductIds = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(
                    "com.seldavik.quotationpro.EXTRA_SELECTED_PRODUCTS_IDS",
                    ArrayList::class.java
                )
            } else {
                bundle.getSerializable("com.seldavik.quotationpro.EXTRA_SELECTED_PRODUCTS_IDS") as? ArrayList<*>
            }) as ArrayList<Long>?
            viewModel.selectedCategory = viewModel.selectedProduct?.category

            //Check update transaction product information
            if (!isForUpdateInfo) {
                //Check if intent has last used category info
                viewModel.selectedCategory = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // In add mode, the category taken from the product is overwritten by the
                    // last-used category extra; if that extra is absent, the category becomes
                    // null.
                    bundle.getSerializable(
                        "com.seldavik.quotationpro.EXTRA_LAST_PRODUCT_CATEGORY",
                        CategoryEntity::class.java
                    )
                } else {
                    bundle.getSerializable("com.seldavik.quotationpro.EXTRA_LAST_PRODUCT_CATEGORY") as? CategoryEntity
                }

                //Check if category getting from intent
                if (viewModel.selectedCategory != null) {
                    // Pre-fills the category only. In add mode setupUI later calls
                    // handleAdditionFormFields again.
                    updateUI()
                }
            }
        }
    }

    private fun setupActionBar() {
        // The title and button text switch on isForUpdateInfo and pass through
        // LocaleUtil.translate.
        supportActionBar?.title = if (isForUpdateInfo) LocaleUtil.translate(getString(R.string.add_stock_product_actionbar_title_update))
            else LocaleUtil.translate(getString(R.string.add_stock_product_actionbar_title))

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setupViewModel() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
    }

    private fun setupUI() {
        binding.btnAddProduct.text =  if (isForUpdateInfo) LocaleUtil.translate(getString(R.string.add_stock_product_button_update))
            else LocaleUtil.translate(getString(R.string.add_stock_product_button_add))

        //setup adapter of dynamic additional fields container
        binding.rvFormView.apply {
            layoutManager = LinearLayoutManager(this@AddStockProductActivity)
            // The fixed-size flag tells RecyclerView that item changes do not resize the list
            // itself.
            setHasFixedSize(true)
            adapter = additionalFieldsFormAdapter
        }

        // Update mode fills every field from the selected product, which also loads the extra
        // fields; add mode only loads the extra fields.
        if (isForUpdateInfo) updateUI() else handleAdditionFormFields()
    }

    private fun bindViewEvents() {
        binding.inputChooseCategory.setOnClickListener {
            // In update mode the category and product cannot change, so the chooser taps are
            // ignored.
            if (!isForUpdateInfo) {
                CategoryListActivity.showScreen(resultLauncher, this@AddStockProductActivity, CategoryListActivity.Type.FOR_ADD_CATEGORY_IN_QUOTATION)
            }
        }

        binding.inputChooseProduct.setOnClickListener {
            // The product list is limited to the chosen category and opens only once one is
            // selected.
            if (!isForUpdateInfo && viewModel.isCategorySelected()) {
                ProductListActivity.showScreen(resultLauncher, this@AddStockProductActivity, true, ProductListActivity.Type.SHOW_ONLY_SELECTED_CATEGORY_PRODUCTS, viewModel.selectedCategory)
            }
        }

        binding.btnAddProduct.setOnClickListener {
            // The dynamic field values are copied into the view model before validation, so
            // addStockProduct sees the current entries.
            viewModel.additionFieldsList = additionalFieldsFormAdapter.getAdditionFields()
            hideSoftKeyboard()

            // Nothing happens unless addStockProduct returns true. For a remote update,
            // navigation waits for updateProductResult to succeed.
            if (viewModel.addStockProduct()) {
                if (viewModel.shouldUpdateProductInfo())
                    viewModel.updateProductInfoRemote()
                else
                    returnToStockScreen()
            }
        }
    }

    private fun returnToStockScreen() {
        // The caller reads the edited product, its index (-1 for a new line) and the mode flag
        // from this result.
        val intent = Intent()
        intent.putExtra("REQUEST_CODE", Constants.PRODUCT_REQUEST_CODE)
        intent.putExtra("com.seldavik.quotationpro.EXTRA_PRODUCT", viewModel.selectedProduct)
        intent.putExtra("com.seldavik.quotationpro.EXTRA_PRODUCT_INDEX", viewModel.selectedProductIndex)
        intent.putExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE", isForUpdateInfo)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun subscribeObservers() {
        // Shows the form once business settings have loaded; LOADING and other statuses are
        // ignored.
        viewModel.businessSettingsMapResult.observe(this) { result ->
            when (result.status) {
                Status.SUCCESS -> setupUI()
                Status.ERROR -> {
                    showErrorMessage(null, result.message, result.error, true, 60f)
                }
                else -> {}
            }
        }

        viewModel.addProductFormState.observe(this) {
            // A null state is skipped.
            val addProductFormState = it ?: return@observe

            //updates ui state for chooseCategory field
            when {
                // Styles for category field
                addProductFormState.categoryNameError != null -> {
                    binding.inputChooseCategory.setBackgroundResource(R.drawable.input_background_negative)
                }
                addProductFormState.isCategoryNameFieldValid -> {
                    binding.inputChooseCategory.setBackgroundResource(R.drawable.input_background_secondary)
                }
                else -> {
                    binding.inputChooseCategory.setBackgroundResource(R.drawable.input_background_primary)
                }
            }

            //updates ui state for product name field
            when {
                // Styles for product name field
                addProductFormState.productNameError != null -> {
                    binding.inputChooseProduct.setBackgroundResource(R.drawable.input_background_negative)
                }
                addProductFormState.isProductNameFieldValid -> {
                    binding.inputChooseProduct.setBackgroundResource(R.drawable.input_background_secondary)
                }
                else -> {
                    binding.inputChooseProduct.setBackgroundResource(R.drawable.input_background_primary)
                }
            }

            //updates ui state for quantity field
            when {
                // Styles for quantity field
                addProductFormState.quantityError != null -> {
                    binding.inputQuantity.setBackgroundResource(R.drawable.input_background_negative)
                }
                addProductFormState.isQuantityFieldValid -> {
                    binding.inputQuantity.setBackgroundResource(R.drawable.input_background_secondary)
                }
                else -> {
                    binding.inputQuantity.setBackgroundResource(R.drawable.input_background_primary)
                }
            }

            // Messages appear only when showError is true. With all three errors set,
            // showErrorMessage is called three times in a row.
            if (addProductFormState.categoryNameError != null && addProductFormState.showError == true) {
                binding.inputChooseCategory.setBackgroundResource(R.drawable.input_background_negative)
                showErrorMessage(null, addProductFormState.categoryNameError, null, true, 60f)
            }
            if (addProductFormState.productNameError != null && addProductFormState.showError == true) {
                binding.inputChooseProduct.setBackgroundResource(R.drawable.input_background_negative)
                showErrorMessage(null, addProductFormState.productNameError, null, true, 60f)
            }
            if (addProductFormState.quantityError != null && addProductFormState.showError == true) {
                binding.inputQuantity.setBackgroundResource(R.drawable.input_background_negative)
                showErrorMessage(null, addProductFormState.quantityError, null, true, 60f)
            }
        }

        viewModel.updateProductResult.observe(this) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    // A SUCCESS with null data leaves the screen open.
                    result.data?.run {
                        returnToStockScreen()
                    }
                }
                Status.ERROR -> {
                    showErrorMessage(null, result.message, result.error, true, 60f)
                }
                else -> {}
            }
        }
    }

    private fun updateUI() {
        // The "selected" hints are set only when a name is present.
        viewModel.categoryName.value = viewModel.selectedCategory?.name
        if (!viewModel.categoryName.value.isNullOrEmpty()) {
            binding.textInputChooseCategory.hint = getString(R.string.add_stock_product_category_hint_selected)
        }

        viewModel.productName.value = viewModel.selectedProduct?.name
        if (!viewModel.productName.value.isNullOrEmpty()) {
            binding.textInputChooseProduct.hint = getString(R.string.add_stock_product_product_hint_selected)
        }

        if (isForUpdateInfo) {
            // In update mode the chooser fields become read-only, matching the ignored taps in
            // bindViewEvents.
            CommonUtils.disableEditText(binding.inputChooseCategory)
            CommonUtils.disableEditText(binding.inputChooseProduct)
        }

        // A quantity that is null or zero is shown as "1". Any other value, for example 2.0, goes
        // through convertDoubleToPlainString.
        viewModel.quantity.value = if(viewModel.selectedProduct?.quantity.isNullOrZeroValue()) "1" else {
            viewModel.selectedProduct?.quantity?.convertDoubleToPlainString()
        }

        viewModel.unitCost.value = viewModel.selectedProduct?.price?.convertDoubleToPlainString()
        viewModel.description.value = viewModel.selectedProduct?.description
        // Both the master tax and the editable tax start from the product's taxPercentage.
        viewModel.masterProductTaxPercentage.value = viewModel.selectedProduct?.taxPercentage?.toString()
        viewModel.taxPercentage.value = viewModel.selectedProduct?.taxPercentage?.toString()
        viewModel.discountPercentage.value = viewModel.selectedProduct?.discountPercentage?.toString()
        viewModel.discountAmount.value = viewModel.selectedProduct?.discountAmount?.toString()

        handleAdditionFormFields()
    }

    /**
     * The field definitions come from inventory settings when items are kept separate, and from
     * app settings otherwise. A null list leaves the adapter untouched.
     */
    private fun handleAdditionFormFields() {
        //Handle Additional Fields if available
        val additionsFieldList: List<AdditionalFormFields>? =
            if (AppSettingsUtils.shouldSeparateInventoryItems()) {
                InventoryUtils.getAdditionsTransactionProductFieldList()
            } else {
                AppSettingsUtils.getAdditionsProductFieldList()
            }

        if (additionsFieldList != null) {
            if(viewModel.selectedProduct?.additionalFields.isNullOrEmpty().not()){
                // A string that is not a JSON object makes the JSONObject constructor throw.
                val jsonObject = JSONObject(viewModel.selectedProduct?.additionalFields)
                val jsonHashMap: HashMap<String, String> = CommonUtils.parseJson(jsonObject)
                additionsFieldList.forEach {
                    // Only keys found in the stored JSON override a field's value. For example,
                    // with {"color":"red"} and fields color and size, color becomes "red" and size
                    // keeps its value.
                    if (jsonHashMap.containsKey(it.key)) {
                        it.value= jsonHashMap[it.key]
                    }
                }
            }

            additionalFieldsFormAdapter.setData(additionsFieldList)
        }
    }

    /**
     * A result is handled only with RESULT_OK and data. The category block runs first, then the
     * product block. A product result therefore overrides the category with the product's own
     * category.
     */
    private fun registerLauncher() {
        // Register ActivityResult handler
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK && result.data != null) {
                // Getting category if it has
                result.data?.run {
                    val category = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        getSerializableExtra(
                            "com.seldavik.quotationpro.EXTRA_CATEGORY",
                            CategoryEntity::class.java
                        )
                    } else {
                        getSerializableExtra("com.seldavik.quotationpro.EXTRA_CATEGORY") as? CategoryEntity
                    }

                    if (category != null) {
                        // The product is cleared only when a category was already chosen and the
                        // new one has a different id. For example, switching from id 3 to id 5
                        // empties the product name through updateUI.
                        if (viewModel.selectedCategory != null
                            && (viewModel.selectedCategory != null && viewModel.selectedCategory?.id != category.id)
                        ) {
                            viewModel.selectedProduct = null
                        }

                        viewModel.selectedCategory = category
                        updateUI()
                    }
                }

                // Getting product if it has
                result.data?.run {
                    val productWithCategory = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        getSerializableExtra(
                            "com.seldavik.quotationpro.EXTRA_PRODUCT",
                            ProductWithCategory::class.java
                        )
                    } else {
                        getSerializableExtra("com.seldavik.quotationpro.EXTRA_PRODUCT") as? ProductWithCategory
                    }

                    // Checking product is transferred
                    if (productWithCategory != null) {
                        viewModel.selectedProduct = productWithCategory.product
                        viewModel.selectedCategory = productWithCategory.category
                        updateUI()
                    }
                }
            }
        }
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The "view all products" menu exists only in add mode.
        if(!isForUpdateInfo)
            menuInflater.inflate(R.menu.menu_all_product, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_view_all_product -> {
                // The null category together with SHOW_ALL_PRODUCTS lets any product be picked.
                // The launcher's product block then adopts that product's category.
                ProductListActivity.showScreen(resultLauncher, this@AddStockProductActivity, true, ProductListActivity.Type.SHOW_ALL_PRODUCTS, null)
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * Up navigation finishes without setResult, so the caller gets no product back.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    companion object {
        /**
         * Must be given the caller's registered launcher; this screen's reply arrives in that
         * launcher's callback.
         */
        fun showScreen(
            activityResult: ActivityResultLauncher<Intent>,
            context: Context,
            isForUpdate: Boolean,
            productEntity: ProductEntity? = null, selectedProductIds: ArrayList<Long>? = null,
            selectedProductIndex: Int? = null,
            lastProductCategoryInfo: CategoryEntity?
        ) {
            val intent = Intent(context, AddStockProductActivity::class.java)
            intent.putExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE", isForUpdate)
            // A null index is read back as -1.
            intent.putExtra("com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_FOR_UPDATE", productEntity)
            intent.putExtra(
                "com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_INDEX_FOR_UPDATE",
                selectedProductIndex
            )
            intent.putExtra("com.seldavik.quotationpro.EXTRA_SELECTED_PRODUCTS_IDS", selectedProductIds)
            intent.putExtra("com.seldavik.quotationpro.EXTRA_LAST_PRODUCT_CATEGORY", lastProductCategoryInfo)
            activityResult.launch(intent)
        }
    }
}
