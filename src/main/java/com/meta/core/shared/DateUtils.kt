package com.meta.core.shared

import org.joda.time.LocalTime
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date texts for the screens (medium dates in the user's locale) and for the servers
 * (yyyy-MM-dd, HH:mm).
 */
object DateUtils {

    private const val SERVER_DATE = "yyyy-MM-dd"
    private const val SERVER_TIME = "HH:mm"

    /** The locale's medium date pattern, e.g. "d MMM y" or "MMM d, y". */
    fun getMediumDatePattern(): String =
        (DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()) as? SimpleDateFormat)?.toPattern() ?: "d MMM y"

    /** A medium date without the year, e.g. "12 Mar"; empty for no date. */
    fun getMediumDate(date: Date?): String {
        date ?: return ""
        val pattern = getMediumDatePattern().replace(Regex("[^dM]*y+[^dM]*"), " ").trim().replace(Regex("\\s+"), " ")
        // A pattern broken by the cut (e.g. a split quoted literal) falls back to day and month.
        val format = runCatching { SimpleDateFormat(pattern, Locale.getDefault()) }.getOrElse { SimpleDateFormat("d MMM", Locale.getDefault()) }
        return format.format(date)
    }

    /** A medium date, led by the short week day when [withWeekDay], e.g. "Tue, 12 Mar". */
    fun getMediumDate(date: Date, withWeekDay: Boolean): String =
        if (withWeekDay) SimpleDateFormat("EEE", Locale.getDefault()).format(date) + ", " + getMediumDate(date)
        else getMediumDate(date)

    /** A medium date with the year, e.g. "12 Mar 1990". */
    fun getMediumDateWithYear(date: Date): String? =
        SimpleDateFormat(getMediumDatePattern(), Locale.getDefault()).format(date)

    /** The server form of a date (yyyy-MM-dd); empty for no date. */
    fun getDateString(date: Date?): String =
        date?.let { SimpleDateFormat(SERVER_DATE, Locale.US).format(it) } ?: ""

    /** The server form of a time of day (HH:mm). */
    fun getServerTimeString(time: LocalTime): String = time.toString(SERVER_TIME)

    /** Full years from the birthday (month 0-based, as Calendar.MONTH) to today. */
    fun getAge(year: Int, month: Int, day: Int): Int {
        val today = Calendar.getInstance()
        var age = today.get(Calendar.YEAR) - year
        val month0 = today.get(Calendar.MONTH)
        if (month0 < month || (month0 == month && today.get(Calendar.DAY_OF_MONTH) < day)) age--
        return age
    }
}
