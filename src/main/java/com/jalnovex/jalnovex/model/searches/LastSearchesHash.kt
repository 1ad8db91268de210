/*
 * Room row keyed by a search's full hash, kept with its destination hash and an expiry time in
 * epoch milliseconds.
 */
package com.jalnovex.jalnovex.model.searches

import androidx.room.Entity
import androidx.room.Ignore
import com.jalnovex.jalnovex.model.searches.flights.FlightSearch

@Entity(tableName = "last_searches_hash", primaryKeys = ["fullHash"])
data class LastSearchesHash(val fullHash: Int, val destinationHash: Int, val expirationDate: Long) {
    /**
     * A search with no departure date gets the current time as expiry, so the row never holds a
     * null expiration.
     */
    @Ignore
    constructor(flightSearch: FlightSearch) : this(
        flightSearch.fullSearchHash(),
        flightSearch.sameDestinationHash(),
        flightSearch.dateFrom?.time ?: System.currentTimeMillis()
    )
}
