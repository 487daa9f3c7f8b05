package com.seldavik.quotationpro.data.model.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One entry of the supported_languages / supported_currency custom settings. */
data class SupportedLanguagesCurrencyFields(
    @Expose @SerializedName("code") val code: String? = null,
    @Expose @SerializedName("label") val label: String? = null,
) : Serializable
