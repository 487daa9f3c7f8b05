/*
 * Room access to cached salespeople: BaseDao upserts and update, a full read, deletion by id list
 * and a full wipe.
 */
package com.seldavik.quotationpro.data.local.dao.salesperson

import androidx.room.Dao
import androidx.room.Query
import com.seldavik.quotationpro.data.local.dao.BaseDao
import com.seldavik.quotationpro.data.model.local.salesperson.SalespersonEntity

@Dao
interface SalespersonDao : BaseDao<SalespersonEntity> {

    /**
     * Every salesperson in no set order; ProformaInvoiceWithCustomer resolves assigned_to_id
     * against this same table.
     */
    @Query("select * from ${SalespersonEntity.TABLE_NAME}")
    suspend fun getSalespersonList(): List<SalespersonEntity>

    /**
     * Each id becomes a bound parameter. An empty list deletes nothing.
     */
    @Query("delete from ${SalespersonEntity.TABLE_NAME} where ${SalespersonEntity.COLUMN_ID} in (:idList)")
    suspend fun removeSalespersonById(idList: List<Long>)

    @Query("delete from ${SalespersonEntity.TABLE_NAME}")
    suspend fun nukeTable()
}
