package com.seldavik.quotationpro.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.seldavik.quotationpro.data.model.remote.AdditionalFormFields
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Parses a settings value holding a JSON array of form fields, as
 * AppSettingsUtils.getAdditionsProductFieldList does: ids are the positions 1..n, every field is
 * enabled and spinner options are split on "||". Null when the value is empty or not valid JSON;
 * new objects each call.
 */
internal fun parseAdditionalFormFields(jsonArrayString: String?): MutableList<AdditionalFormFields>? {
    if (jsonArrayString.isNullOrEmpty()) return null
    val listType = object : TypeToken<MutableList<AdditionalFormFields>>() {}.type
    val optionsList: MutableList<AdditionalFormFields>? = try {
        Gson().fromJson(jsonArrayString, listType)
    } catch (e: Exception) {
        null
    }
    optionsList?.forEachIndexed { index, option ->
        option.id = (index + 1).toLong()
        // Gson builds the fields without their constructor, so isEnabled's default (true) is set here.
        option.isEnabled = true
        if (option.type?.lowercase() == Constants.AdditionFieldForm.ViewType.SPINNER.value) {
            option.spinnerOptions = option.options?.split("||")?.map { it.trim() }
        }
    }
    return optionsList
}

/**
 * Copies the values saved as one JSON object keyed by field key (as the screens send them) into
 * [fields]. A currency-tax field was saved as {"taxAmount":..,"amount":..}, so its amount is
 * taken. Null when nothing was saved or the text is not a JSON object.
 */
internal fun mergeAdditionalFormFieldsValue(
    fields: List<AdditionalFormFields>,
    savedJson: String?
): List<AdditionalFormFields>? {
    if (savedJson.isNullOrBlank()) return null
    val saved = try {
        JSONObject(savedJson)
    } catch (e: JSONException) {
        return null
    }
    fields.forEach { field ->
        if (!saved.has(field.key) || saved.isNull(field.key)) return@forEach
        val value = saved.get(field.key)
        field.value = if (field.type == Constants.AdditionFieldForm.ViewType.JSON.value
            && field.subType == Constants.AdditionFieldForm.SUB_TYPE_CURRENCY_TAX
        ) {
            val amount = (value as? JSONObject) ?: try {
                JSONObject(value.toString())
            } catch (e: JSONException) {
                null
            }
            amount?.optString("amount") ?: value.toString()
        } else {
            value.toString()
        }
    }
    return ArrayList(fields)
}

/** A settings value holding a JSON array of strings, as a list; empty when absent or invalid. */
internal fun parseStringList(jsonArrayString: String?): List<String> {
    if (jsonArrayString.isNullOrEmpty()) return emptyList()
    return try {
        val jsonArray = JSONArray(jsonArrayString)
        List(jsonArray.length()) { jsonArray.getString(it) }
    } catch (e: JSONException) {
        emptyList()
    }
}
