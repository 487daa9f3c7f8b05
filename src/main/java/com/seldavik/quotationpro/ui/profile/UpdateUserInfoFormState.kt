package com.seldavik.quotationpro.ui.profile

/**
 * A new state counts as invalid because every flag defaults to false. A null error string means
 * the field has no message.
 */
data class UpdateUserInfoFormState(
    var nameError: String? = null,
    var emailError: String? = null,
    var contactNumberError: String? = null,

    var isNameFieldValid: Boolean = false,
    var isEmailFieldValid: Boolean = false,
    var isContactNumberFieldValid: Boolean = false,

    var isDataValid: Boolean = false,
    var showError: Boolean = false,
)
