/*
 * Exposes the supplier list as a Resource LiveData. Each emission from the repository's flow
 * replaces the current value.
 */
package com.seldavik.quotationpro.ui.inventory.supplier

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seldavik.quotationpro.data.model.local.supplier.SupplierEntity
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.repository.supplier.SupplierRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/** Reads the suppliers synced into Room (by the inventory home) for the supplier picker. */
@HiltViewModel
class SupplierViewModel @Inject constructor(
    private val supplierRepository: SupplierRepository
) : ViewModel() {

    private val _supplierList = MutableLiveData<Resource<List<SupplierEntity>>>()
    val supplierList: LiveData<Resource<List<SupplierEntity>>> = _supplierList

    fun fetchSupplierList() {
        viewModelScope.launch {
            // isNetworkRequired is false here. Each call starts another collector that writes to
            // the same LiveData.
            supplierRepository.getSupplierListRemote(isNetworkRequired = false).collect { _supplierList.value = it }
        }
    }
}
