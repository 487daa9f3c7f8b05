/*
 * Creates, updates and removes a term through the terms repository. Each step is checked twice: on
 * the stub server's terms table, and in Room through the repository's cached list. setUp starts
 * the server, signs in and fetches the remote list once, so the cache matches the server before
 * any test runs. The parts helper builds the same multipart map the view model sends, with null
 * values kept as null bodies. The second test signs in again as a sales user and checks that a
 * refused create writes nothing.
 */
package com.seldavik.quotationpro.data.repository.terms

import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.di.AppEntryPoint
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer
import stubs.server.str
import stubs.signin.SignIn

/** Terms create, update and remove against the stub server, and what they leave in Room. */
@RunWith(RobolectricTestRunner::class)
class TermsCrudTest {
    private lateinit var server: StubServer
    private lateinit var repository: TermsRepository

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        server = StubServer().start()
        SignIn.signIn(app, server)
        repository = EntryPointAccessors.fromApplication(app, AppEntryPoint::class.java).termsRepository()
        // This fills Room with the server's current terms, so later cache reads start from the
        // server's state.
        runBlocking { repository.fetchTermsListRemote().last() }
    }

    @After
    fun tearDown() = server.shutdown()

    /** The parts as TermsViewModel builds them. */
    private fun parts(vararg fields: Pair<String, String?>): HashMap<String, RequestBody?> =
        HashMap(fields.associate { (name, value) -> name to value?.toRequestBody("text/plain".toMediaTypeOrNull()) })

    /**
     * Reads Room, not the server. The !! turns a null cached list into a test failure.
     */
    private fun cachedTerms() = runBlocking { repository.fetchTermsListCache().last() }.data!!

    @Test
    fun createUpdateAndRemoveReachTheServerAndRoom() = runBlocking {
        val created = repository.addTermRemote(parts("name" to "Prices include transport.", "type" to "quotation")).last()
        assertEquals(Status.SUCCESS, created.status)
        // The new id comes from the nested response body. It is used as toLong for the stub table
        // key and as toString for the update's id part.
        val id = created.data!!.data!!.terms!!.id
        assertEquals("quotation", server.store.table("terms").get(id.toLong())!!.str("type"))
        assertEquals("Prices include transport.", cachedTerms().single { it.id == id }.name)

        // The update sends the id as a text part next to the same fields the create sent. Only the
        // name differs.
        val updated = repository.updateTermRemote(parts("id" to id.toString(), "name" to "Prices exclude transport.", "type" to "quotation")).last()
        assertEquals(Status.SUCCESS, updated.status)
        assertEquals("Prices exclude transport.", server.store.table("terms").get(id.toLong())!!.str("name"))
        assertEquals("Prices exclude transport.", cachedTerms().single { it.id == id }.name)

        // removeTermRemote takes the id itself, not a parts map.
        val removed = repository.removeTermRemote(id).last()
        assertEquals(Status.SUCCESS, removed.status)
        // The remove response echoes the removed id back as termId.
        assertEquals(id, removed.data!!.data!!.termId)
        // No row on the server and no row in Room show the removal reached both.
        assertNull(server.store.table("terms").get(id.toLong()))
        assertFalse(cachedTerms().any { it.id == id })
    }

    @Test
    fun aSalesUserMayNotCreateTermsUnlessTheSettingAllowsIt() = runBlocking {
        // This replaces setUp's default sign-in with the sales user. The repository taken in setUp
        // is reused.
        SignIn.signIn(RuntimeEnvironment.getApplication(), server, SignIn.SALES_USER)
        // The count is taken first so the last assertion can show the refused create added no row.
        val before = server.store.table("terms").all().size

        val result = repository.addTermRemote(parts("name" to "Sales term", "type" to "quotation")).last()

        assertEquals(Status.ERROR, result.status)
        assertEquals("You are not allowed to add terms.", result.message)
        assertEquals(before, server.store.table("terms").all().size)
    }
}
