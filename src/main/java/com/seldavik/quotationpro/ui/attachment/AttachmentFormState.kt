package com.seldavik.quotationpro.ui.attachment

/**
 * A new state counts as invalid because every flag defaults to false. A null error string means
 * the field has no message.
 */
data class AttachmentFormState(
    var nameError: String? = null,

    var isNameFieldValid: Boolean = false,

    var isDataValid: Boolean = false,
    var showError: Boolean = false,
)
