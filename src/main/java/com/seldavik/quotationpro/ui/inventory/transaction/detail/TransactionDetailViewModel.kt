/*
 * Keeps the detail and removal results in two separate LiveData streams, so a screen can observe
 * each on its own. It also holds a TransactionSource value, which starts as TRANSACTION_LIST until
 * setTransactionSource changes it.
 */
package com.seldavik.quotationpro.ui.inventory.transaction.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.inventory.InventoryRemoveTransaction
import com.seldavik.quotationpro.data.model.remote.inventory.InventoryTransactionDetail
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.repository.inventory.InventoryRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/** Loads one inventory transaction from the server and removes it. */
@HiltViewModel
class TransactionDetailViewModel @Inject constructor(
    private val inventoryRepository: InventoryRepository,
) : ViewModel() {

    /**
     * This is a plain field, not saved state, so it returns to TRANSACTION_LIST when the process
     * is re-created.
     */
    private var transactionSource: TransactionSource = TransactionSource.TRANSACTION_LIST

    private val _transactionDetailResult = MutableLiveData<Resource<BaseResponse<InventoryTransactionDetail>>>()
    val transactionDetailResult: LiveData<Resource<BaseResponse<InventoryTransactionDetail>>>
        get() = _transactionDetailResult

    private val _removeTransactionResult = MutableLiveData<Resource<BaseResponse<InventoryRemoveTransaction>>>()
    val removeTransactionResult: LiveData<Resource<BaseResponse<InventoryRemoveTransaction>>>
        get() = _removeTransactionResult

    fun setTransactionSource(source: TransactionSource) {
        transactionSource = source
    }

    fun getTransactionSource(): TransactionSource = transactionSource

    /**
     * Each call starts a new collection; repeated calls all post to the same LiveData.
     */
    fun fetchTransactionDetail(id: Long) {
        viewModelScope.launch {
            inventoryRepository.fetchTransactionDetail(id).collect {
                _transactionDetailResult.value = it
            }
        }
    }

    /**
     * The removal result is kept apart from the detail result, so observing one never delivers the
     * other.
     */
    fun removeTransaction(id: Long) {
        viewModelScope.launch {
            inventoryRepository.removeTransaction(id).collect {
                _removeTransactionResult.value = it
            }
        }
    }
}
