package com.jalnovex.jalnovex.model.searches

import com.jalnovex.jalnovex.model.searches.flights.FlightSearch

data class LastSearchesHash(val fullHash: Int, val destinationHash: Int, val expirationDate: Long) {
    /**
     * With no departure date, the expiration falls back to the current time.
     */
    constructor(flightSearch: FlightSearch) : this(
        flightSearch.fullSearchHash(),
        flightSearch.sameDestinationHash(),
        flightSearch.dateFrom?.time ?: System.currentTimeMillis()
    )
}
