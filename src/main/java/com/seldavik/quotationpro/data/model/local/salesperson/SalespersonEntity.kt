/*
 * Holds one Room row of the salesperson table that Gson also fills from server JSON. The id is the
 * primary key, and every other field is nullable, so a missing JSON key or a NULL column just
 * gives null.
 */
package com.seldavik.quotationpro.data.model.local.salesperson

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A sales user of the business, whom documents are assigned to. */
@Entity(tableName = SalespersonEntity.TABLE_NAME)
data class SalespersonEntity(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    @Expose @SerializedName("id")
    val id: Long,

    @ColumnInfo(name = "business_id") @Expose @SerializedName("businessId") val businessId: Long?,
    @ColumnInfo(name = "name") @Expose @SerializedName("name") val name: String?,
    @ColumnInfo(name = "email") @Expose @SerializedName("email") val email: String?,
    @ColumnInfo(name = "phone_number") @Expose @SerializedName("phoneNumber") val phoneNumber: String?,
) : Serializable {
    /**
     * JSON keys are camelCase while columns are snake_case, so businessId is stored in business_id
     * and phoneNumber in phone_number.
     */
    companion object {
        const val TABLE_NAME = "salesperson"
        const val COLUMN_ID = "id"
    }
}
