/*
 * Emits the Resource that handleException builds from a failed image update, so collectors see the
 * error as a value rather than as a thrown exception.
 */
package com.seldavik.quotationpro.data.repository.profile

import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.auth.AuthResponse
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.remote.handleException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Resource<BaseResponse<AuthResponse>>>.handleUpdateImagesError(error: Throwable) {
    emit(error.handleException())
}
