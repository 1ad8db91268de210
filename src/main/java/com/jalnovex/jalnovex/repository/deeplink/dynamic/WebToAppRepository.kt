/*
 * Turns a deeplink into the FlightSearch named by its sid query parameter by handing the lookup to
 * FlightSearchesRepository.
 */
package com.jalnovex.jalnovex.repository.deeplink.dynamic

import android.net.UrlQuerySanitizer
import com.jalnovex.jalnovex.model.searches.flights.FlightSearch
import com.jalnovex.jalnovex.repository.searches.FlightSearchesRepository
import com.jalnovex.jalnovex.utils.callback.CompletionBlock

class WebToAppRepository(
    private var flightSearchesRepository: FlightSearchesRepository
) {
    fun fetchSearch(sanitizer: UrlQuerySanitizer, callback: CompletionBlock<FlightSearch?>) {
        val sid = sanitizer.getValue("sid") ?: run {
            callback.onComplete(null)
            return
        }
        // A link without total_best_price completes with null before any lookup, even when sid is
        // present.
        sanitizer.getValue("total_best_price") ?: run {
            callback.onComplete(null)
            return
        }

        flightSearchesRepository.getSearchFor(sid, object: CompletionBlock<FlightSearch?> {
            override fun onComplete(search: FlightSearch?) {
                // A null from the lookup is passed on as null.
                search?.let { nonNullSearch ->
                    callback.onComplete(nonNullSearch)
                } ?: callback.onComplete(null)
            }
        })
    }
}
