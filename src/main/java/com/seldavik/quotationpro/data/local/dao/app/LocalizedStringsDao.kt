/*
 * Room DAO for localized strings; it declares no queries itself.
 */
package com.seldavik.quotationpro.data.local.dao.app

import androidx.room.Dao

@Dao
interface LocalizedStringsDao
