/*
 * Holds one subscription_plan row, read by Room or by Gson. Every field is a var with a default
 * (id 0, name null), so an instance can be built empty and filled in afterwards.
 */
package com.seldavik.quotationpro.data.model.local.subscription

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A subscription plan the business can be on. */
@Entity(tableName = SubscriptionPlanEntity.TABLE_NAME)
data class SubscriptionPlanEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    @Expose @SerializedName("id")
    var id: Int = 0,

    @ColumnInfo(name = "name")
    @Expose @SerializedName("name")
    var name: String? = null,
) : Serializable {
    /**
     * Only the table name is shared here; the id column is named inline.
     */
    companion object {
        const val TABLE_NAME = "subscription_plan"
    }
}
