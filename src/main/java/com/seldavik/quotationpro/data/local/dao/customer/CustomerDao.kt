/*
 * Room access to cached customers: BaseDao upserts and update, a full read, deletion by id list
 * and a full wipe.
 */
package com.seldavik.quotationpro.data.local.dao.customer

import androidx.room.Dao
import androidx.room.Query
import com.seldavik.quotationpro.data.local.dao.BaseDao
import com.seldavik.quotationpro.data.model.local.customer.CustomerEntity

@Dao
interface CustomerDao : BaseDao<CustomerEntity> {

    /**
     * Returns all rows in no set order, including those whose is_deleted flag is set.
     */
    @Query("select * from ${CustomerEntity.TABLE_NAME}")
    suspend fun getCustomerList(): List<CustomerEntity>

    /**
     * Each id becomes a bound parameter. An empty list deletes nothing.
     */
    @Query("delete from ${CustomerEntity.TABLE_NAME} where ${CustomerEntity.COLUMN_ID} in (:idList)")
    suspend fun removeCustomerById(idList: List<Long>)

    @Query("delete from ${CustomerEntity.TABLE_NAME}")
    suspend fun nukeTable()
}
