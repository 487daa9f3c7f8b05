/*
 * Backs the home screen by starting repository work and republishing what comes back as LiveData
 * the screen can observe. Each public method launches a coroutine, collects one repository flow,
 * and pushes every emitted Resource into a private mutable field that is exposed read-only.
 * Nothing enforces an order between the calls, and each call starts a fresh collector. appSyncData
 * is the exception: it runs outside the ViewModel's lifetime and publishes nothing.
 */
package com.seldavik.quotationpro.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.seldavik.quotationpro.data.model.local.auth.AuthUserEntity
import com.seldavik.quotationpro.data.model.local.salesperson.SalespersonEntity
import com.seldavik.quotationpro.data.model.local.state.StateEntity
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.app.DeviceRegistration
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.repository.DataSyncRepository
import com.seldavik.quotationpro.data.repository.app.AppRepository
import com.seldavik.quotationpro.data.repository.customer.CustomerRepository
import com.seldavik.quotationpro.data.repository.invoice.InvoiceRepository
import com.seldavik.quotationpro.data.repository.product.ProductRepository
import com.seldavik.quotationpro.data.repository.profile.ProfileRepository
import com.seldavik.quotationpro.data.repository.quotation.QuotationRepository
import com.seldavik.quotationpro.data.repository.salesperson.SalespersonRepository
import com.seldavik.quotationpro.data.repository.settings.SettingsRepository
import com.seldavik.quotationpro.data.repository.terms.TermsRepository
import com.seldavik.quotationpro.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect

/**
 * Hilt supplies every repository through constructor injection. The coroutines started in
 * viewModelScope are cancelled when this ViewModel is cleared.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    private val appRepository: AppRepository,
    private val customerRepository: CustomerRepository,
    private val productRepository: ProductRepository,
    private val termsRepository: TermsRepository,
    private val settingsRepository: SettingsRepository,
    private val profileRepository: ProfileRepository,
    private val quotationRepository: QuotationRepository,
    private val invoiceRepository: InvoiceRepository,
    private val salespersonRepository: SalespersonRepository,
    private val dataSyncRepository: DataSyncRepository
) : BaseViewModel() {

    /**
     * Each private MutableLiveData is written only inside this class. The paired public LiveData
     * gives observers a read-only view of the same object.
     */
    private val _appSettingsResult = MutableLiveData<Resource<Map<String, String>>>()
    val appSettingsResult: LiveData<Resource<Map<String, String>>> = _appSettingsResult

    private val _registerDeviceResult = MutableLiveData<Resource<BaseResponse<DeviceRegistration>>>()
    val registerDeviceResult: LiveData<Resource<BaseResponse<DeviceRegistration>>> = _registerDeviceResult

    private val _syncDataResult = MutableLiveData<Resource<Unit>>()
    val syncDataResult: LiveData<Resource<Unit>> = _syncDataResult

    private val _authUserCacheResult = MutableLiveData<Resource<AuthUserEntity>>()
    val authUserCacheResult: LiveData<Resource<AuthUserEntity>> = _authUserCacheResult

    private val _authUserResult = MutableLiveData<Resource<AuthUserEntity>>()
    val authUserResult: LiveData<Resource<AuthUserEntity>> = _authUserResult

    private val _stateListCacheResult = MutableLiveData<Resource<List<StateEntity>>>()
    val stateListCacheResult: LiveData<Resource<List<StateEntity>>> = _stateListCacheResult

    private val _salespersonListResult = MutableLiveData<Resource<List<SalespersonEntity>>>()
    val salespersonListResult: LiveData<Resource<List<SalespersonEntity>>> = _salespersonListResult

    /** Loads the business settings into App.usersBusinessSettings, which the rows' gates read. */
    fun getBusinessSettingsCache() {
        viewModelScope.launch {
            settingsRepository.fetchBusinessSettingsCache().collect {
                // Assigns with value rather than postValue, which is allowed because
                // viewModelScope dispatches on the main thread. As a result, every emission
                // reaches observers in order instead of being merged.
                _businessSettingsMapResult.value = it
            }
        }
    }

    fun appSyncDataRemote() {
        viewModelScope.launch {
            // postValue hands the value to the main thread. If a flow emits twice before that
            // thread runs, for example a loading state followed quickly by success, observers see
            // only the later value.
            appRepository.fetchAppSettingsRemote().collect { result: Resource<Map<String, String>> ->
                _appSettingsResult.postValue(result)
            }
        }
    }

    fun appSyncData() {
        // Runs outside the ViewModel's scope so the fetch is not cancelled with it; results are discarded.
        GlobalScope.launch {
            // The no-argument collect runs the flow to completion and drops each emitted Resource,
            // so only the repository's own side effects remain.
            appRepository.fetchAppSettingsRemote().collect()
        }
    }

    fun registerDevice() {
        // Calling this again while an earlier call is still collecting starts a second collector,
        // and both post into the same LiveData.
        viewModelScope.launch {
            appRepository.registerDevice().collect { result ->
                _registerDeviceResult.postValue(result)
            }
        }
    }

    fun updateAuthUserInfo() {
        viewModelScope.launch {
            // The false argument is passed through unchanged; its effect is decided inside the
            // repository.
            profileRepository.fetchAuthUserRemote(false)
                .collect { result: Resource<AuthUserEntity> ->
                    _authUserResult.postValue(result)
                }
        }
    }

    fun syncData() {
        viewModelScope.launch {
            // The Resource carries Unit, so observers learn only the status of the sync, not any
            // synced data.
            dataSyncRepository.syncData().collect { result ->
                _syncDataResult.postValue(result)
            }
        }
    }

    fun getStateList() {
        viewModelScope.launch {
            // Each emission replaces the previous list held in stateListCacheResult.
            appRepository.fetchStateListCache().collect { result ->
                _stateListCacheResult.postValue(result)
            }
        }
    }

    fun getSalespersonList() {
        viewModelScope.launch {
            // Although the method is named as a list getter, it calls syncSalesperson, and
            // whatever list that flow emits is what observers of salespersonListResult receive.
            salespersonRepository.syncSalesperson(false).collect { result ->
                _salespersonListResult.postValue(result)
            }
        }
    }
}
