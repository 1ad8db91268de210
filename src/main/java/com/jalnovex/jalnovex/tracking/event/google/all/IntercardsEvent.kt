package com.jalnovex.jalnovex.tracking.event.google.all

import com.jalnovex.jalnovex.model.searches.flights.FlightSearch
import com.jalnovex.jalnovex.tracking.event.Event
import com.jalnovex.jalnovex.tracking.event.google.GAEvent

class IntercardsEvent(
    override var category: String,
    override var action: String,
    override var label: String? = null,
    override var value: Int? = null
) : GAEvent(), Event {

    companion object {

        private const val CATEGORY = "Intercards"

        /** A nearby request answered: type 0 nearby dates, 1 nearby airports; the label names the route, e.g. "Nearby dates|DUB - LHR". */
        fun request(type: Int, search: FlightSearch?, value: Int?): IntercardsEvent {
            val kind = if (type == 1) "Nearby airports" else "Nearby dates"
            return IntercardsEvent(CATEGORY, "$CATEGORY: Request", "$kind|${search?.iatas().orEmpty()}", value)
        }
    }
}
