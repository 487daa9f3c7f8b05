package com.seldavik.quotationpro.data.model.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The envelope of every server answer. A false or null success means failure, with the reason in
 * message; timestamp is the sync cursor to send back as lastTimestamp next time.
 */
data class BaseResponse<T>(
    @Expose @SerializedName("success") val success: Boolean?,
    @Expose @SerializedName("message") val message: String?,
    @Expose @SerializedName("data") val data: T?,
    @Expose @SerializedName("timestamp") val timestamp: Long?,
)
