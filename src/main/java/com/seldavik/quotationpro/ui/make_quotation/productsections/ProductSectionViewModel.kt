/*
 * Sends business-settings changes to SettingsRepository and republishes each Resource the
 * repository flow emits through read-only LiveData, so observers see every state of the request in
 * order. While an update is still loading, new update calls are dropped.
 */
package com.seldavik.quotationpro.ui.make_quotation.productsections

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.business.BusinessSettingsResponse
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.repository.settings.SettingsRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.HashMap

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class ProductSectionViewModel @Inject constructor(
    private val settingsRepository: SettingsRepository
) : ViewModel() {

    private val _updateSettingsResult = MutableLiveData<Resource<BaseResponse<BusinessSettingsResponse>>>()
    val updateSettingsResult: LiveData<Resource<BaseResponse<BusinessSettingsResponse>>> = _updateSettingsResult
    fun updateSettings(options: HashMap<String, String>) {
        // Drops the call while the last published status is loading, so repeated taps cannot start
        // a second collection of the same update.
        if(updateSettingsResult.value?.status?.isLoading() == true){
            return
        }
        viewModelScope.launch {
            settingsRepository.updateSettings(options).collect {
                // Each emission replaces the previous value; viewModelScope runs on the main
                // dispatcher, so setting value directly is allowed, and collection stops when the
                // ViewModel is cleared.
                _updateSettingsResult.value = it
            }
        }
    }

}
