package com.seldavik.quotationpro.utils

import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.data.model.remote.AdditionalFormFields
import com.seldavik.quotationpro.ui.inventory.TransactionType
import com.seldavik.quotationpro.utils.Constants.BusinessSettingsGroupKeys.Inventory

/** Inventory settings (App.usersBusinessSettings.inventorySettingsMap). */
object InventoryUtils {

    private fun setting(key: String): String? =
        App.usersBusinessSettings.inventorySettingsMap?.get(key)?.value

    /** Whether the business has the inventory module on (app setting is_inventory_enabled = 1). */
    fun isFeatureEnabled(): Boolean =
        App.usersBusinessSettings.appSettingsMap?.get(Constants.BusinessSettingsGroupKeys.App.IS_INVENTORY_ENABLED)
            ?.value?.toIntOrNull() == 1

    /** The custom fields of a stock transaction; new objects on every read. */
    val additionsFieldList: List<AdditionalFormFields>?
        get() = parseAdditionalFormFields(setting(Inventory.General.ADDITIONAL_TRANSACTION_FIELDS))

    /** The custom fields of a product line of a stock transaction. */
    fun getAdditionsTransactionProductFieldList(): MutableList<AdditionalFormFields>? =
        parseAdditionalFormFields(setting(Inventory.General.ADDITIONAL_TRANSACTION_ITEMS_FIELDS))

    /** The custom fields of an inventory product. */
    fun getAdditionsProductFieldList(): List<AdditionalFormFields>? =
        parseAdditionalFormFields(setting(Inventory.General.ADDITIONAL_PRODUCT_FIELDS))

    val disabledProductFieldsAsList: List<String>
        get() = parseStringList(setting(Inventory.General.DISABLED_PRODUCT_FIELDS))

    fun updateAdditionalFormFieldsValue(
        fields: List<AdditionalFormFields>,
        savedJson: String?
    ): List<AdditionalFormFields>? = mergeAdditionalFormFieldsValue(fields, savedJson)

    /** "+5" for stock coming in, "-5" for stock going out (a missing quantity as 0). */
    fun getFormattedQuantityWithSymbol(quantity: Double?, type: TransactionType): String {
        val symbol = if (type == TransactionType.INWARD) "+" else "-"
        return symbol + CommonUtils.formatQuantity(quantity ?: 0.0)
    }
}
