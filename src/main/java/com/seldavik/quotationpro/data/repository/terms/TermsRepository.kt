package com.seldavik.quotationpro.data.repository.terms

import com.seldavik.quotationpro.data.model.local.terms.TermsEntity
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.terms.AddUpdateTerms
import com.seldavik.quotationpro.data.model.remote.terms.RemoveTerm
import com.seldavik.quotationpro.data.remote.Resource
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody

interface TermsRepository {
    /** During a sync (isSyncRunning) exactly one value is emitted: success or error. */
    fun fetchTermsListRemote(isSyncRunning: Boolean = false): Flow<Resource<List<TermsEntity>>>

    fun fetchTermsListCache(): Flow<Resource<List<TermsEntity>>>

    /** The parts without a value are left out; on success the term is written to Room. */
    fun addTermRemote(options: HashMap<String, RequestBody?>): Flow<Resource<BaseResponse<AddUpdateTerms>>>

    fun updateTermRemote(options: HashMap<String, RequestBody?>): Flow<Resource<BaseResponse<AddUpdateTerms>>>

    fun removeTermRemote(termId: Int): Flow<Resource<BaseResponse<RemoveTerm>>>
}
