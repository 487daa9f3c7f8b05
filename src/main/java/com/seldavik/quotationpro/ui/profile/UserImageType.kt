/*
 * Maps each profile image kind to the string key it carries.
 */
package com.seldavik.quotationpro.ui.profile

enum class UserImageType(val imageType: String) {
    LOGO("profileImage"),
    REMOVE_USER_IMAGE("profilePic"),
    SIGNATURE("signatureImg")
}
