/*
 * Room DAO for plan pricing; it declares no queries itself.
 */
package com.seldavik.quotationpro.data.local.dao.subscription

import androidx.room.Dao

@Dao
interface SubscriptionPlanPricingDao
