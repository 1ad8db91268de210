/*
 * Maps an intercard-shown event to GA fields. TYPE selects the category. The label encodes the
 * route and whether the trip is round trip, and for inspirational intercards it also records
 * whether any best prices exist.
 */
package com.meta.analytics.event.google

import com.meta.analytics.event.EventParams
import com.meta.analytics.event.standard.IntercardShownEvent

internal class GAIntercardShown(override var data: HashMap<String, Any?>) :
    IntercardShownEvent(data), GAEvent {

    /**
     * TYPE must be a String or construction throws; unknown types give the category "N/A".
     */
    override var category =
        buildCategory(data[EventParams.TYPE.value] as String)

    override var action = "$category: Shown"

    override var label: String? = buildLabel()


    override var value: Int? = null

    private fun buildCategory(type: String): String {
        return when (type) {
            "direct_dates_intercards" -> "Direct Flights intercards"
            "inspirational_intercards" -> "Inspirational intercards"
            "dates_intercards" -> "Dates intercards"
            "airports_intercards" -> "Airports intercards"
            else -> "N/A"
        }
    }

    private fun originalRoute(iataFrom: String, iataTo: String): String {
        val isRoundTrip =
            when (data[EventParams.DATE_TO.value] == null) {
                true -> "0"
                false -> "1"
            }
        return "$iataFrom-$iataTo|$isRoundTrip"
    }

    private fun buildLabel(): String {
        val iataFrom = data[EventParams.LOCATION_FROM.value]
        val iataTo = data[EventParams.LOCATION_TO.value]
        val bestPricesCount = data[EventParams.BEST_PRICES_COUNT.value] as? Int
        val labelSimpleProduct = originalRoute(iataFrom.toString(), iataTo.toString())
        return when (data[EventParams.TYPE.value]) {
            "inspirational_intercards" -> {
                // The safe cast turns a missing or non-Int count into null, which gives "0"; for
                // example, MAD to BCN with a return date and 3 prices gives "MAD-BCN|1|1".
                val inspirationalLabelContent = if (bestPricesCount != null && bestPricesCount > 0) "1" else "0"
                "$labelSimpleProduct|$inspirationalLabelContent"
            }
            else -> labelSimpleProduct
        }
    }
}
