/*
 * Room DAO for auth tokens; it declares no queries itself.
 */
package com.seldavik.quotationpro.data.local.dao.auth

import androidx.room.Dao

@Dao
interface AuthTokenDao
