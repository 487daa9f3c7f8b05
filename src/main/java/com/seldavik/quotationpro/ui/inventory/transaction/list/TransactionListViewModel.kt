/*
 * Holds the state of the transaction-list request for TransactionListActivity.
 * fetchTransactionList collects the repository's flow in viewModelScope and posts each Resource to
 * a LiveData, which the activity observes, so the last state outlives configuration changes.
 */
package com.seldavik.quotationpro.ui.inventory.transaction.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.inventory.InventoryTransactionList
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.repository.inventory.InventoryRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/** Loads the stock transactions the server holds. */
@HiltViewModel
class TransactionListViewModel @Inject constructor(
    private val inventoryRepository: InventoryRepository,
) : ViewModel() {

    /**
     * Only this class writes the LiveData; the activity sees the read-only transactionListResult.
     */
    private val _transactionListResult = MutableLiveData<Resource<BaseResponse<InventoryTransactionList>>>()
    val transactionListResult: LiveData<Resource<BaseResponse<InventoryTransactionList>>>
        get() = _transactionListResult

    fun fetchTransactionList() {
        // Each call starts a new collection in viewModelScope, which is cancelled when the view
        // model is cleared. Overlapping calls all write to the same LiveData.
        viewModelScope.launch {
            inventoryRepository.fetchTransactionList().collect {
                _transactionListResult.value = it
            }
        }
    }
}
