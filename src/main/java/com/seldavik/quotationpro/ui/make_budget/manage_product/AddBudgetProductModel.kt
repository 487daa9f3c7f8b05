package com.seldavik.quotationpro.ui.make_budget.manage_product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.product.AddUpdateProduct
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.ui.make_quotation.manage_product.AddQuotationProductFormState

/**
 * The budget product-line form as activity_add_budget_product binds it: the field values (bound
 * both ways), the product update result that shows the progress bar, and the text-change handlers
 * that keep the form state as AddQuotationProductModel does. The add-budget-product screen is not
 * in this program.
 */
class AddBudgetProductModel : ViewModel() {

    val categoryName = MutableLiveData("")
    val productName = MutableLiveData("")
    val quantity = MutableLiveData("")
    val unitCost = MutableLiveData("")
    val taxPercentage = MutableLiveData("")
    val description = MutableLiveData("")

    private val _updateProductResult = MutableLiveData<Resource<BaseResponse<AddUpdateProduct>>>()
    val updateProductResult: LiveData<Resource<BaseResponse<AddUpdateProduct>>> = _updateProductResult

    private val _addProductFormState = MutableLiveData(AddQuotationProductFormState())
    val addProductFormState: LiveData<AddQuotationProductFormState> = _addProductFormState

    // Each handler clears the field's error, marks it valid when it is not empty and re-checks the
    // form with the new text, since the bound LiveData may not hold it yet.
    fun onCategoryNameTextChanged(text: CharSequence?) = updateFormState {
        it.copy(categoryNameError = null, isCategoryNameFieldValid = !text.isNullOrEmpty(),
            isDataValid = isFormValid(productName.value, quantity.value, unitCost.value))
    }

    fun onNameTextChanged(text: CharSequence?) = updateFormState {
        it.copy(productNameError = null, isProductNameFieldValid = !text.isNullOrEmpty(),
            isDataValid = isFormValid(text?.toString(), quantity.value, unitCost.value))
    }

    fun onQuantityTextChanged(text: CharSequence?) = updateFormState {
        it.copy(quantityError = null, isQuantityFieldValid = !text.isNullOrEmpty(),
            isDataValid = isFormValid(productName.value, text?.toString(), unitCost.value))
    }

    fun onUnitCostTextChanged(text: CharSequence?) = updateFormState {
        it.copy(unitCostError = null, isUnitCostFieldValid = !text.isNullOrEmpty(),
            isDataValid = isFormValid(productName.value, quantity.value, text?.toString()))
    }

    fun onDiscountTextChanged(text: CharSequence?) = updateFormState {
        it.copy(discountError = null, isDiscountFieldValid = !text.isNullOrEmpty())
    }

    private fun updateFormState(change: (AddQuotationProductFormState) -> AddQuotationProductFormState) {
        val current = _addProductFormState.value ?: AddQuotationProductFormState()
        val next = change(current)
        if (next != current) _addProductFormState.value = next
    }

    /** A line needs a product name, a quantity and a unit cost. */
    private fun isFormValid(name: String?, quantity: String?, unitCost: String?): Boolean =
        !name.isNullOrEmpty() && !quantity.isNullOrEmpty() && !unitCost.isNullOrEmpty()
}
