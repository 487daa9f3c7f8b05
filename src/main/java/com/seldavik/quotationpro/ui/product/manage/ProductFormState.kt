package com.seldavik.quotationpro.ui.product.manage

/**
 * A new state counts as invalid because every flag defaults to false. A null error string means
 * the field has no message; unitOfMeasure holds the unit-of-measure error message.
 */
data class ProductFormState(
    var categoryNameError: String? = null,
    var nameError: String? = null,
    var productCodeError: String? = null,
    var unitCostError: String? = null,
    var unitOfMeasure: String? = null,

    var isCategoryNameFieldValid: Boolean = false,
    var isNameFieldValid: Boolean = false,
    var isProductCodeFieldValid: Boolean = false,
    var isUnitCostFieldValid: Boolean = false,
    var isUnitOfMeasureFieldValid: Boolean = false,

    var isDataValid: Boolean = false,
    var showError: Boolean = false,
)
