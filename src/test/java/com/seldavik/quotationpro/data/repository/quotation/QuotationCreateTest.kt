package com.seldavik.quotationpro.data.repository.quotation

import com.seldavik.quotationpro.data.remote.Status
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.Store
import stubs.server.StubServer
import stubs.server.jsonOf
import stubs.server.long
import stubs.server.str
import stubs.signin.SignIn

/** Quotation create against the stub server: QuotationRepository -> quotation/create, and its free-usage limit. */
@RunWith(RobolectricTestRunner::class)
class QuotationCreateTest {
    private lateinit var server: StubServer
    private lateinit var repository: QuotationRepository

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        server = StubServer().start()
        SignIn.signIn(app, server)
        repository = EntryPointAccessors.fromApplication(app, AppEntryPoint::class.java).quotationRepository()
    }

    @After
    fun tearDown() = server.shutdown()

    /** The fields as MakeQuotationViewModel sends them (a part). */
    private fun fields() = hashMapOf(
        "quotationDate" to "2025-03-01 10:00:00",
        "businessId" to "1",
        "customerId" to "1",
        "quotationItems" to """[{"isSection":1,"description":"Living room"},{"isSection":0,"productId":7,"quantity":2,"price":120.5,"amount":241.0,"totalAmount":241.0}]""",
        "termsIds" to "1, 2",
        "subTotalAmount" to "241.0",
        "totalAmount" to "241.0",
        "isSkipSubscriptionVerification" to "false",
    )

    @Test
    fun createPostsTheFieldsAndReturnsTheCreatedId() = runBlocking {
        val result = repository.createUpdateQuotation(fields()).last()

        assertEquals(Status.SUCCESS, result.status)
        val stored = server.store.table("quotation").all().single()
        assertEquals(stored.long("id"), result.data!!.data!!.quotation!!.id)
        assertEquals("241.0", stored.str("totalAmount"))
        assertEquals("1, 2", stored.str("termsIds"))
        assertEquals("false", stored.str("isSkipSubscriptionVerification"))
        assertEquals(2, result.data!!.data!!.quotation!!.quotationItems!!.size)
    }

    @Test
    fun pastTheFreeCountTheServersRefusalReachesTheCaller() = runBlocking {
        val users = server.store.table(Store.USER)
        val user = users.all().first { it.str("email") == SignIn.ADMIN }
        users.update(user.long("id"), jsonOf("quotationCount" to user.long("freeUsageCount")))

        val result = repository.createUpdateQuotation(fields()).last()

        assertEquals(Status.ERROR, result.status)
        assertTrue(result.message!!, result.message!!.startsWith("You have used all"))
        assertTrue(server.store.table("quotation").all().isEmpty())
    }
}
