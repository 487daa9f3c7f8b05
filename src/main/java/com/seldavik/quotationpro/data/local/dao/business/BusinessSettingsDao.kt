package com.seldavik.quotationpro.data.local.dao.business

import androidx.room.Dao
import androidx.room.Query
import com.seldavik.quotationpro.data.local.dao.BaseDao
import com.seldavik.quotationpro.data.model.local.business.BusinessSettingsEntity

@Dao
interface BusinessSettingsDao : BaseDao<BusinessSettingsEntity> {

    @Query("select * from ${BusinessSettingsEntity.TABLE_NAME}")
    suspend fun getBusinessSettingsList(): List<BusinessSettingsEntity>

    /**
     * Sets the value of one setting, found by its group and key; no row changes when none matches.
     */
    @Query("update ${BusinessSettingsEntity.TABLE_NAME} set ${BusinessSettingsEntity.COLUMN_VALUE} = :value " +
            "where `${BusinessSettingsEntity.COLUMN_GROUP}` = :group and `${BusinessSettingsEntity.COLUMN_KEY}` = :key")
    suspend fun updateSettingValue(group: String, key: String, value: String?)

    @Query("delete from ${BusinessSettingsEntity.TABLE_NAME}")
    suspend fun nukeTable()
}
