package com.seldavik.quotationpro.data.remote

/**
 * Extension form of [handleException] (a separate file: both compile to the same JVM signature).
 */
fun <T> Throwable.handleException(data: T? = null): Resource<T> = handleException(this, data)
