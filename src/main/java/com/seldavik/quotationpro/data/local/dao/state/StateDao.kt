/*
 * Room access to states: BaseDao upserts plus a full read; no delete query.
 */
package com.seldavik.quotationpro.data.local.dao.state

import androidx.room.Dao
import androidx.room.Query
import com.seldavik.quotationpro.data.local.dao.BaseDao
import com.seldavik.quotationpro.data.model.local.state.StateEntity

@Dao
interface StateDao : BaseDao<StateEntity> {

    /**
     * Every state row, in no set order.
     */
    @Query("select * from ${StateEntity.TABLE_NAME}")
    suspend fun getStateList(): List<StateEntity>
}
