/*
 * Holds one quotation as Gson reads it from a JSON object with a "quotation" key, plus fields the
 * app sets after parsing for the PDF and for which request the response answers. The nested
 * Quotation carries the header, totals, status and archive data, and holds its line items and
 * status logs as lists, along with the customer and assigned user objects. Every class here is
 * Serializable, so the whole tree can be written with Java serialization. That needs every
 * referenced type, including CustomerSync.CustomerData, AuthUserEntity and
 * QuotationDetailActivity.ResponseFor, to be serializable as well, or NotSerializableException is
 * thrown. No parsing or calculation happens here, and values keep exactly the encoding the JSON
 * sends.
 */
package com.seldavik.quotationpro.data.model.remote.quotation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.seldavik.quotationpro.data.model.local.auth.AuthUserEntity
import com.seldavik.quotationpro.data.model.remote.customer.CustomerSync
import com.seldavik.quotationpro.ui.quotation_list.detail.QuotationDetailActivity
import java.io.File
import java.io.Serializable

data class QuotationDetail(
    @Expose @SerializedName("quotation") val quotation: Quotation?,
    var pdfAbsolutePath: String?,
    var tempPdfFile: File?,
    var responseFor: QuotationDetailActivity.ResponseFor
): Serializable{

    /**
     * Every field is nullable, and a missing JSON key leaves null. Yes/no flags arrive in
     * different shapes: Int for isLumpsumAmount, String for isOtherChargesTaxable, and Byte for
     * isArchived and isDeleted. They are stored as sent, so each consumer must compare against the
     * raw value. Dates and timestamps stay strings and are not parsed. The keys customer_name and
     * salesUser_name differ in style from the property names, and SerializedName maps them
     * exactly. pdfFileName and customer are var, so they can be replaced after parsing.
     */
    data class Quotation(
        @Expose @SerializedName("id") val id : Long?,
        @Expose @SerializedName("subject") val subject : String?,
        @Expose @SerializedName("referenceName") val referenceName : String?,
        @Expose @SerializedName("salesPersonName") val salesPersonName : String?,
        @Expose @SerializedName("isLumpsumAmount") val isLumpsumAmount : Int?,
        @Expose @SerializedName("quotationNumber") val quotationNumber : String?,
        @Expose @SerializedName("templateId") val templateId : Int?,

        @Expose @SerializedName("businessId") val businessId : Long?,
        @Expose @SerializedName("customerId") val customerId : Long?,
        @Expose @SerializedName("assignedToId") val assignedToId : Long?,
        @Expose @SerializedName("termsIds") val termsIds : String?,
        @Expose @SerializedName("attachmentIds") val attachmentIds : String?,
        @Expose @SerializedName("companyScopeIds") val companyScopeIds : String?,
        @Expose @SerializedName("customerScopeIds") val customerScopeIds : String?,
        @Expose @SerializedName("taxPercentage") val taxPercentage : Float?,

        @Expose @SerializedName("totalTaxAmount") val totalTaxAmount : Double?,
        @Expose @SerializedName("subTotalAmount") val subTotalAmount : Double?,
        @Expose @SerializedName("totalAmount") val totalAmount : Double?,
        @Expose @SerializedName("roundOffAmount") val roundOffAmount : Double?,

        @Expose @SerializedName("discountType") val discountType : String?,
        @Expose @SerializedName("discountPercentage") val discountPercentage : Float?,
        @Expose @SerializedName("totalDiscountAmount") val totalDiscountAmount : Double?,

        @Expose @SerializedName("otherCharges") val otherCharges : Double?,
        @Expose @SerializedName("otherChargesLabel") val otherChargesLabel : String?,
        @Expose @SerializedName("isOtherChargesTaxable") val isOtherChargesTaxable : String?,
        @Expose @SerializedName("otherChargesTaxPercentage") val otherChargesTaxPercentage : Float?,
        @Expose @SerializedName("otherChargesTaxAmount") val otherChargesTaxAmount : Double?,

        @Expose @SerializedName("pdfFileUrl") val pdfFileUrl : String?,
        @Expose @SerializedName("pdfFileName") var pdfFileName: String?,

        @Expose @SerializedName("status") val status : String?,
        @Expose @SerializedName("statusText") val statusText : String?,
        @Expose @SerializedName("statusAttachment") val statusAttachment : String?,
        @Expose @SerializedName("statusUpdatedById") val statusUpdatedById : Long?,

        @Expose @SerializedName("quotationDate") val quotationDate : String?,
        @Expose @SerializedName("followupDate") val followupDate : String?,

        @Expose @SerializedName("isArchived") val isArchived : Byte?,
        @Expose @SerializedName("archivedInfo") val archivedInfo : String?,
        @Expose @SerializedName("isDeleted") val isDeleted : Byte?,

        @Expose @SerializedName("createdAt") val createdAt: String?,
        @Expose @SerializedName("updatedAt") val updatedAt: String?,
        @Expose @SerializedName("deletedAt") val deletedAt: String?,

        @Expose @SerializedName("customer_name") val customerName: String?,
        @Expose @SerializedName("salesUser_name") val salesUserName: String?,

        @Expose @SerializedName("quotationItems")
        val quotationItems: List<QuotationItems>?,

        @Expose @SerializedName("quotationLogs")
        val quotationLogs: List<QuotationLogs>?,

        @Expose @SerializedName("customer") var customer: CustomerSync.CustomerData?,
        @Expose @SerializedName("assignedTo") val assignedTo: AuthUserEntity?,
        @Expose @SerializedName("quotationSettings") val quotationSettings: String?,
        @Expose @SerializedName("additionalFields") val additionalFields: String?,
    ): Serializable

    /**
     * One line of a quotation. The amounts arrive already computed, so nothing here derives
     * amount, taxAmount or totalAmount from quantity, price, tax or discount. isSection is an Int
     * flag kept as sent, and additionalFields is a mutable string that stays unparsed.
     */
    data class QuotationItems(
        @Expose @SerializedName("id") val id: Long?,
        @Expose @SerializedName("quotationId") val quotationId: Long?,
        @Expose @SerializedName("productId") val productId: Long?,

        @Expose @SerializedName("description") val description: String?,
        @Expose @SerializedName("quantity") val quantity: Double?,
        @Expose @SerializedName("price") val price: Double?,

        @Expose @SerializedName("taxPercentage") val taxPercentage: Float?,
        @Expose @SerializedName("taxAmount") val taxAmount: Double?,

        @Expose @SerializedName("discountType") val discountType: String?,
        @Expose @SerializedName("discountPercentage") val discountPercentage: Float?,
        @Expose @SerializedName("discountAmount") val discountAmount: Double?,

        @Expose @SerializedName("amount") val amount: Double?,
        @Expose @SerializedName("totalAmount") val totalAmount: Double?,

        @Expose @SerializedName("additionalFields") var additionalFields: String?,
        @Expose @SerializedName("createdAt") val createdAt: String?,
        @Expose @SerializedName("isSection") val isSection: Int?,
    ): Serializable

    data class  QuotationLogs(
        @Expose @SerializedName("id") val id: Long?,
        @Expose @SerializedName("quotationId") val quotationId: Long?,
        @Expose @SerializedName("status") val status: String?,
        @Expose @SerializedName("statusText") val statusText: String?,
        @Expose @SerializedName("statusAttachment") val statusAttachment: String?,
        @Expose @SerializedName("statusUpdatedById") val statusUpdatedById: Long?,
        @Expose @SerializedName("followupDate") val followupDate: String?,
        @Expose @SerializedName("pdfFileName") val pdfFileName: String?,
        @Expose @SerializedName("createdAt") val createdAt: String?,
        @Expose @SerializedName("updatedAt") val updatedAt: String?,
        var salesPersonName: String?,
    ): Serializable
}
