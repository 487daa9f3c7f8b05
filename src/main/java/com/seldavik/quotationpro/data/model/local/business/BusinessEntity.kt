package com.seldavik.quotationpro.data.model.local.business

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The user's business, with the number prefix, counter and template of each document type. */
@Entity(tableName = BusinessEntity.TABLE_NAME)
data class BusinessEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    @Expose @SerializedName("id")
    var id: Long = 0,

    @ColumnInfo(name = "name")
    @Expose @SerializedName("name")
    var name: String? = null,

    @ColumnInfo(name = "po_prefix") @Expose @SerializedName("poPrefix") var poPrefix: String? = null,
    @ColumnInfo(name = "po_number") @Expose @SerializedName("poNumber") var poNumber: Long? = null,
    @ColumnInfo(name = "po_template_id") @Expose @SerializedName("poTemplateId") var poTemplateId: Long? = null,
    @ColumnInfo(name = "pi_prefix") @Expose @SerializedName("piPrefix") var piPrefix: String? = null,
    @ColumnInfo(name = "pi_number") @Expose @SerializedName("piNumber") var piNumber: Long? = null,
    @ColumnInfo(name = "pi_template_id") @Expose @SerializedName("piTemplateId") var piTemplateId: Long? = null,
    @ColumnInfo(name = "dn_prefix") @Expose @SerializedName("dnPrefix") var dnPrefix: String? = null,
    @ColumnInfo(name = "dn_number") @Expose @SerializedName("dnNumber") var dnNumber: Long? = null,
    @ColumnInfo(name = "dn_template_id") @Expose @SerializedName("dnTemplateId") var dnTemplateId: Long? = null,
    @ColumnInfo(name = "budget_prefix") @Expose @SerializedName("budgetPrefix") var budgetPrefix: String? = null,
    @ColumnInfo(name = "budget_number") @Expose @SerializedName("budgetNumber") var budgetNumber: Long? = null,
    @ColumnInfo(name = "budget_template_id") @Expose @SerializedName("budgetTemplateId") var budgetTemplateId: Long? = null,
) : Serializable {
    // Holds only the table name; column names stay as literals in each @ColumnInfo.
    companion object {
        /**
         * BusinessDao interpolates this name into its select query.
         */
        const val TABLE_NAME = "business"
    }
}
