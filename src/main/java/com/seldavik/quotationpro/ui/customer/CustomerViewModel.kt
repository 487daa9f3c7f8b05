/*
 * Exposes the cached customer list as a LiveData of Resource values for the picker, which calls
 * fetchCustomerList once from onCreate.
 */
package com.seldavik.quotationpro.ui.customer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seldavik.quotationpro.data.model.local.customer.CustomerEntity
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.repository.customer.CustomerRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/** Reads the synced customers from Room for the customer picker. */
@HiltViewModel
class CustomerViewModel @Inject constructor(
    private val customerRepository: CustomerRepository
) : ViewModel() {

    private val _customerList = MutableLiveData<Resource<List<CustomerEntity>>>()
    val customerList: LiveData<Resource<List<CustomerEntity>>> = _customerList

    fun fetchCustomerList() {
        viewModelScope.launch {
            // collect keeps running inside viewModelScope until the view model is cleared, so each
            // later emission of the cache flow replaces the shown list.
            customerRepository.getCustomerListCache().collect { _customerList.value = it }
        }
    }
}
