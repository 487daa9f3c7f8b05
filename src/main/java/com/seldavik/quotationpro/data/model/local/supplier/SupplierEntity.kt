/*
 * Maps a supplier both to the Room supplier table and to server JSON. Each column name carries a
 * supplier_ prefix while each JSON key has none, so one object is parsed from a server answer and
 * written to the database unchanged. All fields are vars, so a row can be edited in place before
 * saving. isDeleted is a nullable Byte flag. The three timestamp columns are Long values and lack
 * @Expose, so a Gson that requires @Expose skips them in both directions and they keep their null
 * default.
 */
package com.seldavik.quotationpro.data.model.local.supplier

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A supplier of the business. The columns are those AppDatabase.MIGRATION_7_8 creates; every field
 * but id has a default, so a party can be built from a few known fields by name.
 */
@Entity(tableName = SupplierEntity.TABLE_NAME)
data class SupplierEntity(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    @Expose @SerializedName("id")
    var id: Long,

    @ColumnInfo(name = "supplier_email") @Expose @SerializedName("email") var email: String? = null,
    @ColumnInfo(name = "supplier_name") @Expose @SerializedName("name") var name: String? = null,
    @ColumnInfo(name = "supplier_phone_number") @Expose @SerializedName("phoneNumber") var phoneNumber: String? = null,
    @ColumnInfo(name = "supplier_address_line1") @Expose @SerializedName("addressLine1") var addressLine1: String? = null,
    @ColumnInfo(name = "supplier_address_line2") @Expose @SerializedName("addressLine2") var addressLine2: String? = null,
    @ColumnInfo(name = "supplier_address_line3") @Expose @SerializedName("addressLine3") var addressLine3: String? = null,
    @ColumnInfo(name = "supplier_profile_pic") @Expose @SerializedName("profilePic") var profilePic: String? = null,
    @ColumnInfo(name = "supplier_company_name") @Expose @SerializedName("companyName") var companyName: String? = null,
    @ColumnInfo(name = "supplier_tax_number") @Expose @SerializedName("taxNumber") var taxNumber: String? = null,
    @ColumnInfo(name = "supplier_pan_number") @Expose @SerializedName("panNumber") var panNumber: String? = null,
    @ColumnInfo(name = "supplier_status") @Expose @SerializedName("status") var status: String? = null,
    @ColumnInfo(name = "supplier_state_code") @Expose @SerializedName("stateCode") var stateCode: String? = null,
    @ColumnInfo(name = "supplier_other_info") @Expose @SerializedName("otherInfo") var otherInfo: String? = null,
    @ColumnInfo(name = "supplier_delivery_address") @Expose @SerializedName("deliveryAddress") var deliveryAddress: String? = null,
    @ColumnInfo(name = "supplier_added_by") @Expose @SerializedName("addedBy") var addedBy: Long? = null,
    @ColumnInfo(name = "supplier_is_deleted") @Expose @SerializedName("isDeleted") var isDeleted: Byte? = null,
    // The server sends these dates as text ("yyyy-MM-dd HH:mm:ss"), so they are not read from its answers.
    @ColumnInfo(name = "supplier_created_at") @SerializedName("createdAt") var createdAt: Long? = null,
    @ColumnInfo(name = "supplier_updated_at") @SerializedName("updatedAt") var updatedAt: Long? = null,
    @ColumnInfo(name = "supplier_deleted_at") @SerializedName("deletedAt") var deletedAt: Long? = null,
) : Serializable {
    // COLUMN_ID is supplier_id rather than id, unlike the other entities in this package, so
    // queries on this table must name the key through this constant.
    companion object {
        const val TABLE_NAME = "supplier"
        /**
         * Also serves as the column name of the id field through the annotation above.
         */
        const val COLUMN_ID = "supplier_id"
    }
}
