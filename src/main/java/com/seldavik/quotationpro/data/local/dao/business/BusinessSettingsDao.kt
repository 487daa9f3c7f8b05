/*
 * Room access to business settings rows: BaseDao upserts, a full read and a full wipe.
 */
package com.seldavik.quotationpro.data.local.dao.business

import androidx.room.Dao
import androidx.room.Query
import com.seldavik.quotationpro.data.local.dao.BaseDao
import com.seldavik.quotationpro.data.model.local.business.BusinessSettingsEntity

@Dao
interface BusinessSettingsDao : BaseDao<BusinessSettingsEntity> {

    /**
     * Returns every setting of every group in no set order; an empty table gives an empty list.
     */
    @Query("select * from ${BusinessSettingsEntity.TABLE_NAME}")
    suspend fun getBusinessSettingsList(): List<BusinessSettingsEntity>

    @Query("delete from ${BusinessSettingsEntity.TABLE_NAME}")
    suspend fun nukeTable()
}
