/*
 * Lists the counters that rating code works with, as RatingRepository takes a CounterType for
 * reading and increasing. Each constant carries three string forms: a snake_case remoteKey, a
 * camelCase localKey and a short uppercase code.
 */
package com.jalnovex.jalnovex.repository.popup

/**
 * No check enforces unique keys or codes, so a new constant must pick values not already used by
 * the others.
 */
enum class CounterType(val remoteKey: String, val localKey: String, val code: String) {

    APP_OPENINGS(remoteKey = "app_openings", localKey = "appOpenings", code = "AOT"),
    APN_OPENINGS(remoteKey = "apn_openings", localKey = "apnOpenings", code = "APNOT"),
    TRAVEL_STORY_OPENINGS(remoteKey = "travel_story_openings", localKey = "travelStoryOpenings", code = "TSOT"),
    FLIGHTS_DETAIL_PAGE_OPENINGS(remoteKey = "flights_detail_page_openings", localKey = "flightsDetailPageOpenings", code = "FDOT"),
    /**
     * The keys here use the plural "flights" form, and FARE_ALERT uses "fare_alerts", so keys
     * cannot be derived from the constant name.
     */
    FLIGHT_SEARCHES(remoteKey = "flights_searches", localKey = "flightsSearches", code = "FST"),
    EQUAL_FLIGHT_SEARCHES(remoteKey = "equal_flights_searches", localKey = "equalFlightsSearches", code = "EFST"),
    SAME_ROUTE_DIFF_DATES_FLIGHTS_SEARCHES(remoteKey = "same_route_diff_dates_flights_searches", localKey = "sameRouteDiffDatesFlightsSearches", code = "SRDFST"),
    FLIGHT_CLICKOUTS(remoteKey = "flights_clickouts", localKey = "flightsClickouts", code = "FCT"),
    FARE_ALERT(remoteKey = "fare_alerts", localKey = "fareAlerts", code = "FAT"),
    BOOKMARKS(remoteKey = "bookmarks", localKey = "bookmarks", code = "BT");
}
