/*
 * Room access to cached suppliers: BaseDao upserts and update, a full read, deletion by id list
 * and a full wipe.
 */
package com.seldavik.quotationpro.data.local.dao.supplier

import androidx.room.Dao
import androidx.room.Query
import com.seldavik.quotationpro.data.local.dao.BaseDao
import com.seldavik.quotationpro.data.model.local.supplier.SupplierEntity

@Dao
interface SupplierDao : BaseDao<SupplierEntity> {

    /**
     * Every supplier row in no set order; an empty table gives an empty list.
     */
    @Query("select * from ${SupplierEntity.TABLE_NAME}")
    suspend fun getSupplierList(): List<SupplierEntity>

    /**
     * Each id becomes a bound parameter. An empty list deletes nothing.
     */
    @Query("delete from ${SupplierEntity.TABLE_NAME} where ${SupplierEntity.COLUMN_ID} in (:idList)")
    suspend fun removeSupplierById(idList: List<Long>)

    @Query("delete from ${SupplierEntity.TABLE_NAME}")
    suspend fun nukeTable()
}
