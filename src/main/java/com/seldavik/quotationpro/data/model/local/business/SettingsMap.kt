/*
 * Holds one business's settings as string-keyed maps of BusinessSettingsEntity, one map per area,
 * plus the business itself and subscription plans keyed by Int. Every property is nullable and
 * starts as null, and clearAllMaps resets all of them together.
 */
package com.seldavik.quotationpro.data.model.local.business

import com.seldavik.quotationpro.data.model.local.subscription.SubscriptionPlanEntity
import java.io.Serializable

/**
 * Java serialization of this object also serializes every entity it holds, so those types must be
 * Serializable too. A data-class copy is shallow, so copies share the same map instances.
 */
data class SettingsMap(
    var appSettingsMap: HashMap<String, BusinessSettingsEntity>? = null,
    var quotationSettingsMap: Map<String, BusinessSettingsEntity>? = null,
    var purchaseOrderSettingsMap: Map<String, BusinessSettingsEntity>? = null,
    var invoiceSettingsMap: Map<String, BusinessSettingsEntity>? = null,
    var deliveryNoteSettingsMap: Map<String, BusinessSettingsEntity>? = null,
    var proformaInvoiceSettingsMap: Map<String, BusinessSettingsEntity>? = null,
    var budgetSettingsMap: Map<String, BusinessSettingsEntity>? = null,
    var customSettingsMap: Map<String, BusinessSettingsEntity>? = null,
    var salesUserSettingsMap: HashMap<String, BusinessSettingsEntity>? = null,
    var business: BusinessEntity? = null,
    var subscriptionPlanMap: Map<Int, SubscriptionPlanEntity>? = null,
    var inventorySettingsMap: Map<String, BusinessSettingsEntity>? = null,
    var multiUserSettingsMap: HashMap<String, BusinessSettingsEntity>? = null

) : Serializable {
    /**
     * Only the references are dropped, so another holder of the same maps keeps its entries.
     * Afterwards every property reads null rather than empty.
     */
    fun clearAllMaps() {
        appSettingsMap = null
        quotationSettingsMap = null
        purchaseOrderSettingsMap = null
        invoiceSettingsMap = null
        deliveryNoteSettingsMap = null
        proformaInvoiceSettingsMap = null
        budgetSettingsMap = null
        customSettingsMap = null
        salesUserSettingsMap = null
        business = null
        subscriptionPlanMap = null
        inventorySettingsMap = null
        multiUserSettingsMap = null
    }
}
