/*
 * Exposes four background operations to the UI: refreshing the signed-in user, registering the
 * device, syncing inventory with suppliers, and a general data sync. Each public method launches a
 * coroutine in viewModelScope that collects a repository flow and writes what arrives into a
 * private MutableLiveData. Observers read the matching read-only LiveData. Calls share no state
 * beyond these holders.
 */
package com.seldavik.quotationpro.ui.inventory.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seldavik.quotationpro.data.model.local.auth.AuthUserEntity
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.app.DeviceRegistration
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.repository.DataSyncRepository
import com.seldavik.quotationpro.data.repository.app.AppRepository
import com.seldavik.quotationpro.data.repository.inventory.InventoryRepository
import com.seldavik.quotationpro.data.repository.profile.ProfileRepository
import com.seldavik.quotationpro.data.repository.supplier.SupplierRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.zip

@HiltViewModel
class InventoryHomeViewModel @Inject constructor(
    private val inventoryRepository: InventoryRepository,
    private val supplierRepository: SupplierRepository,
    private val dataSyncRepository: DataSyncRepository,
    private val profileRepository: ProfileRepository,
    private val appRepository: AppRepository
) : ViewModel() {

    /**
     * Each result keeps a mutable backing holder that only this class writes, with a read-only
     * getter so observers cannot push values.
     */
    private val _authUserResult = MutableLiveData<Resource<AuthUserEntity>>()
    val authUserResult: LiveData<Resource<AuthUserEntity>> get() = _authUserResult

    private val _registerDeviceResult = MutableLiveData<Resource<BaseResponse<DeviceRegistration>>>()
    val registerDeviceResult: LiveData<Resource<BaseResponse<DeviceRegistration>>> get() = _registerDeviceResult

    private val _syncInventoryDataResult = MutableLiveData<Resource<AuthUserEntity>>()
    val syncInventoryDataResult: LiveData<Resource<AuthUserEntity>> get() = _syncInventoryDataResult

    private val _syncDataResult = MutableLiveData<Resource<Unit>>()
    val syncDataResult: LiveData<Resource<Unit>> get() = _syncDataResult

    /**
     * Setting value directly works because viewModelScope runs on the main dispatcher, so
     * collection happens on the main thread.
     */
    fun updateAuthUserInfo() {
        viewModelScope.launch {
            profileRepository.fetchAuthUserRemote(showLoader = false).collect {
                _authUserResult.value = it
            }
        }
    }

    fun registerDevice() {
        viewModelScope.launch {
            appRepository.registerDevice().collect {
                _registerDeviceResult.value = it
            }
        }
    }

    /**
     * Posting loading first tells observers that work started before any repository flow emits.
     */
    fun syncInventoryData() {
        viewModelScope.launch {
            _syncInventoryDataResult.postValue(Resource.loading(null))

            // zip pairs emissions by position and emits only once every source has produced its
            // next value. It stops at the shortest flow, so three single-emission flows yield
            // exactly one combined result.
            inventoryRepository.syncInventoryData(isNetworkRequired = true).zip(
                inventoryRepository.syncInventoryLocationData(true),
            ) { inventoryResult, inventoryLocationResult ->
                Pair(inventoryResult, inventoryLocationResult)
            }.zip(supplierRepository.getSupplierListRemote(isNetworkRequired = true)) { inventoryResults, supplierResult ->
                Pair(inventoryResults, supplierResult)
            }.flowOn(Dispatchers.IO)
                .catch { e -> _syncInventoryDataResult.postValue(Resource.error("$e", null)) }
                .collect { _syncInventoryDataResult.postValue(Resource.success(null)) }
        }
    }

    fun syncData() {
        viewModelScope.launch {
            dataSyncRepository.syncData().collect {
                _syncDataResult.postValue(it)
            }
        }
    }
}
