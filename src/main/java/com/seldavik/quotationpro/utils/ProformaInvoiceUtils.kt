package com.seldavik.quotationpro.utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.data.model.local.proforma_invoice.ProformaInvoiceEntity

/** Whether proforma invoices are on, and the status badge of a proforma invoice in the list. */
object ProformaInvoiceUtils {
    fun isFeatureEnabled(): Boolean =
        App.usersBusinessSettings.appSettingsMap?.get(Constants.BusinessSettingsGroupKeys.App.IS_PROFORMA_INVOICE_ENABLED)
            ?.value?.toIntOrNull() == 1

    /** The label of a paid, unpaid or assigned invoice; null (no badge) for any other status. */
    fun getInvoiceStatus(invoice: ProformaInvoiceEntity?): String? = when (invoice?.status) {
        Constants.InvoiceStatus.PAID -> "Paid"
        Constants.InvoiceStatus.UNPAID -> "Unpaid"
        Constants.InvoiceStatus.ASSIGNED -> "Assigned"
        else -> null
    }

    fun getInvoiceStatusColor(context: Context, invoice: ProformaInvoiceEntity?): Int? = when (invoice?.status) {
        Constants.InvoiceStatus.PAID -> ContextCompat.getColor(context, android.R.color.holo_green_dark)
        Constants.InvoiceStatus.UNPAID -> ContextCompat.getColor(context, android.R.color.holo_red_dark)
        Constants.InvoiceStatus.ASSIGNED -> ContextCompat.getColor(context, android.R.color.holo_orange_dark)
        else -> null
    }
}
