package com.seldavik.quotationpro.data.model.local.auth

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The signed-in user, as the server sends it and as the auth_user table stores it. signature_img is
 * the column AppDatabase.MIGRATION_13_14 adds.
 */
@Entity(tableName = AuthUserEntity.TABLE_NAME)
data class AuthUserEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    @Expose @SerializedName("id")
    var id: Long = 0,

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

    @ColumnInfo(name = "business_id") @Expose @SerializedName("businessId") var businessId: Long? = null,
    @ColumnInfo(name = "name") @Expose @SerializedName("name") var name: String? = null,
    @ColumnInfo(name = "email") @Expose @SerializedName("email") var email: String? = null,
    @ColumnInfo(name = "is_email_verified") @Expose @SerializedName("isEmailVerified") var isEmailVerified: Byte? = null,
    @ColumnInfo(name = "phone_number") @Expose @SerializedName("phoneNumber") var phoneNumber: String? = null,
    @ColumnInfo(name = "country_code") @Expose @SerializedName("countryCode") var countryCode: String? = null,
    @ColumnInfo(name = "profile_image") @Expose @SerializedName("profileImage") var profileImage: String? = null,
    @ColumnInfo(name = COLUMN_SIGNATURE_IMG) @Expose @SerializedName("signatureImg") var signatureImg: String? = null,
) : Serializable {
    // Constants shared by the annotations and AuthUserDao's queries.
    companion object {
        /**
         * Table name AuthUserDao interpolates into its select and delete queries.
         */
        const val TABLE_NAME = "auth_user"
        /**
         * Changing this name changes the column Room expects in auth_user.
         */
        const val COLUMN_SIGNATURE_IMG = "signature_img"
    }
}
