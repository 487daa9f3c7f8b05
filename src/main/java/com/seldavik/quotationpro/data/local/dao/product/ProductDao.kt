/*
 * Room queries on the product table: plain row reads, lookups that attach each product's category
 * and inventory through ProductWithCategory, deletes by id or by id list, and a full clear. The
 * raw-query variant runs SQL built by the caller, and its result columns must match the product
 * columns for Room to map them.
 */
package com.seldavik.quotationpro.data.local.dao.product

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SupportSQLiteQuery
import com.seldavik.quotationpro.data.local.dao.BaseDao
import com.seldavik.quotationpro.data.model.local.ProductWithCategory
import com.seldavik.quotationpro.data.model.local.product.ProductEntity

@Dao
interface ProductDao : BaseDao<ProductEntity> {

    @Query("select * from ${ProductEntity.TABLE_NAME}")
    suspend fun getProductData() : List<ProductEntity>

    /**
     * Returns null when no row has this id.
     */
    @Query("select * from ${ProductEntity.TABLE_NAME} where ${ProductEntity.COLUMN_ID} = :productId")
    suspend fun getProductById(productId: Long) : ProductEntity?

    @Transaction
    @Query("SELECT * FROM ${ProductEntity.TABLE_NAME} " +
            "WHERE ${ProductEntity.COLUMN_CODE} = :productCode")
    /**
     * Returns null when no product has the code; if several match, Room maps only the first row.
     */
    suspend fun getProductWithCategoryByProductCode(productCode: String): ProductWithCategory?

    @Transaction
    @RawQuery
    suspend fun getProductWithCategoryInfo(query: SupportSQLiteQuery): List<ProductWithCategory>

    @Query("delete from ${ProductEntity.TABLE_NAME} where ${ProductEntity.COLUMN_ID} = :productId")
    suspend fun removeProductById(productId: Long)

    @Query("delete from ${ProductEntity.TABLE_NAME} where ${ProductEntity.COLUMN_ID} in (:idList)")
    suspend fun removeProductById(idList: List<Long>)

    @Query("delete from ${ProductEntity.TABLE_NAME}")
    suspend fun nukeTable()
}
