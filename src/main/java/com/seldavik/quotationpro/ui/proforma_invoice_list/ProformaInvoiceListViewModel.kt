/*
 * Exposes the repository's cached proforma-invoice Flow as LiveData. fetchProformaInvoiceList
 * starts a coroutine in viewModelScope that copies each emitted Resource into the private
 * MutableLiveData, and that collection stops when the view model is cleared.
 */
package com.seldavik.quotationpro.ui.proforma_invoice_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seldavik.quotationpro.data.model.local.ProformaInvoiceWithCustomer
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.repository.invoice.InvoiceRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/** Reads the proforma invoices that the business-data sync put into Room. */
@HiltViewModel
class ProformaInvoiceListViewModel @Inject constructor(
    private val invoiceRepository: InvoiceRepository
) : ViewModel() {

    private val _proformaInvoiceList = MutableLiveData<Resource<List<ProformaInvoiceWithCustomer>>>()
    val proformaInvoiceList: LiveData<Resource<List<ProformaInvoiceWithCustomer>>> = _proformaInvoiceList

    fun fetchProformaInvoiceList() {
        viewModelScope.launch {
            // value, not postValue, can be set because collect runs on viewModelScope's
            // main-thread dispatcher.
            invoiceRepository.getProformaInvoiceListCache().collect { _proformaInvoiceList.value = it }
        }
    }
}
