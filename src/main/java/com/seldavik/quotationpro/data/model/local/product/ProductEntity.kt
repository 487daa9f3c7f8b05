/*
 * Defines the product table row that Room stores and Gson maps to and from JSON, using the same
 * field set for both. Column names come from companion constants so the entity annotations and any
 * queries share one spelling. The secondary constructor and the section factory build partial
 * rows, and the section factory sets the section flag and title after construction. The @Ignore
 * fields carry per-quotation state such as quantity and discounts alongside the stored product
 * data without being stored.
 */
package com.seldavik.quotationpro.data.model.local.product

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.seldavik.quotationpro.data.model.local.category.CategoryEntity
import com.seldavik.quotationpro.ui.make_quotation.generate_quotation.MakeQuotationViewModel
import java.io.Serializable
import kotlin.random.Random

/**
 * With CASCADE, deleting a referenced category row also deletes the product rows that reference
 * it.
 */
@Entity(
    tableName = ProductEntity.TABLE_NAME,
    foreignKeys = [ForeignKey(
        entity = CategoryEntity::class,
        parentColumns = arrayOf(CategoryEntity.COLUMN_ID),
        childColumns = arrayOf(CategoryEntity.COLUMN_ID),
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index(value = ["category_id"])]
)
data class ProductEntity(
    @ColumnInfo(name = COLUMN_ID)
    @PrimaryKey
    @Expose
    @SerializedName("id")
    var id: Long,

    @ColumnInfo(name = COLUMN_BUSINESS_ID)
    @Expose
    @SerializedName("businessId")
    val businessId: Long?,

    @ColumnInfo(name = COLUMN_CODE)
    @Expose
    @SerializedName("code")
    val code: String?,

    @ColumnInfo(name = COLUMN_HSN_CODE)
    @Expose
    @SerializedName("HSNCode")
    val hsnCode: String?,

    @ColumnInfo(name = COLUMN_NAME)
    @Expose
    @SerializedName("name")
    var name: String?,

    @ColumnInfo(name = COLUMN_DESCRIPTION)
    @Expose
    @SerializedName("description")
    var description: String?,

    @ColumnInfo(name = COLUMN_IMAGE)
    @Expose
    @SerializedName("image")
    var image: String?,

    @ColumnInfo(name = COLUMN_TAX_PERCENTAGE)
    @Expose
    @SerializedName("taxPercentage")
    var taxPercentage: Float?,

    @ColumnInfo(name = COLUMN_UNIT)
    @Expose
    @SerializedName("unit")
    var unit: String?,

    @ColumnInfo(name = COLUMN_PRICE)
    @Expose
    @SerializedName("price")
    var price: Double?,

    @ColumnInfo(name = COLUMN_CATEGORY_ID)
    @Expose
    @SerializedName("categoryId")
    val categoryId: Long?,

    @ColumnInfo(name = COLUMN_ADDITIONAL_FIELDS)
    @Expose
    @SerializedName("additionalFields")
    var additionalFields: String?,

    @ColumnInfo(name = COLUMN_IS_ONLY_FOR_INVENTORY)
    @Expose
    @SerializedName("isOnlyForInventory")
    val isOnlyForInventory: Int?,

    @ColumnInfo(name = COLUMN_IS_DELETED)
    @Expose
    @SerializedName("isDeleted")
    val isDeleted: Byte?,

    @ColumnInfo(name = COLUMN_CREATED)
    @Expose
    @SerializedName("createdAt")
    val createdAt: Long?,

    @ColumnInfo(name = COLUMN_UPDATED)
    @Expose
    @SerializedName("updatedAt")
    val updatedAt: Long?,

    @ColumnInfo(name = COLUMN_DELETED_AT)
    @Expose
    @SerializedName("deletedAt")
    val deletedAt: Long?,



) : Serializable {
    companion object {
        const val COLUMN_ID = "id"
        const val COLUMN_BUSINESS_ID = "business_id"
        const val COLUMN_CODE = "code"
        const val COLUMN_HSN_CODE = "hsn_code"
        const val COLUMN_NAME = "name"
        const val COLUMN_DESCRIPTION = "description"
        const val COLUMN_IMAGE = "image"
        const val COLUMN_TAX_PERCENTAGE = "tax_percentage"
        const val COLUMN_UNIT = "unit"
        const val COLUMN_PRICE = "price"
        const val COLUMN_CATEGORY_ID = "category_id"
        const val COLUMN_ADDITIONAL_FIELDS = "additional_fields"
        const val COLUMN_IS_ONLY_FOR_INVENTORY = "is_only_for_inventory"
        const val COLUMN_IS_DELETED = "is_deleted"
        const val COLUMN_CREATED = "created_at"
        const val COLUMN_DELETED_AT = "deleted_at"
        const val COLUMN_UPDATED = "updated_at"
        const val TABLE_NAME = "product"

        /**
         * Builds a header row that has no product data, with all seventeen constructor arguments
         * except the id left null. For example, if the clock reads 5000 ms, the id falls between
         * 5000 and 5999, because the upper bound of nextInt is exclusive.
         */
        fun createSectionItem(title: String): ProductEntity {
            // Section header rows get a time-based id with a small random offset
            return ProductEntity(
                System.currentTimeMillis() + Random.nextInt(0, 1000),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null
            ).apply {
                // The section flag and title are not constructor parameters, so they can only be
                // set on the new instance inside apply.
                isSection = true
                sectionTitle = title
            }
        }
    }
    // Arguments map by position: businessId and isDeleted get 0, taxPercentage gets 0F, unit gets
    // "1", and every other field not passed in is null.
    constructor(id: Long, name: String?, price: Double?, description: String?) : this(
        id, 0, null, null, name, description, null, 0F, "1",
        price,
        null, null, null, 0, null, null, null
    )

    // The @Ignore fields are skipped by Room, so they are never read from or written to the
    // product table.
    @Ignore
    var category: CategoryEntity? = null

    @Ignore
    var isSection = false

    @Ignore
    var transactionItemId: Long? = null

    @Ignore
    var quantity: Double? = 0.0

    @Ignore
    var discountPercentage: Float? = 0.0f

    // Property initializers run in declaration order, so this copies quantity's starting 0.0 once
    // and does not follow later changes to quantity.
    @Ignore
    var discountAmount: Double? = this.quantity

    // A new instance starts in percentage mode, using the type string from the view model's
    // discount enum.
    @Ignore
    var discountType: String = MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type

    @Ignore
    var sectionTitle = ""

}
