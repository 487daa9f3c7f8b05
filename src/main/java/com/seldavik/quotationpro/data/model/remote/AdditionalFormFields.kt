/*
 * Describes one configurable form field that Gson maps from JSON keys, with mutable value, options
 * and tax data. Being Serializable lets it travel whole through Java serialization.
 */
package com.seldavik.quotationpro.data.model.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AdditionalFormFields(
    var id: Long,
    @SerializedName("key") @Expose val key: String,
    @SerializedName("label") @Expose val label: String?,
    @SerializedName("type") @Expose val type: String?,
    @SerializedName("subType") @Expose val subType: String?,
    @SerializedName("maxLength") @Expose val maxLength: Int?,
    @SerializedName("value") @Expose var value: String?,
    @SerializedName("options") @Expose var options: String?,
    var spinnerOptions: List<String>?,
    @SerializedName("taxPercentage") @Expose var taxPercentage: String?,
    @SerializedName("operation") @Expose var operation: String?,
    @SerializedName("isEnableForSalesUser") @Expose val isEnableForSalesUser: Int?,
    var isEnabled: Boolean = true
): Serializable
