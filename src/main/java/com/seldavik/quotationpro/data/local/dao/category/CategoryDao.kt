/*
 * Room DAO for the category table. It reads every row, deletes rows by one id or by a list of ids,
 * and empties the table. Upserts and update come from BaseDao.
 */
package com.seldavik.quotationpro.data.local.dao.category

import androidx.room.Dao
import androidx.room.Query
import com.seldavik.quotationpro.data.local.dao.BaseDao
import com.seldavik.quotationpro.data.model.local.category.CategoryEntity

@Dao
interface CategoryDao : BaseDao<CategoryEntity> {

    @Query("select * from ${CategoryEntity.TABLE_NAME}")
    suspend fun getCategoryList(): List<CategoryEntity>

    /**
     * A category's products are removed with it, by the same cascade that nukeTable relies on.
     */
    @Query("delete from ${CategoryEntity.TABLE_NAME} where ${CategoryEntity.COLUMN_ID} = :categoryId")
    suspend fun removeCategoryById(categoryId: Long)

    /**
     * Ids that match no row are skipped without error.
     */
    @Query("delete from ${CategoryEntity.TABLE_NAME} where ${CategoryEntity.COLUMN_ID} in (:idList)")
    suspend fun removeCategoryById(idList: List<Long>)

    /**
     * Products reference their category with ON DELETE CASCADE, so this empties product too.
     */
    @Query("delete from ${CategoryEntity.TABLE_NAME}")
    suspend fun nukeTable()
}
