package com.seldavik.quotationpro.data.local.dao.app

import androidx.room.Dao
import androidx.room.Query
import com.seldavik.quotationpro.data.local.dao.BaseDao
import com.seldavik.quotationpro.data.model.local.app.LocalizedStringsEntity

@Dao
interface LocalizedStringsDao : BaseDao<LocalizedStringsEntity> {

    @Query("select * from ${LocalizedStringsEntity.TABLE_NAME}")
    suspend fun getLocalizedStringList(): List<LocalizedStringsEntity>

    @Query("delete from ${LocalizedStringsEntity.TABLE_NAME}")
    suspend fun nukeTable()
}
