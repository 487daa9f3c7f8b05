/*
 * Room DAO for the invoice table. It reads rows through a query the caller builds, deletes rows by
 * a list of ids and empties the table. Inserts and updates come from BaseDao.
 */
package com.seldavik.quotationpro.data.local.dao.invoice

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.seldavik.quotationpro.data.local.dao.BaseDao
import com.seldavik.quotationpro.data.model.local.invoice.InvoiceEntity

@Dao
interface InvoiceDao : BaseDao<InvoiceEntity> {

    /**
     * Runs a SELECT over the invoice table built by the caller, e.g.
     * SimpleSQLiteQuery("SELECT * FROM invoice").
     */
    @RawQuery
    suspend fun getInvoiceList(query: SupportSQLiteQuery): List<InvoiceEntity>

    /**
     * Ids that match no row are skipped without error.
     */
    @Query("delete from ${InvoiceEntity.TABLE_NAME} where ${InvoiceEntity.COLUMN_ID} in (:idList)")
    suspend fun removeInvoiceById(idList: List<Long>)

    @Query("delete from ${InvoiceEntity.TABLE_NAME}")
    suspend fun nukeTable()
}
