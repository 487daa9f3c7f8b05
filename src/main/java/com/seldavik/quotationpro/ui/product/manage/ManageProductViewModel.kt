/*
 * Holds the add/edit product form as LiveData, checks it, and sends create, update, image and
 * delete requests through ProductRepository. Each request publishes every Resource emitted by the
 * repository flow into its own result LiveData. Every request method first checks isLoading(),
 * which reads all four result LiveData, so only one request can run at a time. Text-change
 * handlers keep the per-field and overall validity flags in a shared ProductFormState. Submitting
 * calls ProductFields.isValidForUpdate(); a returned error string is routed to the matching field
 * through handleFormError.
 */
package com.seldavik.quotationpro.ui.product.manage

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lassi.data.media.MiMedia
import com.seldavik.quotationpro.data.model.local.category.CategoryEntity
import com.seldavik.quotationpro.data.model.remote.AdditionalFormFields
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.product.AddUpdateProduct
import com.seldavik.quotationpro.data.model.remote.product.RemoveProduct
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.remote.isLoading
import com.seldavik.quotationpro.data.repository.product.ProductRepository
import com.seldavik.quotationpro.data.repository.settings.SettingsRepository
import com.seldavik.quotationpro.ui.base.BaseViewModel
import com.seldavik.quotationpro.utils.AppSettingsUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

/**
 * Both repositories are injected by Hilt; the form state and the request results live only as long
 * as this ViewModel.
 */
@HiltViewModel
class ManageProductViewModel @Inject constructor(
    private val productRepository: ProductRepository,
    private val settingsRepository: SettingsRepository
) : BaseViewModel() {


    /* Form */

    private val _productForm = MutableLiveData<ProductFormState>()
    /**
     * Read-only view of the form state. Most setters change the held object in place and then post
     * it again, so observers often receive the same instance with different flags.
     */
    val productFormState: LiveData<ProductFormState>
            get() = _productForm

    /**
     * Raw form text, starting empty; each read falls back to "" for validation, while null values
     * become null entries in the request map.
     */
    val name = MutableLiveData("")
    val code = MutableLiveData("")
    val unitCost = MutableLiveData("")
    val unitOfMeasure = MutableLiveData("")
    val taxPercentage = MutableLiveData("")
    val description = MutableLiveData("")
    val hsnCode = MutableLiveData("")

    /**
     * Its name takes part in validation and its id is sent as categoryId; the screen assigns it
     * directly rather than through a text field.
     */
    var category: CategoryEntity? = null
    /**
     * Sent as one JSON object under additionalFields; JSONObject.put overwrites, so the last field
     * with a repeated key wins, and a null list leaves the part out.
     */
    var additionFieldsList: List<AdditionalFormFields>? = null
    /**
     * Only createProduct sends this image; existing products change images through
     * updateProductImage and removeProductImage.
     */
    var productImage: MiMedia? = null


    /**
     * Also read by isLoading(), so its latest status gates every other request.
     */
    private val _createProductResult = MutableLiveData<Resource<BaseResponse<AddUpdateProduct>>>()
    val createProductResult: LiveData<Resource<BaseResponse<AddUpdateProduct>>> =
        _createProductResult

    /**
     * Shared by updateProductImage and removeProductImage, so an observer cannot tell the two
     * results apart by source.
     */
    private val _updateProductImageResult =
        MutableLiveData<Resource<BaseResponse<AddUpdateProduct>>>()
    val updateProductImageResult: LiveData<Resource<BaseResponse<AddUpdateProduct>>> =
        _updateProductImageResult

    private val _updateProductResult = MutableLiveData<Resource<BaseResponse<AddUpdateProduct>>>()
    val updateProductResult: LiveData<Resource<BaseResponse<AddUpdateProduct>>> =
        _updateProductResult

    private val _removeProductResult = MutableLiveData<Resource<BaseResponse<RemoveProduct>>>()
    val removeProductResult: LiveData<Resource<BaseResponse<RemoveProduct>>> = _removeProductResult


    /**
     * Emissions are collected and dropped; only the fetch itself is of use to callers.
     */
    fun getBusinessSettingsCache() {
        viewModelScope.launch {
            settingsRepository.fetchBusinessSettingsCache()
                .collect { }
        }
    }

    /**
     * Checks the form without posting any field errors. code is skipped, so ProductFields uses its
     * default for that parameter. The result is true only when the validator returns
     * ProductError.none().
     */
    fun createProductValidate(): Boolean {
        val formData = ProductFields(
            category?.name ?: "",
            name.value ?: "",
            unitCost = unitCost.value ?: "",
            unitOfMeasure = unitOfMeasure.value ?: "",
            taxPercentage = taxPercentage.value ?: "",
            description = description.value ?: "",
            hsnCode = hsnCode.value ?: "",

            )
        val validationError = formData.isValidForUpdate()

        if (validationError != ProductFields.ProductError.none()) return false
        return true
    }

    /**
     * Validates, then builds multipart text parts and uploads them with the optional image. A
     * validation failure goes to handleFormError and no request is made.
     */
    fun createProduct() {
        // Returns silently while any of the four requests is still loading.
        if (isLoading()) return

        val formData = ProductFields(
            category?.name ?: "",
            name.value ?: "",
            code.value ?: "",
            unitCost.value ?: "",
            unitOfMeasure.value ?: "",
            taxPercentage.value ?: "",
            description.value ?: "",
            hsnCode.value ?: "",

            )
        val validationError = formData.isValidForUpdate()

        if (validationError == ProductFields.ProductError.none()) {
            viewModelScope.launch {
                // Values are nullable because a LiveData holding null turns into a null entry
                // rather than a missing key.
                val data = HashMap<String, RequestBody?>()
                data["name"] = name.value?.toRequestBody("text/plain".toMediaTypeOrNull())
                data["code"] = code.value?.toRequestBody("text/plain".toMediaTypeOrNull())
                data["price"] = unitCost.value?.toRequestBody("text/plain".toMediaTypeOrNull())
                data["unit"] = unitOfMeasure.value?.toRequestBody("text/plain".toMediaTypeOrNull())
                data["taxPercentage"] =
                    taxPercentage.value?.toRequestBody("text/plain".toMediaTypeOrNull())
                data["description"] =
                    description.value?.toRequestBody("text/plain".toMediaTypeOrNull())
                data["HSNCode"] = hsnCode.value?.toRequestBody("text/plain".toMediaTypeOrNull())
                // Text parts are all sent as text/plain, so numbers like price travel as their
                // string form.
                data["categoryId"] = category?.id.toString()
                    .toRequestBody("text/plain".toMediaTypeOrNull())
                additionFieldsList?.let {
                    val map = JSONObject()
                    for (field in it) {
                        // A field that JSONObject rejects is logged and skipped; the remaining
                        // fields are still added.
                        try {
                            map.put(field.key, field.value)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    data["additionalFields"] =
                        map.toString().toRequestBody("text/plain".toMediaTypeOrNull())
                }

                // Sent as 1 when the app setting separates inventory items, otherwise 0.
                data["isOnlyForInventory"] =
                    (if (AppSettingsUtils.shouldSeparateInventoryItems()) 1 else 0).toString()
                        .toRequestBody("text/plain".toMediaTypeOrNull())
                // viewModelScope runs on the main dispatcher, so assigning LiveData.value inside
                // collect is allowed.
                productRepository.addProductRemote(
                    data,
                    productImage
                ).collect { _createProductResult.value = it }
            }
        } else {
            handleFormError(validationError)
        }

    }

    /**
     * Builds the same parts as createProduct plus an id part, but sends no image.
     */
    fun updateProduct(productId: Long) {

        if (isLoading()) return

        val formData = ProductFields(
            category?.name ?: "",
            name.value ?: "",
            code.value ?: "",
            unitCost.value ?: "",
            unitOfMeasure.value ?: "",
            taxPercentage.value ?: "",
            description.value ?: "",
            hsnCode.value ?: ""
        )
        val validationError = formData.isValidForUpdate()
        if (validationError == ProductFields.ProductError.none()) {

            viewModelScope.launch {

                val data = HashMap<String, RequestBody?>()


                // productId is sent as its decimal string, for example 42 becomes "42".
                data["id"] =
                    productId.toString().toRequestBody("text/plain".toMediaTypeOrNull())
                data["name"] = name.value?.toRequestBody("text/plain".toMediaTypeOrNull())
                data["code"] = code.value?.toRequestBody("text/plain".toMediaTypeOrNull())
                data["price"] = unitCost.value?.toRequestBody("text/plain".toMediaTypeOrNull())
                data["unit"] = unitOfMeasure.value?.toRequestBody("text/plain".toMediaTypeOrNull())
                data["taxPercentage"] =
                    taxPercentage.value?.toRequestBody("text/plain".toMediaTypeOrNull())
                data["description"] =
                    description.value?.toRequestBody("text/plain".toMediaTypeOrNull())
                data["HSNCode"] = hsnCode.value?.toRequestBody("text/plain".toMediaTypeOrNull())
                data["categoryId"] = category?.id.toString()
                    .toRequestBody("text/plain".toMediaTypeOrNull())
                additionFieldsList?.let {
                    val map = JSONObject()
                    for (field in it) {
                        try {
                            map.put(field.key, field.value)
                        } catch (e: JSONException) {
                            // Unlike createProduct, this path also logs the exception message
                            // before the stack trace.
                            Log.i("TAG", "E: ${e.message}")
                            e.printStackTrace()
                        }
                    }
                    data["additionalFields"] =
                        map.toString().toRequestBody("text/plain".toMediaTypeOrNull())
                }

                data["isOnlyForInventory"] =
                    (if (AppSettingsUtils.shouldSeparateInventoryItems()) 1 else 0).toString()
                        .toRequestBody("text/plain".toMediaTypeOrNull())
                // Results go to updateProductResult, which isLoading() also watches.
                productRepository.updateProductRemote(
                    data
                ).collect { _updateProductResult.value = it }
            }

        } else {
            handleFormError(validationError)
        }
    }

    /**
     * Replaces the image of an existing product; no form validation runs here.
     */
    fun updateProductImage(productId: Long, image: MiMedia) {
        if (isLoading()) return

        viewModelScope.launch {
            productRepository.updateProductImageRemote(productId, image)
                .collect { _updateProductImageResult.value = it }
        }
    }

    /**
     * Its results share updateProductImageResult with the upload above.
     */
    fun removeProductImage(productId: Long) {
        if (isLoading()) return

        viewModelScope.launch {
            productRepository.removeProductImageRemote(productId)
                .collect { _updateProductImageResult.value = it }
        }
    }


    /**
     * Deletes by id with no confirmation step in this class.
     */
    fun removeProduct(productId: Long) {

        if (isLoading()) return

        viewModelScope.launch {
            productRepository.removeProductRemote(productId)
                .collect { _removeProductResult.value = it }
        }

    }

    /**
     * Copies the current state with the matching error text and showError = true, then
     * setShowError(false) clears the flag on that new object. An active observer gets two
     * dispatches: first true, then false. An inactive one sees only false. An error string not
     * listed here changes nothing except resetting showError.
     */
    private fun handleFormError(fieldErrors: String) {
        when (fieldErrors) {

            ProductFields.ProductError.emptyCategoryName() -> {
                _productForm.value =
                    getCurrentViewStateOrNew().copy(categoryNameError = fieldErrors, showError = true)
            }

            ProductFields.ProductError.emptyName() -> {
                _productForm.value =
                    getCurrentViewStateOrNew().copy(nameError = fieldErrors, showError = true)

            }

            ProductFields.ProductError.emptyProductCode() -> {
                _productForm.value =
                    getCurrentViewStateOrNew().copy(productCodeError = fieldErrors, showError = true)
            }

            ProductFields.ProductError.emptyUnitCost() -> {
                _productForm.value =
                    getCurrentViewStateOrNew().copy(unitCostError = fieldErrors, showError = true)
            }

            // This error is written into the state's unitOfMeasure property, which is also where
            // setUnitOfMeasureFieldError stores and clears errors.
            ProductFields.ProductError.numericUnitOfMeasure() -> {
                _productForm.value =
                    getCurrentViewStateOrNew().copy(unitOfMeasure = fieldErrors, showError = true)
            }
        }
        setShowError(false)
    }

    /**
     * Every text handler follows one pattern. It clears that field's error, sets its non-empty
     * flag, and recomputes isDataValid from the new text for this field plus the stored values of
     * the others.
     */
    fun onCategoryNameTextChanged(text: CharSequence?) {
        setCategoryNameFieldError(null)
        if (text?.toString().isNullOrEmpty()) setCategoryNameField(false)
        else setCategoryNameField(true)

        // The new text is passed instead of category?.name, which the caller may not have updated
        // yet.
        if (isFormValid(
                text?.toString(),
                name.value,
                code.value,
                unitCost.value,
                unitOfMeasure.value
            )
        ) {
            setDataField(true)
        } else {
            setDataField(false)
        }
    }

    /**
     * Passes the new text in place of name.value, since the bound LiveData may not yet hold it.
     */
    fun onNameTextChanged(text: CharSequence?) {
        setNameFieldError(null)
        if (text?.toString().isNullOrEmpty()) setNameField(false)
        else setNameField(true)
        if (isFormValid(
                category?.name,
                text?.toString(),
                code.value,
                unitCost.value,
                unitOfMeasure.value
            )
        ) {
            setDataField(true)
        } else {
            setDataField(false)
        }
    }

    /**
     * The per-field flag follows emptiness only; whether code is required at all depends on the
     * setting checked in isFormValid.
     */
    fun onProductCodeTextChanged(text: CharSequence?) {
        setProductCodeFieldError(null)
        if (text?.toString().isNullOrEmpty()) setProductCodeField(false)
        else setProductCodeField(true)
        if (isFormValid(
                category?.name,
                name.value,
                text?.toString(),
                unitCost.value,
                unitOfMeasure.value
            )
        ) {
            setDataField(true)
        } else {
            setDataField(false)
        }
    }

    /**
     * Only emptiness is checked here; numeric parsing is left to ProductFields at submit time.
     */
    fun onUnitCostTextChanged(text: CharSequence?) {
        setUnitCostFieldError(null)
        if (text?.toString().isNullOrEmpty()) setUnitCostField(false)
        else setUnitCostField(true)
        if (isFormValid(
                category?.name,
                name.value,
                code.value,
                text?.toString(),
                unitOfMeasure.value
            )
        ) {
            setDataField(true)
        } else {
            setDataField(false)
        }
    }


    /**
     * Clears the unitOfMeasure error slot in the state.
     */
    fun onUnitOfMeasureTextChanged(text: CharSequence?) {
        setUnitOfMeasureFieldError(null)
        if (text?.toString().isNullOrEmpty()) setUnitOfMeasureField(false)
        else setUnitOfMeasureField(true)
        if (isFormValid(
                category?.name,
                name.value,
                code.value,
                unitCost.value,
                text?.toString()
            )
        ) {
            setDataField(true)
        } else {
            setDataField(false)
        }
    }

    //Setters
    private fun setCategoryNameField(value: Boolean) {
        // Each setter returns early when the value is unchanged, so observers are not notified
        // twice for the same flag.
        val viewState = getCurrentViewStateOrNew()
        if (viewState.isCategoryNameFieldValid == value) return
        viewState.isCategoryNameFieldValid = value
        setViewState(viewState)
    }

    private fun setCategoryNameFieldError(value: String?) {
        val viewState = getCurrentViewStateOrNew()
        if (viewState.categoryNameError == value) return
        viewState.categoryNameError = value
        setViewState(viewState)
    }

    private fun setNameField(value: Boolean) {
        val viewState = getCurrentViewStateOrNew()
        if (viewState.isNameFieldValid == value) return
        viewState.isNameFieldValid = value
        setViewState(viewState)
    }

    private fun setNameFieldError(value: String?) {
        val viewState = getCurrentViewStateOrNew()
        if (viewState.nameError == value) return
        viewState.nameError = value
        setViewState(viewState)
    }

    private fun setProductCodeField(value: Boolean) {
        val viewState = getCurrentViewStateOrNew()
        if (viewState.isProductCodeFieldValid == value) return
        viewState.isProductCodeFieldValid = value
        setViewState(viewState)
    }

    private fun setProductCodeFieldError(value: String?) {
        val viewState = getCurrentViewStateOrNew()
        if (viewState.productCodeError == value) return
        viewState.productCodeError = value
        setViewState(viewState)
    }

    private fun setUnitCostField(value: Boolean) {
        val viewState = getCurrentViewStateOrNew()
        if (viewState.isUnitCostFieldValid == value) return
        viewState.isUnitCostFieldValid = value
        setViewState(viewState)
    }

    private fun setUnitCostFieldError(value: String?) {
        val viewState = getCurrentViewStateOrNew()
        if (viewState.unitCostError == value) return
        viewState.unitCostError = value
        setViewState(viewState)
    }


    private fun setUnitOfMeasureField(value: Boolean) {
        val viewState = getCurrentViewStateOrNew()
        if (viewState.isUnitOfMeasureFieldValid == value) return
        viewState.isUnitOfMeasureFieldValid = value
        setViewState(viewState)
    }

    private fun setUnitOfMeasureFieldError(value: String?) {
        val viewState = getCurrentViewStateOrNew()
        if (viewState.unitOfMeasure == value) return
        viewState.unitOfMeasure = value
        setViewState(viewState)
    }

    /**
     * isDataValid summarises the five required fields and is recomputed on every keystroke.
     */
    private fun setDataField(value: Boolean) {
        val viewState = getCurrentViewStateOrNew()
        if (viewState.isDataValid == value) return
        viewState.isDataValid = value
        setViewState(viewState)
    }

    /**
     * Called by handleFormError to turn showError back off after the error has been dispatched.
     */
    private fun setShowError(value: Boolean) {
        val viewState = getCurrentViewStateOrNew()
        if (viewState.showError == value) return
        viewState.showError = value
        setViewState(viewState)
    }


    //Helpers
    private fun getCurrentViewStateOrNew(): ProductFormState {
        // The new default object is not stored until a setter passes it to setViewState.
        return productFormState.value ?: ProductFormState()
    }

    private fun setViewState(viewState: ProductFormState) {
        _productForm.value = viewState
    }


    /**
     * Tax, description and HSN code are never required here. With the product-code setting off, an
     * empty code still passes. For example, "Tiles", "Tile A", "", "12", "box" returns true. With
     * the setting on, the same input returns false.
     */
    private fun isFormValid(
        categoryName: String?,
        name: String?,
        productCode: String?,
        unitCost: String?,
        unitOfMeasure: String?
    ): Boolean {

        // Product Code
        val status = AppSettingsUtils.isProductCodeEnabled()
        if (status) {
            if (productCode.isNullOrEmpty()) return false
        }
        // Category Name
        if (categoryName.isNullOrEmpty()) return false
        if (name.isNullOrEmpty()) return false
        if (unitCost.isNullOrEmpty()) return false
        return !unitOfMeasure.isNullOrEmpty()


    }

    /**
     * True when any result's status reports loading; for example, an image upload in progress
     * blocks createProduct, updateProduct and removeProduct until it finishes.
     */
    private fun isLoading(): Boolean {
        return createProductResult.value?.status?.isLoading == true ||
                updateProductResult.value?.status?.isLoading == true ||
                removeProductResult.value?.status?.isLoading == true ||
                updateProductImageResult.value?.status?.isLoading == true

    }


}
