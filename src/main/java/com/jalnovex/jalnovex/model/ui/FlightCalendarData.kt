/*
 * Carries flight calendar selections as one Serializable value: departure and return dates,
 * negative and positive offsets for each, the round-trip choice and the time zone. The offsets
 * default to 0 and roundTrip to true even though each is nullable, so a new instance describes a
 * round trip with zero offsets.
 */
package com.jalnovex.jalnovex.model.ui

import java.io.Serializable
import java.util.Date
import java.util.TimeZone

class FlightCalendarData(
    var dateFrom: Date? = null,
    var dateTo: Date? = null,
    var departureNegative: Int? = 0,
    var departurePositive: Int? = 0,
    var returnNegative: Int? = 0,
    var returnPositive: Int? = 0,
    var roundTrip: Boolean? = true,
    var timeZone: TimeZone? = null,
) : Serializable {

    override fun toString(): String {
        return "FlightCalendarData(dateFrom=$dateFrom, dateTo=$dateTo, departureNegative=$departureNegative, " +
            "departurePositive=$departurePositive, returnNegative=$returnNegative, " +
            "returnPositive=$returnPositive, roundTrip=$roundTrip, timeZone=$timeZone)"
    }
}
