/*
 * Turns CUG deeplink query parameters into a CugSearch by loading the flight search named by sid,
 * and keeps the state used to decide on the CUG tutorial. The tutorial counter is stored in
 * SharedPreferences and survives restarts, while the per-session flag lives only in this
 * instance's memory. Both thresholds are read from the configuration repository on every call, so
 * they are not cached here.
 */
package com.jalnovex.jalnovex.repository.deeplink.dynamic

import android.content.SharedPreferences
import android.net.UrlQuerySanitizer
import com.jalnovex.jalnovex.model.cug.CugSearch
import com.jalnovex.jalnovex.model.searches.flights.FlightSearch
import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository
import com.jalnovex.jalnovex.repository.searches.FlightSearchesRepository
import com.jalnovex.jalnovex.utils.callback.CompletionBlock

class CugRepository(
    private val configurationRepository: ConfigurationRepository,
    private val preferences: SharedPreferences,
    private var flightSearchesRepository: FlightSearchesRepository
) {
    fun getValuableCugRowThreshold(): Int = configurationRepository.getValuableCugRowThreshold()
    fun getTutorialShownThreshold(): Int = configurationRepository.getCugTutorialShownThreshold()

    /**
     * Backed by the "cugTutorialShownCount" preference, which defaults to 0; apply() updates the
     * in-memory preferences at once and writes to disk later, so the getter sees a new value
     * immediately.
     */
    var tutorialShownCount: Int
        set(value) {
            preferences.edit().putInt("cugTutorialShownCount", value).apply()
        }
        get() = preferences.getInt("cugTutorialShownCount", 0)

    var didShowTutorialDialogForThisSession: Boolean = false

    /**
     * Completes with null as soon as sid, itinerary_id or a numeric price is missing; for example,
     * price=129.5 gives totalBestPrice 129.5, while price=abc stops before any lookup.
     */
    fun getCugSearch(sanitizer: UrlQuerySanitizer, callback: CompletionBlock<CugSearch?>) {
        val sid = sanitizer.getValue("sid") ?: run {
            callback.onComplete(null)
            return
        }
        val itineraryId = sanitizer.getValue("itinerary_id") ?: run {
            callback.onComplete(null)
            return
        }
        // A price that isn't numeric also completes with null.
        val totalBestPrice = sanitizer.getValue("price")?.toDoubleOrNull() ?: run {
            callback.onComplete(null)
            return
        }

        flightSearchesRepository.getSearchFor(sid, object: CompletionBlock<FlightSearch?> {
            override fun onComplete(search: FlightSearch?) {
                // A lookup that finds no search for the sid also completes with null, so a
                // CugSearch always carries a flight search.
                search?.let { nonNullSearch ->
                    callback.onComplete(
                        CugSearch(
                        search = nonNullSearch,
                        totalItineraryId = itineraryId,
                        totalBestPrice = totalBestPrice
                    ))
                } ?: callback.onComplete(null)
            }
        })
    }
}
