package com.meta.core.ui

import java.io.Serializable

/**
 * What [DatePickerFragment] lets the user pick: a year, or a day.
 */
enum class DatePickerViewMode(val value: String) : Serializable {
    YEARS("years"),
    DAYS("days")
}
