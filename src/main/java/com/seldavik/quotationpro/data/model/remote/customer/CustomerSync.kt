/*
 * Parses the customer/sync answer: add carries full customer records and remove only ids. Every
 * level is nullable, so a caller checks add, its list, remove and its ids before use. Each record
 * becomes a Room row through toCustomerEntity.
 */
package com.seldavik.quotationpro.data.model.remote.customer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.seldavik.quotationpro.data.model.local.customer.CustomerEntity
import java.io.Serializable

/** customer/sync: customers added or changed since lastTimestamp, and the ids removed. */
data class CustomerSync(
    @Expose @SerializedName("add") val add: Add?,
    @Expose @SerializedName("remove") val remove: Remove?,
) {
    /**
     * customerList is null when its key is missing from the answer.
     */
    data class Add(
        @Expose @SerializedName("customerList") val customerList: List<CustomerData>?,
    )

    data class Remove(
        @Expose @SerializedName("customerIds") val customerIds: List<Long>?,
    )

    /**
     * id is the only non-null field and becomes the row key in CustomerEntity.
     */
    data class CustomerData(
        @Expose @SerializedName("id") val id: Long,
        @Expose @SerializedName("businessId") val businessId: Long?,
        @Expose @SerializedName("name") val name: String?,
        @Expose @SerializedName("companyName") val companyName: String?,
        @Expose @SerializedName("email") val email: String?,
        @Expose @SerializedName("phoneNumber") val phoneNumber: String?,
        @Expose @SerializedName("address") val address: String?,
        @Expose @SerializedName("deliveryAddress") val deliveryAddress: String?,
        @Expose @SerializedName("isDeleted") val isDeleted: Byte?,
    ) : Serializable {
        /**
         * Copies each field by name into a CustomerEntity with no conversion, so a field added to
         * both classes must also be passed here.
         */
        fun toCustomerEntity(): CustomerEntity = CustomerEntity(
            id = id,
            businessId = businessId,
            name = name,
            companyName = companyName,
            email = email,
            phoneNumber = phoneNumber,
            address = address,
            deliveryAddress = deliveryAddress,
            isDeleted = isDeleted,
        )
    }
}
