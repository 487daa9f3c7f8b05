/*
 * Serves product data as Flows of Resource by combining ProductService network calls with the
 * local Room product table. Remote writes emit loading, treat a missing or false success flag as
 * an error, copy any product the server returns into the local table, and then emit the full
 * response. Failures are caught and emitted as error results. Local reads use a raw SQL join built
 * by buildProductQuery, which filters on the app's inventory-separation setting. Every flow runs
 * on the IO dispatcher.
 */
package com.seldavik.quotationpro.data.repository.product

import android.content.Context
import androidx.sqlite.db.SimpleSQLiteQuery
import com.lassi.data.media.MiMedia
import com.seldavik.quotationpro.data.datastore.CacheManager
import com.seldavik.quotationpro.data.local.dao.category.CategoryDao
import com.seldavik.quotationpro.data.local.dao.product.ProductDao
import com.seldavik.quotationpro.data.model.local.ProductWithCategory
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.product.AddUpdateProduct
import com.seldavik.quotationpro.data.model.remote.product.RemoveProduct
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.remote.handleException
import com.seldavik.quotationpro.data.remote.product.ProductService
import com.seldavik.quotationpro.data.repository.SavedStateProvider
import com.seldavik.quotationpro.data.repository.toTextPart
import com.seldavik.quotationpro.data.repository.withoutNulls
import com.seldavik.quotationpro.utils.AppSettingsUtils
import com.seldavik.quotationpro.utils.extension.nullAsFalse
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.RequestBody

class ProductRepositoryImpl @Inject constructor(
    @ApplicationContext val appContext: Context,
    val productService: ProductService,
    val cacheManager: CacheManager,
    val productDao: ProductDao,
    val categoryDao: CategoryDao,
    val savedStateProvider: SavedStateProvider,
) : ProductRepository {
    /**
     * The inner join leaves out any product whose category_id has no matching category row.
     */
    private val productQuery = """SELECT * FROM product
INNER JOIN category 
ON category.category_id = product.category_id"""
    /**
     * Sorts newest id first; buildProductQuery appends it only when includeOrder is true.
     */
    private val productOrderQuery = "ORDER BY product.id DESC"

    override fun getProductListRemote(
        isSyncRunning: Boolean, categoryId: Long?
    ): Flow<Resource<List<ProductWithCategory>>> {
        return flow {
            fetchProductListRemote(isSyncRunning, this@ProductRepositoryImpl, categoryId)
        }.catch {
            // On failure, falls back to the cached list. This query uses the default arguments, so
            // it has no category filter and is ordered by id descending.
            val filterQuery = buildProductQuery()
            val productList = productDao.getProductWithCategoryInfo(filterQuery)
            emit(handleException(it, productList))
        }.flowOn(Dispatchers.IO)
    }

    override fun getProductListCache(): Flow<Resource<List<ProductWithCategory>>> {
        return flow {
            // The cache read leaves out ORDER BY, so row order is whatever SQLite returns.
            emit(Resource.success(productDao.getProductWithCategoryInfo(buildProductQuery(includeOrder = false))))
        }.catch {
            // Repeats the same unordered query and passes its rows to handleException together
            // with the caught error.
            emit(handleException(it, productDao.getProductWithCategoryInfo(buildProductQuery(includeOrder = false))))
        }.flowOn(Dispatchers.IO)
    }

    override fun getProductById(productId: Long): Flow<Resource<ProductEntity>> {
        return flow {
            emit(Resource.success(productDao.getProductById(productId)))
        }.catch {
            emit(Resource.error(it.localizedMessage ?: "An unknown error occurred"))
        }.flowOn(Dispatchers.IO)
    }

    override fun getProductByProductCode(productCode: String): Flow<Resource<ProductWithCategory>> {
        return flow {
            // A missing code becomes a NoSuchElementException, so the catch below emits an error
            // that carries this message instead of a null success.
            val product = productDao.getProductWithCategoryByProductCode(
                productCode
            ) ?: throw NoSuchElementException("No product found with code: $productCode")
            emit(
                Resource.success<ProductWithCategory>(
                    product
                )
            )
        }.catch {
            emit(Resource.error(it.localizedMessage ?: "An unknown error occurred"))
        }.flowOn(Dispatchers.IO)
    }

    override fun addProductRemote(
        options: HashMap<String, RequestBody?>,
        productImage: MiMedia?
    ): Flow<Resource<BaseResponse<AddUpdateProduct>>> {
        return flow {
            // Entries with null bodies are dropped before the options reach the upload helper.
            addProductRemoteFlow(productImage, this@ProductRepositoryImpl, options.withoutNulls())
        }.catch {
            emit(Resource.error(it.localizedMessage ?: "An unknown error occurred"))
        }.flowOn(Dispatchers.IO)
    }

    override fun updateProductRemote(data: HashMap<String, RequestBody?>): Flow<Resource<BaseResponse<AddUpdateProduct>>> {
        return flow {
            // Loading is emitted before the network call, so collectors see it first.
            emit(Resource.loading())
            val getResponse = productService.updateProduct(data.withoutNulls())
            // nullAsFalse counts a missing success flag as failure. The throw skips the local
            // update and lets catch emit the server's message.
            if (!getResponse.success.nullAsFalse()) throw Exception(getResponse.message)
            // The local row is updated only when the response carries a product; otherwise success
            // is still emitted and the local table is left as it was.
            getResponse.data?.let { addUpdateProduct ->
                addUpdateProduct.product?.let {
                    productDao.update(it.toProductEntity())
                }
            }
            emit(Resource.success(getResponse))
        }.catch {
            emit(Resource.error(it.localizedMessage ?: "An unknown error occurred"))
        }.flowOn(Dispatchers.IO)
    }

    override fun updateProductImageRemote(
        options: HashMap<String, RequestBody>,
        productImage: MiMedia?,
    ): Flow<Resource<BaseResponse<AddUpdateProduct>>> {
        return flow {
            updateProductImageRemoteFlow(productImage, this@ProductRepositoryImpl, options)
        }.catch {
            emit(Resource.error(it.localizedMessage ?: "An unknown error occurred"))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Wraps the id as a text part under the key "id" and reuses the map-based overload.
     */
    override fun updateProductImageRemote(productId: Long, image: MiMedia): Flow<Resource<BaseResponse<AddUpdateProduct>>> =
        updateProductImageRemote(hashMapOf("id" to productId.toString().toTextPart()), image)

    /** Sends removeImage=1 on the update endpoint. */
    override fun removeProductImageRemote(productId: Long): Flow<Resource<BaseResponse<AddUpdateProduct>>> =
        removeProductImageRemote(hashMapOf("id" to productId.toString().toTextPart(), "removeImage" to "1".toTextPart()))

    /**
     * Follows the same steps as updateProductRemote, but the options are passed as given, without
     * removing nulls.
     */
    override fun removeProductImageRemote(options: HashMap<String, RequestBody>): Flow<Resource<BaseResponse<AddUpdateProduct>>> {
        return flow {
            emit(Resource.loading())
            val getResponse = productService.updateProduct(options)
            if (!getResponse.success.nullAsFalse()) throw Exception(getResponse.message)
            getResponse.data?.let { addUpdateProduct ->
                addUpdateProduct.product?.let {
                    productDao.update(it.toProductEntity())
                }
            }
            emit(Resource.success(getResponse))
        }.catch {
            emit(Resource.error(it.localizedMessage ?: "An unknown error occurred"))
        }.flowOn(Dispatchers.IO)
    }

    override fun removeProductRemote(productId: Long): Flow<Resource<BaseResponse<RemoveProduct>>> {
        return flow {
            emit(Resource.loading())
            val getResponse = productService.removeProduct(productId)
            if (!getResponse.success.nullAsFalse()) throw Exception(getResponse.message)
            getResponse.data?.let { removeProduct ->
                removeProduct.productId?.let {
                    // Deletes by the id the server returns, not by the productId argument. If the
                    // response has no id, nothing is removed locally.
                    productDao.removeProductById(it)
                }
            }
            emit(Resource.success(getResponse))
        }.catch {
            emit(Resource.error(it.localizedMessage ?: "An unknown error occurred"))
        }.flowOn(Dispatchers.IO)
    }

    internal fun buildProductQuery(
        categoryId: Long? = null,
        includeOrder: Boolean = true
    ): SimpleSQLiteQuery {
        // A true setting becomes 1 and a false one becomes null, and null selects the else branch
        // below.
        val shouldSeparateInventory = AppSettingsUtils.shouldSeparateInventoryItems().takeIf { it }?.let { 1 }
        val sqlBuilder = StringBuilder(productQuery)
        val args = mutableListOf<Any?>()

        // Both null and 0 mean no category filter.
        if (categoryId != null && categoryId != 0L) {
            sqlBuilder.append(" WHERE category.category_id = ?")
            args.add(categoryId)
        }

        if (shouldSeparateInventory != null) {
            // A non-empty args list means a WHERE clause is already there, so the next condition
            // must join with AND.
            if (args.isNotEmpty()) {
                sqlBuilder.append(" AND product.is_only_for_inventory = ?")
            } else {
                sqlBuilder.append(" WHERE product.is_only_for_inventory = ?")
            }
            args.add(shouldSeparateInventory)
        } else {
            if (args.isNotEmpty()) {
                // When inventory items are not separated, a NULL flag counts the same as 0, so
                // older rows without the flag still appear.
                sqlBuilder.append(" AND (product.is_only_for_inventory = 0 OR product.is_only_for_inventory IS NULL)")
            } else {
                sqlBuilder.append(" WHERE (product.is_only_for_inventory = 0 OR product.is_only_for_inventory IS NULL)")
            }
        }

        if (includeOrder) {
            sqlBuilder.append(" ").append(productOrderQuery)
        }
        // Arguments bind to the ? placeholders in the order they were added. For example,
        // categoryId 5 with separation on gives "…WHERE category.category_id = ? AND
        // product.is_only_for_inventory = ? ORDER BY product.id DESC" with args [5, 1].
        return SimpleSQLiteQuery(sqlBuilder.toString(), args.toTypedArray())
    }
}
