/*
 * Converts between epoch-millisecond timestamps and either calendar parts or "yyyy/M/d" strings,
 * using the default time zone and locale, and labels day gaps in Chinese units. Each call builds a
 * fresh Calendar or SimpleDateFormat, so no state is shared between calls.
 */
package com.zaltabex.libbasecoreui.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs

object DateTimeUtils {


    @Throws(ParseException::class)
    fun String.toTimestamp(): Long {
        // Reads text such as "2024/3/7"; text that does not parse throws ParseException.
        val sdf = SimpleDateFormat("yyyy/M/d", Locale.getDefault())
        val date: Date? = sdf.parse(this)
        return date?.time ?: 0L
    }

    fun Long.toDate(): String {
        val sdf = SimpleDateFormat("yyyy/M/d", Locale.getDefault())
        return sdf.format(Date(this))
    }





    fun calculateTimeDifferenceToDate(currentTimestamp: Long, pastTimestamp: Long): String {
        // toDays truncates toward zero, so a 23-hour gap counts as 0 days; the sign is dropped
        // below, so past and future gaps read alike.
        val days = TimeUnit.MILLISECONDS.toDays(currentTimestamp - pastTimestamp)
        return when {
            // Whole years and 30-day months: 400 days gives 1年, 45 days gives 1月, and -3 days
            // gives 3天.
            abs(days) >= 365 -> {
                val y = abs(days) / 365
                "$y" + "年"
            }
            abs(days) >= 30 -> {
                val m = abs(days) / 30
                "$m" + "月"
            }
            days==0L -> {
                "今天"
            }
            else -> {
                val d= abs(days)
                "$d" + "天"
            }
        }
    }

    fun calculateTimeDifference(currentTimestamp: Long, pastTimestamp: Long) : Long{
        return abs(TimeUnit.MILLISECONDS.toDays(currentTimestamp - pastTimestamp))
    }

    fun currentYear():Int{
        val calendar = Calendar.getInstance()
        return calendar.get(Calendar.YEAR)
    }

    fun currentMonth():Int{
        val calendar = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so 1 is added to give 1 to 12; toMonth does the same.
        return calendar.get(Calendar.MONTH)+1
    }

    fun currentDay():Int{
        val calendar = Calendar.getInstance()
        return calendar.get(Calendar.DAY_OF_MONTH)
    }

    fun Long.toDay(): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = this
        return calendar.get(Calendar.DAY_OF_MONTH)

    }
    fun Long.toMonth(): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = this
        return calendar.get(Calendar.MONTH)+1

    }
    fun Long.toYear(): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = this
        return calendar.get(Calendar.YEAR)

    }


    fun Long.addDays(days: Int): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = this
        // Adding to DAY_OF_YEAR carries over into the month and year, and a negative count moves
        // backward.
        calendar.add(Calendar.DAY_OF_YEAR, days)
        return calendar.timeInMillis
    }



}
