/*
 * Keeps the local attachment table in step with the server and exposes each operation as a cold
 * Flow of Resource values. The sync method sends the last stored sync timestamp, applies the
 * server's added and removed attachments to the DAO, saves the new timestamp and emits the table's
 * contents. The add, update and remove methods call the service first and change the local row
 * only when the response reports success. Every flow turns a thrown error, including an
 * unsuccessful response rewritten as an exception, into a Resource from handleException, and runs
 * its work on the IO dispatcher.
 */
package com.seldavik.quotationpro.data.repository.attachment

import com.seldavik.quotationpro.data.datastore.CacheManager
import com.seldavik.quotationpro.data.local.dao.attachment.AttachmentDao
import com.seldavik.quotationpro.data.model.local.attachment.AttachmentEntity
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.attachment.AddUpdateAttachment
import com.seldavik.quotationpro.data.model.remote.attachment.RemoveAttachment
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.remote.attachment.AttachmentService
import com.seldavik.quotationpro.data.remote.handleException
import com.seldavik.quotationpro.data.repository.withoutNulls
import com.seldavik.quotationpro.utils.extension.nullAsFalse

import java.util.HashMap

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import okhttp3.RequestBody

class AttachmentRepositoryImpl @Inject constructor(
    private val apiService: AttachmentService,
    private val cacheManager: CacheManager,
    private val attachmentDao: AttachmentDao
) : AttachmentRepository {

    override fun fetchAttachmentListRemote(isSyncRunning: Boolean): Flow<Resource<List<AttachmentEntity>>> =
        flow {
            // When called during a sync run no loading value is emitted, so the first emission is
            // the final result.
            if (!isSyncRunning) {
                emit(Resource.loading())
            }
            // The stored timestamp falls back to 0L when nothing has been saved yet, and that
            // value is what the service receives.
            val timestamp =
                cacheManager.readValue<Long>("com.seldavik.quotationpro.PREF_SYNC_ATTACHMENT_TIMESTAMP", 0L)
            val apiResponse = apiService.syncAttachment(timestamp)
            if (apiResponse.success.nullAsFalse()) {
                apiResponse.data?.apply {
                    add?.attachmentsList?.let {
                        // A zero timestamp means a full sync, so the local table is rebuilt
                        if (timestamp == 0L) {
                            attachmentDao.nukeTable()
                        }
                        val list = arrayListOf<AttachmentEntity>()
                        it.forEach { data ->
                            list.add(data.toAttachmentEntity())
                        }
                        attachmentDao.insertAll(list)
                    }
                    remove?.attachmentsIds?.let {
                        attachmentDao.removeAttachmentById(it)
                    }
                }
                // The server's timestamp is saved on every successful response, even when data is
                // null, so the next call sends it instead of 0L.
                cacheManager.storeValue(
                    "com.seldavik.quotationpro.PREF_SYNC_ATTACHMENT_TIMESTAMP", apiResponse.timestamp
                )
                // Emits the whole table after the changes are applied, not only the attachments
                // received in this response.
                emit(Resource.success(attachmentDao.getAttachmentList()))
            } else {
                // An unsuccessful response is turned into an exception so the catch below handles
                // it the same way as a thrown network error.
                throw Exception(apiResponse.message)
            }
        }.catch {
            // The current table contents are passed along with the error, so a failed sync still
            // carries the previously stored list.
            emit(handleException(it, attachmentDao.getAttachmentList()))
        }.flowOn(Dispatchers.IO)

    override fun fetchAttachmentListCache(): Flow<Resource<List<AttachmentEntity>>> =
        flow {
            emit(Resource.success(attachmentDao.getAttachmentList()))
        }.catch {
            emit(handleException(it, attachmentDao.getAttachmentList()))
        }.flowOn(Dispatchers.IO)

    override fun addAttachmentRemote(options: HashMap<String, RequestBody?>): Flow<Resource<BaseResponse<AddUpdateAttachment>>> =
        flow {
            emit(Resource.loading())
            val apiResponse = apiService.createAttachment(options.withoutNulls())
            if (apiResponse.success.nullAsFalse()) {
                apiResponse.data?.attachmentData?.let {
                    // The attachment returned by the server, not the request options, is what gets
                    // stored locally.
                    attachmentDao.insertAndReplace(it.toAttachmentEntity())
                }
                emit(Resource.success(apiResponse))
            } else {
                throw Exception(apiResponse.message)
            }
        }.catch {
            // Unlike the sync and cache flows, errors here are reported without any list from the
            // table.
            emit(handleException(it))
        }.flowOn(Dispatchers.IO)

    override fun updateAttachmentRemote(options: HashMap<String, RequestBody?>): Flow<Resource<BaseResponse<AddUpdateAttachment>>> =
        flow {
            emit(Resource.loading())
            val apiResponse = apiService.updateAttachment(options.withoutNulls())
            if (apiResponse.success.nullAsFalse()) {
                apiResponse.data?.attachmentData?.let {
                    // Only the row described by the server's response is changed, and only after a
                    // successful call.
                    attachmentDao.update(it.toAttachmentEntity())
                }
                emit(Resource.success(apiResponse))
            } else {
                throw Exception(apiResponse.message)
            }
        }.catch {
            emit(handleException(it))
        }.flowOn(Dispatchers.IO)

    override fun removeAttachmentRemote(termId: Long): Flow<Resource<BaseResponse<RemoveAttachment>>> =
        flow {
            emit(Resource.loading())
            val apiResponse = apiService.removeAttachment(termId)
            if (apiResponse.success.nullAsFalse()) {
                // The id to delete comes from the response, not from the termId argument, and is
                // converted to Int for the DAO call.
                apiResponse.data?.attachmentId?.toInt()?.let {
                    attachmentDao.removeAttachmentById(it)
                }
                emit(Resource.success(apiResponse))
            } else {
                throw Exception(apiResponse.message)
            }
        }.catch {
            emit(handleException(it))
        }.flowOn(Dispatchers.IO)
}
