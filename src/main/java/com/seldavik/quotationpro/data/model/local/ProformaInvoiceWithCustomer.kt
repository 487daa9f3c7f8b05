package com.seldavik.quotationpro.data.model.local

import androidx.room.Embedded
import androidx.room.Relation
import com.seldavik.quotationpro.data.model.local.customer.CustomerEntity
import com.seldavik.quotationpro.data.model.local.proforma_invoice.ProformaInvoiceEntity
import com.seldavik.quotationpro.data.model.local.salesperson.SalespersonEntity
import java.io.Serializable

/**
 * A proforma invoice with its customer and its assigned salesperson, each loaded by id and null
 * when no cached row matches.
 */
data class ProformaInvoiceWithCustomer(
    @Embedded
    val invoice: ProformaInvoiceEntity? = null,
    @Relation(
        parentColumn = ProformaInvoiceEntity.COLUMN_CUSTOMER_ID,
        entityColumn = CustomerEntity.COLUMN_ID
    )
    val customer: CustomerEntity? = null,
    @Relation(
        parentColumn = ProformaInvoiceEntity.COLUMN_ASSIGNED_TO_ID,
        entityColumn = SalespersonEntity.COLUMN_ID
    )
    val salesperson: SalespersonEntity? = null
) : Serializable
