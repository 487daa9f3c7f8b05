package com.seldavik.quotationpro.data.remote

import com.google.gson.JsonParser
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.utils.Constants
import java.io.IOException
import java.net.SocketTimeoutException
import retrofit2.HttpException

/**
 * Turns a failure into an error Resource with a text for the user, keeping the cached [data]:
 * a timeout or no connection gives a fixed text, 401 the session-expired text, another HTTP error
 * the server's message (or the status line), anything else the throwable's own message.
 */
fun <T> handleException(throwable: Throwable, data: T? = null): Resource<T> {
    val context = App.instance
    val message = when (throwable) {
        is SocketTimeoutException -> context.getString(R.string.network_error_timeout)
        is HttpException -> if (throwable.code() == Constants.UNAUTHORISED) {
            context.getString(R.string.network_error_session_expired)
        } else {
            serverMessage(throwable) ?: throwable.message()
        }
        is IOException -> context.getString(R.string.network_error_no_internet)
        else -> throwable.message ?: context.getString(R.string.network_error_unknown)
    }
    return Resource.error(message, data, throwable)
}

/** The "message" of an error body shaped like BaseResponse, if there is one. */
private fun serverMessage(exception: HttpException): String? = try {
    exception.response()?.errorBody()?.string()?.let {
        JsonParser.parseString(it).asJsonObject.get("message")?.takeUnless { m -> m.isJsonNull }?.asString
    }
} catch (e: Exception) {
    null
}
