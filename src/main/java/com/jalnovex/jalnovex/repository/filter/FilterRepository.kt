package com.jalnovex.jalnovex.repository.filter

import com.jalnovex.jalnovex.cache.FlightResultsCache
import com.jalnovex.jalnovex.model.filter.FilterParameters

/** The filters of the flight search in the cache, which FlightResultsCache applies to its results. */
class FilterRepository {

    fun getFilterParameters(): FilterParameters? = FlightResultsCache.getInstance().filterParameters

    /** Every option selected again and every range back to its limits. */
    fun resetFilterParameters() {
        FlightResultsCache.getInstance().filterParameters?.enableAllFilterParameters()
    }

    fun updateFilterParameters(filterParameters: FilterParameters) {
        FlightResultsCache.getInstance().results?.filterParameters = filterParameters
    }
}
