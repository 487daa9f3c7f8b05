package com.seldavik.quotationpro.utils

import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.data.model.remote.AdditionalFormFields
import com.seldavik.quotationpro.ui.make_quotation.generate_quotation.MakeQuotationViewModel
import com.seldavik.quotationpro.utils.Constants.BusinessSettingsGroupKeys.Quotation
import kotlin.math.roundToLong

/**
 * Quotation settings (App.usersBusinessSettings.quotationSettingsMap) and the quotation amount
 * rules built on them. Flags are true only for the value 1, as in AppSettingsUtils.
 */
object QuotationUtils {

    private fun setting(key: String): String? =
        App.usersBusinessSettings.quotationSettingsMap?.get(key)?.value

    private fun isSettingEnabled(key: String): Boolean = setting(key)?.toIntOrNull() == 1

    fun isFeatureEnabled(): Boolean =
        App.usersBusinessSettings.appSettingsMap?.get(Constants.BusinessSettingsGroupKeys.App.IS_QUOTATION_ENABLED)
            ?.value?.toIntOrNull() == 1

    fun isTemplateSectionEnabled(): Boolean =
        App.usersBusinessSettings.appSettingsMap?.get(Constants.BusinessSettingsGroupKeys.App.IS_QUOTATION_TEMPLATE_SECTION_ENABLED)
            ?.value?.toIntOrNull() == 1

    fun isAttachmentEnabled(): Boolean = isSettingEnabled(Quotation.General.IS_ATTACHMENT_ENABLE)

    fun isLumpsumAmountEnabled(): Boolean = isSettingEnabled(Quotation.General.IS_LUMP_SUM_AMOUNT_ENABLED)

    fun isQuotationSubjectEnabled(): Boolean = isSettingEnabled(Quotation.General.IS_SUBJECT_ENABLED)

    val isQuoteProductImageEnabled: Boolean
        get() = isSettingEnabled(Quotation.General.IS_QUOTE_PRODUCT_IMAGE_ENABLED)

    val allowedAttachmentTypes: List<String>
        get() = parseStringList(setting(Quotation.General.ALLOWED_ATTACHMENT_TYPES))

    val disabledProductFieldsAsList: List<String>
        get() = parseStringList(setting(Quotation.General.DISABLED_PRODUCT_FIELDS))

    fun isNoDiscountApplied(): Boolean =
        setting(Quotation.Discount.DISCOUNT_SETTINGS) == Quotation.Discount.NO_DISCOUNT

    fun isPerItemDiscountApplied(): Boolean =
        setting(Quotation.Discount.DISCOUNT_SETTINGS) == Quotation.Discount.PER_ITEM

    fun isOnTotalDiscountApplied(): Boolean =
        setting(Quotation.Discount.DISCOUNT_SETTINGS) == Quotation.Discount.ON_TOTAL

    fun isNoTaxApplied(): Boolean = setting(Quotation.Tax.TAX_SETTINGS) == Quotation.Tax.NO_TAX

    fun isPerItemTaxApplied(): Boolean = setting(Quotation.Tax.TAX_SETTINGS) == Quotation.Tax.PER_ITEM

    fun isOnTotalTaxApplied(): Boolean = setting(Quotation.Tax.TAX_SETTINGS) == Quotation.Tax.ON_TOTAL

    fun isPerItemTaxAndOnTotalDiscountApplied(): Boolean = isPerItemTaxApplied() && isOnTotalDiscountApplied()

    /** The label is an app setting shared by all documents. */
    fun getTaxLabel(): String = AppSettingsUtils.getTaxLabel()

    fun getOtherChargesLabel(): String = AppSettingsUtils.getOtherChargesLabel()

    fun getTaxRateOnTotalTax(): Float = setting(Quotation.Tax.TAX_RATE_ON_TOTAL)?.toFloatOrNull() ?: 0f

    /** The quotation's custom fields from the settings; new objects on every call. */
    fun getAdditionsQuotationFieldList(): List<AdditionalFormFields>? =
        parseAdditionalFormFields(setting(Quotation.General.ADDITIONAL_QUOTATION_FIELDS))

    fun updateAdditionalFormFieldsValue(
        fields: List<AdditionalFormFields>,
        savedJson: String?
    ): List<AdditionalFormFields>? = mergeAdditionalFormFieldsValue(fields, savedJson)

    /**
     * Sums the currency-tax fields: "plus" adds and "minus" subtracts the amount with its tax.
     * Other fields carry no amount.
     */
    fun calculateAdditionFieldsValues(fields: List<AdditionalFormFields>?): CalculationResult {
        var totalAmount = 0.0
        var subTotal = 0.0
        var totalTaxPercentage = 0f
        var sumOfTaxValue = 0.0
        fields?.forEach { field ->
            if (field.type?.lowercase() == Constants.AdditionFieldForm.ViewType.JSON.value
                && field.subType?.lowercase() == Constants.AdditionFieldForm.SUB_TYPE_CURRENCY_TAX.lowercase()
            ) {
                val taxPercentage = field.taxPercentage?.toFloatOrNull() ?: 0f
                val value = field.value?.toDoubleOrNull() ?: 0.0
                val tax = (taxPercentage * value) / 100
                when (field.operation?.lowercase()) {
                    Constants.AdditionFieldForm.Operation.PLUS -> {
                        totalAmount += value + tax
                        subTotal += value
                        sumOfTaxValue += tax
                    }
                    Constants.AdditionFieldForm.Operation.MINUS -> {
                        totalAmount -= value + tax
                        subTotal -= value
                        sumOfTaxValue -= tax
                    }
                }
                totalTaxPercentage += taxPercentage
            }
        }
        return CalculationResult(totalAmount, totalTaxPercentage, sumOfTaxValue, subTotal)
    }

    /** Unit cost times quantity; a missing cost counts as 0 and a missing quantity as 1. */
    fun calculateSubTotal(unitCost: Double?, quantity: Double?): Double = (unitCost ?: 0.0) * (quantity ?: 1.0)

    /** A percentage discount is taken from [subTotal]; a flat one is [discountAmount] itself. */
    fun calculateProductPerItemDiscount(
        discountType: String?,
        subTotal: Double,
        discountPercentage: Float,
        discountAmount: Double
    ): Double = when (discountType) {
        MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type -> subTotal * discountPercentage / 100
        MakeQuotationViewModel.SelectedDiscountType.FLAT_AMOUNT.type -> discountAmount
        else -> 0.0
    }

    fun calculateProductPerItemTax(taxPercentage: Float, subTotal: Double): Double = subTotal * taxPercentage / 100

    private fun List<ProductEntity>.items() = filter { !it.isSection }

    private fun productDiscount(product: ProductEntity, subTotal: Double): Double =
        calculateProductPerItemDiscount(
            product.discountType, subTotal, product.discountPercentage ?: 0f, product.discountAmount ?: 0.0
        )

    /** Price times quantity over the products; section rows are skipped. */
    fun selectedProductSubTotal(products: List<ProductEntity>): Double =
        products.items().sumOf { calculateSubTotal(it.price, it.quantity) }

    /** The products' own discounts; 0 unless the discount is set per item. */
    fun discountPerItem(products: List<ProductEntity>): Double {
        if (!isPerItemDiscountApplied()) return 0.0
        return products.items().sumOf { productDiscount(it, calculateSubTotal(it.price, it.quantity)) }
    }

    /** Each product's tax on its amount after its own discount; 0 unless the tax is set per item. */
    fun taxPerItem(products: List<ProductEntity>): Double {
        if (!isPerItemTaxApplied()) return 0.0
        return products.items().sumOf {
            val subTotal = calculateSubTotal(it.price, it.quantity)
            calculateProductPerItemTax(it.taxPercentage ?: 0f, subTotal - productDiscount(it, subTotal))
        }
    }

    /** The discount on the total [amount]; 0 unless the discount is set on the total. */
    fun discountOnTotal(amount: Double, discountType: String, discountPercentage: Float, discountAmount: Double): Double {
        if (!isOnTotalDiscountApplied()) return 0.0
        return calculateProductPerItemDiscount(discountType, amount, discountPercentage, discountAmount)
    }

    /** The tax on the total at the set rate; 0 unless the tax is set on the total. */
    fun taxOnTotal(subTotal: Double): Double {
        if (!isOnTotalTaxApplied()) return 0.0
        return calculateProductPerItemTax(getTaxRateOnTotalTax(), subTotal)
    }

    /** [amount] rounded to a whole unit, halves up: 113.40 gives 113.0 and 113.50 gives 114.0. */
    fun getRoundOffAmount(amount: Double): Double = amount.roundToLong().toDouble()
}
