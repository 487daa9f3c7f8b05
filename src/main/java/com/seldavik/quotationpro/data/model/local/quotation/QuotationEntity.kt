package com.seldavik.quotationpro.data.model.local.quotation

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A quotation row. Quotations, budgets, templates and purchase orders share the quotation table and
 * are told apart by the is_* flags, which the migrations added (NULL on rows older than the flag).
 */
@Entity(tableName = QuotationEntity.TABLE_NAME)
data class QuotationEntity(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    @Expose @SerializedName("id")
    val id: Long,

    @ColumnInfo(name = "business_id") @Expose @SerializedName("businessId") val businessId: Long?,
    @ColumnInfo(name = "customer_id") @Expose @SerializedName("customerId") val customerId: Long?,
    @ColumnInfo(name = "quotation_number") @Expose @SerializedName("quotationNumber") val quotationNumber: String?,
    @ColumnInfo(name = "subject") @Expose @SerializedName("subject") val subject: String?,
    @ColumnInfo(name = "status") @Expose @SerializedName("status") val status: String?,
    @ColumnInfo(name = "quotation_date") @Expose @SerializedName("quotationDate") val quotationDate: String?,
    @ColumnInfo(name = "total_amount") @Expose @SerializedName("totalAmount") val totalAmount: Double?,
    @ColumnInfo(name = "is_purchase_order") @Expose @SerializedName("isPurchaseOrder") val isPurchaseOrder: Int?,
    @ColumnInfo(name = "is_lumpsum_amount") @Expose @SerializedName("isLumpsumAmount") val isLumpsumAmount: Int?,
    @ColumnInfo(name = "is_template") @Expose @SerializedName("isTemplate") val isTemplate: Int?,
    @ColumnInfo(name = "is_quotation") @Expose @SerializedName("isQuotation") val isQuotation: Int?,
    @ColumnInfo(name = "is_budget") @Expose @SerializedName("isBudget") val isBudget: Int?,
    @ColumnInfo(name = "reference_name") @Expose @SerializedName("referenceName") val referenceName: String?,
    @ColumnInfo(name = "sales_person_name") @Expose @SerializedName("salesPersonName") val salesPersonName: String?,
) : Serializable {
    // TABLE_NAME and COLUMN_ID are interpolated into QuotationDao's delete queries. Raw queries
    // passed to getQuotationList must spell the same names, since Room cannot check raw SQL at
    // compile time. Renaming either constant changes the schema Room expects.
    companion object {
        const val TABLE_NAME = "quotation"
        const val COLUMN_ID = "id"
    }
}
