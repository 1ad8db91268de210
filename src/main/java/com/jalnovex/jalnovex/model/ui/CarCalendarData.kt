/*
 * Carries the chosen car-rental dates, pick-up and drop-off times and time zone as one
 * Serializable value; every field is optional and defaults to null.
 */
package com.jalnovex.jalnovex.model.ui

import org.joda.time.LocalTime
import java.io.Serializable
import java.util.Date
import java.util.TimeZone

class CarCalendarData(
    var dateFrom: Date? = null,
    var dateTo: Date? = null,
    var pickUpTime: LocalTime? = null,
    var dropOffTime: LocalTime? = null,
    var timeZone: TimeZone? = null,
) : Serializable {

    override fun toString(): String {
        return "CarCalendarData(dateFrom=$dateFrom, dateTo=$dateTo, pickUpTime=$pickUpTime, " +
            "dropOffTime=$dropOffTime, timeZone=$timeZone)"
    }
}
