/*
 * Category list screen that runs in one of two modes, chosen by a Type extra. On creation it reads
 * the mode, sets the title, builds an empty adapter and observes the view model's categoryList. It
 * asks for a fetch only when the view model holds no list yet. Each LOADING, SUCCESS or ERROR
 * result toggles the progress bar and passes the categories through sectionCategories before they
 * are shown. A tap either returns the picked category or opens it in ManageCategoryActivity; when
 * that screen reports a change, the list is fetched again.
 */
package com.seldavik.quotationpro.ui.category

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
import androidx.recyclerview.widget.LinearLayoutManager
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.category.CategoryEntity
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityCategoryListBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.utils.AppSettingsUtils
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint

/**
 * The categories, synced from the server into Room when the screen opens. With
 * FOR_ADD_CATEGORY_IN_QUOTATION a tap picks one: RESULT_OK with the CategoryEntity under
 * EXTRA_CATEGORY. DEFAULT (the home screen's "categories") lists them, and a tap opens the category in
 * ManageCategoryActivity; the add menu opens it to create one.
 */
@AndroidEntryPoint(BaseActivity::class)
class CategoryListActivity : Hilt_CategoryListActivity<ActivityCategoryListBinding>() {

    /**
     * Sent as a Serializable extra under EXTRA_TYPE.
     */
    enum class Type {
        DEFAULT,
        FOR_ADD_CATEGORY_IN_QUOTATION
    }

    private val viewModel: CategoryViewModel by viewModels()

    private lateinit var listAdapter: CategoryListAdapter
    /**
     * Stays DEFAULT when the intent has no usable type.
     */
    private var type = Type.DEFAULT

    /** ManageCategoryActivity: after a change the list is synced again. */
    private val manageCategoryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        // Refreshes only when ManageCategoryActivity returns RESULT_OK with
        // EXTRA_SHOULD_RESET_LIST set. Any other result leaves the list as it is.
        if (result.resultCode == Activity.RESULT_OK &&
            data?.getBooleanExtra(ManageCategoryActivity.EXTRA_SHOULD_RESET_LIST, false) == true
        ) {
            viewModel.fetchCategoryList()
            // A null or empty message shows no snackbar.
            showSuccessMessage(message = data.getStringExtra(ManageCategoryActivity.EXTRA_MESSAGE))
        }
    }

    override fun createBinding(): ActivityCategoryListBinding =
        ActivityCategoryListBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first, because the title and the click handling depend on the type it reads.
        getIntentData()
        setupActionBar()
        setupRecyclerView()
        subscribeObserver()
        // A re-created screen keeps the view model's list.
        if (viewModel.categoryList.value == null) {
            viewModel.fetchCategoryList()
        }
    }

    private fun getIntentData() {
        // A missing extra or a value of another type gives null, which falls back to DEFAULT.
        type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(EXTRA_TYPE, Type::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(EXTRA_TYPE) as? Type
        } ?: Type.DEFAULT
    }

    private fun setupActionBar() {
        supportActionBar?.apply {
            title = LocaleUtil.translate(
                getString(
                    if (isForPickCategory()) R.string.category_list_actionbar_title_selection
                    else R.string.category_list_actionbar_title
                )
            )
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun setupRecyclerView() {
        // The discount setting is read once here, so a change made while the screen is open shows
        // only after it is re-created.
        listAdapter = CategoryListAdapter(emptyList(), AppSettingsUtils.isCategoryWiseDiscountEnable(), ::onCategoryClick)
        binding.rvCategory.apply {
            layoutManager = LinearLayoutManager(this@CategoryListActivity)
            adapter = listAdapter
        }
    }

    private fun subscribeObserver() {
        // Updates arrive only while the activity is at least started.
        viewModel.categoryList.observe(this) { result ->
            when (result.status) {
                Status.LOADING -> {
                    // Keeps the empty label from showing alongside the progress bar.
                    binding.labelEmptyCategory.gone()
                    binding.progressBar.visible()
                }
                Status.SUCCESS -> {
                    binding.progressBar.gone()
                    showCategories(result.data.orEmpty())
                }
                Status.ERROR -> {
                    // An error still carries the categories Room holds.
                    binding.progressBar.gone()
                    showCategories(result.data.orEmpty())
                    // Shows result.message, or else the error's own message. With neither, no
                    // snackbar appears.
                    showErrorMessage(message = result.message, error = result.error)
                }
            }
        }
    }

    private fun showCategories(list: List<CategoryEntity>) {
        // The empty label depends on the filtered list, so a non-empty result that is filtered out
        // entirely still shows it.
        val shown = sectionCategories(list)
        listAdapter.updateList(shown)
        if (shown.isEmpty()) binding.labelEmptyCategory.visible() else binding.labelEmptyCategory.gone()
    }

    private fun onCategoryClick(category: CategoryEntity) {
        if (isForPickCategory()) {
            // Sends the picked category back to the caller under EXTRA_CATEGORY and closes this
            // screen.
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_CATEGORY, category))
            finish()
        } else {
            // Opens the tapped category. The add menu makes the same call with false and no
            // category.
            ManageCategoryActivity.showScreen(manageCategoryLauncher, this, true, category)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The add item is inflated in both modes, including pick mode.
        menuInflater.inflate(R.menu.menu_add, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menuAdd) {
            ManageCategoryActivity.showScreen(manageCategoryLauncher, this, false, null)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun isForPickCategory(): Boolean = type == Type.FOR_ADD_CATEGORY_IN_QUOTATION

    override fun onSupportNavigateUp(): Boolean {
        // Leaving without a pick gives the caller RESULT_CANCELED.
        finish()
        return true
    }

    companion object {
        const val EXTRA_TYPE = "com.seldavik.quotationpro.EXTRA_TYPE"
        const val EXTRA_CATEGORY = "com.seldavik.quotationpro.EXTRA_CATEGORY"

        /**
         * The categories that show, by the products' rule (ProductRepositoryImpl.buildProductQuery):
         * with separate inventory items only the inventory ones, otherwise only the others.
         */
        fun sectionCategories(list: List<CategoryEntity>): List<CategoryEntity> {
            val shouldSeparateInventory = AppSettingsUtils.shouldSeparateInventoryItems()
            // Example: with separation on, only rows with isOnlyForInventory == 1 are kept. With
            // separation off, every row whose value is not 1 is kept, including 0 and null.
            return list.filter { (it.isOnlyForInventory == 1) == shouldSeparateInventory }
        }

        /**
         * Without a type argument, the screen opens in DEFAULT mode.
         */
        fun getStartIntent(context: Context, type: Type = Type.DEFAULT): Intent =
            Intent(context, CategoryListActivity::class.java).putExtra(EXTRA_TYPE, type)

        /**
         * The launcher's owner receives the pick result or RESULT_CANCELED.
         */
        fun showScreen(activityResult: ActivityResultLauncher<Intent>, context: Context, type: Type) {
            activityResult.launch(getStartIntent(context, type))
        }
    }
}
