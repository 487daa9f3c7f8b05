package com.seldavik.quotationpro.data.repository.quotation

import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.di.AppEntryPoint
import com.seldavik.quotationpro.ui.quotation_list.detail.QuotationDetailActivity.ResponseFor
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer
import stubs.signin.SignIn

/** QuotationRepository.fetchQuotationDetail against the stub server: quotation/detail and the PDF. */
@RunWith(RobolectricTestRunner::class)
class QuotationDetailTest {
    private lateinit var server: StubServer
    private lateinit var repository: QuotationRepository
    private var quotationId = 0L

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        server = StubServer().start()
        SignIn.signIn(app, server)
        repository = EntryPointAccessors.fromApplication(app, AppEntryPoint::class.java).quotationRepository()
        val fields = hashMapOf(
            "quotationDate" to "2025-03-01 10:00:00",
            "businessId" to "1",
            "customerId" to "1",
            "quotationItems" to """[{"isSection":1,"description":"Living room"},{"isSection":0,"productId":7,"quantity":2,"price":120.5,"amount":241.0,"totalAmount":241.0,"description":"Oak chair"}]""",
            "totalAmount" to "241.0",
            "isSkipSubscriptionVerification" to "false",
        )
        quotationId = runBlocking { repository.createUpdateQuotation(fields).last() }.data!!.data!!.quotation!!.id!!
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun detailIsTheStoredQuotationMarkedForTheScreen() = runBlocking {
        val result = repository.fetchQuotationDetail(quotationId, ResponseFor.QUOTATION_DETAIL).last()

        assertEquals(Status.SUCCESS, result.status)
        val detail = result.data!!.data!!
        assertEquals(ResponseFor.QUOTATION_DETAIL, detail.responseFor)
        val quotation = detail.quotation!!
        assertEquals(quotationId, quotation.id)
        assertEquals("QT-%04d".format(quotationId), quotation.quotationNumber)
        assertEquals("Ravi Kumar", quotation.customerName)
        assertEquals(241.0, quotation.totalAmount!!, 0.001)
        assertEquals("new", quotation.status)
        assertEquals("QT-%04d.pdf".format(quotationId), quotation.pdfFileName)
        assertEquals(listOf(1, 0), quotation.quotationItems!!.map { it.isSection })
        // only a share fetches the PDF
        assertNull(detail.tempPdfFile)
    }

    @Test
    fun sharePdfSavesThePdfInTheCache() = runBlocking {
        val result = repository.fetchQuotationDetail(quotationId, ResponseFor.SHARE_PDF).last()

        assertEquals(Status.SUCCESS, result.status)
        val detail = result.data!!.data!!
        assertEquals(ResponseFor.SHARE_PDF, detail.responseFor)
        val file = detail.tempPdfFile!!
        assertEquals("QT-%04d.pdf".format(quotationId), file.name)
        assertEquals(file.absolutePath, detail.pdfAbsolutePath)
        val text = file.readText()
        assertTrue(text.startsWith("%PDF"))
        assertTrue(text, text.contains("Customer: Ravi Kumar"))
    }

    @Test
    fun anUnknownIdGivesTheServersRefusal() = runBlocking {
        val result = repository.fetchQuotationDetail(quotationId + 100, ResponseFor.QUOTATION_DETAIL).last()

        assertEquals(Status.ERROR, result.status)
        assertEquals("This quotation no longer exists.", result.message)
    }
}
