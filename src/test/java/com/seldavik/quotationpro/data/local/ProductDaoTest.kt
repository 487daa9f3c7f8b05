/*
 * Checks the product DAO on an in-memory Room database: a category and one product are stored, the
 * category is stored again under a new name, and the raw join query must still return that product
 * with the new category name.
 */
package com.seldavik.quotationpro.data.local

import android.app.Application
import androidx.room.Room
import androidx.sqlite.db.SimpleSQLiteQuery
import com.seldavik.quotationpro.data.model.local.category.CategoryEntity
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductDaoTest {

    /**
     * allowMainThreadQueries lets the DAO be called from the test thread, which Robolectric treats
     * as the main thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries()
        .build()

    /**
     * JUnit makes a new instance, and so a new empty database, for each test; this closes the old
     * one.
     */
    @After
    fun close() = db.close()

    @Test
    fun productIsReadWithItsCategoryThroughTheRawJoin() = runBlocking {
        db.categoryDao.insertAll(listOf(CategoryEntity(7L, "C7", "Pumps", 5f, null, 0, 0, null, null, null)))
        db.productDao.insertAndReplace(
            ProductEntity(11L, 1L, "P11", null, "Pump", null, null, 18f, "pc", 250.0, 7L, null, null, 0, null, null, null)
        )
        // Re-syncing the category must not drop its product (upsert, not delete-and-insert).
        db.categoryDao.insertAll(listOf(CategoryEntity(7L, "C7", "Pumps and valves", 5f, null, 0, 0, null, null, null)))

        // The query ProductRepositoryImpl builds for one category with inventory items left out.
        val query = SimpleSQLiteQuery(
            "SELECT * FROM product\nINNER JOIN category \nON category.category_id = product.category_id" +
                " WHERE category.category_id = ?" +
                " AND (product.is_only_for_inventory = 0 OR product.is_only_for_inventory IS NULL)" +
                " ORDER BY product.id DESC",
            arrayOf<Any?>(7L)
        )
        val rows = db.productDao.getProductWithCategoryInfo(query)

        assertEquals(1, rows.size)
        assertEquals("Pump", rows[0].product?.name)
        assertEquals(250.0, rows[0].product?.price)
        // The category name read is the second insert's, so the join sees the updated row.
        assertEquals("Pumps and valves", rows[0].category?.name)
    }
}
