/*
 * Shows the products from ProductListViewModel and filters them locally by the search text.
 * onCreate reads the intent, builds the action bar, list, search listener and observer, then
 * fetches only when the view model holds nothing yet. The observer stores each emitted list in
 * productList, and showProducts filters that list into the adapter, so a fetch and a keystroke
 * both redraw through the same path. A row tap either returns the product to the caller or opens
 * ManageProductActivity through manageProductLauncher. An OK result from that screen that carries
 * the reset flag fetches again with the same category filter.
 */
package com.seldavik.quotationpro.ui.product.list

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.ProductWithCategory
import com.seldavik.quotationpro.data.model.local.category.CategoryEntity
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityProductListBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.ui.product.manage.ManageProductActivity
import com.seldavik.quotationpro.utils.AppUtils
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.hideSoftKeyboard
import com.seldavik.quotationpro.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * The products, synced from the server into Room when the screen opens: all of them, or those of
 * the given category (SHOW_ONLY_SELECTED_CATEGORY_PRODUCTS), searchable by name or code. When
 * picking, a tap returns RESULT_OK with the ProductWithCategory under EXTRA_PRODUCT; otherwise it opens
 * the product in ManageProductActivity (canAccessProduct), and the add menu creates one
 * (shouldAllowCreateProduct).
 */
@AndroidEntryPoint(BaseActivity::class)
class ProductListActivity : Hilt_ProductListActivity<ActivityProductListBinding>() {

    /**
     * Chosen by the caller through EXTRA_TYPE. It decides whether selectedCategory's id goes to
     * the fetch, whether the category name becomes the subtitle, and whether a new product starts
     * in that category. A missing or unreadable extra falls back to SHOW_ALL_PRODUCTS.
     */
    enum class Type {
        SHOW_ALL_PRODUCTS,
        SHOW_ONLY_SELECTED_CATEGORY_PRODUCTS
    }

    /**
     * Scoped to the activity and kept across re-creation, which is why onCreate checks its current
     * value before fetching.
     */
    private val viewModel: ProductListViewModel by viewModels()

    private lateinit var listAdapter: ProductListAdapter
    /**
     * The unfiltered list from the last emission. showProducts filters it into a new list each
     * time, so narrowing and then clearing the search brings every item back without a fetch.
     */
    private var productList: List<ProductWithCategory> = emptyList()
    /**
     * Set only in getIntentData, before anything reads it.
     */
    private var isForPickProduct = false
    private var type = Type.SHOW_ALL_PRODUCTS
    /**
     * May be null even in SHOW_ONLY_SELECTED_CATEGORY_PRODUCTS. fetchProductList then passes a
     * null id, and the whole catalogue is listed.
     */
    private var selectedCategory: CategoryEntity? = null

    /** ManageProductActivity: after a change the list is synced again. */
    private val manageProductLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        // A cancelled result, or OK without the reset flag, leaves the list as it is. The == true
        // comparison also covers a result with no Intent.
        if (result.resultCode == Activity.RESULT_OK &&
            data?.getBooleanExtra("com.seldavik.quotationpro.EXTRA_SHOULD_RESET_LIST", false) == true
        ) {
            // The new emission runs through the observer, which applies the current search text
            // again.
            fetchProductList()
            showSuccessMessage(message = data.getStringExtra("com.seldavik.quotationpro.EXTRA_MESSAGE"))
        }
    }

    override fun createBinding(): ActivityProductListBinding =
        ActivityProductListBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getIntentData must run first, because the action bar, the fetch and the menu read type,
        // selectedCategory and isForPickProduct. setupRecyclerView must come before
        // subscribeObserver, because the observer calls showProducts, which uses the lateinit
        // listAdapter.
        getIntentData()
        setupActionBar()
        setupRecyclerView()
        bindViewEvents()
        subscribeObserver()
        // A re-created screen keeps the view model's list.
        if (viewModel.productList.value == null) {
            // On re-creation, the observer receives the retained value again and redraws without a
            // network call.
            fetchProductList()
        }
    }

    private fun getIntentData() {
        // A missing flag means browse mode: taps open the product instead of returning it.
        isForPickProduct = intent.getBooleanExtra(EXTRA_IS_FOR_PICK_PRODUCT, false)
        // From API 33 the typed overload is used. Older versions use the untyped call with a safe
        // cast, so a value of the wrong type becomes null and then the default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            type = intent.getSerializableExtra(EXTRA_TYPE, Type::class.java) ?: Type.SHOW_ALL_PRODUCTS
            selectedCategory = intent.getSerializableExtra(EXTRA_CATEGORY, CategoryEntity::class.java)
        } else {
            @Suppress("DEPRECATION")
            type = intent.getSerializableExtra(EXTRA_TYPE) as? Type ?: Type.SHOW_ALL_PRODUCTS
            @Suppress("DEPRECATION")
            selectedCategory = intent.getSerializableExtra(EXTRA_CATEGORY) as? CategoryEntity
        }
    }

    private fun setupActionBar() {
        supportActionBar?.apply {
            title = LocaleUtil.translate(
                getString(
                    if (isForPickProduct) R.string.product_list_actionbar_title_selection
                    else R.string.product_list_actionbar_title
                )
            )
            // Any other type gives a null subtitle. For example, a category passed with
            // SHOW_ALL_PRODUCTS shows no subtitle.
            subtitle = selectedCategory?.name?.takeIf { type == Type.SHOW_ONLY_SELECTED_CATEGORY_PRODUCTS }
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun setupRecyclerView() {
        // Starts empty and is filled by updateList once the observer gets data.
        listAdapter = ProductListAdapter(emptyList(), ::onProductClick)
        binding.rvProduct.apply {
            layoutManager = LinearLayoutManager(this@ProductListActivity)
            adapter = listAdapter
        }
    }

    private fun bindViewEvents() {
        // Each change filters the in-memory list again; no fetch is made.
        binding.inputSearch.doAfterTextChanged { showProducts() }
    }

    private fun fetchProductList() {
        // Null asks the view model for every product.
        viewModel.fetchProductList(
            if (type == Type.SHOW_ONLY_SELECTED_CATEGORY_PRODUCTS) selectedCategory?.id else null
        )
    }

    private fun subscribeObserver() {
        viewModel.productList.observe(this) { result ->
            when (result.status) {
                Status.LOADING -> {
                    // Hidden so the empty message doesn't sit under the spinner. The rows already
                    // shown stay as they are.
                    binding.labelEmptyProduct.gone()
                    binding.progressBar.visible()
                }
                Status.SUCCESS -> {
                    binding.progressBar.gone()
                    // Null data counts as an empty list, so the empty label appears.
                    productList = result.data.orEmpty()
                    showProducts()
                }
                Status.ERROR -> {
                    // An error still carries the products Room holds.
                    binding.progressBar.gone()
                    productList = result.data.orEmpty()
                    showProducts()
                    // The error is shown after whatever list came with it has been drawn.
                    showErrorMessage(message = result.message, error = result.error)
                }
            }
        }
    }

    /** Shows the products whose name or code holds the search text (any case). */
    private fun showProducts() {
        // Trimmed and lowercased with Locale.ROOT; null text becomes an empty string. For example,
        // "  BO " becomes "bo".
        val search = binding.inputSearch.text?.toString()?.trim()?.lowercase(Locale.ROOT).orEmpty()
        // An empty search shows the whole list without filtering it.
        val shown = if (search.isEmpty()) productList else productList.filter { item ->
            listOf(item.product?.name, item.product?.code).any {
                // Both sides are lowercased the same way, so "bo" matches a name "Bolt" or a code
                // "BO-2". A null product, name or code never matches.
                it?.lowercase(Locale.ROOT)?.contains(search) == true
            }
        }
        listAdapter.updateList(shown)
        // The label also appears when the search matches nothing, not only when the list is empty.
        if (shown.isEmpty()) binding.labelEmptyProduct.visible() else binding.labelEmptyProduct.gone()
    }

    private fun onProductClick(item: ProductWithCategory) {
        // Picking doesn't check canAccessProduct; the permission only governs opening the editor.
        if (isForPickProduct) {
            // The keyboard is closed before finish so it doesn't stay over the caller.
            hideSoftKeyboard()
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_PRODUCT, item))
            finish()
        } else if (AppUtils.isAuthUserCanAccessFeature("canAccessProduct")) {
            item.product?.let { ManageProductActivity.showScreen(manageProductLauncher, this, true, it, item.category) }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The add item exists only with this feature, so the menuAdd branch below is reachable
        // only then.
        if (AppUtils.isAuthUserCanAccessFeature("shouldAllowCreateProduct")) menuInflater.inflate(R.menu.menu_add, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /** A new product starts in the shown category, if the list is of one. */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menuAdd) {
            ManageProductActivity.showScreen(
                manageProductLauncher, this, false,
                selectedCategory.takeIf { type == Type.SHOW_ONLY_SELECTED_CATEGORY_PRODUCTS }
            )
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Leaving without a pick gives the caller RESULT_CANCELED.
        finish()
        return true
    }

    companion object {
        /**
         * The key text differs from the constant's name, so only this constant ties the writer and
         * the reader together.
         */
        const val EXTRA_IS_FOR_PICK_PRODUCT = "com.seldavik.quotationpro.EXTRA_IS_FOR_SELECTION"
        const val EXTRA_TYPE = "com.seldavik.quotationpro.EXTRA_TYPE"
        const val EXTRA_CATEGORY = "com.seldavik.quotationpro.EXTRA_CATEGORY"
        const val EXTRA_PRODUCT = "com.seldavik.quotationpro.EXTRA_PRODUCT"

        /** [selectedCategory] filters the list only with SHOW_ONLY_SELECTED_CATEGORY_PRODUCTS. */
        fun getStartIntent(
            context: Context,
            isForPickProduct: Boolean,
            type: Type,
            selectedCategory: CategoryEntity?,
        ): Intent = Intent(context, ProductListActivity::class.java).apply {
            putExtra(EXTRA_IS_FOR_PICK_PRODUCT, isForPickProduct)
            putExtra(EXTRA_TYPE, type)
            // A null category is left out, and getIntentData then reads null.
            selectedCategory?.let { putExtra(EXTRA_CATEGORY, it) }
        }

        fun showScreen(
            activityResult: ActivityResultLauncher<Intent>,
            context: Context,
            isForPickProduct: Boolean,
            type: Type,
            selectedCategory: CategoryEntity?,
        ) {
            // The pick result is delivered to the caller's launcher callback.
            activityResult.launch(getStartIntent(context, isForPickProduct, type, selectedCategory))
        }
    }
}
