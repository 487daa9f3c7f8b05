/*
 * Room DAO for the proforma invoice table. It lists rows newest first with their customers and
 * salespeople, deletes rows by a list of ids and empties the table. Writes come from BaseDao.
 */
package com.seldavik.quotationpro.data.local.dao.proforma_invoice

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.seldavik.quotationpro.data.local.dao.BaseDao
import com.seldavik.quotationpro.data.model.local.ProformaInvoiceWithCustomer
import com.seldavik.quotationpro.data.model.local.proforma_invoice.ProformaInvoiceEntity

@Dao
interface ProformaInvoiceDao : BaseDao<ProformaInvoiceEntity> {

    /**
     * Newest first, each with its cached customer and salesperson.
     */
    @Transaction
    @Query("select * from ${ProformaInvoiceEntity.TABLE_NAME} order by ${ProformaInvoiceEntity.COLUMN_ID} desc")
    suspend fun getProformaInvoiceList(): List<ProformaInvoiceWithCustomer>

    /**
     * Only proforma invoice rows are deleted. The customer and salesperson rows they point to are
     * left as they are.
     */
    @Query("delete from ${ProformaInvoiceEntity.TABLE_NAME} where ${ProformaInvoiceEntity.COLUMN_ID} in (:idList)")
    suspend fun removeProformaInvoiceById(idList: List<Long>)

    @Query("delete from ${ProformaInvoiceEntity.TABLE_NAME}")
    suspend fun nukeTable()
}
