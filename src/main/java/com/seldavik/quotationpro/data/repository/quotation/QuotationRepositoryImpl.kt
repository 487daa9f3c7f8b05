/*
 * Syncs the quotation table with the server by timestamp delta, serves quotation lists from Room,
 * and calls the server to create, update or load a single quotation. The delta sync stores the
 * server's timestamp under its own key after all Room writes, and a zero timestamp rebuilds the
 * table. Loading a quotation's detail can also download its PDF into the app's cache folder and
 * attach the file to the detail before it is emitted.
 */
package com.seldavik.quotationpro.data.repository.quotation

import android.content.Context
import androidx.sqlite.db.SupportSQLiteQuery
import com.seldavik.quotationpro.data.datastore.CacheManager
import com.seldavik.quotationpro.data.local.dao.quotation.QuotationDao
import com.seldavik.quotationpro.data.model.local.quotation.QuotationEntity
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.quotation.CreateQuotation
import com.seldavik.quotationpro.data.model.remote.quotation.QuotationDetail
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.remote.handleException
import com.seldavik.quotationpro.data.remote.quotation.QuotationService
import com.seldavik.quotationpro.data.repository.remoteCallFlow
import com.seldavik.quotationpro.ui.quotation_list.detail.QuotationDetailActivity
import com.seldavik.quotationpro.utils.extension.nullAsFalse
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class QuotationRepositoryImpl @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val quotationService: QuotationService,
    private val cacheManager: CacheManager,
    private val quotationDao: QuotationDao,
) : QuotationRepository {

    override fun createUpdateQuotation(options: HashMap<String, String>): Flow<Resource<BaseResponse<CreateQuotation>>> =
        remoteCallFlow({
            // Only the presence of the "id" key decides the call. An options map holding "id" goes
            // to updateQuotation whatever that value is.
            if (options.containsKey("id")) quotationService.updateQuotation(options)
            else quotationService.createQuotation(options)
        })

    override fun getQuotationListFromRemote(
        query: SupportSQLiteQuery,
        lastTimestamp: Long?,
        shouldFetchRemote: Boolean,
        onFetched: () -> Unit,
        isSyncRunning: Boolean,
    ): Flow<Resource<List<QuotationEntity>>> = flow {
        // During a background sync, loading is skipped, so one success or one error is all that is
        // emitted.
        if (!isSyncRunning) {
            emit(Resource.loading())
        }
        if (shouldFetchRemote) {
            // A null lastTimestamp falls back to the stored timestamp, and then to 0, which asks
            // for everything.
            val timestamp = lastTimestamp ?: cacheManager.readValue<Long>(PREF_SYNC_QUOTATION_TIMESTAMP, 0L)
            val apiResponse = quotationService.syncQuotation(timestamp)
            if (!apiResponse.success.nullAsFalse()) throw Exception(apiResponse.message)
            apiResponse.data?.apply {
                // On a full download, clearing the table first drops quotations the server no
                // longer has.
                if (timestamp == 0L) {
                    quotationDao.nukeTable()
                }
                add?.quotationList?.let { quotationDao.insertAll(it) }
                remove?.quotationIds?.let { quotationDao.removeQuotationById(it) }
            }
            // The timestamp is written after the Room changes. If a write fails, the old timestamp
            // stays and the same delta is fetched on the next sync.
            cacheManager.storeValue(PREF_SYNC_QUOTATION_TIMESTAMP, apiResponse.timestamp)
            onFetched()
        }
        emit(Resource.success(quotationDao.getQuotationList(query)))
    }.catch {
        // The error carries the quotation rows Room holds now.
        emit(handleException(it, quotationDao.getQuotationList(query)))
    }.flowOn(Dispatchers.IO)

    override fun fetchQuotationDetail(
        quotationId: Long,
        responseFor: QuotationDetailActivity.ResponseFor,
    ): Flow<Resource<BaseResponse<QuotationDetail>>> =
        remoteCallFlow({ quotationService.quotationDetail(quotationId) }) { apiResponse ->
            apiResponse.data?.let { detail ->
                // Not part of the response: Gson leaves it null.
                detail.responseFor = responseFor
                val pdfFileUrl = detail.quotation?.pdfFileUrl
                // The PDF is downloaded only for SHARE_PDF and only when a URL is present. Other
                // purposes just get responseFor set.
                if (responseFor == QuotationDetailActivity.ResponseFor.SHARE_PDF && pdfFileUrl != null) {
                    val folder = File(appContext.cacheDir, PDF_CACHE_FOLDER).apply { mkdirs() }
                    // Only the last path segment of pdfFileName is kept, so "docs/Q-7.pdf" gives
                    // "Q-7.pdf". A missing or blank name for quotation 42 gives
                    // "quotation_42.pdf".
                    val fileName = detail.quotation?.pdfFileName?.substringAfterLast('/')?.takeIf { it.isNotBlank() }
                        ?: "quotation_$quotationId.pdf"
                    // A file with the same name from an earlier share is overwritten by this
                    // download.
                    val file = File(folder, fileName)
                    // The use blocks close both streams, even when the copy throws.
                    quotationService.downloadPdf(pdfFileUrl).byteStream().use { input ->
                        file.outputStream().use { input.copyTo(it) }
                    }
                    // Both the File and its absolute path are set on the detail the caller
                    // receives.
                    detail.tempPdfFile = file
                    detail.pdfAbsolutePath = file.absolutePath
                }
            }
        }

    companion object {
        /** Under the cache folder, which the FileProvider shares (xml/file_paths). */
        private const val PDF_CACHE_FOLDER = "pdf"
        /**
         * This is the CacheManager key for the last quotation sync timestamp. Its absence reads as
         * 0, which triggers a full download.
         */
        private const val PREF_SYNC_QUOTATION_TIMESTAMP = "com.seldavik.quotationpro.PREF_SYNC_QUOTATION_TIMESTAMP"
    }
}
