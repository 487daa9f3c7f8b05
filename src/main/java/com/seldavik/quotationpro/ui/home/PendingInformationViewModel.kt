package com.seldavik.quotationpro.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.auth.AuthResponse
import com.seldavik.quotationpro.data.model.remote.business.BusinessUpdateResponse
import com.seldavik.quotationpro.data.remote.Resource

/**
 * The pending-information view model as activity_pending_information binds it: the business
 * category typed into the form, and the business / user update results that turn the save button
 * into a progress bar. The pending-information screen is not in this program.
 */
class PendingInformationViewModel : ViewModel() {

    val businessCategory = MutableLiveData("")

    private val _updateBusinessInfoResult = MutableLiveData<Resource<BaseResponse<BusinessUpdateResponse>>>()
    val updateBusinessInfoResult: LiveData<Resource<BaseResponse<BusinessUpdateResponse>>> = _updateBusinessInfoResult

    private val _updateUserResult = MutableLiveData<Resource<BaseResponse<AuthResponse>>>()
    val updateUserResult: LiveData<Resource<BaseResponse<AuthResponse>>> = _updateUserResult

    /** The layout has no two-way binding on the category field; its text reaches the model here. */
    fun onBusinessCategoryTextChanged(text: CharSequence?) {
        businessCategory.value = text?.toString().orEmpty()
    }
}
