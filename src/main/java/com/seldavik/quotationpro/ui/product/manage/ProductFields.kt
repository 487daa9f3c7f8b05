/*
 * Holds the product form's values and checks them one rule at a time, returning the first failing
 * rule's message as a plain string. The messages come from ProductError, whose none() string means
 * every check passed.
 */
package com.seldavik.quotationpro.ui.product.manage

import com.seldavik.quotationpro.utils.AppSettingsUtils

data class ProductFields(
    var categoryName: String? = null,
    var name: String? = null,
    val productCode: String? = null,
    var unitCost: String? = null,
    var unitOfMeasure: String? = null,
    var taxPercentage: String? = null,
    var description: String? = null,
    var hsnCode: String? = null,
) {

    /**
     * The order of checks decides which message wins: with both name and unit cost empty, only
     * "Enter product name" is returned. The product code is required only while AppSettingsUtils
     * reports it enabled.
     */
    fun isValidForUpdate(): String {
        if (categoryName.isNullOrEmpty())
            return ProductError.emptyCategoryName()

        if (name.isNullOrEmpty())
            return ProductError.emptyName()

        if (AppSettingsUtils.isProductCodeEnabled())
            if (productCode.isNullOrEmpty())
                return ProductError.emptyProductCode()

        if (unitCost.isNullOrEmpty())
            return ProductError.emptyUnitCost()

        // Unit of measure may be blank, but text that parses as a number, such as "12" or "1.5",
        // is rejected, while "KG" passes.
        if (!unitOfMeasure.isNullOrEmpty())
            if (isNumeric(unitOfMeasure!!))
                return ProductError.numericUnitOfMeasure()

        return ProductError.none()
    }

    override fun toString(): String {
        return "ProductFormState(email=$name, unitCost=$unitCost)"
    }

    class ProductError {
        companion object {
            fun none() = "None"
            fun emptyCategoryName() = "Choose category"
            fun emptyName() = "Enter product name"
            fun emptyProductCode() = "Enter product code"
            fun emptyUnitCost() = "Enter product price"
            fun numericUnitOfMeasure() = "Please enter valid \"Unit of measurement\" for e.g. : SET, KG, Litter, Meter, Sq.Ft, Etc..\n\nIf you don't want to mention unit of measurement for your product then you can leave it blank."
        }
    }
    private fun isNumeric(toCheck: String): Boolean {
        return try {
            toCheck.toDouble()
            true
        } catch (e: NumberFormatException) {
            false
        }
    }
}
