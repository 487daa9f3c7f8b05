/*
 * Declares attachment data access as Flows of Resource: a remote and a cached list fetch, plus
 * remote add, update and remove calls whose results arrive as collected states.
 */
package com.seldavik.quotationpro.data.repository.attachment

import com.seldavik.quotationpro.data.model.local.attachment.AttachmentEntity
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.attachment.AddUpdateAttachment
import com.seldavik.quotationpro.data.model.remote.attachment.RemoveAttachment
import com.seldavik.quotationpro.data.remote.Resource
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody

interface AttachmentRepository {
    fun fetchAttachmentListRemote(isSyncRunning: Boolean = false): Flow<Resource<List<AttachmentEntity>>>
    fun fetchAttachmentListCache(): Flow<Resource<List<AttachmentEntity>>>

    /**
     * Add and update take a map of named RequestBody parts whose values are nullable, so a key may
     * be passed with no body.
     */
    fun addAttachmentRemote(
        options: HashMap<String, RequestBody?>,
    ): Flow<Resource<BaseResponse<AddUpdateAttachment>>>

    fun updateAttachmentRemote(
        options: HashMap<String, RequestBody?>,
    ): Flow<Resource<BaseResponse<AddUpdateAttachment>>>

    fun removeAttachmentRemote(
        termId: Long,
    ): Flow<Resource<BaseResponse<RemoveAttachment>>>
}
