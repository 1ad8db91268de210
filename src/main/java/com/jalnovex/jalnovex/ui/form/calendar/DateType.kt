/*
 * Says whether a time edit is for the pick-up or the drop-off.
 */
package com.jalnovex.jalnovex.ui.form.calendar

enum class DateType {
    DATE_FROM, DATE_TO
}
