/*
 * Turns a screen's class name, optional service type and optional extra into a ScreenType. It
 * builds one string key and matches it exactly against a fixed table, returning null for any key
 * not listed. Service type 0 or 1 adds a prefix, so the same class name can map to a flights or a
 * cars screen.
 */
package com.jalnovex.jalnovex.tracking.screen

import com.jalnovex.jalnovex.tracking.model.ScreenType

class ScreenResolver {
    companion object {

        fun resolve(className: String, serviceType: Int?, extra: String?): ScreenType? {

            // Any other service type, including null, adds no prefix. With 0 or 1 the key becomes
            // prefixed, so an unprefixed entry such as "HomeScreenFragment" then no longer matches
            // and the result is null.
            val prefix = when (serviceType) {
                0 -> "F|"
                1 -> "C|"
                else -> ""
            }

            // Example: className "SuggesterFragment", serviceType 1 and extra "TO" give
            // "C|SuggesterFragment|TO", which maps to APP_CARS_AIRPORT_TO. A null extra adds
            // nothing, and extra "1" with no prefix turns "FlightTripDialog" into
            // "FlightTripDialog|1".
            val key = prefix + className + (if (extra != null) "|$extra" else "")

            // Matching is exact and case-sensitive. More than one key may share a result, as
            // DealsActivity_ and DealsActivitySliding_ do.
            return when (key) {
                "HomeScreenFragment" -> ScreenType.APP_HOME
                "SettingsFragment" -> ScreenType.APP_SETTINGS
                "DataSettingsFragment" -> ScreenType.APP_DATA_SETTINGS
                "BookmarksFragment" -> ScreenType.APP_FLIGHTS_BOOKMARKS
                "SearchesFragment" -> ScreenType.APP_LAST_SEARCHES
                "CountryActivity_" -> ScreenType.APP_COUNTRY_SELECTOR

                // Flights
                "NpnLandingFragment" -> ScreenType.APP_FLIGHTS_LANDING_HOME
                "DealsActivity_" -> ScreenType.APP_FLIGHTS_INTERCARDS_DETAILS
                "DealsActivitySliding_" -> ScreenType.APP_FLIGHTS_INTERCARDS_DETAILS
                "FlightResultsFragment" -> ScreenType.APP_FLIGHTS_RESULTS
                "FlightDetailsFragment" -> ScreenType.APP_FLIGHTS_DETAILS
                "ClassAndPassengersDialog" -> ScreenType.APP_FLIGHTS_CLASS_AND_PASSENGERS
                "FlightFilterActivity_" -> ScreenType.APP_FLIGHTS_FILTERS
                "FlightCalendarFragment" -> ScreenType.APP_FLIGHTS_DATES
                "FlightOffersDialog" -> ScreenType.APP_FLIGHTS_DETAIL_OFFERS
                "FlightTripDialog|0" -> ScreenType.APP_FLIGHTS_DETAIL_TRIP_OUTBOUND
                "FlightTripDialog|1" -> ScreenType.APP_FLIGHTS_DETAIL_TRIP_RETURN
                "F|SuggesterFragment|FROM" -> ScreenType.APP_FLIGHTS_AIRPORT_FROM
                "F|SuggesterFragment|TO" -> ScreenType.APP_FLIGHTS_AIRPORT_TO
                "F|BrowserActivity_" -> ScreenType.APP_FLIGHTS_REDIRECT

                // Cars
                "C|SuggesterFragment|FROM" -> ScreenType.APP_CARS_AIRPORT_FROM
                "C|SuggesterFragment|TO" -> ScreenType.APP_CARS_AIRPORT_TO
                "CarResultsFragment" -> ScreenType.APP_CARS_RESULTS
                "CarDetailsFragment" -> ScreenType.APP_CARS_DETAILS
                "CarCalendarFragment" -> ScreenType.APP_CARS_DATES
                "CarOffersDialog" -> ScreenType.APP_CARS_DETAIL_OFFERS
                "C|BrowserActivity_" -> ScreenType.APP_CARS_REDIRECT
                "CarFilterActivity_" -> ScreenType.APP_CARS_FILTERS

                else -> null
            }

        }
    }

}
