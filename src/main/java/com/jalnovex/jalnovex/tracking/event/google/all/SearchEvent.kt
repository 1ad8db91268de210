/*
 * Builds the analytics event sent when a search is tapped, packing the search's type, trip kind,
 * default-date flag and route codes, together with the widget name, into one pipe-separated label.
 */
package com.jalnovex.jalnovex.tracking.event.google.all

import com.jalnovex.jalnovex.model.searches.Search
import com.jalnovex.jalnovex.model.searches.cars.CarSearch
import com.jalnovex.jalnovex.model.searches.flights.FlightSearch
import com.jalnovex.jalnovex.tracking.event.google.GAEvent
import com.jalnovex.jalnovex.utils.extensions.toStringValue

class SearchEvent(
    override var category: String,
    override var action: String,
    override var label: String? = null,
    override var value: Int? = null,
) : GAEvent() {

    companion object {

        private const val CATEGORY = "Search"

        // Label format: type|widget|trip kind|default dates|from-to
        private fun buildLabel(
            search: Search?,
            widget: String?,
        ): String {
            // Flights give F with RT or OW from roundTrip, cars give C with SL or DL from
            // isSameLocation; any other or null search prints "null" for both fields.
            val categoryLabel = if (search is FlightSearch) "F" else if (search is CarSearch) "C" else "null"
            val subCategoryLabel =
                if (search is FlightSearch) "${if (search.roundTrip) "RT" else "OW"}"
                else if (search is CarSearch) "${if (search.isSameLocation()) "SL" else "DL"}" else "null"
            val defaultDates = search?.areDefaultDates()?.toStringValue()
            val locationFrom = search?.locationFrom?.code
            // A missing destination falls back to the origin, so MAD with no locationTo gives
            // "MAD-MAD"; a null search and widget give "null|undefined|null|null|null-null".
            val locationTo = search?.locationTo?.code ?: locationFrom
            return "$categoryLabel|${widget ?: "undefined"}|$subCategoryLabel|$defaultDates|$locationFrom-$locationTo"
        }

        fun search(
            search: Search?,
            widget: String?,
        ): SearchEvent {
            return SearchEvent(
                CATEGORY,
                "$CATEGORY: Tap",
                buildLabel(search, widget)
            )
        }
    }
}
