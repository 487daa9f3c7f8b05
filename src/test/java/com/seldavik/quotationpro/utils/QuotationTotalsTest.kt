/*
 * Recomputes the make-quotation amount due from QuotationUtils helpers under different tax and
 * discount settings, with worked numbers for each mode. Settings are written into the static
 * App.usersBusinessSettings before each computation and reset after each test. The same product
 * list is priced again after the settings are switched, because the helpers read the settings each
 * time they are called. The last part checks how currency-tax additional fields add up their
 * amounts and taxes.
 */
package com.seldavik.quotationpro.utils

import android.app.Application
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.data.model.local.business.BusinessSettingsEntity
import com.seldavik.quotationpro.data.model.local.business.SettingsMap
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.data.model.remote.AdditionalFormFields
import com.seldavik.quotationpro.utils.Constants.BusinessSettingsGroupKeys.Quotation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The amount rules of the make-quotation screen, with the settings the quotation group holds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuotationTotalsTest {

    @After
    fun clearSettings() {
        App.usersBusinessSettings = SettingsMap()
    }

    /**
     * Replaces all settings with just the given quotation-group keys; every other group is empty.
     */
    private fun quotationSettings(vararg settings: Pair<String, String>) {
        App.usersBusinessSettings = SettingsMap(
            quotationSettingsMap = settings.associate { (key, value) ->
                key to BusinessSettingsEntity(key = key, group = Constants.BusinessSettingsGroupKeys.Group.QUOTATION, value = value)
            }
        )
    }

    /**
     * Builds one product line; by default it has a percentage discount of 0.
     */
    private fun product(id: Long, price: Double, quantity: Double, taxPercentage: Float, discountType: String = "percentage",
                        discountPercentage: Float = 0f, discountAmount: Double = 0.0) =
        ProductEntity(id, "P$id", price, null).apply {
            this.quantity = quantity
            this.taxPercentage = taxPercentage
            this.discountType = discountType
            this.discountPercentage = discountPercentage
            this.discountAmount = discountAmount
        }

    /** Amount due as MakeQuotationViewModel.createUpdateQuotation and the screen's summary work it out. */
    private fun amountDue(products: List<ProductEntity>, discountType: String, discountPercentage: Float, discountAmount: Double): Double {
        // In the per-item test: a subtotal of 250 minus 25 of line discounts gives 225.
        val totalAmountWithoutTax = QuotationUtils.selectedProductSubTotal(products) - QuotationUtils.discountPerItem(products)
        // 225 plus 34.65 of line tax gives 259.65.
        val taxableAmountOnTotalTax = totalAmountWithoutTax + QuotationUtils.taxPerItem(products)
        // The total discount is worked out from the amount before tax; in per-item mode a 10 %
        // request comes out as 0, as the 259.65 result shows.
        val totalDiscountOnTotal = QuotationUtils.discountOnTotal(totalAmountWithoutTax, discountType, discountPercentage, discountAmount)
        // Tax on the total is charged after the total discount; in the on-total test that is 18 %
        // of 270 = 48.6.
        val totalTaxOnTotal = QuotationUtils.taxOnTotal(taxableAmountOnTotalTax - totalDiscountOnTotal)
        // 300 + 48.6 - 30 = 318.6 in the on-total percentage case.
        return taxableAmountOnTotalTax + totalTaxOnTotal - totalDiscountOnTotal
    }

    @Test
    fun perItemTaxAndDiscountApplyToEachLineAndSectionRowsAddNothing() {
        quotationSettings(
            Quotation.Tax.TAX_SETTINGS to Quotation.Tax.PER_ITEM,
            Quotation.Discount.DISCOUNT_SETTINGS to Quotation.Discount.PER_ITEM
        )
        val products = listOf(
            // 2 x 100 = 200, 10 % off = 180, 18 % tax = 32.40
            product(1, 100.0, 2.0, 18f, discountPercentage = 10f),
            ProductEntity.createSectionItem("Fittings"),
            // 1 x 50, 5 flat off = 45, 5 % tax = 2.25
            product(2, 50.0, 1.0, 5f, discountType = "flat", discountAmount = 5.0)
        )

        // 200 + 50; the section row adds nothing.
        assertEquals(250.0, QuotationUtils.selectedProductSubTotal(products), 1e-9)
        // 20 (10 % of 200) plus 5 flat.
        assertEquals(25.0, QuotationUtils.discountPerItem(products), 1e-9)
        // 32.40 on the first line plus 2.25 on the second.
        assertEquals(34.65, QuotationUtils.taxPerItem(products), 1e-9)
        // The 10 % total discount passed in has no effect in per-item mode.
        assertEquals(259.65, amountDue(products, "percentage", 10f, 0.0), 1e-9)
        // Rounds to the nearest whole amount: .65 goes up, and .40 on the next line goes down.
        assertEquals(260.0, QuotationUtils.getRoundOffAmount(259.65), 0.0)
        assertEquals(113.0, QuotationUtils.getRoundOffAmount(113.40), 0.0)

        // Without tax the lines' rates are not charged.
        quotationSettings(
            Quotation.Tax.TAX_SETTINGS to Quotation.Tax.NO_TAX,
            Quotation.Discount.DISCOUNT_SETTINGS to Quotation.Discount.PER_ITEM
        )
        // 250 - 25 with no line tax charged gives 225.
        assertEquals(225.0, amountDue(products, "percentage", 0f, 0.0), 1e-9)
    }

    @Test
    fun taxOnTotalIsChargedAfterThePercentageOrFlatDiscountOnTotal() {
        quotationSettings(
            Quotation.Tax.TAX_SETTINGS to Quotation.Tax.ON_TOTAL,
            Quotation.Tax.TAX_RATE_ON_TOTAL to "18",
            Quotation.Discount.DISCOUNT_SETTINGS to Quotation.Discount.ON_TOTAL
        )
        // The line's own tax rate and discount do not count in these modes.
        val products = listOf(product(1, 100.0, 3.0, 12f, discountPercentage = 50f))

        // 300 - 10 % = 270, + 18 % = 318.60
        assertEquals(30.0, QuotationUtils.discountOnTotal(300.0, "percentage", 10f, 0.0), 1e-9)
        // The 12 % line tax and 50 % line discount are ignored: 300 - 30 + 48.6 = 318.6.
        assertEquals(318.6, amountDue(products, "percentage", 10f, 0.0), 1e-9)
        assertEquals(319.0, QuotationUtils.getRoundOffAmount(318.6), 0.0)
        // 300 - 45 flat = 255, + 18 % = 300.90
        assertEquals(300.9, amountDue(products, "flat", 0f, 45.0), 1e-9)
        // 45 flat off, tax of 45.9 (18 % of 255), so 300 + 45.9 - 45 = 300.9, which rounds to 301.
        assertEquals(301.0, QuotationUtils.getRoundOffAmount(300.9), 0.0)

        // Currency-tax fields add or take off their amount with its tax.
        fun field(key: String, value: String, tax: String, operation: String) = AdditionalFormFields(
            0, key, key, "json", "currencyTax", null, value, null, null, tax, operation, 1
        )
        // Destructured in order as total, summed rates, tax and subtotal.
        val (total, rates, tax, subTotal) = QuotationUtils.calculateAdditionFieldsValues(
            listOf(field("transport", "1000", "18", "plus"), field("rebate", "100", "10", "minus"))
        )
        // Transport 1000 + 180 tax = 1180, minus rebate 100 + 10 tax = 110, gives 1070.
        assertEquals(1070.0, total, 1e-9)
        // Rates add up whatever the operation: 18 + 10.
        assertEquals(28f, rates, 0f)
        // 180 on the plus field minus 10 on the minus field.
        assertEquals(170.0, tax, 1e-9)
        // 1000 - 100, before any tax.
        assertEquals(900.0, subTotal, 1e-9)
    }
}
