/*
 * Declares product data access, with each call returning a Flow of Resource that callers collect.
 * Lists come back as ProductWithCategory from either the remote or the cache. Add, update and
 * image calls return a BaseResponse wrapping AddUpdateProduct. The image calls come in two forms:
 * a raw RequestBody map, or a product id with typed arguments.
 */
package com.seldavik.quotationpro.data.repository.product

import com.lassi.data.media.MiMedia
import com.seldavik.quotationpro.data.model.local.ProductWithCategory
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.product.AddUpdateProduct
import com.seldavik.quotationpro.data.model.remote.product.RemoveProduct
import com.seldavik.quotationpro.data.remote.Resource
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody

interface ProductRepository {
    /**
     * Both parameters have defaults, so a bare call passes false and a null category id.
     */
    fun getProductListRemote(
        isSyncRunning: Boolean = false,
        categoryId: Long? = null,
    ): Flow<Resource<List<ProductWithCategory>>>

    fun getProductListCache(): Flow<Resource<List<ProductWithCategory>>>

    fun addProductRemote(
        options: HashMap<String, RequestBody?>,
        productImage: MiMedia?,
    ): Flow<Resource<BaseResponse<AddUpdateProduct>>>

    fun updateProductRemote(
        data: HashMap<String, RequestBody?>,
    ): Flow<Resource<BaseResponse<AddUpdateProduct>>>

    /**
     * Unlike add, this overload's map values are non-null RequestBody, and the image itself may be
     * null.
     */
    fun updateProductImageRemote(
        options: HashMap<String, RequestBody>,
        productImage: MiMedia?,
    ): Flow<Resource<BaseResponse<AddUpdateProduct>>>

    fun updateProductImageRemote(productId: Long, image: MiMedia): Flow<Resource<BaseResponse<AddUpdateProduct>>>

    fun removeProductImageRemote(
        options: HashMap<String, RequestBody>,
    ): Flow<Resource<BaseResponse<AddUpdateProduct>>>

    fun removeProductImageRemote(productId: Long): Flow<Resource<BaseResponse<AddUpdateProduct>>>

    /**
     * Removal is the only call here that returns a RemoveProduct payload.
     */
    fun removeProductRemote(
        productId: Long,
    ): Flow<Resource<BaseResponse<RemoveProduct>>>

    /**
     * The payload may still be null (data is nullable). This returns a bare ProductEntity, while
     * lookup by code returns ProductWithCategory.
     */
    fun getProductById(productId: Long): Flow<Resource<ProductEntity>>

    fun getProductByProductCode(productCode: String): Flow<Resource<ProductWithCategory>>
}
