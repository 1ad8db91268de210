/*
 * Turns a URL query into a FlightSearch. The sid parameter is sent to FlightSearchesService, and
 * the "search" node of the response payload is converted with Jackson. The caller learns the
 * outcome only through the completion block, which gets null for a missing parameter, a network
 * failure or a payload that cannot be converted.
 */
package com.jalnovex.jalnovex.repository.deeplink

import android.net.UrlQuerySanitizer
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.jalnovex.jalnovex.model.searches.flights.FlightSearch
import com.jalnovex.jalnovex.service.searches.FlightSearchesService
import com.jalnovex.jalnovex.utils.callback.CompletionBlock
import com.jalnovex.jalnovex.utils.service.APIResponse
import com.orhanobut.logger.Logger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WebToAppRepository(private var searchesService: FlightSearchesService){


    fun fetchSearch(sanitizer: UrlQuerySanitizer, callback: CompletionBlock<FlightSearch?>) {
        val sid = sanitizer.getValue("sid") ?: return callback.onComplete(null)
        // total_best_price is checked only for presence, and its value is discarded.
        sanitizer.getValue("total_best_price") ?: return callback.onComplete(null)

        this.fetchSearchParameters(sid) { flightSearch ->
            if (flightSearch == null) {
                return@fetchSearchParameters callback.onComplete(null)
            }
            return@fetchSearchParameters callback.onComplete(flightSearch)
        }
    }

    private fun fetchSearchParameters(sid: String?, callback: CompletionBlock<FlightSearch?>) {
        // fetchSearch never passes null. A null sid here returns without invoking the callback.
        if(sid == null){
            return
        }
        searchesService.getSearchFor(sid).enqueue(object : Callback<APIResponse> {
            override fun onResponse(
                call: Call<APIResponse>,
                response: Response<APIResponse>
            ) {
                // An exception from the conversion is logged and turned into a null result instead
                // of propagating.
                var sp = response.body()?.payload?.get("search");
                val flightSearch = try {
                    jacksonObjectMapper().treeToValue(sp, FlightSearch::class.java)
                } catch (e: Exception) {
                    Logger.e(e.message ?: "")
                    null
                }
                callback.onComplete(flightSearch)


            }

            override fun onFailure(call: Call<APIResponse>, throwable: Throwable) {
                Logger.e(throwable.message ?: "")
                callback.onComplete(null)
            }
        })

    }



}
