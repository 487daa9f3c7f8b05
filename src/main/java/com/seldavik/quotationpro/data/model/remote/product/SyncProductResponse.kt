/*
 * Describes the body of a product sync reply as Gson reads it, split into an add section with
 * category and product records and a remove section with ids of products and categories. The
 * record classes turn themselves into local entities through toCategoryEntity and toProductEntity.
 * These copy fields one to one and turn each date string into a number via
 * DateTimeUtils.formatDate. Every section and list is nullable, so callers must handle a reply
 * that leaves out add, remove or any list inside them.
 */
package com.seldavik.quotationpro.data.model.remote.product

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.seldavik.quotationpro.data.model.local.category.CategoryEntity
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.data.model.remote.inventory.InventorySync
import com.seldavik.quotationpro.utils.DateTimeUtils
import java.io.Serializable

data class SyncProductResponse(
    @Expose
    @SerializedName("add")
    val add: Add?,

    @Expose
    @SerializedName("remove")
    val remove: Remove?
) {
    // ------------------------------------------------
    // ADD SECTION
    // ------------------------------------------------
    data class Add(
        @Expose
        @SerializedName("categoryList")
        val categoryList: List<CategoryData>?,

        @Expose
        @SerializedName("productList")
        val productList: List<ProductData>?
    )

    // ------------------------------------------------
    // REMOVE SECTION
    // ------------------------------------------------
    data class Remove(
        @Expose
        @SerializedName("productIds")
        val productIds: List<Long>?,

        @Expose
        @SerializedName("categoryIds")
        val categoryIds: List<Long>?
    ) : Serializable

    // ------------------------------------------------
    // CATEGORY MODEL
    // ------------------------------------------------
    data class CategoryData(
        @Expose
        @SerializedName("id")
        val id: Long,

        @Expose
        @SerializedName("code")
        val code: String?,

        @Expose
        @SerializedName("name")
        val name: String?,

        @Expose
        @SerializedName("image")
        val image: String?,

        @Expose
        @SerializedName("isOnlyForInventory")
        val isOnlyForInventory: Int?,

        @Expose
        @SerializedName("isDeleted")
        val isDeleted: Byte?,

        @Expose
        @SerializedName("createdAt")
        val createdAt: String?,

        @Expose
        @SerializedName("updatedAt")
        val updatedAt: String?,

        @Expose
        @SerializedName("deletedAt")
        val deletedAt: String?,

        @Expose
        @SerializedName("discountPercentage")
        var discountPercentage: Float?
    ) : Serializable {

        /**
         * CategoryData -> CategoryEntity
         */
        fun toCategoryEntity(): CategoryEntity {
            // Copies every field as it is, including the nullable discountPercentage, and converts
            // createdAt, updatedAt and deletedAt only when they are present. A null string gives a
            // null entity field. A non-null string goes through DateTimeUtils.formatDate and the
            // time value of its result is stored, so a date string that method cannot handle
            // surfaces here during mapping.
            return CategoryEntity(
                id = id,
                code = code,
                name = name,
                discountPercentage = discountPercentage,
                image = image,
                isOnlyForInventory = isOnlyForInventory,
                isDeleted = isDeleted,
                createdAt = createdAt?.let { DateTimeUtils.formatDate(it).time },
                updatedAt = updatedAt?.let { DateTimeUtils.formatDate(it).time },
                deletedAt = deletedAt?.let { DateTimeUtils.formatDate(it).time }
            )
        }
    }

    // ------------------------------------------------
    // PRODUCT MODEL
    // ------------------------------------------------
    data class ProductData(
        @Expose
        @SerializedName("id")
        var id: Long,

        @Expose
        @SerializedName("businessId")
        val businessId: Long?,

        @Expose
        @SerializedName("code")
        val code: String?,

        @Expose
        @SerializedName("HSNCode")
        val hsnCode: String?,

        @Expose
        @SerializedName("name")
        var name: String?,

        @Expose
        @SerializedName("description")
        var description: String?,

        @Expose
        @SerializedName("image")
        val image: String?,

        @Expose
        @SerializedName("taxPercentage")
        var taxPercentage: Float?,

        @Expose
        @SerializedName("unit")
        var unit: String?,

        @Expose
        @SerializedName("price")
        var price: Double?,

        @Expose
        @SerializedName("categoryId")
        val categoryId: Long?,

        @Expose
        @SerializedName("additionalFields")
        var additionalFields: String?,

        @Expose
        @SerializedName("isOnlyForInventory")
        val isOnlyForInventory: Int?,

        @Expose
        @SerializedName("isDeleted")
        val isDeleted: Byte?,

        @Expose
        @SerializedName("createdAt")
        val createdAt: String?,

        @Expose
        @SerializedName("updatedAt")
        val updatedAt: String?,

        @Expose
        @SerializedName("deletedAt")
        val deletedAt: String?,

        @Expose
        @SerializedName("category")
        val category: CategoryData?,

        @Expose
        @SerializedName("inventory")
        val inventory: InventorySync.InventoryItem?

    ) : Serializable {

        /**
         * ProductData -> ProductEntity
         */
        fun toProductEntity(): ProductEntity {
            // Maps the product fields one to one onto ProductEntity, with the same date handling
            // as toCategoryEntity. The nested category and inventory objects are not passed on,
            // and only categoryId links the product to its category. A caller that needs the
            // category must map it separately, for example with category?.toCategoryEntity().
            return ProductEntity(
                id = id,
                businessId = businessId,
                code = code,
                hsnCode = hsnCode,
                name = name,
                description = description,
                image = image,
                taxPercentage = taxPercentage,
                unit = unit,
                price = price,
                categoryId = categoryId,
                additionalFields = additionalFields,
                isOnlyForInventory = isOnlyForInventory,
                isDeleted = isDeleted,
                createdAt = createdAt?.let { DateTimeUtils.formatDate(it).time },
                updatedAt = updatedAt?.let { DateTimeUtils.formatDate(it).time },
                deletedAt = deletedAt?.let { DateTimeUtils.formatDate(it).time }
            )
        }
    }
}
