/*
 * Turns an intercard tap event's parameter map into the category, action, label and value fields
 * sent as a GAEvent. The category is chosen from the TYPE entry, and the action adds a fixed "Card
 * click" suffix to it. The label joins the route, a flag for whether a return date is present,
 * and, for the inspirational type only, a best-price flag. Properties initialize in declaration
 * order, so data must be set before category, and category before action.
 */
package com.meta.analytics.event.google

import com.meta.analytics.event.EventParams.BEST_PRICE
import com.meta.analytics.event.EventParams.DATE_TO
import com.meta.analytics.event.EventParams.LOCATION_FROM
import com.meta.analytics.event.EventParams.LOCATION_TO
import com.meta.analytics.event.EventParams.TYPE
import com.meta.analytics.event.standard.IntercardTappedEvent

class GAIntercardTapped(data: HashMap<String, Any?>) : IntercardTappedEvent(data), GAEvent {

    override var data: HashMap<String, Any?> = data

    /**
     * TYPE is cast to String, so a missing or non-String value throws during construction; types
     * not listed in buildCategory become "N/A".
     */
    override var category: String = buildCategory(this.data[TYPE.value] as String)
    override var action: String = "$category: Card click"
    override var label: String? = buildLabel()
    override var value: Int? = null

    private fun buildLabel(): String {
        // Initial values
        val from = data[LOCATION_FROM.value]
        val to = data[LOCATION_TO.value]
        // The safe cast turns a non-Int or missing price into null, which counts the same as no
        // best price.
        val bestPrice = data[BEST_PRICE.value] as? Int
        // Example: from "MAD", to "BCN" and DATE_TO set gives "MAD-BCN|1"; a null location
        // interpolates as "null".
        var label = originalRoute("$from", "$to")
        val route = "$from-$to"

        // Appending selected route
        if (!label.contains(route)) {
            label += "|$route"
        }
        if (data[TYPE.value] == "inspirational_intercards") {
            // Appending flag for best price availability
            label = if (bestPrice != null && bestPrice != 0) "$label|1" else "$label|0"
        }
        return label
    }

    private fun originalRoute(from: String, to: String) = "$from-$to|${if (data[DATE_TO.value] != null) "1" else "0"}"

    private fun buildCategory(type: String) = when (type) {
        "direct_dates_intercards" -> "Direct Flights intercards"
        "airports_intercards" -> "Airports intercards"
        "dates_intercards" -> "Dates intercards"
        "inspirational_intercards" -> "Inspirational intercards"
        else -> "N/A"
    }

}
