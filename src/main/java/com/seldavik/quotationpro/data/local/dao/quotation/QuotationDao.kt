/*
 * Room DAO for the quotation table, which also holds templates, budgets and purchase orders. It
 * reads through a query the caller builds, deletes rows by a list of ids and empties the table,
 * with writes from BaseDao.
 */
package com.seldavik.quotationpro.data.local.dao.quotation

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.seldavik.quotationpro.data.local.dao.BaseDao
import com.seldavik.quotationpro.data.model.local.quotation.QuotationEntity

@Dao
interface QuotationDao : BaseDao<QuotationEntity> {

    /**
     * Runs a SELECT over the quotation table built by the caller, e.g.
     * SimpleSQLiteQuery("SELECT * FROM quotation").
     */
    @RawQuery
    suspend fun getQuotationList(query: SupportSQLiteQuery): List<QuotationEntity>

    @Query("delete from ${QuotationEntity.TABLE_NAME} where ${QuotationEntity.COLUMN_ID} in (:idList)")
    suspend fun removeQuotationById(idList: List<Long>)

    /**
     * This clears every kind of row the table holds, purchase orders included.
     */
    @Query("delete from ${QuotationEntity.TABLE_NAME}")
    suspend fun nukeTable()
}
