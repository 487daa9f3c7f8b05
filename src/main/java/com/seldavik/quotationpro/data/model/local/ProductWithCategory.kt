/*
 * Room query result that pairs one product row with its category, matched on the category id
 * column, and its inventory row, matched on the product id.
 */
package com.seldavik.quotationpro.data.model.local

import androidx.room.Embedded
import androidx.room.Relation
import com.seldavik.quotationpro.data.model.local.category.CategoryEntity
import com.seldavik.quotationpro.data.model.local.inventory.InventoryEntity
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import java.io.Serializable

/**
 * Room loads each relation with a separate query after the product rows are read; a relation with
 * no matching row stays null.
 */
data class ProductWithCategory(
    @Embedded
    val product: ProductEntity? = null,
    @Relation(
        parentColumn = ProductEntity.COLUMN_CATEGORY_ID,
        entityColumn = CategoryEntity.COLUMN_ID
    )
    val category: CategoryEntity? = null,
    @Relation(
        entity = InventoryEntity::class,
        parentColumn = ProductEntity.COLUMN_ID,
        entityColumn = InventoryEntity.COLUMN_PRODUCT_ID
    )
    val inventory: InventoryEntity? = null
) : Serializable
