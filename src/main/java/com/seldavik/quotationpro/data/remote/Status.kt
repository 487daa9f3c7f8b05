package com.seldavik.quotationpro.data.remote

enum class Status {
    SUCCESS,
    ERROR,
    LOADING;

    /** A member, so the data-binding classes (Java) can call it too. */
    fun isLoading(): Boolean = this == LOADING
}

/** The property form (`status.isLoading`) some callers use; outside this package it needs its import. */
val Status.isLoading: Boolean
    get() = isLoading()
