/*
 * Holds the profile form's name, email and contact number and reduces them to one message.
 * isValidForUpdateUser returns the text of the first failed check, or the none() text when all
 * pass, so a caller tells success by comparing with none(). All message texts come from the nested
 * companion functions.
 */
package com.seldavik.quotationpro.ui.profile

import android.util.Patterns

data class UpdateUserInfoFormStateFields(
    var name: String? = null,
    var email: String? = null,
    var contactNumber: String? = null,
) {

    /**
     * Checks run in this order and the first failure's message is returned; "None" means every
     * check passed.
     */
    fun isValidForUpdateUser(): String {
        if (name.isNullOrEmpty())
            return UpdateUserInfoError.emptyName()

        if (email.isNullOrEmpty())
            return UpdateUserInfoError.emptyEmail()

        // The !! cannot throw, because the empty check above has already returned for null. A
        // value such as "a@b" has no dot in its domain, so the platform pattern rejects it and
        // invalidEmail is returned.
        if (!Patterns.EMAIL_ADDRESS.matcher(email!!).matches())
            return UpdateUserInfoError.invalidEmail()

        if (contactNumber.isNullOrEmpty())
            return UpdateUserInfoError.emptyContactNumber()

        return UpdateUserInfoError.none()
    }

    class UpdateUserInfoError {
        companion object {
            fun none() = "None"
            fun emptyName() = "Enter your name"
            fun emptyEmail() = "Enter your email"
            fun invalidEmail() = "Enter a valid email"
            fun emptyContactNumber() = "Enter your contact number"
        }
    }
}
