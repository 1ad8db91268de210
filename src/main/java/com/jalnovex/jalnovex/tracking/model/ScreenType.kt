/*
 * Lists the screens that can be passed to trackers, each paired with a snake_case string value.
 * DefaultTrackingRepository hands a ScreenType unchanged to each tracker's sendScreenHit and
 * sendEvent. Every value starts with app_, then the area, then the screen. New entries should keep
 * that form and stay distinct from the others.
 */
package com.jalnovex.jalnovex.tracking.model

enum class ScreenType(
    val value: String
) {

    /**
     * Screens not tied to a product area, up to and including APP_HOME.
     */
    APP_SYSTEM(
        value = "app_system"),

    APP_STARTUP(
        value = "app_startup"),

    APP_SETTINGS(
        value = "app_settings"),

    APP_DATA_SETTINGS(
        value = "app_data_settings"
    ),

    APP_COUNTRY_SELECTOR(
        value = "app_country_selector"
    ),

    APP_LAST_SEARCHES(
        value = "app_last_searches"
    ),

    APP_HOME(
        value = "app_home"),

    /**
     * Flight search flow, from landing and airport choice through results to the detail and trip
     * views.
     */
    APP_FLIGHTS_LANDING_HOME(
        value = "app_flights_landing_home"
    ),

    APP_FLIGHTS_AIRPORT_FROM(
        value = "app_flights_airport_from"),

    APP_FLIGHTS_AIRPORT_TO(value = "app_flights_airport_to"
    ),

    APP_FLIGHTS_DATES(
        value = "app_flights_dates"
    ),

    APP_FLIGHTS_CLASS_AND_PASSENGERS(
        value = "app_flights_class_and_passengers"
    ),

    APP_FLIGHTS_RESULTS(
        value = "app_flights_results"
    ),

    APP_FLIGHTS_REDIRECT(
        value = "app_flights_redirect"),

    APP_FLIGHTS_BOOKMARKS(
        value = "app_flights_bookmarks"
    ),

    APP_FLIGHTS_INTERCARDS_DETAILS(
        value = "app_flights_intercards_details"),

    APP_FLIGHTS_FILTERS(
        value = "app_flights_filters"
    ),

    APP_FLIGHTS_DETAILS(
        value = "app_flights_details"),

    APP_FLIGHTS_DETAIL_OFFERS(
        value = "app_flights_detail_offers"
    ),

    APP_FLIGHTS_DETAIL_TRIP_OUTBOUND(
        value = "app_flights_detail_trip_outbound"
    ),

    APP_FLIGHTS_DETAIL_TRIP_RETURN(
        value = "app_flights_detail_trip_return"
    ),

    /**
     * Car search flow, following the flight screens but with no bookmarks or trip legs.
     */
    APP_CARS_AIRPORT_FROM(
        value = "app_cars_airport_from"
    ),

    APP_CARS_AIRPORT_TO(
        value = "app_cars_airport_to"
    ),

    APP_CARS_DATES(
        value = "app_cars_dates"
    ),

    APP_CARS_RESULTS(
        value = "app_cars_results"
    ),

    APP_CARS_REDIRECT(
        value = "app_cars_redirect"
    ),

    APP_CARS_FILTERS(
        value = "app_cars_filters"
    ),

    APP_CARS_DETAILS(
        value = "app_cars_details"
    ),

    APP_CARS_DETAIL_OFFERS(
        value = "app_cars_detail_offers")
}
