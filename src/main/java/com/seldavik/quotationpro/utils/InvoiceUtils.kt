/*
 * Invoices are on only when the app setting parses as the integer 1.
 */
package com.seldavik.quotationpro.utils

import com.seldavik.quotationpro.App

object InvoiceUtils {
    fun isFeatureEnabled(): Boolean =
        App.usersBusinessSettings.appSettingsMap?.get(Constants.BusinessSettingsGroupKeys.App.IS_INVOICE_ENABLED)
            ?.value?.toIntOrNull() == 1
}
