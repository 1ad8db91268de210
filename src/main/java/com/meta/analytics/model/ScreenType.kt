/*
 * Lists every screen the app can report, each with the snake_case string held in value. Constants
 * are grouped as start-up, general navigation, flights, cars and hotels, and every value except
 * two is the constant name lowercased. DefaultTrackingRepository.dispatchScreenHit(screen) hands a
 * constant to each active tracker's sendHitFor, while the other dispatchScreenHit overload obtains
 * the screen through ScreenResolver.resolve instead.
 */
package com.meta.analytics.model

/**
 * Enum que define las pantallas posibles de la aplicación.
 */
enum class ScreenType(val value: String) {

    // Pantallas iniciales
    APP_SYSTEM("app_system"),
    APP_STARTUP("app_startup"),
    /**
     * The value splits the name as app_on_board, so it is not APP_ONBOARD lowercased; match on the
     * string exactly as written.
     */
    APP_ONBOARD("app_on_board"),

    // Pantallas de navegación general
    APP_SETTINGS("app_settings"),
    APP_DATA_SETTINGS("app_data_settings"),
    APP_COUNTRY_SELECTOR("app_country_selector"),
    APP_LAST_SEARCHES("app_last_searches"),
    APP_AGE_SCREEN("app_age_screen"),
    APP_HOME("app_home"),
    APP_TRAVEL_STORIES("app_travel_stories"),

    // Flights
    APP_FLIGHTS_AIRPORT_FROM("app_flights_airport_from"),
    APP_FLIGHTS_AIRPORT_TO("app_flights_airport_to"),
    APP_FLIGHTS_DATES("app_flights_dates"),
    APP_FLIGHTS_CLASS_AND_PASSENGERS("app_flights_class_and_passengers"),
    APP_FLIGHTS_RESULTS("app_flights_results"),
    APP_FLIGHTS_FARE_ALERT_CREATION("app_flights_fare_alert_creation"),
    APP_FLIGHTS_SORTING("app_flights_sorting"),
    /**
     * The name says FLIGHT but the value uses the app_flights_ prefix like the rest of this group.
     */
    APP_FLIGHT_EDIT_FORM("app_flights_edit_form"),
    APP_FLIGHTS_REDIRECT("app_flights_redirect"),
    APP_FLIGHTS_BOOKMARKS("app_flights_bookmarks"),
    APP_FLIGHTS_INTERCARDS_DETAILS("app_flights_intercards_details"),
    APP_FLIGHTS_FILTERS("app_flights_filters"),
    APP_FLIGHTS_DETAILS("app_flights_details"),
    APP_FLIGHTS_DETAIL_OFFERS("app_flights_detail_offers"),
    APP_FLIGHTS_DETAIL_TRIP_OUTBOUND("app_flights_detail_trip_outbound"),
    APP_FLIGHTS_DETAIL_TRIP_RETURN("app_flights_detail_trip_return"),
    APP_FLIGHTS_WATCHED_ELEMENTS("app_flights_watched_elements"),

    // Cars
    APP_CARS_AIRPORT_FROM("app_cars_airport_from"),
    APP_CARS_AIRPORT_TO("app_cars_airport_to"),
    APP_CARS_DATES("app_cars_dates"),
    APP_CARS_RESULTS("app_cars_results"),
    APP_CARS_REDIRECT("app_cars_redirect"),
    APP_CARS_FILTERS("app_cars_filters"),
    APP_CARS_DETAILS("app_cars_details"),
    APP_CARS_DETAIL_OFFERS("app_cars_detail_offers"),

    // Hotels
    APP_HOTELS_AUTOCOMPLETE("app_hotels_autocomplete"),
    /**
     * Hotel constants mix the app_hotels_ and app_hotel_ prefixes in both name and value, so
     * selecting hotel screens by prefix must accept both forms.
     */
    APP_HOTELS_DATES("app_hotels_dates"),
    APP_HOTELS_ROOMS("app_hotels_rooms"),
    APP_HOTELS_RESULTS("app_hotels_results"),
    APP_HOTELS_SORTING("app_hotels_sorting"),
    APP_HOTEL_DETAILS("app_hotel_details"),
    APP_HOTEL_DETAIL_OFFERS("app_hotel_detail_offers"),
    APP_HOTEL_REVIEWS("app_hotel_reviews"),
    APP_HOTEL_AMENITIES("app_hotel_amenities"),
    APP_HOTEL_OVERVIEW("app_hotel_overview"),
    APP_HOTELS_MAP("app_hotels_map"),
    APP_HOTEL_CLICKOUT("app_hotel_clickout"),
    APP_HOTELS_FILTERS("app_hotels_filters"),
    APP_HOTELS_SEARCH_MAP("app_hotels_search_map")
}
