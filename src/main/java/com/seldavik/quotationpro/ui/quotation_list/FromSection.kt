package com.seldavik.quotationpro.ui.quotation_list

/** The list a quotation screen was opened from: quotations, or quotation templates. */
enum class FromSection {
    QUOTATION,
    TEMPLATE
}
