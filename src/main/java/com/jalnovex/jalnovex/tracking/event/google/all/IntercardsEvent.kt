package com.jalnovex.jalnovex.tracking.event.google.all

import com.jalnovex.jalnovex.model.pricenavigator.PriceTile
import com.jalnovex.jalnovex.model.searches.flights.FlightSearch
import com.jalnovex.jalnovex.tracking.event.google.GAEvent

/**
 * The nearby-deals cards of the results (type 0 dates, 1 airports): requested, shown, clicked.
 * The label is the searched route with a round-trip flag, e.g. "MAD-LON|1", and for a click the
 * route of the card as well, e.g. "MAD-LON|1|MAD-LGW".
 */
class IntercardsEvent(
    override var category: String,
    override var action: String,
    override var label: String? = null,
    override var value: Int? = null,
) : GAEvent() {

    companion object {

        private fun category(type: Int?) = if (type == 1) "Airports intercards" else "Dates intercards"

        private fun route(search: FlightSearch?): String =
            "${search?.locationFrom?.code}-${search?.locationTo?.code}|${if (search?.roundTrip == true) "1" else "0"}"

        fun request(type: Int, search: FlightSearch?, tile: PriceTile?): IntercardsEvent =
            category(type).let { IntercardsEvent(it, "$it: Request", route(search)) }

        fun shown(type: Int, search: FlightSearch?, tile: PriceTile?): IntercardsEvent =
            category(type).let { IntercardsEvent(it, "$it: Shown", route(search)) }

        fun cardClick(type: Int?, search: FlightSearch?, tile: PriceTile?): IntercardsEvent =
            category(type).let {
                val tileRoute = tile?.let { t -> "|${t.fromLocation?.code}-${t.toLocation?.code}" } ?: ""
                IntercardsEvent(it, "$it: Card click", route(search) + tileRoute)
            }
    }
}
