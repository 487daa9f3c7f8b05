/*
 * Room DAO for settings; it declares no queries of its own.
 */
package com.seldavik.quotationpro.data.local.dao.settings

import androidx.room.Dao

@Dao
interface SettingsDao
