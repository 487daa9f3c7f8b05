package com.seldavik.quotationpro.ui.terms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seldavik.quotationpro.data.model.local.terms.TermsEntity
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.terms.AddUpdateTerms
import com.seldavik.quotationpro.data.model.remote.terms.RemoveTerm
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.repository.terms.TermsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Adds, updates and removes terms and conditions, as the manage-terms sheet
 * (dialog_sheet_manage_terms_condition) binds it: the term's text two-way, and the three results
 * whose loading state swaps each button's label for a progress bar.
 */
@HiltViewModel
class TermsViewModel @Inject constructor(
    private val repository: TermsRepository
) : ViewModel() {

    val name: MutableLiveData<String> = MutableLiveData("")

    /** One of AttachmentViewModel.TermType's values; empty until the sheet's spinner picks one. */
    private var selectedTermType: String = ""

    private val _isNameValid = MutableLiveData(false)
    /** False while the text is empty, so there is nothing to save. */
    val isNameValid: LiveData<Boolean> = _isNameValid

    private val _createTermResult = MutableLiveData<Resource<BaseResponse<AddUpdateTerms>>>()
    val createTermResult: LiveData<Resource<BaseResponse<AddUpdateTerms>>> = _createTermResult

    private val _updateTermResult = MutableLiveData<Resource<BaseResponse<AddUpdateTerms>>>()
    val updateTermResult: LiveData<Resource<BaseResponse<AddUpdateTerms>>> = _updateTermResult

    private val _removeTermResult = MutableLiveData<Resource<BaseResponse<RemoveTerm>>>()
    val removeTermResult: LiveData<Resource<BaseResponse<RemoveTerm>>> = _removeTermResult

    private val _termsList = MutableLiveData<Resource<List<TermsEntity>>>()
    /** The terms as stored in Room; the repository writes each change there before it answers. */
    val termsList: LiveData<Resource<List<TermsEntity>>> = _termsList

    fun fetchTermsList() {
        viewModelScope.launch {
            repository.fetchTermsListCache().collect { _termsList.value = it }
        }
    }

    fun onTermTypeSelected(type: String) {
        selectedTermType = type
    }

    fun onNameTextChanged(text: CharSequence?) {
        _isNameValid.value = !text.isNullOrBlank()
    }

    fun createTerm() {
        // A request in flight or an empty text sends nothing.
        if (isLoading() || name.value.isNullOrBlank()) return
        viewModelScope.launch {
            repository.addTermRemote(termParts(null)).collect { _createTermResult.value = it }
        }
    }

    fun updateTerm(termId: Int) {
        if (isLoading() || name.value.isNullOrBlank()) return
        viewModelScope.launch {
            repository.updateTermRemote(termParts(termId)).collect { _updateTermResult.value = it }
        }
    }

    fun removeTerm(termId: Int) {
        if (isLoading()) return
        viewModelScope.launch {
            repository.removeTermRemote(termId).collect { _removeTermResult.value = it }
        }
    }

    /** The parts a term is sent with: its id on update, its text and its type. */
    private fun termParts(termId: Int?): HashMap<String, RequestBody?> {
        val map = HashMap<String, RequestBody?>()
        termId?.let { map["id"] = it.toString().toRequestBody("text/plain".toMediaTypeOrNull()) }
        map["name"] = name.value?.trim()?.toRequestBody("text/plain".toMediaTypeOrNull())
        map["type"] = selectedTermType.toRequestBody("text/plain".toMediaTypeOrNull())
        return map
    }

    private fun isLoading(): Boolean =
        createTermResult.value?.status?.isLoading() == true ||
            updateTermResult.value?.status?.isLoading() == true ||
            removeTermResult.value?.status?.isLoading() == true
}
