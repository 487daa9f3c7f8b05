package com.seldavik.quotationpro.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Dates as the server sends them ("yyyy-MM-dd HH:mm:ss") and as the screens show them
 * ("dd-MM-yyyy"), in the device's time zone.
 */
object DateTimeUtils {
    private const val SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss"
    private const val DISPLAY_PATTERN = "dd-MM-yyyy"

    /** The display form of a time in milliseconds. */
    fun formatWithPattern(timestamp: Long): String = formatWithPattern(Date(timestamp), DISPLAY_PATTERN)

    /** The display form of a server date; "" for null. */
    fun formatWithPattern(date: String?): String =
        if (date == null) "" else formatWithPattern(formatDate(date), DISPLAY_PATTERN)

    fun formatWithPattern(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.US).format(date)

    fun formatDate(timestamp: Long): Date = Date(timestamp)

    /** Parses a server date; throws ParseException for any other form. */
    fun formatDate(date: String): Date = SimpleDateFormat(SERVER_PATTERN, Locale.US).parse(date)!!
}
