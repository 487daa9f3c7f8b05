/*
 * Reads the one business row and writes it through the inherited BaseDao upserts and update.
 */
package com.seldavik.quotationpro.data.local.dao.business

import androidx.room.Dao
import androidx.room.Query
import com.seldavik.quotationpro.data.local.dao.BaseDao
import com.seldavik.quotationpro.data.model.local.business.BusinessEntity

@Dao
interface BusinessDao : BaseDao<BusinessEntity> {

    /**
     * Null when no business is cached.
     */
    @Query("select * from ${BusinessEntity.TABLE_NAME} limit 1")
    suspend fun getBusiness(): BusinessEntity?
}
