/*
 * Room DAO for notifications; it declares no queries of its own.
 */
package com.seldavik.quotationpro.data.local.dao.notification

import androidx.room.Dao

@Dao
interface NotificationDao
