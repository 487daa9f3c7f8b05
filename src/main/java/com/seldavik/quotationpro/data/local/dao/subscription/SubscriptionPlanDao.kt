/*
 * Room access to subscription plans: BaseDao upserts, a full read and a full wipe.
 */
package com.seldavik.quotationpro.data.local.dao.subscription

import androidx.room.Dao
import androidx.room.Query
import com.seldavik.quotationpro.data.local.dao.BaseDao
import com.seldavik.quotationpro.data.model.local.subscription.SubscriptionPlanEntity

@Dao
interface SubscriptionPlanDao : BaseDao<SubscriptionPlanEntity> {

    /**
     * All plans in no set order; an empty list when none are cached.
     */
    @Query("select * from ${SubscriptionPlanEntity.TABLE_NAME}")
    suspend fun getSubscriptionPlanList(): List<SubscriptionPlanEntity>

    @Query("delete from ${SubscriptionPlanEntity.TABLE_NAME}")
    suspend fun nukeTable()
}
