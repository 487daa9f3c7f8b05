package com.seldavik.quotationpro.ui.category

data class CategoryFields(
    var name: String? = null,
) {

    /**
     * Returns the failing check's message, or "None" when the name is filled in.
     */
    fun isValidForUpdate(): String {
        if (name.isNullOrEmpty())
            return CategoryError.emptyName()

        return CategoryError.none()
    }

    class CategoryError {
        companion object {
            fun none() = "None"
            fun emptyName() = "Enter category name"
        }
    }
}
