/*
 * Room access to inventory locations: BaseDao upserts and update, a full read, deletion by id list
 * and a full wipe.
 */
package com.seldavik.quotationpro.data.local.dao.inventory

import androidx.room.Dao
import androidx.room.Query
import com.seldavik.quotationpro.data.local.dao.BaseDao
import com.seldavik.quotationpro.data.model.local.inventory.InventoryLocationEntity

@Dao
interface InventoryLocationDao : BaseDao<InventoryLocationEntity> {

    /**
     * Every location in no set order; an empty table yields an empty list, not null.
     */
    @Query("select * from ${InventoryLocationEntity.TABLE_NAME}")
    suspend fun getInventoryLocationList(): List<InventoryLocationEntity>

    /**
     * Each id becomes a bound parameter. An empty list deletes nothing.
     */
    @Query("delete from ${InventoryLocationEntity.TABLE_NAME} where ${InventoryLocationEntity.COLUMN_ID} in (:idList)")
    suspend fun removeInventoryLocationById(idList: List<Long>)

    /**
     * Removes every location in one statement.
     */
    @Query("delete from ${InventoryLocationEntity.TABLE_NAME}")
    suspend fun nukeTable()
}
