package com.seldavik.quotationpro.data.repository.quotation

import androidx.sqlite.db.SupportSQLiteQuery
import com.seldavik.quotationpro.data.model.local.quotation.QuotationEntity
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.quotation.CreateQuotation
import com.seldavik.quotationpro.data.model.remote.quotation.QuotationDetail
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.ui.quotation_list.detail.QuotationDetailActivity
import kotlinx.coroutines.flow.Flow

interface QuotationRepository {
    /** Creates the quotation, or updates it when options hold an id. */
    fun createUpdateQuotation(options: HashMap<String, String>): Flow<Resource<BaseResponse<CreateQuotation>>>

    /**
     * With shouldFetchRemote the server's changes since lastTimestamp (null: the stored sync
     * timestamp) go into Room first and onFetched runs; then the rows of [query] (over the
     * quotation table) are emitted. During a sync (isSyncRunning) exactly one value is emitted.
     */
    fun getQuotationListFromRemote(
        query: SupportSQLiteQuery,
        lastTimestamp: Long?,
        shouldFetchRemote: Boolean,
        onFetched: () -> Unit,
        isSyncRunning: Boolean,
    ): Flow<Resource<List<QuotationEntity>>>

    /**
     * The quotation [quotationId] from the server, its responseFor set to [responseFor]. For
     * SHARE_PDF its PDF (pdfFileUrl) is also saved in the cache: tempPdfFile and pdfAbsolutePath.
     */
    fun fetchQuotationDetail(
        quotationId: Long,
        responseFor: QuotationDetailActivity.ResponseFor,
    ): Flow<Resource<BaseResponse<QuotationDetail>>>
}
