package com.seldavik.quotationpro.data.model.remote.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.seldavik.quotationpro.data.model.local.auth.AuthUserEntity

/** The user payload of the user/... endpoints (and of a sign-in): the user, and the session's token and business. */
data class AuthResponse(
    @Expose @SerializedName("user") val user: AuthUserEntity?,
    @Expose @SerializedName("token") val token: String?,
    @Expose @SerializedName("businessId") val businessId: Long?,
)
