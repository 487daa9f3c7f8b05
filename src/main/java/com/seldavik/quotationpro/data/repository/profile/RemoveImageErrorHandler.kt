/*
 * Emits the Resource that handleException builds from a failed remove-image call, so collectors
 * see the error as a value rather than as a thrown exception.
 */
package com.seldavik.quotationpro.data.repository.profile

import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.auth.AuthResponse
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.remote.handleException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Resource<BaseResponse<AuthResponse>>>.handleRemoveImageError(error: Throwable) {
    emit(error.handleException())
}
