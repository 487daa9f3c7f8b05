/*
 * Holds per-input error messages and validity flags for a quotation product form, plus overall
 * data-validity and error-display flags.
 */
package com.seldavik.quotationpro.ui.make_quotation.manage_product

/**
 * Defaults are null or false, so a new instance marks every field invalid with no message; the
 * properties are var, so they can change in place as well as through copy.
 */
data class AddQuotationProductFormState(
    var categoryNameError: String? = null,
    var productNameError: String? = null,
    var unitCostError: String? = null,
    var quantityError: String? = null,
    var taxPercentageError: String? = null,
    var descriptionError: String? = null,
    var hsnCodeError: String? = null,
    var discountError: String? = null,

    var isCategoryNameFieldValid: Boolean = false,
    var isProductNameFieldValid: Boolean = false,
    var isUnitCostFieldValid: Boolean = false,
    var isQuantityFieldValid: Boolean = false,
    var isTaxPercentageFieldValid: Boolean = false,
    var isDescriptionFieldValid: Boolean = false,
    var isHSNCodeFieldValid: Boolean = false,
    var isDiscountFieldValid: Boolean = false,

    var isDataValid: Boolean = false,
    var showError: Boolean = false,
)
