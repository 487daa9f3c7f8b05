package com.seldavik.quotationpro.ui.attachment

data class AttachmentFields(
    var title: String? = null,
) {

    /**
     * Returns the failing check's message, or "None" when the title is filled in.
     */
    fun isValidForUpdate(): String {
        if (title.isNullOrEmpty())
            return AttachmentError.emptyName()

        return AttachmentError.none()
    }

    class AttachmentError {
        companion object {
            fun none() = "None"
            fun emptyName() = "Enter attachment title"
        }
    }
}
