/*
 * Room DAO for delivery notes; it declares no queries itself.
 */
package com.seldavik.quotationpro.data.local.dao.delivery_note

import androidx.room.Dao

@Dao
interface DeliveryNoteDao
