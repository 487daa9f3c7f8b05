/*
 * Describes one category row for a Room table and the same record's JSON shape for Gson, so a
 * single object can be read from a server response, stored locally and passed between screens as
 * Serializable. The annotations take their column names from the companion constants, because
 * annotation arguments must be compile-time values.
 */
package com.seldavik.quotationpro.data.model.local.category

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Not a data class, so equality is by identity: two instances with the same id are unequal. The id
 * is a plain primary key without autoGenerate, so the caller must supply it.
 */
@Entity(tableName = CategoryEntity.TABLE_NAME)
class CategoryEntity(

    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    @SerializedName("id")
    @Expose
    val id: Long,

    @ColumnInfo(name = COLUMN_CODE)
    @SerializedName("code")
    @Expose
    val code: String?,

    @ColumnInfo(name = COLUMN_NAME)
    @SerializedName("name")
    @Expose
    val name: String?,

    @ColumnInfo(name = COLUMN_DISCOUNT_PERCENTAGE)
    @SerializedName("discountPercentage")
    @Expose
    var discountPercentage: Float?,

    @ColumnInfo(name = COLUMN_IMAGE)
    @SerializedName("image")
    @Expose
    var image: String?,

    @ColumnInfo(name = COLUMN_IS_ONLY_FOR_INVENTORY)
    @SerializedName("isOnlyForInventory")
    @Expose
    val isOnlyForInventory: Int?,

    @ColumnInfo(name = COLUMN_IS_DELETED)
    @SerializedName("isDeleted")
    @Expose
    val isDeleted: Byte?,

    @ColumnInfo(name = COLUMN_CREATED)
    @SerializedName("createdAt")
    @Expose
    val createdAt: Long?,

    @ColumnInfo(name = COLUMN_UPDATED)
    @SerializedName("updatedAt")
    @Expose
    val updatedAt: Long?,

    @ColumnInfo(name = COLUMN_DELETED_AT)
    @SerializedName("deletedAt")
    @Expose
    val deletedAt: Long?

) : Serializable {
    companion object {
        const val TABLE_NAME = "category"

        const val COLUMN_ID = "category_id"
        const val COLUMN_CODE = "category_code"
        const val COLUMN_NAME = "category_name"
        const val COLUMN_DISCOUNT_PERCENTAGE = "category_discount_percentage"
        const val COLUMN_IMAGE = "category_image"
        const val COLUMN_IS_ONLY_FOR_INVENTORY = "category_is_only_for_inventory"
        const val COLUMN_IS_DELETED = "category_is_deleted"
        const val COLUMN_CREATED = "category_created_at"
        const val COLUMN_UPDATED = "category_updated_at"
        const val COLUMN_DELETED_AT = "category_deleted_at"
    }
}
