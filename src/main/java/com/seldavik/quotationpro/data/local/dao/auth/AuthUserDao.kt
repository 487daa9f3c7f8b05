/*
 * Room access to the signed-in user row: BaseDao upserts, one read and a full wipe.
 */
package com.seldavik.quotationpro.data.local.dao.auth

import androidx.room.Dao
import androidx.room.Query
import com.seldavik.quotationpro.data.local.dao.BaseDao
import com.seldavik.quotationpro.data.model.local.auth.AuthUserEntity

@Dao
interface AuthUserDao : BaseDao<AuthUserEntity> {

    /**
     * Without an order by, any row may come back; null on an empty table.
     */
    @Query("select * from ${AuthUserEntity.TABLE_NAME} limit 1")
    suspend fun getAuthUser(): AuthUserEntity?

    @Query("delete from ${AuthUserEntity.TABLE_NAME}")
    suspend fun nukeTable()
}
