package com.jalnovex.jalnovex.model.filter

import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.tracking.event.google.all.SortingEvent

/**
 * How the flight results are sorted; the server names them in lower case ("price", "duration",
 * "score"). price holds the best price per passenger under the criterion, once known.
 */
enum class SortingCriteria(val displayName: Int) {
    PRICE(R.string.sorting_criteria_price),
    DURATION(R.string.sorting_criteria_duration),
    SCORE(R.string.sorting_criteria_score);

    var price: Double? = null

    companion object {
        @JvmStatic
        fun criterias(): List<SortingCriteria> = values().toList()

        /**
         * The criterion of a server name, ignoring case; null for an unknown or missing name.
         */
        @JvmStatic
        fun sortingCriteria(name: String?): SortingCriteria? =
            values().firstOrNull { it.name.equals(name, ignoreCase = true) }

        @JvmStatic
        fun sortingEvent(criteria: SortingCriteria): SortingEvent = when (criteria) {
            PRICE -> SortingEvent.price
            DURATION -> SortingEvent.duration
            SCORE -> SortingEvent.score
        }
    }
}
