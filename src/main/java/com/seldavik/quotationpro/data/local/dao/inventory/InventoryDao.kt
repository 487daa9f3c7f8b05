/*
 * Room access to inventory rows: BaseDao upserts and update, a full read, deletion by id list and
 * a full wipe.
 */
package com.seldavik.quotationpro.data.local.dao.inventory

import androidx.room.Dao
import androidx.room.Query
import com.seldavik.quotationpro.data.local.dao.BaseDao
import com.seldavik.quotationpro.data.model.local.inventory.InventoryEntity

@Dao
interface InventoryDao : BaseDao<InventoryEntity> {

    /**
     * Every inventory row in no set order; an empty table gives an empty list.
     */
    @Query("select * from ${InventoryEntity.TABLE_NAME}")
    suspend fun getInventoryList(): List<InventoryEntity>

    /**
     * Each id becomes a bound parameter. An empty list deletes nothing.
     */
    @Query("delete from ${InventoryEntity.TABLE_NAME} where ${InventoryEntity.COLUMN_ID} in (:idList)")
    suspend fun removeInventoryById(idList: List<Long>)

    @Query("delete from ${InventoryEntity.TABLE_NAME}")
    suspend fun nukeTable()
}
