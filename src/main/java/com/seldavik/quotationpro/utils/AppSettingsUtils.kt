/*
 * Reads flags, labels and JSON lists from the global App.usersBusinessSettings maps
 * (appSettingsMap and customSettingsMap) and turns them into booleans, strings and lists for the
 * rest of the app. Each flag check parses a setting's value with toIntOrNull and counts it as on
 * only when the result equals 1. A missing map, missing key, null value or non-numeric text
 * therefore all read as off, and label getters fall back to an empty string. List getters parse
 * JSON with Gson or org.json and return null or an empty list on missing or malformed data instead
 * of throwing. The two shouldFetch checks tell callers whether settings still need loading; until
 * then every other getter returns its default.
 */
package com.seldavik.quotationpro.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.data.model.remote.AdditionalFormFields
import com.seldavik.quotationpro.data.model.remote.SupportedLanguagesCurrencyFields
import org.json.JSONArray

object AppSettingsUtils {
    /**
     * Returns true while any of the four parts (quotation, app and invoice maps, plus business) is
     * still null; only when all four are present does it return false.
     */
    fun shouldFetchBusinessSettings(): Boolean {
        if (App.usersBusinessSettings.quotationSettingsMap == null
            || App.usersBusinessSettings.appSettingsMap == null
            || App.usersBusinessSettings.business == null
            || App.usersBusinessSettings.invoiceSettingsMap == null
        ) {
            return true
        }
        return false
    }

    /**
     * Checks a different set from shouldFetchBusinessSettings: customSettingsMap, but not business
     * or invoiceSettingsMap. With the invoice map null and the custom map loaded, this returns
     * false while the other returns true.
     */
    fun shouldFetchBusinessSettingsFirst(): Boolean {
        if (App.usersBusinessSettings.quotationSettingsMap == null
            || App.usersBusinessSettings.appSettingsMap == null
            || App.usersBusinessSettings.customSettingsMap == null
        ) {
            return true
        }
        return false
    }

    fun getTaxLabel(): String {
        // The elvis operator covers the whole chain, so a null map, an absent key or a null value
        // all give "".
        return App.usersBusinessSettings.appSettingsMap?.get("tax_label")?.value ?: ""
    }

    fun getOtherChargesLabel(): String {
        return App.usersBusinessSettings.appSettingsMap?.get("other_charges_label")?.value ?: ""
    }

    fun getHSNCodeLabel(): String {
        return App.usersBusinessSettings.appSettingsMap?.get("hsn_code_label")?.value ?: ""
    }

    fun shouldDisplayProductImage(): Boolean {
        // Worked values: "1" and "01" both parse to 1 and give true, while "0", "true" and "yes"
        // give false.
        return App.usersBusinessSettings.appSettingsMap?.get("is_product_image_enabled")?.value?.toIntOrNull() == 1
    }

    fun shouldDisplayProductPrice(): Boolean {
        // Unlike the image flag, this reads customSettingsMap, so it stays false until the custom
        // settings are loaded.
        return App.usersBusinessSettings.customSettingsMap?.get("should_display_product_price_enabled")?.value?.toIntOrNull() == 1
    }

    fun shouldDisplayAdditionalProductFields(): Boolean {
        return App.usersBusinessSettings.customSettingsMap?.get("should_display_product_additionalFields_enabled")?.value?.toIntOrNull() == 1
    }

    /**
     * Returns null when the key is absent, the value is null or empty, or the JSON fails to parse;
     * otherwise it returns the parsed list after the loop below fills in ids and spinner options.
     */
    fun getAdditionsProductFieldList(): List<AdditionalFormFields>? {
        if (App.usersBusinessSettings.customSettingsMap?.containsKey("additional_product_fields") == true) {
            val jsonArrayString =
                App.usersBusinessSettings.customSettingsMap?.get("additional_product_fields")?.value
            if (!jsonArrayString.isNullOrEmpty()) {
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // AdditionalFormFields objects and not plain maps.
                val listType = object : TypeToken<List<AdditionalFormFields>>() {}.type
                // Any parse exception becomes null, so callers cannot tell malformed JSON from a
                // missing setting.
                val optionsList: List<AdditionalFormFields>? = try {
                    Gson().fromJson(jsonArrayString, listType)
                } catch (e: Exception) {
                    null
                }

                // Ids are 1-based array positions and are reassigned on every call, so the second
                // entry always gets id 2, whatever the stored JSON holds.
                optionsList?.forEachIndexed { index, option ->
                    option.id = (index + 1).toLong()
                    // Gson builds the fields without their constructor, so isEnabled's default (true) is set here.
                    option.isEnabled = true
                    // The type is lowercased before the comparison, and a null type never matches.
                    // The options text is split on "||" and trimmed, so "Red || Blue" becomes
                    // ["Red", "Blue"]; null options leave spinnerOptions null.
                    if (option.type?.lowercase() == Constants.AdditionFieldForm.ViewType.SPINNER.value) {
                        option.spinnerOptions = option.options
                            ?.split("||")
                            ?.map { it.trim() }
                    }
                }

                return optionsList
            }
        }

        return null
    }


    /**
     * Uses the same parse pattern as the product fields, but with no per-item changes; the result
     * is null when the key is absent, the value is empty or the JSON is malformed.
     */
    fun getSupportedLanguagesList(): List<SupportedLanguagesCurrencyFields>? {
        if (App.usersBusinessSettings.customSettingsMap?.containsKey("supported_languages") == true) {
            val jsonArrayString = App.usersBusinessSettings.customSettingsMap?.get("supported_languages")?.value
            if (!jsonArrayString.isNullOrEmpty()) {
                val listType = object : TypeToken<List<SupportedLanguagesCurrencyFields>>() {}.type
                val optionsList: List<SupportedLanguagesCurrencyFields>? = try {
                    Gson().fromJson(jsonArrayString, listType)
                } catch (e: Exception) {
                    null
                }
                return optionsList
            }
        }
        return null
    }

    /**
     * Matches getSupportedLanguagesList except that it reads the "supported_currency" key.
     */
    fun getSupportedCurrencyList(): List<SupportedLanguagesCurrencyFields>? {
        if (App.usersBusinessSettings.customSettingsMap?.containsKey("supported_currency") == true) {
            val jsonArrayString = App.usersBusinessSettings.customSettingsMap?.get("supported_currency")?.value
            if (!jsonArrayString.isNullOrEmpty()) {
                val listType = object : TypeToken<List<SupportedLanguagesCurrencyFields>>() {}.type
                val optionsList: List<SupportedLanguagesCurrencyFields>? = try {
                    Gson().fromJson(jsonArrayString, listType)
                } catch (e: Exception) {
                    null
                }
                return optionsList
            }
        }
        return null
    }


    fun shouldDisplayReferenceName(): Boolean {
        return App.usersBusinessSettings.appSettingsMap?.get("isDisplayReferenceName")?.value?.toIntOrNull() == 1
    }

    fun shouldDisplaySalesPersonName(): Boolean {
        return App.usersBusinessSettings.appSettingsMap?.get("isDisplaySalesPersonName")?.value?.toIntOrNull() == 1
    }

    fun shouldDisplayReferenceSection(): Boolean {
        // True when either flag is on, so the section shows even if only one of the two names is
        // enabled.
        return shouldDisplayReferenceName() || shouldDisplaySalesPersonName()
    }

    /**
     * Kept private so callers go through shouldSeparateInventoryItems, which also requires the
     * inventory section.
     */
    private fun shouldUseSeparateInventoryItems(): Boolean {
        return App.usersBusinessSettings.customSettingsMap?.get("useSeparateInventoryItems")?.value?.toIntOrNull() == 1
    }

    fun shouldSeparateInventoryItems(): Boolean {
        // Both the current section and the custom setting must hold; the setting alone, outside
        // the inventory section, gives false.
        return App.currentSectionName == SectionName.INVENTORY
                && shouldUseSeparateInventoryItems()
    }

    fun isCurrentSectionInventory(): Boolean {
        return App.currentSectionName == SectionName.INVENTORY
    }

    fun isCategoryWiseDiscountEnable(): Boolean {
        return App.usersBusinessSettings.customSettingsMap?.get("isCategoryWiseDiscountEnable")?.value?.toIntOrNull() == 1
    }

    fun isBarcodeScanEnabled(): Boolean {
        return App.usersBusinessSettings.appSettingsMap?.get("isBarcodeScanEnable")?.value?.toIntOrNull() == 1
    }

    fun isProductCodeEnabled(): Boolean {
        return App.usersBusinessSettings.appSettingsMap?.get("isProductCodeEnable")?.value?.toIntOrNull() == 1
    }

    /**
     * Returns a new mutable list on every call. A null value or unparsable JSON gives an empty
     * list; for example, ["Kitchen","Hall"] gives two titles in array order.
     */
    fun getProductSectionTitleList(): MutableList<String> {
        val jsonArrayString = App.usersBusinessSettings.appSettingsMap?.get("itemHeadingsData")?.value
        if (jsonArrayString != null) {
            return try {
                val jsonArray = JSONArray(jsonArrayString)
                MutableList(jsonArray.length()) { jsonArray.getString(it) }
            } catch (e: Exception) {
                mutableListOf()
            }
        }

        return mutableListOf()
    }

    fun shouldDisplayProductItemsSection(): Boolean {
        return App.usersBusinessSettings.appSettingsMap?.get("isItemHeadingsEnabled")?.value?.toIntOrNull() == 1
    }

    fun isQrCodeGenerationEnabled(): Boolean {
        return App.usersBusinessSettings.appSettingsMap?.get("isBarcodeCreateEnable")?.value?.toIntOrNull() == 1
    }
}
