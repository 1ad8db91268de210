/*
 * Builds Google Analytics events in the SFA category from a flight search, one factory per stage,
 * and gives every stage the same label summarising route, dates, cabin and passengers.
 */
package com.jalnovex.jalnovex.tracking.event.google.all

import com.jalnovex.jalnovex.model.searches.common.Location
import com.jalnovex.jalnovex.model.searches.flights.FlightSearch
import com.jalnovex.jalnovex.tracking.event.google.GAEvent
import com.jalnovex.jalnovex.utils.dates.CommonDateUtils
import java.util.Date

class SFAEvent(override var category: String,
               override var action: String,
               override var label: String? = null,
               override var value: Int? = null) : GAEvent() {

    companion object {
        private val CATEGORY = "SFA"

        fun seen(flightSearch: FlightSearch): SFAEvent = SFAEvent(CATEGORY, "SFA: Seen", buildLabel(flightSearch))
        fun detail(flightSearch: FlightSearch): SFAEvent = SFAEvent(CATEGORY, "SFA: Detail", buildLabel(flightSearch))
        fun onBoard(flightSearch: FlightSearch): SFAEvent = SFAEvent(CATEGORY, "SFA: OnBoard", buildLabel(flightSearch))
        fun clickout(flightSearch: FlightSearch): SFAEvent = SFAEvent(CATEGORY, "SFA: Clickout", buildLabel(flightSearch))

        /**
         * Joins the fields with pipes. For example, a round trip from AAA to BBB with two adults
         * and one child gives "AAA-BBB|d1|BBB-AAA|d2|cabin|2-1-0", where d1 and d2 are short date
         * strings.
         */
        private fun buildLabel(sp: FlightSearch): String {
            // A null location prints as "null", and a missing date falls back to the current time.
            var label = "${sp.locationFrom?.code}-${sp.locationTo?.code}|${CommonDateUtils.getShortStringFrom(sp.dateFrom ?: Date())}|"
            if (sp.roundTrip) {
                label += "${sp.locationTo?.code}-${sp.locationFrom?.code}|${CommonDateUtils.getShortStringFrom(sp.dateTo ?: Date())}|"
            }
            label += "${sp.cabinClass}|"
            label += "${sp.adults}-${sp.children}-${sp.infants}"
            return label
        }
    }
}
