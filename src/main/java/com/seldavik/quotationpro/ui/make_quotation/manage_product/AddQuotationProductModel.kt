/*
 * Backs a screen that edits one product line of a quotation, holding raw field text in public
 * MutableLiveData strings and a single form-state LiveData for validity and error messages. The
 * text-change handlers clear a field's error, flag whether it is filled and recompute overall
 * validity. addQuotationProduct validates the text, then either writes the parsed values into
 * selectedProduct in place or turns the error into form state. Remote work (product lookup by id
 * or code, business settings, tax update, image upload or removal) runs in viewModelScope and
 * feeds result LiveData, and a pending update blocks new requests.
 */
package com.seldavik.quotationpro.ui.make_quotation.manage_product

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lassi.data.media.MiMedia
import com.seldavik.quotationpro.data.model.local.ProductWithCategory
import com.seldavik.quotationpro.data.model.local.category.CategoryEntity
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.data.model.remote.AdditionalFormFields
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.product.AddUpdateProduct
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.repository.product.ProductRepository
import com.seldavik.quotationpro.data.repository.settings.SettingsRepository
import com.seldavik.quotationpro.ui.base.BaseViewModel
import com.seldavik.quotationpro.ui.make_quotation.generate_quotation.MakeQuotationViewModel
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
 * Both repositories are supplied by Hilt; productRepository is internal, so code elsewhere in the
 * module can reach it through this ViewModel.
 */
@HiltViewModel
class AddQuotationProductModel @Inject constructor(
    internal val productRepository: ProductRepository,
    private val settingsRepository: SettingsRepository
) : BaseViewModel() {

    /**
     * Read by addQuotationProduct, which copies it into the product's category, and by
     * handleFormError for the category's discount limit.
     */
    var selectedCategory: CategoryEntity? = null
    /**
     * The product being edited. addQuotationProduct and onDiscountTextChanged change this object
     * in place, and updateProductInfoRemote sends its id.
     */
    var selectedProduct: ProductEntity? = null
    var selectedProductIndex: Int? = null

    /**
     * When non-null, addQuotationProduct writes these key/value pairs as a JSON object string into
     * selectedProduct.additionalFields; when null, that field is left as it was.
     */
    var additionFieldsList: List<AdditionalFormFields>? = null

    private val TAG = "AddQuotationProductModel"

    /**
     * One state object for the whole form. The private setters below change the current instance
     * and then set it again, while isCategorySelected and handleFormError replace it with a copy.
     */
    private val _addQuotationProductForm = MutableLiveData<AddQuotationProductFormState>()
    val addQuotationProductFormState: LiveData<AddQuotationProductFormState> =
        _addQuotationProductForm

    /**
     * Internal, so it can be written from outside this class within the module. Its loading status
     * blocks both updateProductInfoRemote and the image requests.
     */
    internal val _updateProductResult = MutableLiveData<Resource<BaseResponse<AddUpdateProduct>>>()
    val updateProductResult: LiveData<Resource<BaseResponse<AddUpdateProduct>>> =
        _updateProductResult

    /**
     * Internal like the update result; a loading status here also blocks the image requests
     * through isLoading.
     */
    internal val _updateProductImageResult =
        MutableLiveData<Resource<BaseResponse<AddUpdateProduct>>>()
    val updateProductImageResult: LiveData<Resource<BaseResponse<AddUpdateProduct>>> =
        _updateProductImageResult

    private val _productInfoResult = MutableLiveData<Resource<ProductEntity>>()
    val productInfoResult: LiveData<Resource<ProductEntity>> = _productInfoResult

    private val _scannedProductResult = MutableLiveData<Resource<ProductWithCategory>>()
    val scannedProductResult: LiveData<Resource<ProductWithCategory>> = _scannedProductResult

    /**
     * Raw text for each input, starting as empty strings; numbers are parsed only in
     * addQuotationProduct and handleFormError.
     */
    val categoryName = MutableLiveData("")
    val productName = MutableLiveData("")
    val unitCost = MutableLiveData("")
    val quantity = MutableLiveData("")
    /**
     * The product's stored tax text. shouldUpdateProductInfo compares it with taxPercentage to
     * decide whether a remote tax update is needed.
     */
    val masterProductTaxPercentage = MutableLiveData("")
    val taxPercentage = MutableLiveData("")
    val discountPercentage = MutableLiveData("")
    val discountAmount = MutableLiveData("")
    val description = MutableLiveData("")

    /**
     * Each call starts a new collection without cancelling earlier ones, so every emission of the
     * flow, loading states included, is posted to productInfoResult.
     */
    fun fetchProductById(productId: Long) {
        viewModelScope.launch {
            productRepository.getProductById(productId).collect {
                _productInfoResult.value = it
            }
        }
    }

    /**
     * Looks up a product by code and posts each emission of the flow to scannedProductResult.
     */
    fun fetchProductByProductCode(productCode: String) {
        viewModelScope.launch {
            productRepository.getProductByProductCode(productCode = productCode).collect {
                _scannedProductResult.value = it
            }
        }
    }

    /**
     * Collection is handed to BusinessSettingsCacheCollector, which receives this ViewModel.
     */
    fun getBusinessSettingsCache() {
        viewModelScope.launch {
            settingsRepository.fetchBusinessSettingsCache().collect(
                BusinessSettingsCacheCollector(
                    addQuotationProductModel = this@AddQuotationProductModel
                )
            )
        }
    }

    fun updateProductInfoRemote() {
        // Ignores the call while an earlier update is still loading, so only one tax update is in
        // flight at a time.
        if (updateProductResult.value?.status?.isLoading() == true) {
            return
        }
        viewModelScope.launch {
            // Request parts keyed by field name, each sent as text/plain; the map type allows a
            // null body for a key.
            val data = HashMap<String, RequestBody?>()
            data["id"] = selectedProduct?.id.toString()
                .toRequestBody("text/plain".toMediaTypeOrNull())

            // Only the id and the edited tax text are sent; no other field of the product goes in
            // this request.
            data["taxPercentage"] = taxPercentage.value?.toRequestBody("text/plain".toMediaTypeOrNull())

            productRepository.updateProductRemote(data = data).collect(
                UpdateProductInfoRemoteCollector(
                    addQuotationProductModel = this@AddQuotationProductModel
                )
            )
        }
    }

    /**
     * Only checks that the category text is non-empty. On failure it publishes a copy of the state
     * with the category error and showError set. On success it leaves any earlier error in place.
     */
    fun isCategorySelected(): Boolean {
        return if (categoryName.value.isNullOrEmpty()) {
            _addQuotationProductForm.value = this.getCurrentViewStateOrNew().copy(
                categoryNameError = AddQuotationProductFields.AddQuotationProductError.emptyCategoryName(),
                showError = true
            )
            false
        } else {
            true
        }
    }

    /**
     * Null field text becomes "" before validation. isValidForUpdate returns the none() sentinel
     * when every check passes, or else one error string. It returns true even when selectedProduct
     * is null, in which case nothing is updated.
     */
    fun addQuotationProduct(): Boolean {

        val addQuotationProductData = AddQuotationProductFields(
            categoryName = categoryName.value ?: "",
            productName = productName.value ?: "",
            quantity = quantity.value ?: "",
            unitCost = unitCost.value ?: "",
            taxPercentage = taxPercentage.value ?: "",
            description = description.value ?: "",
            selectedCategory = this.selectedCategory,
            selectedProduct = this.selectedProduct
        )
        // validate field
        val fieldError: String = addQuotationProductData.isValidForUpdate()

        if (fieldError == AddQuotationProductFields.AddQuotationProductError.none()) {
            this.selectedProduct?.apply {
                this.name = productName.value
                // Blank or unparseable cost becomes 0.0. For example, "12.5" gives 12.5 and "abc"
                // gives 0.0.
                this.price = (if (unitCost.value?.trim().isNullOrEmpty()) 0.0 else unitCost.value?.toDoubleOrNull() ?: 0.0)
                // Quantity defaults to 1.0 rather than 0 when blank or unparseable, so "" gives
                // 1.0 and "3" gives 3.0.
                this.quantity = (if (this@AddQuotationProductModel.quantity.value?.trim().isNullOrEmpty()) 1.0 else this@AddQuotationProductModel.quantity.value?.toDoubleOrNull() ?: 1.0)
                // Tax is stored as a Float, and blank or unparseable text gives 0f.
                this.taxPercentage = (if (this@AddQuotationProductModel.taxPercentage.value?.trim().isNullOrEmpty()) 0f else this@AddQuotationProductModel.taxPercentage.value?.toFloatOrNull() ?: 0f)
                this.description = this@AddQuotationProductModel.description.value
                this.category = this@AddQuotationProductModel.selectedCategory
            }
            additionFieldsList?.let {
                val jObj = JSONObject()
                // JSONObject.put replaces an existing key, so a later field with the same key
                // wins. A field whose put throws is logged and skipped, and the rest are still
                // added.
                for (field in it) {
                    try {
                        jObj.put(field.key, field.value)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                this.selectedProduct?.additionalFields = jObj.toString()
            }
            return true
        }
        // Handle form error
        handleFormError(fieldError)
        return false
    }

    /**
     * Some error strings are built from a limit, so this method rebuilds the discount limits and
     * compares strings. The limit values must match the ones used when the error was made, or no
     * branch matches.
     */
    private fun handleFormError(fieldError: String) {
        /**
         * Product discount percentage data
         */
        val maxDiscountPercentage = selectedCategory?.discountPercentage ?: 0f
        // Uses the same defaults as addQuotationProduct: blank or bad cost gives 0.0, blank or bad
        // quantity gives 1.0.
        val unitCost =
            if (this.unitCost.value?.trim().isNullOrEmpty()) 0.0 else this.unitCost.value?.toDoubleOrNull() ?: 0.0
        val quantity =
            if (this.quantity.value?.trim().isNullOrEmpty()) 1.0 else this.quantity.value?.toDoubleOrNull() ?: 1.0
        val subTotal = QuotationUtils.calculateSubTotal(unitCost, quantity)
        // Limit as an amount. For example, a 10% category limit on a subtotal of 600 gives 60.0.
        // With no selected category the limit is 0.
        val maxDiscountInAmount = maxDiscountPercentage.times(subTotal).div(100)
        Log.i("FNEIF", "maxDiscountPercentage: $maxDiscountPercentage")
        Log.i("FNEIF", "subTotal: $subTotal")
        Log.i("FNEIF", "maxDiscountInAmount: $maxDiscountInAmount")
        // The first equal error string picks which field's error is set. An error string that
        // matches no branch leaves the form state unchanged.
        when {
            fieldError == AddQuotationProductFields.AddQuotationProductError.emptyCategoryName() ->
                _addQuotationProductForm.value = this.getCurrentViewStateOrNew().copy(
                    categoryNameError = fieldError,
                    showError = true
                )

            fieldError == AddQuotationProductFields.AddQuotationProductError.emptyProductName() ->
                _addQuotationProductForm.value = this.getCurrentViewStateOrNew().copy(
                    productNameError = fieldError,
                    showError = true
                )

            fieldError == AddQuotationProductFields.AddQuotationProductError.emptyQuantity() ->
                _addQuotationProductForm.value = this.getCurrentViewStateOrNew().copy(
                    quantityError = fieldError,
                    showError = true
                )

            fieldError == AddQuotationProductFields.AddQuotationProductError.emptyUnitCost() -> {
                _addQuotationProductForm.value = this.getCurrentViewStateOrNew().copy(
                    unitCostError = fieldError,
                    showError = true
                )
            }

            fieldError == AddQuotationProductFields.AddQuotationProductError.discountPercentageExceeded(
                maxDiscountPercentage
            ) -> _addQuotationProductForm.value = this.getCurrentViewStateOrNew().copy(
                discountError = fieldError,
                showError = true
            )

            fieldError == AddQuotationProductFields.AddQuotationProductError.discountAmountExceeded(
                maxDiscountInAmount
            ) -> _addQuotationProductForm.value = this.getCurrentViewStateOrNew().copy(
                discountError = fieldError,
                showError = true
            )
        }
        // setValue notifies active observers at once, so they receive the state with showError
        // true before it is reset to false on the same instance.
        setShowError(false)
    }

    /**
     * True only when per-item tax applies and the tax text differs from the master text. The
     * strings are compared as text, so "5" and "5.0" count as different.
     */
    fun shouldUpdateProductInfo(): Boolean {
        return (QuotationUtils.isPerItemTaxApplied() && (taxPercentage.value != masterProductTaxPercentage.value))
    }

    fun updateProductImage(
        productId: Long,
        image: MiMedia
    ) {
        // The guard covers both the product update and the image requests, so a pending request of
        // either kind drops the call.
        if (isLoading()) {
            return
        }

        // The upload itself is done by updateProductImageTask, which is given this ViewModel and
        // the chosen media.
        viewModelScope.launch {
            updateProductImageTask(
                productId = productId,
                addQuotationProductModel = this@AddQuotationProductModel,
                image = image
            )
        }
    }

    fun removeProductImage(
        productId: Long
    ) {
        if (isLoading()) {
            return
        }

        // Same guard and pattern as updateProductImage, but without any media.
        viewModelScope.launch {
            removeProductImageTask(
                productId = productId,
                addQuotationProductModel = this@AddQuotationProductModel
            )
        }
    }

    /**
     * True while either result LiveData holds a loading status; a null status counts as not
     * loading.
     */
    private fun isLoading(): Boolean {
        return (updateProductResult.value?.status?.isLoading() == true ||
                updateProductImageResult.value?.status?.isLoading() == true)
    }
    fun onCategoryNameTextChanged(text: CharSequence?) {
        setCategoryNameFieldError(null)
        setCategoryNameField(!text.isNullOrEmpty())
        // The category text is not one of the validated fields, so all fields are read from their
        // current values.
        setDataField(
            isFormValid(
                name = this.productName.value,
                quantity = this.quantity.value,
                unitCost = this.unitCost.value
            )
        )
    }

    /**
     * Each text handler clears its field's error, marks whether the field is non-empty and
     * recomputes isDataValid. It passes the incoming text for its own field and the stored
     * LiveData values for the others.
     */
    fun onNameTextChanged(text: CharSequence?) {
        setNameFieldError(null)
        setNameField(!text.isNullOrEmpty())
        setDataField(
            isFormValid(
                name = text?.toString(),
                quantity = this.quantity.value,
                unitCost = this.unitCost.value
            )
        )
    }

    fun onQuantityTextChanged(text: CharSequence?) {
        setQuantityFieldError(null)
        setQuantityField(!text.isNullOrEmpty())
        setDataField(
            isFormValid(
                name = this.productName.value,
                quantity = text?.toString(),
                unitCost = this.unitCost.value
            )
        )
    }

    fun onUnitCostTextChanged(text: CharSequence?) {
        setUnitCostFieldError(null)
        setUnitCostField(!text.isNullOrEmpty())
        setDataField(
            isFormValid(
                name = this.productName.value,
                quantity = this.quantity.value,
                unitCost = text?.toString()
            )
        )
    }

    /**
     * Writes the trimmed discount straight into selectedProduct, as a Float percentage when
     * discountType is PERCENTAGE and as a Double amount otherwise. For example, "15" becomes 15f
     * or 15.0, and blank or unparseable text becomes 0. It does not affect isDataValid.
     */
    fun onDiscountTextChanged(text: CharSequence?) {
        setDiscountFieldError(null)
        setDiscountField(!text.isNullOrEmpty())
        val discount = text?.trim()?.toString()
        this.selectedProduct?.apply {
            if (this.discountType.equals(MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type)) {
                this.discountPercentage =
                    if (discount.isNullOrEmpty()) 0f else discount.toFloatOrNull() ?: 0f
            } else {
                this.discountAmount =
                    if (discount.isNullOrEmpty()) 0.0 else discount.toDoubleOrNull() ?: 0.0
            }
        }
    }

    /**
     * Each setter below follows this pattern: it skips when the value is unchanged, so observers
     * are not notified again, and otherwise changes the shared state instance and sets it again.
     */
    private fun setCategoryNameField(value: Boolean) {
        // obtain the current state or a new one if one does not exist yet.
        val viewState = this.getCurrentViewStateOrNew()
        if (viewState.isCategoryNameFieldValid == value) {
            return
        }
        viewState.isCategoryNameFieldValid = value
        setViewState(viewState)
    }

    private fun setCategoryNameFieldError(error: String?) {
        // obtain the current state or a new one if one does not exist yet.
        val viewState = this.getCurrentViewStateOrNew()
        if (viewState.categoryNameError == error) {
            return
        }
        viewState.categoryNameError = error
        setViewState(viewState)
    }

    private fun setNameField(value: Boolean) {
        // obtain the current state or a new one if one does not exist yet.
        val viewState = this.getCurrentViewStateOrNew()
        if (viewState.isProductNameFieldValid == value) {
            return
        }
        viewState.isProductNameFieldValid = value
        setViewState(viewState)
    }

    private fun setNameFieldError(error: String?) {
        // obtain the current state or a new one if one does not exist yet.
        val viewState = this.getCurrentViewStateOrNew()
        if (viewState.productNameError == error) {
            return
        }
        viewState.productNameError = error
        setViewState(viewState)
    }

    private fun setQuantityField(value: Boolean) {
        // obtain the current state or a new one if one does not exist yet.
        val viewState = this.getCurrentViewStateOrNew()
        if (viewState.isQuantityFieldValid == value) {
            return
        }
        viewState.isQuantityFieldValid = value
        setViewState(viewState)
    }

    private fun setQuantityFieldError(error: String?) {
        // obtain the current state or a new one if one does not exist yet.
        val viewState = this.getCurrentViewStateOrNew()
        if (viewState.quantityError == error) {
            return
        }
        viewState.quantityError = error
        setViewState(viewState)
    }

    private fun setUnitCostField(value: Boolean) {
        // obtain the current state or a new one if one does not exist yet.
        val viewState = this.getCurrentViewStateOrNew()
        if (viewState.isUnitCostFieldValid == value) {
            return
        }
        viewState.isUnitCostFieldValid = value
        setViewState(viewState)
    }

    private fun setUnitCostFieldError(error: String?) {
        // obtain the current state or a new one if one does not exist yet.
        val viewState = this.getCurrentViewStateOrNew()
        if (viewState.unitCostError == error) {
            return
        }
        viewState.unitCostError = error
        setViewState(viewState)
    }

    private fun setDiscountField(value: Boolean) {
        // obtain the current state or a new one if one does not exist yet.
        val viewState = this.getCurrentViewStateOrNew()
        if (viewState.isDiscountFieldValid == value) {
            return
        }
        viewState.isDiscountFieldValid = value
        setViewState(viewState)
    }

    private fun setDiscountFieldError(error: String?) {
        // obtain the current state or a new one if one does not exist yet.
        val viewState = this.getCurrentViewStateOrNew()
        if (viewState.discountError == error) {
            return
        }
        viewState.discountError = error
        setViewState(viewState)
    }

    /**
     * Overall validity flag recomputed by every text handler except the discount handler.
     */
    private fun setDataField(value: Boolean) {
        // obtain the current state or a new one if one does not exist yet.
        val viewState = this.getCurrentViewStateOrNew()
        if (viewState.isDataValid == value) {
            return
        }
        viewState.isDataValid = value
        setViewState(viewState)
    }

    /**
     * Called only by handleFormError to reset showError once the error state has been published.
     */
    private fun setShowError(value: Boolean) {
        // obtain the current state or a new one if one does not exist yet.
        val viewState = this.getCurrentViewStateOrNew()
        if (viewState.showError == value) {
            return
        }
        viewState.showError = value
        setViewState(viewState)
    }

    /**
     * Obtains the current ViewState or a new one if the current one is null.
     */
    private fun getCurrentViewStateOrNew(): AddQuotationProductFormState {
        // Returns the same instance held by the LiveData, so the setters change it before setting
        // it again. A fresh default state is stored only when setViewState is called.
        val value = addQuotationProductFormState.value
        return if (value == null) {
            AddQuotationProductFormState()
        } else {
            value
        }
    }

    private fun setViewState(viewState: AddQuotationProductFormState) {
        // Uses setValue, so it must run on the main thread.
        _addQuotationProductForm.value = viewState
    }

    /*
    * A form is valid if [name], [quantity] and [unitCost] are neither null nor empty
    * */
    private fun isFormValid(name: String?, quantity: String?, unitCost: String?): Boolean {
        // Checks emptiness only: whitespace such as " " counts as filled, and numeric format is
        // not checked here.
        return name.isNullOrEmpty().not() &&
                quantity.isNullOrEmpty().not() &&
                unitCost.isNullOrEmpty().not()
    }
}
