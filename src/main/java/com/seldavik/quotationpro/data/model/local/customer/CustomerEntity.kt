package com.seldavik.quotationpro.data.model.local.customer

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A customer of the business, as the server sends it and as the customer table stores it. Every
 * field but id has a default, so a party can be built from a few known fields by name.
 */
@Entity(tableName = CustomerEntity.TABLE_NAME)
data class CustomerEntity(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    @Expose @SerializedName("id")
    var id: Long,

    @ColumnInfo(name = "business_id") @Expose @SerializedName("businessId") var businessId: Long? = null,
    @ColumnInfo(name = "name") @Expose @SerializedName("name") var name: String? = null,
    @ColumnInfo(name = "company_name") @Expose @SerializedName("companyName") var companyName: String? = null,
    @ColumnInfo(name = "email") @Expose @SerializedName("email") var email: String? = null,
    @ColumnInfo(name = "phone_number") @Expose @SerializedName("phoneNumber") var phoneNumber: String? = null,
    @ColumnInfo(name = "address") @Expose @SerializedName("address") var address: String? = null,
    @ColumnInfo(name = "delivery_address") @Expose @SerializedName("deliveryAddress") var deliveryAddress: String? = null,
    @ColumnInfo(name = "is_deleted") @Expose @SerializedName("isDeleted") var isDeleted: Byte? = null,
) : Serializable {
    companion object {
        const val TABLE_NAME = "customer"
        const val COLUMN_ID = "id"
    }
}
