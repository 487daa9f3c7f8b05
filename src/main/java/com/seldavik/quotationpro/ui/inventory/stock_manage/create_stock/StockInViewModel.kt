/*
 * Collects a stock transaction from the screen and sends it through the inventory repository,
 * reporting each emitted Resource in createUpdateStockInResult. The screen sets the public fields,
 * then calls createUpdateStockInRecord. That call turns the fields into a string-keyed map, with
 * items and additional fields encoded as JSON text. fetchProductList separately streams the cached
 * products into productList.
 */
package com.seldavik.quotationpro.ui.inventory.stock_manage.create_stock

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.seldavik.quotationpro.data.model.local.ProductWithCategory
import com.seldavik.quotationpro.data.model.local.customer.CustomerEntity
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.data.model.local.supplier.SupplierEntity
import com.seldavik.quotationpro.data.model.remote.AdditionalFormFields
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.inventory.CreateUpdateTransaction
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.repository.inventory.InventoryRepository
import com.seldavik.quotationpro.data.repository.product.ProductRepository
import com.seldavik.quotationpro.ui.inventory.stock_manage.StockTransactionType
import com.seldavik.quotationpro.ui.quotation_list.FromSection
import com.seldavik.quotationpro.utils.CurrencyUtils
import com.seldavik.quotationpro.utils.DateTimeUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class StockInViewModel @Inject constructor(
    private val inventoryRepository: InventoryRepository,
    private val productRepository: ProductRepository,
) : ViewModel() {
    /**
     * Stays 0 until set, and buildStockInOptions formats it as the transaction date.
     */
    var txnDateTimeStamp: Long = 0
    var fromSection: FromSection = FromSection.QUOTATION
    var selectedCustomer: CustomerEntity? = null
    var selectedSupplier : SupplierEntity? = null
    /**
     * The given stockInId is sent as "id" only when this is true; otherwise the request carries no
     * id.
     */
    var isForUpdate: Boolean = false
    var stockTransactionType: StockTransactionType = StockTransactionType.STOCK_IN
    /**
     * These ids are sent comma-joined as "deletedItemsIds", and the key is left out when the list
     * is empty.
     */
    val removedProductIds = mutableListOf<Long>()
    var selectedProductList: ArrayList<ProductEntity> = arrayListOf()
    var txnDate:String = ""
    var notes:String = ""
    var referenceNumber:String = ""
    var additionFieldsList:ArrayList<AdditionalFormFields>? = null

    var selectedCurrencyLocale: Locale = CurrencyUtils.appLocale
    private val _createUpdateStockInResult = MutableLiveData<Resource<BaseResponse<CreateUpdateTransaction>>>()
    val createUpdateStockInResult: LiveData<Resource<BaseResponse<CreateUpdateTransaction>>>
        get() = _createUpdateStockInResult

    private val _productList = MutableLiveData<Resource<List<ProductWithCategory>>>()
    val productList: LiveData<Resource<List<ProductWithCategory>>>
        get() = _productList

    /**
     * The collector runs within viewModelScope, so each emission from the cache replaces
     * productList's value.
     */
    fun fetchProductList() {
        viewModelScope.launch {
            productRepository.getProductListCache().collect {
                _productList.value = it
            }
        }
    }

    fun createUpdateStockInRecord(stockInId:Long?=null){
        // While the last emitted result is loading, further calls return at once. Before any
        // emission the value is null, so the call proceeds.
        if(_createUpdateStockInResult.value?.status?.isLoading() == true)
            return
        viewModelScope.launch {
            val options = buildStockInOptions(stockInId)

            inventoryRepository.createUpdateStockInRecord(options).collect{
                _createUpdateStockInResult.value = it
            }
        }

    }

    /**
     * Gson writes one JSON object per item from this class; id comes from the product's
     * transactionItemId.
     */
    data class SelectedProduct(val id: Long? = null, val productId: Long, val quantity:Double, val additionalFields:String?)

    private fun buildStockInOptions(stockInId:Long?): HashMap<String, Any?> {
        val options = hashMapOf<String,Any?>()
        if(stockInId != null && isForUpdate) {
            options["id"] = stockInId.toString()
        }
        /**
         * The timestamp is formatted to a date string first, then reformatted to the "yyyy-MM-dd
         * HH:mm:ss" pattern.
         */
        val inputDate = DateTimeUtils.formatDate(txnDateTimeStamp)
        options["txnDate"] = DateTimeUtils.formatWithPattern(inputDate, "yyyy-MM-dd HH:mm:ss")
        /**
         * serializeNulls keeps keys whose value is null, such as a missing id, in each item object
         * instead of dropping them.
         */
        val gson = GsonBuilder().serializeNulls().create()
        val productJSON = gson.toJson(formatProductList(selectedProductList))
        options["transactionItems"] = productJSON
        options["notes"] = notes
        options["referenceNumber"] = referenceNumber
        if(removedProductIds.isNotEmpty()){
            options["deletedItemsIds"] = removedProductIds.joinToString(",") //Eg: 1,2,3
        }
        /**
         * Any other transaction type adds neither txnType nor a supplier or customer id.
         */
        when(stockTransactionType) {
            StockTransactionType.STOCK_IN -> {
                options["txnType"] = "inward"
                // A null supplier still stores the key, with a null value.
                options["supplierId"] = selectedSupplier?.id
            }
            StockTransactionType.STOCK_OUT -> {
                options["txnType"] = "outward"
                options["customerId"] = selectedCustomer?.id
            }
            else -> {}
        }
        options["additionalFields"] = convertAdditionalFieldsToJSON(additionFieldsList)

        return options
    }

    private fun formatProductList(productList: List<ProductEntity>): List<SelectedProduct> {
        // A product with no quantity is sent with quantity 1.0.
        return productList.map { product ->
            return@map SelectedProduct(
                product.transactionItemId,
                product.id,
                product.quantity?:1.0,
                product.additionalFields
            )
        }
    }



    /**
     * Maps each field's key to its value, and Gson encodes the result as one JSON object string. A
     * null list gives an empty map, which encodes as "{}". A field with a null value becomes an
     * empty string.
     */
    private fun convertAdditionalFieldsToJSON(additionalFieldsList: List<AdditionalFormFields>?): String{
        val additionalFields = additionalFieldsList?.associate {
            val value = if(it.type == "json" && it.subType == "currencyTax"){
                // The field value holds the amount; tax is derived from the field's percentage
                val totalAmount = it.value?.toDoubleOrNull() ?: 0.0
                val taxPercentage = it.taxPercentage?.toDoubleOrNull() ?: 0.0
                // Tax keeps its fractional part. For example, 1000 at 18% gives 180.0,
                // while 99.99 at 5% gives 4.9995. A missing or non-numeric amount
                // or percentage counts as 0.
                val taxAmount = totalAmount * taxPercentage / 100
                """{"taxAmount":$taxAmount,"amount":$totalAmount}"""
            } else{
                it.value ?: ""
            }
            // associate keeps the last field for a key, so a later duplicate key replaces an
            // earlier one.
            it.key to value
        } ?: emptyMap()
        return Gson().toJson(additionalFields)
    }
}
