package com.seldavik.quotationpro.data.repository

import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.remote.handleException
import com.seldavik.quotationpro.utils.extension.nullAsFalse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * loading, then [call]; a false or null success is thrown with the server's message, else
 * [onSuccess] runs with the answer and success carries it. Any failure becomes handleException's error.
 */
internal fun <T> remoteCallFlow(
    call: suspend () -> BaseResponse<T>,
    onSuccess: suspend (BaseResponse<T>) -> Unit = {},
): Flow<Resource<BaseResponse<T>>> = flow {
    emit(Resource.loading())
    val apiResponse = call()
    if (!apiResponse.success.nullAsFalse()) throw Exception(apiResponse.message)
    onSuccess(apiResponse)
    emit(Resource.success(apiResponse))
}.catch {
    emit(handleException(it))
}.flowOn(Dispatchers.IO)
