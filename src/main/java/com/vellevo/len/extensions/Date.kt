package com.vellevo.len.extensions

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Parses "yyyy-MM-dd". */
fun dateFromString(value: String): Date = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(value)!!

fun Date.mediumDefaultFormat(): String = DateFormat.getDateInstance(DateFormat.MEDIUM).format(this)

fun Date.mediumDateTimeDefaultFormat(): String =
    DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(this)

/**
 * The date with Calendar [field] set to [value], as the number yyyyMMdd: `custom(Calendar.YEAR, 2000)`
 * gives the key the zodiac ranges are stored on.
 */
fun Date.custom(field: Int, value: Int): String {
    val calendar = Calendar.getInstance().apply {
        time = this@custom
        set(field, value)
    }
    return SimpleDateFormat("yyyyMMdd", Locale.US).format(calendar.time)
}
