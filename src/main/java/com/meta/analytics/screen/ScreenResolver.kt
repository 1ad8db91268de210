package com.meta.analytics.screen

import android.app.Activity
import com.meta.analytics.model.ScreenType
import com.meta.analytics.model.ScreenType.*
import com.meta.core.extensions.getCurrentNavigationFragment
import com.meta.core.ui.BaseActivity

/**
 * @see ScreenType
 */
class ScreenResolver {

    companion object {

        /**
         * Given a screen name, returns the proper screen type.
         *
         * @param className: Class name
         * @param serviceType: Service type (Optional)
         * @param extra: Extra info for screen type (Optional)
         * @return [ScreenType?]
         */
        fun resolve(className: String, serviceType: Int? = null, extra: String? = null): ScreenType? {
            // Only serviceType 0, 1 and 2 add a prefix. Null or any other value leaves it empty,
            // so only the unprefixed keys below can match.
            val service = when (serviceType) {
                2 -> "H|"
                0 -> "F|"
                1 -> "C|"
                else -> ""
            }

            // The key is prefix + className + "|extra". For example, serviceType 1 with
            // "SuggesterFragment" and extra "TO" gives "C|SuggesterFragment|TO". An unprefixed
            // entry such as "CarResultsFragment" only matches when serviceType is not 0, 1 or 2
            // and extra is null. Any unlisted key returns null.
            return when (service + className + if (extra != null) "|$extra" else "") {
                "BaseHomeFragment" -> APP_HOME
                "HomeScreenFragment" -> APP_HOME
                "SettingsFragment" -> APP_SETTINGS
                "DataSettingsFragment" -> APP_DATA_SETTINGS
                "CarResultsFragment" -> APP_CARS_RESULTS
                "CarDetailsFragment" -> APP_CARS_DETAILS
                "PropertyPageActivity" -> APP_HOTEL_DETAILS
                "C|SuggesterFragment|TO" -> APP_CARS_AIRPORT_TO
                "C|SuggesterFragment|FROM" -> APP_CARS_AIRPORT_FROM
                "CarFilterActivity_" -> APP_CARS_FILTERS
                "SearchFragment" -> APP_HOTELS_RESULTS
                "FlightsResultsFragment" -> APP_FLIGHTS_RESULTS
                "FlightDetailsFragment" -> APP_FLIGHTS_DETAILS
                "FlightFilterActivity_" -> APP_FLIGHTS_FILTERS
                "F|SuggesterFragment|TO" -> APP_FLIGHTS_AIRPORT_TO
                "F|SuggesterFragment|FROM" -> APP_FLIGHTS_AIRPORT_FROM
                "SearchMapActivity" -> APP_HOTELS_SEARCH_MAP
                "C|BrowserActivity_" -> APP_CARS_REDIRECT
                "F|BrowserActivity_" -> APP_FLIGHTS_REDIRECT
                "StoriesActivity" -> APP_TRAVEL_STORIES
                "ClickoutActivity" -> APP_HOTEL_CLICKOUT
                "DealsActivity_" -> APP_FLIGHTS_INTERCARDS_DETAILS
                "FiltersActivity" -> APP_HOTELS_FILTERS
                "RoomsFragment" -> APP_HOTELS_ROOMS
                "BookmarksFragment" -> APP_FLIGHTS_BOOKMARKS
                "SearchesFragment" -> APP_LAST_SEARCHES
                "DealsActivitySliding_" -> APP_FLIGHTS_INTERCARDS_DETAILS
                "FlightTripDialog|0" -> APP_FLIGHTS_DETAIL_TRIP_OUTBOUND
                "FlightTripDialog|1" -> APP_FLIGHTS_DETAIL_TRIP_RETURN
                "CalendarFragment" -> APP_HOTELS_DATES
                "FlightOffersDialog" -> APP_FLIGHTS_DETAIL_OFFERS
                "CarOffersDialog" -> APP_CARS_DETAIL_OFFERS
                "AutocompleteFragment" -> APP_HOTELS_AUTOCOMPLETE
                "CarCalendarFragment" -> APP_CARS_DATES
                "SortAdapter" -> APP_HOTELS_SORTING
                "FlightCalendarFragment" -> APP_FLIGHTS_DATES
                "CountryActivity_" -> APP_COUNTRY_SELECTOR
                else -> null
            }
        }

        /**
         * Checks if the current fragment is an instance of a navigation Fragment, and returns the screen type from the
         * [ScreenResolver], defaults to [APP_SYSTEM] if the fragment is not valid.
         *
         * @param activity: [Activity]
         * @param serviceType: Service type (Optional)
         * @param extra: Extra info for screen type (Optional)
         * @return the current [ScreenType]
         *
         * @see ScreenResolver
         * @see ScreenType
         */
        fun resolve(activity: Activity, serviceType: Int? = null, extra: String? = null): ScreenType {
            // Activities that are not a BaseActivity, or that have no current navigation fragment,
            // leave this null.
            val fragment = (activity as? BaseActivity<*>)?.supportFragmentManager?.getCurrentNavigationFragment()
            // javaClass.toString() yields "class a.b.Foo", so cutting after the last '.' leaves
            // "Foo". A null fragment gives the string "null", which matches no key.
            val fragmentName = fragment?.javaClass.toString().substringAfterLast('.')
            val screenType = resolve(fragmentName, serviceType, extra)
            // APP_SYSTEM is the fallback whenever the name has no entry.
            return screenType ?: APP_SYSTEM
        }
    }

}
