/*
 * Purchase orders are on only when their setting parses as 1; missing means off.
 */
package com.seldavik.quotationpro.utils

import com.seldavik.quotationpro.App

object PurchaseOrderUtils {
    fun isFeatureEnabled(): Boolean =
        App.usersBusinessSettings.appSettingsMap?.get(Constants.BusinessSettingsGroupKeys.App.IS_PURCHASE_ORDER_ENABLED)
            ?.value?.toIntOrNull() == 1
}
