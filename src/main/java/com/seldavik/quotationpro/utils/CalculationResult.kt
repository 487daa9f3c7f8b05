package com.seldavik.quotationpro.utils

/**
 * Totals of the amount-bearing additional fields: the signed total with tax, the sum of the tax
 * rates, the sum of the tax amounts and the total before tax.
 */
data class CalculationResult(
    val totalSum: Double,
    val totalTaxPercentage: Float,
    val taxSum: Double,
    val subTotal: Double
)
