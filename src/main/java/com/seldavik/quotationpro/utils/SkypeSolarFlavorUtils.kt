/*
 * Computes a quotation's totals from a list of additional form fields. The plant size times the
 * cost per kW gives the pre-GST subtotal, and QuotationUtils.taxOnTotal supplies the base tax on
 * it. Each JSON currency-tax field then adds its value plus its own percentage tax to the total,
 * or subtracts them. The result holds the grand total, those fields' summed rates, the net tax and
 * the subtotal.
 */
package com.seldavik.quotationpro.utils

import com.seldavik.quotationpro.data.model.remote.AdditionalFormFields

object SkypeSolarFlavorUtils {
    fun calculateAdditionFieldsValues(
        additionFieldsList: java.util.ArrayList<AdditionalFormFields>?
    ): CalculationResult {

        // A null list, an absent key or a value that does not parse as a number all yield 0.0, so
        // the subtotal becomes zero instead of throwing.
        val powerPlantSize = additionFieldsList?.find {
            it.key == "powerPlantSize"
        }?.value?.toDoubleOrNull() ?: 0.0


        val costPerKW = additionFieldsList?.find {
            it.key == "costPerKW"
        }?.value?.toDoubleOrNull() ?: 0.0


        val totalPriceExcludingGst = costPerKW * powerPlantSize
        val cgstValue = QuotationUtils.taxOnTotal(totalPriceExcludingGst)
        var totalAmount = totalPriceExcludingGst + cgstValue
        var totalTaxPercentage: Float = 0.0F
        var sumOfTaxValue: Double = cgstValue // Initialize tax sum

        // Type and subtype are compared case-insensitively, and a null type or subtype never
        // matches.
        additionFieldsList?.forEach { field ->
            if (
                field.type?.lowercase() == Constants.AdditionFieldForm.ViewType.JSON.value.lowercase()
                && field.subType?.lowercase() == Constants.AdditionFieldForm.SubType.CURRENCY_TAX.value.lowercase()
            ) {
                val taxPercentage = field.taxPercentage?.toFloatOrNull() ?: 0f
                val value = field.value?.toDoubleOrNull() ?: 0.0
                // Example: a rate of 18 on a value of 1000 gives a tax of 180, so "plus" raises
                // the total by 1180 and the tax sum by 180.
                val tax = (taxPercentage * value) / 100
                // Any other operation leaves the total and the tax sum unchanged, but its rate is
                // still summed below.
                when (field.operation?.lowercase()) {
                    "plus".lowercase() -> {
                        totalAmount += (value + tax)
                        sumOfTaxValue += tax
                    }

                    "minus".lowercase() -> {
                        totalAmount -= (value + tax)
                        sumOfTaxValue -= tax
                    }
                }
                // Only these fields' rates are added, so the rate behind cgstValue is not part of
                // this figure.
                totalTaxPercentage += taxPercentage // Sum up tax rates
            }
        }
        return CalculationResult(
            totalSum = totalAmount,
            totalTaxPercentage = totalTaxPercentage,
            taxSum = sumOfTaxValue,
            subTotal = totalPriceExcludingGst
        )
    }
}
