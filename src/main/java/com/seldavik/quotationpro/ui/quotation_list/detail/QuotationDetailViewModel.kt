package com.seldavik.quotationpro.ui.quotation_list.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.quotation.QuotationDetail
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.repository.product.ProductRepository
import com.seldavik.quotationpro.data.repository.quotation.QuotationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/** Loads one quotation from the server (for the screen or for its PDF) and the product names of its lines. */
@HiltViewModel
class QuotationDetailViewModel @Inject constructor(
    private val quotationRepository: QuotationRepository,
    private val productRepository: ProductRepository,
) : ViewModel() {

    /** What the request in flight, or the last one, is for; a success carries it as responseFor too. */
    var requestedFor: QuotationDetailActivity.ResponseFor = QuotationDetailActivity.ResponseFor.QUOTATION_DETAIL
        private set

    private val _quotationDetailResult = MutableLiveData<Resource<BaseResponse<QuotationDetail>>>()
    val quotationDetailResult: LiveData<Resource<BaseResponse<QuotationDetail>>>
        get() = _quotationDetailResult

    private val _productNames = MutableLiveData<Map<Long, String>>(emptyMap())
    /** Product names by id, from the products in Room. */
    val productNames: LiveData<Map<Long, String>>
        get() = _productNames

    fun fetchQuotationDetail(quotationId: Long, responseFor: QuotationDetailActivity.ResponseFor) {
        requestedFor = responseFor
        viewModelScope.launch {
            quotationRepository.fetchQuotationDetail(quotationId, responseFor).collect {
                _quotationDetailResult.value = it
            }
        }
    }

    fun fetchProductNames() {
        viewModelScope.launch {
            productRepository.getProductListCache().collect { result ->
                result.data?.let { list ->
                    _productNames.value = list.mapNotNull { it.product }.associate { it.id to it.name.orEmpty() }
                }
            }
        }
    }
}
