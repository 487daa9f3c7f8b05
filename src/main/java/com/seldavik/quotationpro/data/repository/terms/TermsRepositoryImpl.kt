/*
 * Keeps the Room copy of terms in step with the server and exposes each operation as a Flow of
 * Resource that runs on the IO dispatcher. The list sync sends the stored timestamp, applies the
 * returned adds and removes, saves the response timestamp and emits the refreshed rows. On failure
 * the current rows go to handleException. The add, update and remove calls go through
 * remoteCallFlow, each with a lambda that writes the server's reply into the DAO.
 */
package com.seldavik.quotationpro.data.repository.terms

import com.seldavik.quotationpro.data.datastore.CacheManager
import com.seldavik.quotationpro.data.local.dao.terms.TermsDao
import com.seldavik.quotationpro.data.model.local.terms.TermsEntity
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.terms.AddUpdateTerms
import com.seldavik.quotationpro.data.model.remote.terms.RemoveTerm
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.remote.handleException
import com.seldavik.quotationpro.data.remote.terms.TermsService
import com.seldavik.quotationpro.data.repository.remoteCallFlow
import com.seldavik.quotationpro.data.repository.withoutNulls
import com.seldavik.quotationpro.utils.extension.nullAsFalse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.RequestBody

class TermsRepositoryImpl @Inject constructor(
    private val termsService: TermsService,
    private val cacheManager: CacheManager,
    private val termsDao: TermsDao,
) : TermsRepository {

    override fun fetchTermsListRemote(isSyncRunning: Boolean): Flow<Resource<List<TermsEntity>>> = flow {
        if (!isSyncRunning) {
            // Outside a sync the caller first sees loading, then a single result.
            emit(Resource.loading())
        }
        val timestamp = cacheManager.readValue<Long>(PREF_SYNC_TERMS_TIMESTAMP, 0L)
        val apiResponse = termsService.syncTerms(timestamp)
        if (!apiResponse.success.nullAsFalse()) throw Exception(apiResponse.message)
        apiResponse.data?.apply {
            // A 0L timestamp means no sync has finished yet, so the table is emptied before the
            // server's rows are inserted.
            if (timestamp == 0L) {
                termsDao.nukeTable()
            }
            add?.termsList?.let { termsDao.insertAll(it) }
            // Inserts run first, so an id that is both added and removed ends up deleted.
            remove?.termsIds?.let { termsDao.removeTermById(it) }
        }
        // This is skipped whenever a step above throws, so the next sync starts again from the old
        // timestamp.
        cacheManager.storeValue(PREF_SYNC_TERMS_TIMESTAMP, apiResponse.timestamp)
        emit(Resource.success(termsDao.getTermsList()))
    }.catch {
        emit(handleException(it, termsDao.getTermsList()))
    }.flowOn(Dispatchers.IO)

    override fun fetchTermsListCache(): Flow<Resource<List<TermsEntity>>> = flow {
        emit(Resource.success(termsDao.getTermsList()))
    }.catch {
        // Unlike the remote fetch, this passes no cached list along with the error.
        emit(handleException(it))
    }.flowOn(Dispatchers.IO)

    /**
     * A response without data or terms leaves Room unchanged.
     */
    override fun addTermRemote(options: HashMap<String, RequestBody?>): Flow<Resource<BaseResponse<AddUpdateTerms>>> =
        remoteCallFlow({ termsService.createTerm(options.withoutNulls()) }) { apiResponse ->
            apiResponse.data?.terms?.let { termsDao.insertAndReplace(it) }
        }

    override fun updateTermRemote(options: HashMap<String, RequestBody?>): Flow<Resource<BaseResponse<AddUpdateTerms>>> =
        remoteCallFlow({ termsService.updateTerm(options.withoutNulls()) }) { apiResponse ->
            apiResponse.data?.terms?.let { termsDao.update(it) }
        }

    /**
     * The local row deleted is the id the server returns in data, not the termId argument; a
     * response with no data changes nothing locally.
     */
    override fun removeTermRemote(termId: Int): Flow<Resource<BaseResponse<RemoveTerm>>> =
        remoteCallFlow({ termsService.removeTerm(termId) }) { apiResponse ->
            apiResponse.data?.termId?.let { termsDao.removeTermById(it) }
        }

    companion object {
        private const val PREF_SYNC_TERMS_TIMESTAMP = "com.seldavik.quotationpro.PREF_SYNC_TERMS_TIMESTAMP"
    }
}
