package com.jalnovex.jalnovex.utils.extensions

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

// Return the abbreviated names of the seven week days in the default locale,
// starting from the locale's first day of the week.
fun Date.getWeekDays(): ArrayList<String> {
    val days = arrayListOf<String>()

    // Get explicit week days array according to locale and first day of the week
    val calendar: Calendar = Calendar.getInstance()
    val firstDayOfTheWeek: Int = calendar.getFirstDayOfWeek()
    val df = SimpleDateFormat("EEE", Locale.getDefault())
    for (i in 0..6) {
        // The sum can exceed 7, e.g. Monday first: 2 + 6 = 8. The lenient default Calendar moves
        // this into the next week, which still names Sunday.
        calendar.set(Calendar.DAY_OF_WEEK, getDayOfWeek(firstDayOfTheWeek, i))
        val dayName: String = df.format(calendar.time)
        days.add(dayName)
    }

    return days
}

// If the first day of the week is the sunday, and offset=0 the result is
// the following: sun[1], mon[2], ..., sat[7]
fun getDayOfWeek(firstDayOfWeek: Int, offset: Int): Int {
    // No wrap is applied, so results range from firstDayOfWeek to firstDayOfWeek + 6.
    return (firstDayOfWeek + offset)
}
