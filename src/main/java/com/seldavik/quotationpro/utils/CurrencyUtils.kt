package com.seldavik.quotationpro.utils

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

/** Money formatting with the app's fraction digits and rounding mode (Constants). */
object CurrencyUtils {

    /** The locale for amounts when no currency is chosen for the document: the device's. */
    val appLocale: Locale
        get() = Locale.getDefault()

    /**
     * [number] (null as 0) in [locale]'s currency with MAXIMUM_FRACTION_DIGITS digits; with
     * [roundOff] false a plain number in that locale, no symbol and no trailing zeros (for rates).
     */
    fun numberToCurrencyStringWithFraction(number: Number?, roundOff: Boolean = true, locale: Locale? = null): String {
        val format = if (roundOff) {
            NumberFormat.getCurrencyInstance(locale ?: appLocale).apply {
                minimumFractionDigits = Constants.MAXIMUM_FRACTION_DIGITS
            }
        } else {
            NumberFormat.getNumberInstance(locale ?: appLocale)
        }
        format.maximumFractionDigits = Constants.MAXIMUM_FRACTION_DIGITS
        format.roundingMode = Constants.APP_ROUNDING_MODE
        return format.format(number?.toDouble() ?: 0.0)
    }

    /** [inputString] rounded to the fraction digits of [currencyLocale]'s currency (app's when null). */
    fun numberToDoubleWithFraction(inputString: Double, currencyLocale: Locale?): Double {
        val digits = currencyLocale?.let { NumberFormat.getCurrencyInstance(it).maximumFractionDigits }
            ?: Constants.MAXIMUM_FRACTION_DIGITS
        return BigDecimal.valueOf(inputString).setScale(digits, Constants.APP_ROUNDING_MODE).toDouble()
    }
}
