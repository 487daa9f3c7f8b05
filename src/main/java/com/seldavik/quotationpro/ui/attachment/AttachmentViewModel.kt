/*
 * ViewModel behind an attachment screen that keeps the list of attachments and a create/edit form
 * for them. The title, link URL and chosen type live in LiveData fields; create and update check
 * the title, pack the fields as text/plain RequestBody parts and send them through repository
 * flows. Each flow emission, a Resource, is copied into its own result LiveData. Form flags sit in
 * one AttachmentFormState object that is changed in place and posted again. The type should be
 * chosen through onAttachmentTypeSelected before create or update, because it decides which parts
 * are sent.
 */
package com.seldavik.quotationpro.ui.attachment

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.seldavik.quotationpro.data.model.local.attachment.AttachmentEntity
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.attachment.AddUpdateAttachment
import com.seldavik.quotationpro.data.model.remote.attachment.RemoveAttachment
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.repository.attachment.AttachmentRepository
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

@HiltViewModel
class AttachmentViewModel @Inject constructor(
    private val repository: AttachmentRepository
) : ViewModel() {

    enum class TermType(var type: String) {
        QUOTATION("quotation"),
        INVOICE("invoice"),
        PURCHASE_ORDER("purchase_order"),
        BUDGET("budget"),
        COMPANY_SCOPE("company_scope"),
        CUSTOMER_SCOPE("customer_scope")
    }

    /**
     * The value strings are what is sent as the type part; only LINK's value is compared, to
     * decide whether linkUrl is included.
     */
    enum class AttachmentType(val value: String) {
        LINK("link"),
        IMAGE("image"),
        PDF("pdf")
    }

    val selectedTitle: MutableLiveData<String> = MutableLiveData("")
    val selectedLinkUrl: MutableLiveData<String> = MutableLiveData("")
    /**
     * Starts as an empty string and changes only through onAttachmentTypeSelected, so until a type
     * is picked the type part carries an empty string and linkUrl is never added.
     */
    private val selectedAttachmentType: MutableLiveData<String> = MutableLiveData("")

    private val _attachmentForm = MutableLiveData<AttachmentFormState>()
    val attachmentFormState: LiveData<AttachmentFormState> = _attachmentForm

    private val _attachmentList = MutableLiveData<Resource<List<AttachmentEntity>>>()
    val attachmentList: LiveData<Resource<List<AttachmentEntity>>> = _attachmentList

    private val _createAttachmentResult = MutableLiveData<Resource<BaseResponse<AddUpdateAttachment>>>()
    val createAttachmentResult: LiveData<Resource<BaseResponse<AddUpdateAttachment>>> = _createAttachmentResult

    private val _updateAttachmentResult = MutableLiveData<Resource<BaseResponse<AddUpdateAttachment>>>()
    val updateAttachmentResult: LiveData<Resource<BaseResponse<AddUpdateAttachment>>> = _updateAttachmentResult

    private val _removeAttachmentResult = MutableLiveData<Resource<BaseResponse<RemoveAttachment>>>()
    val removeAttachmentResult: LiveData<Resource<BaseResponse<RemoveAttachment>>> = _removeAttachmentResult

    /**
     * Every call starts a new collector, and each Resource it emits replaces the list value, for
     * example loading followed by success. Two calls collect side by side.
     */
    fun fetchAttachmentList() {
        viewModelScope.launch {
            repository.fetchAttachmentListRemote().collect {
                _attachmentList.value = it
            }
        }
    }

    fun createAttachment() {
        // Ignores repeated taps while the last create emission is still loading; before any
        // request the value is null, so the check fails and the request goes ahead.
        if(createAttachmentResult.value?.status?.isLoading() == true) return
        // The returned error string is compared with AttachmentError.none(); a blank title from a
        // null value is checked as an empty string.
        val fieldErrors = AttachmentFields(selectedTitle.value ?: "").isValidForUpdate()

        if (fieldErrors == AttachmentFields.AttachmentError.none()) {
            Log.i("GEIGGNG", "selectedAttachmentType.value: " + selectedAttachmentType.value)
            val map = HashMap<String, RequestBody?>()
            // A null LiveData value puts a null entry under the key, which is why the map holds
            // RequestBody?.
            map["title"] = selectedTitle.value?.toRequestBody("text/plain".toMediaTypeOrNull())
            map["type"] = selectedAttachmentType.value?.toRequestBody("text/plain".toMediaTypeOrNull())
            // For "image" or "pdf" only title and type are sent; "link" also sends the URL.
            if(selectedAttachmentType.value == AttachmentType.LINK.value)
                map["linkUrl"] = selectedLinkUrl.value?.toRequestBody("text/plain".toMediaTypeOrNull())

            viewModelScope.launch {
                repository.addAttachmentRemote(map).collect {
                    _createAttachmentResult.value = it
                }
            }
        } else {
            handleFormError(fieldErrors)
        }
    }

    fun updateAttachment(attachmentId: Long) {
        // Update and remove share these two guards, so neither starts while the other is loading;
        // a create in flight is not checked here.
        if(updateAttachmentResult.value?.status?.isLoading() == true) return
        if(removeAttachmentResult.value?.status?.isLoading() == true) return
        val fieldErrors = AttachmentFields(selectedTitle.value ?: "").isValidForUpdate()

        if (fieldErrors == AttachmentFields.AttachmentError.none()) {
            val map = HashMap<String, RequestBody?>()
            // The id goes as a text part, for example 42 becomes "42".
            map["id"] = attachmentId.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            map["title"] = selectedTitle.value?.toRequestBody("text/plain".toMediaTypeOrNull())
            map["type"] = selectedAttachmentType.value?.toRequestBody("text/plain".toMediaTypeOrNull())
            if(selectedAttachmentType.value == AttachmentType.LINK.value)
                map["linkUrl"] = selectedLinkUrl.value?.toRequestBody("text/plain".toMediaTypeOrNull())

            viewModelScope.launch {
                repository.updateAttachmentRemote(map).collect {
                    _updateAttachmentResult.value = it
                }
            }
        } else {
            handleFormError(fieldErrors)
        }
    }

    /**
     * No form validation here; only the id reaches the repository.
     */
    fun removeAttachment(attachmentId: Long) {
        if(updateAttachmentResult.value?.status?.isLoading() == true) return
        if(removeAttachmentResult.value?.status?.isLoading() == true) return

        viewModelScope.launch {
            repository.removeAttachmentRemote(attachmentId).collect {
                _removeAttachmentResult.value = it
            }
        }
    }

    /**
     * Only the empty-name error is mapped to the form; any other error string leaves the name
     * error untouched.
     */
    private fun handleFormError(fieldErrors: String) {
        when(fieldErrors) {
            AttachmentFields.AttachmentError.emptyName() -> {
                _attachmentForm.value = getCurrentViewStateOrNew().copy(nameError = fieldErrors, showError = true)
            }
        }
        // Right after an empty-name error, showError is true, so this turns it back to false and
        // posts again. Observers see showError true once and then false, which works as a one-shot
        // signal.
        setShowError(false)
    }

    /** Form Fields **/
    fun onAttachmentTypeSelected(type: String) {
        selectedAttachmentType.value = type
    }
    /**
     * Clears any shown name error, then sets both flags from emptiness: "" makes both false, "a"
     * makes both true.
     */
    fun onNameTextChanged(text: CharSequence?) {
        setNameFieldError(null)
        if (text?.toString().isNullOrEmpty()) {
            setNameField(false)
        } else {
            setNameField(true)
        }
        if (isFormValid(text?.toString())) {
            setDataField(true)
        } else {
            setDataField(false)
        }
    }
    /**
     * Each setter follows the same steps: take the current or a fresh state, return if the flag
     * already matches so nothing is posted again, otherwise change the object in place and post
     * it.
     */
    private fun setNameField(value: Boolean) {
        val currentViewState = getCurrentViewStateOrNew()
        if (currentViewState.isNameFieldValid == value) {
            return
        }

        currentViewState.isNameFieldValid = value
        setViewState(currentViewState)
    }
    private fun setNameFieldError(value: String?) {
        val currentViewState = getCurrentViewStateOrNew()
        if (currentViewState.nameError == value) {
            return
        }

        currentViewState.nameError = value
        setViewState(currentViewState)
    }
    private fun setDataField(value: Boolean) {
        val currentViewState = getCurrentViewStateOrNew()
        if (currentViewState.isDataValid == value) {
            return
        }

        currentViewState.isDataValid = value
        setViewState(currentViewState)
    }
    private fun setShowError(value: Boolean) {
        val currentViewState = getCurrentViewStateOrNew()
        if (currentViewState.showError == value) {
            return
        }

        currentViewState.showError = value
        setViewState(currentViewState)
    }
    private fun getCurrentViewStateOrNew(): AttachmentFormState {
        // With no state yet, a default one is returned; a setter that changes it then posts it as
        // the first value.
        return attachmentFormState.value ?: AttachmentFormState()
    }
    private fun setViewState(viewState: AttachmentFormState) {
        _attachmentForm.value = viewState
    }
    private fun isFormValid(name: String?): Boolean {
        // Only null or empty fails, so a title of spaces counts as valid.
        if (name.isNullOrEmpty()) return false
        return true
    }
}
