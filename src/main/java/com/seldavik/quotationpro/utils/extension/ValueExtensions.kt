package com.seldavik.quotationpro.utils.extension

import android.content.res.Resources
import android.text.Editable
import java.math.BigDecimal
import java.util.Locale

/** dp to pixels at the screen's density. */
fun Int.getDp2px(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

fun Float.getDp2px(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

/** The number without exponent or needless zeros: 2.0 gives "2", 1.0E7 gives "10000000". */
fun Double.convertDoubleToPlainString(): String = BigDecimal.valueOf(this).stripTrailingZeros().toPlainString()

fun Double?.isNullOrZeroValue(): Boolean = this == null || this == 0.0

fun Boolean?.nullAsFalse(): Boolean = this ?: false

fun String.toEditable(): Editable = Editable.Factory.getInstance().newEditable(this)

fun String.titlecaseFirstCharIfItIsLowercase(): String =
    replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

/** This text, or [fallback] when it is null or empty. */
fun String?.or(fallback: String): String = if (isNullOrEmpty()) fallback else this
