/*
 * Signs in, seeds the stub server with a category, a product in that category, a customer and a
 * term, and raises the user's free-usage count. It then starts HomeActivity and waits for the sync
 * status text to report the data up to date, and for the signed-in user in App to show the new
 * count. Afterwards the cached repositories are read to show that each seeded row reached Room,
 * with the product joined to its category.
 */
package com.seldavik.quotationpro.ui.home

import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.await
import com.seldavik.quotationpro.di.AppEntryPoint
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.Store
import stubs.server.StubServer
import stubs.server.jsonOf
import stubs.signin.SignIn

/** HomeActivity's start against the stub server: the data sync lands in Room, the user refresh in App. */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer().start()
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun startSyncsTheServersDataIntoRoomAndRefreshesTheUsersFreeUsage() {
        val app = RuntimeEnvironment.getApplication()
        // The returned session provides the user id whose server row is changed below.
        val session = SignIn.signIn(app, server)
        val category = server.store.table("category").insert(jsonOf("name" to "Chairs"))
        // categoryId takes the id that insert returned, so the cached product can be checked
        // against its category's name.
        server.store.table("product").insert(jsonOf("name" to "Oak chair", "code" to "P-1", "price" to 120.5, "categoryId" to category["id"]))
        server.store.table("customer").insert(jsonOf("name" to "Mara Lind", "companyName" to "Lind Cafes"))
        server.store.table("terms").insert(jsonOf("name" to "Prices include delivery."))
        // Only the server's user row changes. The local user still holds 5, as the next line
        // shows, so a count of 12 later can only come from a refresh.
        server.store.table(Store.USER).update(session.userId, jsonOf("freeUsageCount" to 12))
        assertEquals(5, App.getAuthUserInstance()!!.quotationFreeUsageCount)

        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        await("the finished sync") { activity.binding.labelSyncStatus.text.toString() == "Your data is up to date." }
        await("the refreshed free-usage count") { App.getAuthUserInstance()?.quotationFreeUsageCount == 12 }

        val entry = EntryPointAccessors.fromApplication(app, AppEntryPoint::class.java)
        runBlocking {
            // orEmpty turns null cached data into an empty list, so a missing cache fails the any
            // checks instead of throwing.
            val products = entry.productRepository().getProductListCache().last().data.orEmpty()
            assertTrue(products.any { it.product?.name == "Oak chair" && it.category?.name == "Chairs" })
            val customers = entry.customerRepository().getCustomerListCache().last().data.orEmpty()
            assertTrue(customers.any { it.name == "Mara Lind" })
            val terms = entry.termsRepository().fetchTermsListCache().last().data.orEmpty()
            assertTrue(terms.any { it.name == "Prices include delivery." })
        }
    }
}
