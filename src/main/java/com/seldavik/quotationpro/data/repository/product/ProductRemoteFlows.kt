package com.seldavik.quotationpro.data.repository.product

import com.lassi.data.media.MiMedia
import com.seldavik.quotationpro.data.model.local.ProductWithCategory
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.product.AddUpdateProduct
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.repository.buildImagePart
import com.seldavik.quotationpro.utils.extension.nullAsFalse
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.RequestBody

private const val PREF_SYNC_PRODUCT_TIMESTAMP = "com.seldavik.quotationpro.PREF_SYNC_PRODUCT_TIMESTAMP"

/**
 * Product sync: loading (unless a sync runs), then the delta since the stored timestamp goes into
 * Room (categories before the products that reference them; a zero timestamp rebuilds both tables),
 * then one success with the local list. A failed response is thrown for the caller's catch.
 */
internal suspend fun FlowCollector<Resource<List<ProductWithCategory>>>.fetchProductListRemote(
    isSyncRunning: Boolean,
    repository: ProductRepositoryImpl,
    categoryId: Long?,
) = with(repository) {
    if (!isSyncRunning) {
        emit(Resource.loading())
    }
    val timestamp = cacheManager.readValue<Long>(PREF_SYNC_PRODUCT_TIMESTAMP, 0L)
    val apiResponse = productService.syncProduct(timestamp)
    if (!apiResponse.success.nullAsFalse()) throw Exception(apiResponse.message)
    apiResponse.data?.apply {
        if (timestamp == 0L) {
            productDao.nukeTable()
            categoryDao.nukeTable()
        }
        add?.categoryList?.let { list -> categoryDao.insertAll(list.map { it.toCategoryEntity() }) }
        add?.productList?.let { list -> productDao.insertAll(list.map { it.toProductEntity() }) }
        remove?.productIds?.let { productDao.removeProductById(it) }
        remove?.categoryIds?.let { categoryDao.removeCategoryById(it) }
    }
    cacheManager.storeValue(PREF_SYNC_PRODUCT_TIMESTAMP, apiResponse.timestamp)
    emit(Resource.success(productDao.getProductWithCategoryInfo(buildProductQuery(categoryId))))
}

/** product/create with the picked image as the part "image", then the new row into Room. */
internal suspend fun FlowCollector<Resource<BaseResponse<AddUpdateProduct>>>.addProductRemoteFlow(
    productImage: MiMedia?,
    repository: ProductRepositoryImpl,
    options: HashMap<String, RequestBody>,
) = with(repository) {
    emit(Resource.loading())
    val image = productImage?.let { buildImagePart(appContext, it) }
    val apiResponse = productService.createProduct(options, image)
    if (!apiResponse.success.nullAsFalse()) throw Exception(apiResponse.message)
    apiResponse.data?.product?.let { productDao.insertAndReplace(it.toProductEntity()) }
    emit(Resource.success(apiResponse))
}

/** product/update-image with the picked image as the part "image", then the row in Room. */
internal suspend fun FlowCollector<Resource<BaseResponse<AddUpdateProduct>>>.updateProductImageRemoteFlow(
    productImage: MiMedia?,
    repository: ProductRepositoryImpl,
    options: HashMap<String, RequestBody>,
) = with(repository) {
    emit(Resource.loading())
    val image = productImage?.let { buildImagePart(appContext, it) }
    val apiResponse = productService.updateProductImage(options, image)
    if (!apiResponse.success.nullAsFalse()) throw Exception(apiResponse.message)
    apiResponse.data?.product?.let { productDao.update(it.toProductEntity()) }
    emit(Resource.success(apiResponse))
}
