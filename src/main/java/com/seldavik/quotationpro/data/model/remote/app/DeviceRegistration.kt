package com.seldavik.quotationpro.data.model.remote.app

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The server's record of this device after device/register. */
data class DeviceRegistration(
    @Expose @SerializedName("id") val id: Long?,
    @Expose @SerializedName("deviceId") val deviceId: String?,
    @Expose @SerializedName("deviceType") val deviceType: String?,
    @Expose @SerializedName("deviceName") val deviceName: String?,
)
