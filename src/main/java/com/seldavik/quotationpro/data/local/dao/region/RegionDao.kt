/*
 * Room DAO for regions; it declares no queries of its own.
 */
package com.seldavik.quotationpro.data.local.dao.region

import androidx.room.Dao

@Dao
interface RegionDao
