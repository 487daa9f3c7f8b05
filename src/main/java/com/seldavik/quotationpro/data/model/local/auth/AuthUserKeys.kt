/*
 * Holds a user's id, free-usage and document counters, admin flag and designation as parsed by
 * Gson; JSON keys map through SerializedName, so "freeUsageCount" fills quotationFreeUsageCount.
 */
package com.seldavik.quotationpro.data.model.local.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable, so a key missing from the JSON leaves its property null.
 */
data class AuthUserKeys(
    @SerializedName("id")
    @Expose
    var id: Long?,

    @SerializedName("freeUsageCount")
    @Expose
    var quotationFreeUsageCount: Int?,

    @SerializedName("quotationCount")
    @Expose
    var quotationCount: Long?,

    @SerializedName("invFreeUsageCount")
    @Expose
    var invFreeUsageCount: Int?,

    @SerializedName("invoiceCount")
    @Expose
    var invoiceCount: Long?,

    @SerializedName("isAdmin")
    @Expose
    var isAdmin: Byte?,

    @SerializedName("designation")
    @Expose
    var designation: String?
) : Serializable
