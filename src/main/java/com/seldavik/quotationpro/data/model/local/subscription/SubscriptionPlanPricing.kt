/*
 * Holds one Room row of the subscription_plan_pricing table, carrying only its id, which is both
 * the primary key and the JSON key "id".
 */
package com.seldavik.quotationpro.data.model.local.subscription

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A price of a subscription plan. */
@Entity(tableName = SubscriptionPlanPricing.TABLE_NAME)
data class SubscriptionPlanPricing(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    @Expose @SerializedName("id")
    val id: Long
) : Serializable {
    /**
     * Referenced by the annotations above; changing a value renames the stored table or column.
     */
    companion object {
        const val TABLE_NAME = "subscription_plan_pricing"
        const val COLUMN_ID = "id"
    }
}
