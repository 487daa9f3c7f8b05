/*
 * The screen writes text into the MutableLiveData fields; the text-change handlers keep one
 * form-state object with per-field validity and errors. addStockProduct validates, then copies the
 * accepted values and the additional-fields JSON into the shared selectedProduct object, so the
 * caller reads its result from that object rather than from a return value. Separately,
 * shouldUpdateProductInfo decides whether the product's tax differs from its master value, and
 * updateProductInfoRemote sends that tax to the server. getBusinessSettingsCache feeds the base
 * class's settings LiveData.
 */
package com.seldavik.quotationpro.ui.inventory.stock_manage.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.seldavik.quotationpro.data.model.local.category.CategoryEntity
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.data.model.remote.AdditionalFormFields
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.product.AddUpdateProduct
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.repository.product.ProductRepository
import com.seldavik.quotationpro.data.repository.settings.SettingsRepository
import com.seldavik.quotationpro.ui.base.BaseViewModel
import com.seldavik.quotationpro.ui.make_quotation.manage_product.AddQuotationProductFields.AddQuotationProductError
import com.seldavik.quotationpro.ui.make_quotation.manage_product.AddQuotationProductFormState
import com.seldavik.quotationpro.utils.QuotationUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

/**
 * Backs the add/edit form of a stock transaction line: category, product and quantity, plus the
 * line's additional fields. Like the quotation product form, it writes the accepted values into
 * selectedProduct in place; a line has no price or discount of its own.
 */
@HiltViewModel
class AddStockProductModel @Inject constructor(
    private val productRepository: ProductRepository,
    private val settingsRepository: SettingsRepository
) : BaseViewModel() {

    var selectedCategory: CategoryEntity? = null
    /**
     * addStockProduct mutates this object in place; if it is null, nothing is written, but
     * addStockProduct still returns true once validation passes.
     */
    var selectedProduct: ProductEntity? = null
    var selectedProductIndex: Int? = null

    /**
     * Turned into a JSON object when the line is accepted; when null, the product's existing
     * additionalFields stay untouched.
     */
    var additionFieldsList: List<AdditionalFormFields>? = null

    /**
     * This holds one mutable state object; updateViewState changes it in place and posts it again
     * only on a real change.
     */
    private val _addProductForm = MutableLiveData<AddQuotationProductFormState>()
    val addProductFormState: LiveData<AddQuotationProductFormState> = _addProductForm

    private val _updateProductResult = MutableLiveData<Resource<BaseResponse<AddUpdateProduct>>>()
    val updateProductResult: LiveData<Resource<BaseResponse<AddUpdateProduct>>> =
        _updateProductResult

    val categoryName = MutableLiveData("")
    val productName = MutableLiveData("")
    val unitCost = MutableLiveData("")
    val quantity = MutableLiveData("")
    /**
     * The product's stored tax text, compared as a string with taxPercentage in
     * shouldUpdateProductInfo.
     */
    val masterProductTaxPercentage = MutableLiveData("")
    val taxPercentage = MutableLiveData("")
    val discountPercentage = MutableLiveData("")
    val discountAmount = MutableLiveData("")
    val description = MutableLiveData("")

    /**
     * Every emission from the settings flow replaces _businessSettingsMapResult, which is declared
     * in BaseViewModel.
     */
    fun getBusinessSettingsCache() {
        viewModelScope.launch {
            settingsRepository.fetchBusinessSettingsCache().collect {
                _businessSettingsMapResult.value = it
            }
        }
    }

    /**
     * Only the product id and the tax percentage are sent, as text/plain multipart parts.
     */
    fun updateProductInfoRemote() {
        // A second tap while an update is still in flight is ignored.
        if (updateProductResult.value?.status?.isLoading() == true) {
            return
        }
        viewModelScope.launch {
            val data = HashMap<String, RequestBody?>()
            data["id"] = selectedProduct?.id.toString()
                .toRequestBody("text/plain".toMediaTypeOrNull())
            // The tax is sent as the text the user typed, without parsing.
            data["taxPercentage"] = taxPercentage.value?.toRequestBody("text/plain".toMediaTypeOrNull())

            // The in-flight guard above reads the status that this collect posted last.
            productRepository.updateProductRemote(data).collect {
                _updateProductResult.value = it
            }
        }
    }

    /** Flags a missing category with showError = true, for the product picker. */
    fun isCategorySelected(): Boolean {
        return if (categoryName.value.isNullOrEmpty()) {
            _addProductForm.value = getCurrentViewStateOrNew().copy(
                categoryNameError = AddQuotationProductError.emptyCategoryName(),
                showError = true
            )
            false
        } else {
            true
        }
    }

    /**
     * Returns true after writing the line into selectedProduct; returns false after posting the
     * first field error to the form state.
     */
    fun addStockProduct(): Boolean {
        val fieldError = validateFields()
        if (fieldError == AddQuotationProductError.none()) {
            this.selectedProduct?.apply {
                this.name = productName.value
                // The quantity text is parsed into a Double; for example "3" gives 3.0 and "2.5"
                // gives 2.5. Blank or unparsable text falls back to 1.0.
                this.quantity = (if (this@AddStockProductModel.quantity.value?.trim().isNullOrEmpty()) 1.0 else this@AddStockProductModel.quantity.value?.toDoubleOrNull() ?: 1.0)
                // Tax is not validated: "18" gives 18f, while a blank or unparsable value such as
                // "x" gives 0f.
                this.taxPercentage = (if (this@AddStockProductModel.taxPercentage.value?.trim().isNullOrEmpty()) 0f else this@AddStockProductModel.taxPercentage.value?.toFloatOrNull() ?: 0f)
                this.description = this@AddStockProductModel.description.value
                this.category = this@AddStockProductModel.selectedCategory
            }
            // Additional fields are stored as one JSON object keyed by field.key.
            additionFieldsList?.let {
                // Example: batch = "B7" and color = "" give {"batch":"B7","color":""}. If two
                // fields share a key, the later value replaces the earlier one.
                val jObj = JSONObject()
                for (field in it) {
                    try {
                        jObj.put(field.key, field.value)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                // The whole JSON string replaces any earlier additionalFields on the product; it
                // is not merged.
                this.selectedProduct?.additionalFields = jObj.toString()
            }
            return true
        }
        handleFormError(fieldError)
        return false
    }

    /** The first failing rule's message, or AddQuotationProductError.none(). */
    private fun validateFields(): String {
        val quantityText = quantity.value
        // Checks run in order (category, product, quantity), and only the first failure is
        // reported. A quantity of "0", "-1" or "abc" parses to a value of 0 or less and fails.
        return when {
            categoryName.value.isNullOrEmpty() -> AddQuotationProductError.emptyCategoryName()
            productName.value.isNullOrEmpty() -> AddQuotationProductError.emptyProductName()
            quantityText.isNullOrEmpty() || (quantityText.toDoubleOrNull() ?: 0.0) <= 0 ->
                AddQuotationProductError.emptyQuantity()
            else -> AddQuotationProductError.none()
        }
    }

    /**
     * The error is matched against the same factory strings that validateFields returns. A string
     * matching none of them changes no error field, and only the showError reset runs.
     */
    private fun handleFormError(fieldError: String) {
        when (fieldError) {
            AddQuotationProductError.emptyCategoryName() ->
                _addProductForm.value = getCurrentViewStateOrNew().copy(
                    categoryNameError = fieldError,
                    showError = true
                )

            AddQuotationProductError.emptyProductName() ->
                _addProductForm.value = getCurrentViewStateOrNew().copy(
                    productNameError = fieldError,
                    showError = true
                )

            AddQuotationProductError.emptyQuantity() ->
                _addProductForm.value = getCurrentViewStateOrNew().copy(
                    quantityError = fieldError,
                    showError = true
                )
        }
        // Observers get showError = true once; a later state push does not repeat the message.
        setShowError(false)
    }

    /**
     * The comparison is on text, so "18" against "18.0" counts as a change; it is true only while
     * per-item tax is on.
     */
    fun shouldUpdateProductInfo(): Boolean {
        return (QuotationUtils.isPerItemTaxApplied() && (taxPercentage.value != masterProductTaxPercentage.value))
    }

    /**
     * Each text handler clears that field's error and recomputes isDataValid, which depends only
     * on the name and the quantity.
     */
    fun onCategoryNameTextChanged(text: CharSequence?) {
        updateViewState {
            categoryNameError = null
            isCategoryNameFieldValid = !text.isNullOrEmpty()
            isDataValid = isFormValid(productName.value, quantity.value)
        }
    }

    fun onNameTextChanged(text: CharSequence?) {
        updateViewState {
            productNameError = null
            isProductNameFieldValid = !text.isNullOrEmpty()
            // The incoming text is used rather than productName.value, so the check sees the new
            // value.
            isDataValid = isFormValid(text?.toString(), quantity.value)
        }
    }

    fun onQuantityTextChanged(text: CharSequence?) {
        updateViewState {
            quantityError = null
            isQuantityFieldValid = !text.isNullOrEmpty()
            isDataValid = isFormValid(productName.value, text?.toString())
        }
    }

    private fun setShowError(value: Boolean) {
        updateViewState { showError = value }
    }

    /** Applies the change to the current state and posts it again only when something changed. */
    private fun updateViewState(change: AddQuotationProductFormState.() -> Unit) {
        // The state from the LiveData is changed in place, so a snapshot copy is taken first to
        // compare against. Observers are notified only when a field really differs.
        val viewState = getCurrentViewStateOrNew()
        val before = viewState.copy()
        viewState.change()
        if (viewState != before) {
            _addProductForm.value = viewState
        }
    }

    private fun getCurrentViewStateOrNew(): AddQuotationProductFormState =
        addProductFormState.value ?: AddQuotationProductFormState()

    /** A line is complete when it names a product and a quantity. */
    private fun isFormValid(name: String?, quantity: String?): Boolean {
        // Whitespace counts as non-empty here, so a quantity of " " passes this check but fails
        // validateFields.
        return name.isNullOrEmpty().not() && quantity.isNullOrEmpty().not()
    }
}
