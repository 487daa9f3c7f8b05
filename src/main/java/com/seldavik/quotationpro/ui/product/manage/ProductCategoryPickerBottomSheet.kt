/*
 * A bottom sheet that lets the user pick a product category. The host registers a PickerListener
 * through setCategoryPickerListener. onViewCreated builds the list, whose tap calls that listener
 * and dismisses the sheet. It also observes CategoryViewModel's category list, sections it through
 * CategoryListActivity.sectionCategories and fetches only when the view model has no value yet.
 * The listener is a plain field, so onCreate closes a re-created sheet that no longer has one.
 */
package com.seldavik.quotationpro.ui.product.manage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.category.CategoryEntity
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.DialogSheetProductCategoryPickerBinding
import com.seldavik.quotationpro.ui.category.CategoryListActivity
import com.seldavik.quotationpro.ui.category.CategoryListAdapter
import com.seldavik.quotationpro.ui.category.CategoryViewModel
import com.seldavik.quotationpro.utils.AppSettingsUtils
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint

/**
 * Picks the category of a product: the categories are synced from the server into Room when the
 * sheet opens, and a tap hands the category to the [PickerListener] and closes the sheet.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ProductCategoryPickerBottomSheet : Hilt_ProductCategoryPickerBottomSheet() {

    /**
     * Implemented by the host to receive the tapped category.
     */
    interface PickerListener {
        fun onCategorySelected(category: CategoryEntity)
    }

    private val viewModel: CategoryViewModel by viewModels()
    /**
     * Not saved in any state, so it is lost when the fragment manager re-creates the sheet.
     */
    private var listener: PickerListener? = null
    private lateinit var binding: DialogSheetProductCategoryPickerBinding
    private lateinit var listAdapter: CategoryListAdapter

    /**
     * Must be called by the host before the user can tap a row; otherwise the tap only closes the
     * sheet.
     */
    fun setCategoryPickerListener(listener: PickerListener) {
        this.listener = listener
    }

    /**
     * Gives the sheet its own BottomSheetStyle instead of the default dialog theme.
     */
    override fun getTheme(): Int = R.style.BottomSheetStyle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the fragment manager, the sheet has lost its listener; a pick would go
        // nowhere, so it closes instead.
        if (savedInstanceState != null && listener == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogSheetProductCategoryPickerBinding.inflate(inflater, container, false)
        // Lets LiveData bindings in the layout follow the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The discount setting is read once, when the view is created.
        listAdapter = CategoryListAdapter(emptyList(), AppSettingsUtils.isCategoryWiseDiscountEnable()) { category ->
            listener?.onCategorySelected(category)
            // The listener runs before the sheet closes, while it is still attached.
            dismiss()
        }
        binding.rvCategory.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCategory.adapter = listAdapter

        // Tied to the view's lifecycle, so the observer is removed when the view is destroyed.
        viewModel.categoryList.observe(viewLifecycleOwner) { result ->
            if (result.status == Status.LOADING) {
                binding.labelEmptyCategory.gone()
                binding.progressBar.visible()
                // While loading, the rows already shown stay in place under the spinner.
                return@observe
            }
            // An error still carries the categories Room holds.
            binding.progressBar.gone()
            // Null data counts as an empty list.
            val shown = CategoryListActivity.sectionCategories(result.data.orEmpty())
            listAdapter.updateList(shown)
            // The empty label follows the sectioned result that is actually shown.
            if (shown.isEmpty()) binding.labelEmptyCategory.visible() else binding.labelEmptyCategory.gone()
        }
        // The view model is scoped to this fragment and kept across re-creation, so only the first
        // creation fetches.
        if (viewModel.categoryList.value == null) viewModel.fetchCategoryList()
    }
}
