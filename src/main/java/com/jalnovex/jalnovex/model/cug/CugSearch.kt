package com.jalnovex.jalnovex.model.cug

import com.jalnovex.jalnovex.model.searches.flights.FlightSearch

/** A closed-user-group deeplink resolved: the search behind its sid, the itinerary it names and that itinerary's total price. */
data class CugSearch(val search: FlightSearch, val totalItineraryId: String, val totalBestPrice: Double)
