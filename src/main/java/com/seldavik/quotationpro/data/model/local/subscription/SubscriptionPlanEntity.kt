package com.seldavik.quotationpro.data.model.local.subscription

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A subscription plan the business can be on. */
@Entity(tableName = "subscription_plan")
data class SubscriptionPlanEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    @Expose @SerializedName("id")
    var id: Int = 0,

    @ColumnInfo(name = "name")
    @Expose @SerializedName("name")
    var name: String? = null,
) : Serializable
