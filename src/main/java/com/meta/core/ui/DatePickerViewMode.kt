package com.meta.core.ui

import java.io.Serializable

/**
 * What [DatePickerFragment] lets the user pick: a year, or a day.
 */
enum class DatePickerViewMode : Serializable {
    YEARS,
    DAYS
}
