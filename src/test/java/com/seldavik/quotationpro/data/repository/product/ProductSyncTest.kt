/*
 * Each test starts the stub server, signs in on it, and takes the product repository from the
 * app's Hilt graph; the server shuts down afterwards. The test fills the server's category and
 * product tables, syncs, and compares the cached product-category pairs; it then removes one
 * product on the server, syncs again and expects the cache to hold only the other.
 */
package com.seldavik.quotationpro.data.repository.product

import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.di.AppEntryPoint
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer
import stubs.server.jsonOf
import stubs.signin.SignIn

/** Product sync against the stub server: ProductRepository -> product/sync -> Room. */
@RunWith(RobolectricTestRunner::class)
class ProductSyncTest {
    private lateinit var server: StubServer
    private lateinit var repository: ProductRepository

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        server = StubServer().start()
        SignIn.signIn(app, server)
        repository = EntryPointAccessors.fromApplication(app, AppEntryPoint::class.java).productRepository()
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun syncLandsProductsAndCategoriesAndDropsRemovedProducts() = runBlocking {
        val categories = server.store.table("category")
        val products = server.store.table("product")
        val chairs = categories.insert(jsonOf("name" to "Chairs", "discountPercentage" to 10))
        val tables = categories.insert(jsonOf("name" to "Tables"))
        val chair = products.insert(jsonOf("name" to "Oak chair", "code" to "P-1", "price" to 120.5, "categoryId" to chairs["id"]))
        products.insert(jsonOf("name" to "Dining table", "code" to "P-2", "price" to 900, "categoryId" to tables["id"]))

        // last() waits for the flow to finish and keeps only its final emission, the sync's
        // outcome.
        val synced = repository.getProductListRemote().last()
        assertEquals(Status.SUCCESS, synced.status)
        // A set, since the cache's order is not what is checked here.
        assertEquals(
            setOf("Oak chair" to "Chairs", "Dining table" to "Tables"),
            repository.getProductListCache().last().data!!.map { it.product!!.name to it.category!!.name }.toSet(),
        )

        products.remove(chair["id"].asLong)
        assertEquals(Status.SUCCESS, repository.getProductListRemote().last().status)
        // The second sync must delete the cached product the server no longer returns, not only
        // add new ones.
        assertEquals(listOf("Dining table"), repository.getProductListCache().last().data!!.map { it.product!!.name })
    }
}
