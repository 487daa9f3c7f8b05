/*
 * Room DAO for business categories; it declares no queries itself.
 */
package com.seldavik.quotationpro.data.local.dao.business

import androidx.room.Dao

@Dao
interface BusinessCategoryDao
