/*
 * Turns a search event's parameter map into a tracking event with category "Search", action
 * "Search: Tap" and a pipe-separated label of five fields; all are fixed at construction, so later
 * edits to data don't change them.
 */
package com.meta.analytics.event.google

import com.meta.analytics.event.EventParams
import com.meta.analytics.event.standard.SearchEvent
import com.meta.core.extensions.toStringValue
import com.meta.core.model.Section
import java.util.HashMap

internal class GASearch(data: HashMap<String, Any?>) : SearchEvent(data), GAEvent {

    override var data: HashMap<String, Any?> = data

    override var category: String = "Search"
    override var action: String = "$category: Tap"
    override var value: Int? = null
    override var label: String? = buildLabel()

    private fun buildLabel(): String {

        val from = data[EventParams.LOCATION_FROM.value]
        val to = data[EventParams.LOCATION_TO.value]
        val isOneWayTrip = from == to
        val section = data[EventParams.SECTION.value] as? Section
        // This local category shadows the property, so the label's first field is a section
        // letter, not "Search".
        val category = when (section) {
            Section.FLIGHTS -> "F"
            Section.CARS -> "C"
            Section.HOTELS -> "H"
            else -> "N/A"
        }

        val source = data[EventParams.WIDGET.value].let { it as? String }

        val dates = when (section) {
            Section.FLIGHTS -> if (null == data[EventParams.DATE_TO.value]) "OW" else "RT"
            // Cars use SL whenever from equals to, including when both are absent.
            Section.CARS -> if (isOneWayTrip) "SL" else "DL"
            Section.HOTELS -> data[EventParams.DESTINATION_SEARCH_TYPE.value] ?: "N/A"
            else -> "N/A"
        }

        val determinedDates = (data[EventParams.DEFAULT_DATES.value] as? Boolean)?.toStringValue()

        val type = if (section == Section.HOTELS)
            data[EventParams.DESTINATION_ID.value] ?: "N/A"
        else
            "$from-$to"

        // Absent fields other than source print as "null": flights, widget "home", no DATE_TO or
        // DEFAULT_DATES, from "A", to "B" gives "F|home|OW|null|A-B".
        return "$category|${source ?: "undefined"}|$dates|$determinedDates|$type"
    }
}
