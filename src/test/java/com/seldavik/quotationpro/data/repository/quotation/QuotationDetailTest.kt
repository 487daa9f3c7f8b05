/*
 * Each test starts a fresh stub server, signs in against it and takes the quotation repository
 * from the Hilt graph, so the repository's requests reach that server with the session just
 * created.
 */
package com.seldavik.quotationpro.data.repository.quotation

import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.di.AppEntryPoint
import com.seldavik.quotationpro.ui.quotation_list.detail.QuotationDetailActivity.ResponseFor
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
import stubs.signin.SignIn

/** QuotationRepository.fetchQuotationDetail against the stub server: the refusal for an unknown id. */
@RunWith(RobolectricTestRunner::class)
class QuotationDetailTest {
    private lateinit var server: StubServer
    private lateinit var repository: QuotationRepository

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        server = StubServer().start()
        // Sign-in comes after the server starts, because it is handed the running server.
        SignIn.signIn(app, server)
        repository = EntryPointAccessors.fromApplication(app, AppEntryPoint::class.java).quotationRepository()
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun anUnknownIdGivesTheServersRefusal() = runBlocking {
        // last() collects the whole flow and keeps only its final emission, so any earlier loading
        // emission is skipped. The test relies on id 100 not being in the new stub store.
        val result = repository.fetchQuotationDetail(100L, ResponseFor.QUOTATION_DETAIL).last()

        // An unknown id yields an ERROR result whose message is the server's text, not a local
        // fallback.
        assertEquals(Status.ERROR, result.status)
        assertEquals("This quotation no longer exists.", result.message)
    }
}
