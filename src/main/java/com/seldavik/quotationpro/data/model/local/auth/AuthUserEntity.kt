package com.seldavik.quotationpro.data.model.local.auth

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The signed-in user, as the server sends it and as the auth_user table stores it. */
@Entity(tableName = "auth_user")
data class AuthUserEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    @Expose @SerializedName("id")
    var id: Long? = null,

    @ColumnInfo(name = "free_usage_count")
    @Expose @SerializedName("freeUsageCount")
    var quotationFreeUsageCount: Int? = null,

    @ColumnInfo(name = "quotation_count")
    @Expose @SerializedName("quotationCount")
    var quotationCount: Long? = null,

    @ColumnInfo(name = "inv_free_usage_count")
    @Expose @SerializedName("invFreeUsageCount")
    var invFreeUsageCount: Int? = null,

    @ColumnInfo(name = "invoice_count")
    @Expose @SerializedName("invoiceCount")
    var invoiceCount: Long? = null,

    @ColumnInfo(name = "is_admin")
    @Expose @SerializedName("isAdmin")
    var isAdmin: Byte? = null,

    @ColumnInfo(name = "designation")
    @Expose @SerializedName("designation")
    var designation: String? = null,
) : Serializable
