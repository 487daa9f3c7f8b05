/*
 * Holds the category form and the results of category server calls, and turns form input into
 * multipart text parts for the repository. Each public action checks a shared loading guard,
 * launches a coroutine in viewModelScope, and copies every Resource that the repository flow emits
 * into that action's own LiveData. Form state lives in one CategoryFormState that private setters
 * change in place and republish only when a field changes. Typing into the name field updates that
 * state, and failed validation routes through handleFormError.
 */
package com.seldavik.quotationpro.ui.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lassi.data.media.MiMedia
import com.seldavik.quotationpro.data.model.local.category.CategoryEntity
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.category.AddUpdateCategory
import com.seldavik.quotationpro.data.model.remote.category.RemoveCategory
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.repository.category.CategoryRepository
import com.seldavik.quotationpro.utils.AppSettingsUtils
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

@HiltViewModel
class CategoryViewModel @Inject constructor(
    private val productRepository: CategoryRepository
) : ViewModel() {

    private val _categoryForm = MutableLiveData<CategoryFormState>()
    val categoryFormState: LiveData<CategoryFormState> = _categoryForm

    val categoryName = MutableLiveData("")
    val discountPercentage = MutableLiveData("")
    /**
     * Read only by createCategory, which passes it to the repository with the text parts. Updates
     * leave the image alone and go through updateCategoryImage instead.
     */
    var categoryImage: MiMedia? = null

    private val _categoryList = MutableLiveData<Resource<List<CategoryEntity>>>()
    val categoryList: LiveData<Resource<List<CategoryEntity>>> = _categoryList

    private val _createCategoryResult = MutableLiveData<Resource<BaseResponse<AddUpdateCategory>>>()
    val createCategoryResult: LiveData<Resource<BaseResponse<AddUpdateCategory>>> = _createCategoryResult

    private val _updateCategoryImageResult = MutableLiveData<Resource<BaseResponse<AddUpdateCategory>>>()
    val updateCategoryImageResult: LiveData<Resource<BaseResponse<AddUpdateCategory>>> = _updateCategoryImageResult

    private val _updateCategoryResult = MutableLiveData<Resource<BaseResponse<AddUpdateCategory>>>()
    val updateCategoryResult: LiveData<Resource<BaseResponse<AddUpdateCategory>>> = _updateCategoryResult

    private val _removeCategoryResult = MutableLiveData<Resource<BaseResponse<RemoveCategory>>>()
    val removeCategoryResult: LiveData<Resource<BaseResponse<RemoveCategory>>> = _removeCategoryResult

    /**
     * No loading guard here. Each call starts a new collection, so repeated calls run side by side
     * and all of them write to _categoryList.
     */
    fun fetchCategoryList() {
        viewModelScope.launch {
            productRepository.getCategoryListRemote().collect { event ->
                _categoryList.value = event
            }
        }
    }

    fun createCategory() {

        // Any create, update, remove or image call still loading makes this a silent no-op, so at
        // most one change is in flight at a time.
        if (isLoading())
            return

        // Perform form validation here
        val formValidationResult = CategoryFields(categoryName.value.orEmpty()).isValidForUpdate()

        // The validation result is a String, and any value other than none() counts as an error.
        if (formValidationResult == CategoryFields.CategoryError.none()) {

            viewModelScope.launch {

                // Proceed with category creation
                val partMap = HashMap<String, RequestBody?>()
                partMap["name"] = categoryName.value?.toRequestBody("text/plain".toMediaTypeOrNull())

                // The discount part is added only when the category-wise discount setting is on.
                // Otherwise the request has no discountPercentage entry.
                if (AppSettingsUtils.isCategoryWiseDiscountEnable()) {
                    // A missing or blank discount is sent as "0"
                    partMap["discountPercentage"] = (discountPercentage.value?.ifBlank { "0" } ?: "0").toRequestBody("text/plain".toMediaTypeOrNull())
                }

                // The flag is sent as "1" or "0", not true or false. Example: with inventory
                // separation enabled, the part holds "1".
                partMap["isOnlyForInventory"] = (if (AppSettingsUtils.shouldSeparateInventoryItems()) "1" else "0").toRequestBody("text/plain".toMediaTypeOrNull())

                // Only the create call sends the chosen image together with the text parts.
                productRepository.addCategoryRemote(partMap, categoryImage).collect { event ->
                    _createCategoryResult.value = event
                }
            }
        } else {
            // Handle form validation errors
            handleFormError(formValidationResult)
        }

    }

    fun updateCategory(categoryId: Long) {

        if (isLoading())
            return

        // Perform form validation here
        val formValidationResult = CategoryFields(categoryName.value.orEmpty()).isValidForUpdate()

        if (formValidationResult == CategoryFields.CategoryError.none()) {

            viewModelScope.launch {

                val partMap = HashMap<String, RequestBody?>()
                // The id goes in as its decimal text. Example: 42L becomes the part "42".
                partMap["id"] = categoryId.toString().toRequestBody("text/plain".toMediaTypeOrNull())
                partMap["name"] = categoryName.value?.toRequestBody("text/plain".toMediaTypeOrNull())

                if (AppSettingsUtils.isCategoryWiseDiscountEnable()) {
                    // A missing or blank discount is sent as "0"
                    partMap["discountPercentage"] = (discountPercentage.value?.ifBlank { "0" } ?: "0").toRequestBody("text/plain".toMediaTypeOrNull())
                }

                partMap["isOnlyForInventory"] = (if (AppSettingsUtils.shouldSeparateInventoryItems()) "1" else "0").toRequestBody("text/plain".toMediaTypeOrNull())

                // Same fields as create plus the id, and no image argument.
                productRepository.updateCategoryRemote(partMap).collect { event ->
                    _updateCategoryResult.value = event
                }
            }
        } else {
            // Handle form validation errors
            handleFormError(formValidationResult)
        }
    }

    fun updateCategoryImage(categoryId: Long, image: MiMedia) {

        if (isLoading())
            return

        viewModelScope.launch {
            productRepository.updateCategoryImageRemote(categoryId, image).collect { event ->
                _updateCategoryImageResult.value = event
            }
        }
    }

    fun removeCategoryImage(categoryId: Long) {

        if (isLoading())
            return

        // Removing and replacing an image both publish to _updateCategoryImageResult, so one
        // observer sees the outcome of either action.
        viewModelScope.launch {
            productRepository.removeCategoryImageRemote(categoryId).collect { event ->
                _updateCategoryImageResult.value = event
            }
        }
    }

    fun removeCategory(categoryId: Long) {

        if (isLoading())
            return

        viewModelScope.launch {
            productRepository.removeCategoryRemote(categoryId).collect { event ->
                _removeCategoryResult.value = event
            }
        }
    }

    fun onNameTextChanged(text: CharSequence?) {

        // Clears any earlier name error as soon as the user types again.
        setNameFieldError(null)

        if (text?.toString().isNullOrEmpty()) {
            setNameField(false)
        } else {
            setNameField(true)
        }

        // The form counts as valid under the same non-empty test used above, so isNameFieldValid
        // and isDataValid always end up equal. Example: "" sets both to false, and "Tea" sets both
        // to true.
        if (isFormValid(text?.toString())) {
            setDataField(true)
        } else {
            setDataField(false)
        }

    }

    // Handlers
    private fun handleFormError(fieldErrors: String) {
        // Only an empty-name error is shown. The copy call creates a new state with the message
        // and showError set to true.
        if (fieldErrors == CategoryFields.CategoryError.emptyName()) {
            _categoryForm.value = getCurrentViewStateOrNew().copy(nameError = fieldErrors, showError = true)
        }
        // Clears showError on that same new state and publishes it again. Observers therefore get
        // the state with showError true, then again with it false.
        setShowError(false)
    }

    private fun isFormValid(name: String?): Boolean {
        return !name.isNullOrEmpty()
    }

    private fun setNameField(value: Boolean) {

        with(getCurrentViewStateOrNew()) {

            // Returning early when nothing changed avoids a needless LiveData emission. Because
            // the state is changed in place, the emission that does happen republishes the same
            // object.
            if (isNameFieldValid == value) {
                return
            }

            isNameFieldValid = value
            setViewState(this)
        }
    }

    private fun setNameFieldError(value: String?) {

        with(getCurrentViewStateOrNew()) {

            if (nameError == value) {
                return
            }

            nameError = value
            setViewState(this)
        }
    }

    private fun setDataField(value: Boolean) {

        with(getCurrentViewStateOrNew()) {

            if (isDataValid == value) {
                return
            }

            isDataValid = value
            setViewState(this)
        }
    }

    private fun setShowError(value: Boolean) {

        with(getCurrentViewStateOrNew()) {

            if (showError == value) {
                return
            }

            showError = value
            setViewState(this)
        }

    }

    /**
     * A missing state is replaced by a default one, which is published only once a setter actually
     * changes a field.
     */
    private fun getCurrentViewStateOrNew(): CategoryFormState {
        val value = categoryFormState.value
        return if (value == null) {
            CategoryFormState()
        } else {
            value
        }
    }

    private fun setViewState(viewState: CategoryFormState) {
        _categoryForm.value = viewState
    }

    private fun isLoading(): Boolean {
        // A null result or status counts as not loading. The category list fetch does not block
        // this guard.
        return (createCategoryResult.value?.status?.isLoading()
            ?: false) || (updateCategoryResult.value?.status?.isLoading()
            ?: false) || (removeCategoryResult.value?.status?.isLoading() ?: false) ||
                (updateCategoryImageResult.value?.status?.isLoading() ?: false)
    }
}
