package com.seldavik.quotationpro.data.model.remote.business

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.seldavik.quotationpro.data.model.local.business.BusinessEntity
import com.seldavik.quotationpro.data.model.local.business.BusinessSettingsEntity
import com.seldavik.quotationpro.data.model.local.subscription.SubscriptionPlanEntity

/**
 * The business with its settings rows (settings/business), or the rows just saved (settings/update,
 * where business and subscriptionPlans may be absent).
 */
data class BusinessSettingsResponse(
    @Expose @SerializedName("business") val business: BusinessEntity?,
    @Expose @SerializedName("settings") val settings: List<BusinessSettingsEntity>?,
    @Expose @SerializedName("subscriptionPlans") val subscriptionPlans: List<SubscriptionPlanEntity>?,
)
