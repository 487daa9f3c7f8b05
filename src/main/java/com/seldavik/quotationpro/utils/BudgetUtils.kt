/*
 * Budget counts as on only when its app setting parses to 1; a missing or non-numeric value means
 * off.
 */
package com.seldavik.quotationpro.utils

import com.seldavik.quotationpro.App

object BudgetUtils {
    fun isFeatureEnabled(): Boolean =
        App.usersBusinessSettings.appSettingsMap?.get(Constants.BusinessSettingsGroupKeys.App.IS_BUDGET_ENABLED)
            ?.value?.toIntOrNull() == 1
}
