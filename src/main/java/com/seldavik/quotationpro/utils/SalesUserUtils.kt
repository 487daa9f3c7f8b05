package com.seldavik.quotationpro.utils

import com.seldavik.quotationpro.App

object SalesUserUtils {

    /**
     * A setting missing from the map, or a null map, grants access.
     */
    private const val DEFAULT_VALUE = true // Default to true for any setting not found
    private const val DEFAULT_BUSINESS_SETTING_VALUE = 1

    /**
     * Check if sales user can access the Business section
     */
    fun isCanAccessBusiness(): Boolean {
        val setting = App.usersBusinessSettings.salesUserSettingsMap
        // If the key exists but its value is null or non-numeric, the value falls back to 1 and
        // access is allowed. Only a parsed value other than 1, such as 0 or 2, denies access.
        return if (setting?.containsKey("canAccessBusiness") == true) {
            val value = App.usersBusinessSettings.salesUserSettingsMap?.get("canAccessBusiness")?.value?.toIntOrNull() ?: DEFAULT_BUSINESS_SETTING_VALUE
            value == 1
        } else {
            DEFAULT_VALUE
        }
    }

    /**
     * Check if sales user can access the Product section
     */
    fun isCanAccessProduct(): Boolean {
        val setting = App.usersBusinessSettings.salesUserSettingsMap
        return if (setting?.containsKey("canAccessProduct") == true) {
            val value = App.usersBusinessSettings.salesUserSettingsMap?.get("canAccessProduct")?.value?.toIntOrNull() ?: DEFAULT_BUSINESS_SETTING_VALUE
            value == 1
        } else {
            DEFAULT_VALUE
        }
    }

    /**
     * Check if sales user can access the Terms section
     */
    fun isCanAccessTerms(): Boolean {
        val setting = App.usersBusinessSettings.salesUserSettingsMap
        return if (setting?.containsKey("canAccessTerms") == true) {
            val value = App.usersBusinessSettings.salesUserSettingsMap?.get("canAccessTerms")?.value?.toIntOrNull() ?: DEFAULT_BUSINESS_SETTING_VALUE
            value == 1
        } else {
            DEFAULT_VALUE
        }
    }

    /**
     * Check if sales user can access the Invoice section
     */
    fun isCanAccessInvoice(): Boolean {
        val setting = App.usersBusinessSettings.salesUserSettingsMap
        return if (setting?.containsKey("canAccessInvoice") == true) {
            val value = App.usersBusinessSettings.salesUserSettingsMap?.get("canAccessInvoice")?.value?.toIntOrNull() ?: DEFAULT_BUSINESS_SETTING_VALUE
            value == 1
        } else {
            DEFAULT_VALUE
        }
    }

    /**
     * Check if sales user can make quotations
     */
    fun isCanAccessMakeQuotation(): Boolean {
        val setting = App.usersBusinessSettings.salesUserSettingsMap
        return if (setting?.containsKey("canMakeQuotation") == true) {
            val value = App.usersBusinessSettings.salesUserSettingsMap?.get("canMakeQuotation")?.value?.toIntOrNull() ?: DEFAULT_BUSINESS_SETTING_VALUE
            value == 1
        } else {
            DEFAULT_VALUE
        }
    }

    /**
     * Check if sales user can access quotation lumpsum amount
     */
    fun isCanAccessQuotationLumpsumAmount(): Boolean {
        val setting = App.usersBusinessSettings.salesUserSettingsMap
        return if (setting?.containsKey("canAccessQuotationLumpsumAmount") == true) {
            val value = App.usersBusinessSettings.salesUserSettingsMap?.get("canAccessQuotationLumpsumAmount")?.value?.toIntOrNull() ?: DEFAULT_BUSINESS_SETTING_VALUE
            value == 1
        } else {
            DEFAULT_VALUE
        }
    }

    /**
     * Check if sales user can access quotation other charges
     */
    fun isCanAccessQuotationOtherCharges(): Boolean {
        val setting = App.usersBusinessSettings.salesUserSettingsMap
        return if (setting?.containsKey("canAccessQuotationOtherCharges") == true) {
            val value = App.usersBusinessSettings.salesUserSettingsMap?.get("canAccessQuotationOtherCharges")?.value?.toIntOrNull() ?: DEFAULT_BUSINESS_SETTING_VALUE
            value == 1
        } else {
            DEFAULT_VALUE
        }
    }

    /**
     * Check if sales user should see other salespersons' customers
     * 1 = allow to see other salesperson's customers
     * 0 = disallow to see other salespersons' customers
     */
    fun shouldDisplayOtherCustomers(): Boolean {
        val setting = App.usersBusinessSettings.salesUserSettingsMap
        // A non-numeric value parses to null and falls back like the other checks.
        // A null map, missing key or null value uses DEFAULT_SHOULD_DISPLAY_OTHER_CUSTOMERS.
        val value = setting?.get("shouldDisplayOtherCustomers")?.value?.toIntOrNull()
        return if (value != null) {
            value == 1
        } else {
            SalesUserSettingDefaults.DEFAULT_SHOULD_DISPLAY_OTHER_CUSTOMERS // Default value
        }
    }

    /**
     * Check if sales user can create products
     */
    fun canSalespersonCreateProduct(): Boolean {
        val setting = App.usersBusinessSettings.salesUserSettingsMap
        // This check denies by default: a null map, missing key or non-numeric value all return
        // false. Only exactly 1 allows it, which matches DEFAULT_SHOULD_ALLOW_CREATE_PRODUCT.
        val value = setting?.get("shouldAllowCreateProduct")?.value?.toIntOrNull()
        return value == 1
    }

    /**
     * Check if sales user can create terms
     */
    fun shouldAllowCreateTerms(): Boolean {
        val setting = App.usersBusinessSettings.salesUserSettingsMap
        // Same deny-by-default rule as product creation. Only a value of 1 allows creating terms.
        val value = setting?.get("shouldAllowCreateTerms")?.value?.toIntOrNull()
        return value == 1
    }


    /**
     * Check if users are allowed to have their signature on documents
     *
     * @return true if user signatures are allowed, false otherwise
     */
    fun shouldAllowUserSignature(): Boolean {
        // This reads multiUserSettingsMap, not salesUserSettingsMap. A missing or non-numeric
        // value returns false, which matches DEFAULT_ALLOW_USER_SIGNATURE.
        val setting = App.usersBusinessSettings.multiUserSettingsMap
        val value = setting?.get("allowUserSignature")?.value?.toIntOrNull()
        return value == 1
    }

    /**
     * Default values for quick reference:
     */
    class SalesUserSettingDefaults {
        /**
         * The companion object lets these constants be read as SalesUserSettingDefaults.NAME
         * without creating an instance.
         */
        companion object {
            // Access Control Settings
            const val DEFAULT_CAN_ACCESS_QUOTATION = true
            const val DEFAULT_CAN_ACCESS_INVOICE = true
            const val DEFAULT_CAN_ACCESS_PI = true
            const val DEFAULT_CAN_ACCESS_PO = true
            const val DEFAULT_CAN_ACCESS_DELIVERY_NOTE = true
            const val DEFAULT_CAN_ACCESS_RECEIPT = true

            // Product Settings
            const val DEFAULT_SHOULD_ALLOW_CREATE_PRODUCT = false
            const val DEFAULT_SHOULD_ALLOW_PRODUCT_CATEGORY = false

            // Terms Settings
            const val DEFAULT_SHOULD_ALLOW_CREATE_TERMS = false

            // Document Settings
            const val DEFAULT_SHOULD_DISPLAY_SALES_USER_INFO_ON_DOCUMENT = false
            const val DEFAULT_ALLOW_USER_SIGNATURE = false
            const val DEFAULT_SHOULD_DISPLAY_OTHER_CUSTOMERS = true
        }
    }
}
