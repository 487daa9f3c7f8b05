/*
 * Holds the product list for ProductListActivity in a single LiveData that outlives re-creation.
 * fetchProductList starts a coroutine that collects the repository's flow and writes every
 * emission, loading, success or error, into that LiveData for the activity to observe.
 */
package com.seldavik.quotationpro.ui.product.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seldavik.quotationpro.data.model.local.ProductWithCategory
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.repository.product.ProductRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The product list of ProductListActivity. */
@HiltViewModel
class ProductListViewModel @Inject constructor(
    private val productRepository: ProductRepository,
) : ViewModel() {

    /**
     * Writable only here; the activity sees the read-only productList.
     */
    private val _productList = MutableLiveData<Resource<List<ProductWithCategory>>>()
    val productList: LiveData<Resource<List<ProductWithCategory>>> = _productList

    /** Syncs the products with the server, then lists those of [categoryId] (all when null) from Room. */
    fun fetchProductList(categoryId: Long?) {
        // viewModelScope runs on the main dispatcher, which allows the synchronous value
        // assignment. The collection is cancelled when the view model is cleared.
        viewModelScope.launch {
            productRepository.getProductListRemote(categoryId = categoryId).collect {
                _productList.value = it
            }
        }
    }
}
