package com.seldavik.quotationpro.data.remote

/**
 * The state of one request or cache read: its status, the data it carries (an error may still
 * carry the cached data), a message for the user and the throwable behind an error.
 */
data class Resource<out T>(
    val status: Status,
    val data: T?,
    val message: String?,
    val error: Throwable? = null,
) {
    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        fun <T> error(msg: String?, data: T? = null, error: Throwable? = null): Resource<T> =
            Resource(Status.ERROR, data, msg, error)

        fun <T> loading(data: T? = null): Resource<T> = Resource(Status.LOADING, data, null)
    }
}
