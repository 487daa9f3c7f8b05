package com.seldavik.quotationpro.data.model.remote.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The signed-in session: the AUTH-TOKEN sent with every request and whose user and business it is. */
data class AuthToken(
    @Expose @SerializedName("token") val token: String?,
    @Expose @SerializedName("userId") val userId: Long?,
    @Expose @SerializedName("businessId") val businessId: Long?,
) : Serializable
