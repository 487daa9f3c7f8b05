package com.seldavik.quotationpro.data.local.dao

import androidx.room.Update
import androidx.room.Upsert

/**
 * Writes every DAO shares. The inserts are upserts: a row whose key exists is updated in place
 * rather than deleted and inserted again, so a re-synced category does not cascade-delete its
 * products.
 */
interface BaseDao<T> {

    @Upsert
    suspend fun insertAll(list: List<T>)

    @Upsert
    suspend fun insertAndReplace(item: T)

    /**
     * Changes nothing when no row has the item's key.
     */
    @Update
    suspend fun update(item: T)
}
