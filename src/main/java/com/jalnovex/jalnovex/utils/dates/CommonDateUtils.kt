package com.jalnovex.jalnovex.utils.dates

import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.LocalTime
import org.joda.time.Minutes
import org.joda.time.format.DateTimeFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Dates as the servers send and expect them ("yyyy-MM-dd", "yyyy-MM-dd HH:mm:ss", "HH:mm") and as
 * the screens show them.
 */
object CommonDateUtils {

    const val SERVER_DATE = "yyyy-MM-dd"
    const val SERVER_DATE_TIME = "yyyy-MM-dd HH:mm:ss"
    private const val TIME = "HH:mm"

    /**
     * Minutes as hours and minutes: 125 gives "2h 05m", 45 gives "45m".
     */
    @JvmStatic
    fun getFormattedDuration(minutes: Int): String {
        val hours = minutes / 60
        val rest = minutes % 60
        return if (hours == 0) "${rest}m" else String.format(Locale.US, "%dh %02dm", hours, rest)
    }

    /**
     * A date in the server form "yyyy-MM-dd"; null gives "".
     */
    @JvmStatic
    fun getShortStringFrom(date: Date?): String {
        date ?: return ""
        return SimpleDateFormat(SERVER_DATE, Locale.US).format(date)
    }

    @JvmStatic
    fun getFormattedDate(date: Date, pattern: String, timeZone: TimeZone?, locale: Locale): String {
        val format = SimpleDateFormat(pattern, locale)
        timeZone?.let { format.timeZone = it }
        return format.format(date)
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss".
     */
    @JvmStatic
    fun getDate(text: String): DateTime = DateTimeFormat.forPattern(SERVER_DATE_TIME).parseDateTime(text)

    /**
     * Midnight of the day of a "yyyy-MM-dd HH:mm:ss" text.
     */
    @JvmStatic
    fun getMidnightFromString(text: String): DateTime = getDate(text).withTimeAtStartOfDay()

    @JvmStatic
    fun getMidnightFromDate(date: DateTime?): DateTime? = date?.withTimeAtStartOfDay()

    /**
     * Whole days from the first day to the second.
     */
    @JvmStatic
    fun getDayInterval(from: DateTime, to: DateTime): Int =
        Days.daysBetween(from.withTimeAtStartOfDay(), to.withTimeAtStartOfDay()).days

    @JvmStatic
    fun getMinutesBetween(from: DateTime?, to: DateTime?): Int {
        if (from == null || to == null) return 0
        return Minutes.minutesBetween(from, to).minutes
    }

    /**
     * "HH:mm"; null gives "".
     */
    @JvmStatic
    fun getTime(date: DateTime?): String = date?.toString(TIME) ?: ""

    /**
     * Day and short month, e.g. "12 May"; null gives "".
     */
    @JvmStatic
    fun getShortDayMonth(date: DateTime?): String =
        date?.toString(DateTimeFormat.forPattern("d MMM").withLocale(Locale.getDefault())) ?: ""

    /**
     * Weekday, day and month, e.g. "Monday 12 May".
     */
    @JvmStatic
    fun getLongDate(date: DateTime): String =
        date.toString(DateTimeFormat.forPattern("EEEE d MMMM").withLocale(Locale.getDefault()))

    @JvmStatic
    fun getTimeString(time: LocalTime?): String = time?.toString(TIME) ?: ""

    /**
     * The time as the car servers take it, "HH:mm".
     */
    @JvmStatic
    fun getServerTimeString(time: LocalTime): String = time.toString(TIME)

    /**
     * Rounds minutes up to the next quarter of an hour, 60 becoming 0: 10 gives 15, 46 gives 0.
     */
    @JvmStatic
    fun roundMinutes(minutes: Int): Int = ((minutes + 14) / 15 * 15) % 60

    /**
     * The flexible range of a date: "-1", "+1", or "±n" for a symmetric range; "" for an exact date
     * and "-n/+m" for any other range.
     */
    @JvmStatic
    fun getFlexibleDatesOffset(negative: Int, positive: Int): String = when {
        negative == 0 && positive == 0 -> ""
        positive == 0 -> "-$negative"
        negative == 0 -> "+$positive"
        negative == positive -> "\u00B1$positive"
        else -> "-$negative/+$positive"
    }
}
