/*
 * Turns a car search into server request parameters, and builds a redirect link from an offer's
 * parameters plus analytics tracker ids. params and getRedirect do not depend on each other. Both
 * return null instead of a partial result when a required value is missing, and getRedirect
 * appends a form-encoded query to the given deeplink.
 */
package com.jalnovex.jalnovex.model.searches.cars

import com.jalnovex.jalnovex.utils.dates.CommonDateUtils
import com.meta.analytics.tracker.AppTracker
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.ArrayList

object CarSearchBuilder {
    /**
     * Date and time are formatted separately and joined with a space; a missing location, date or
     * time yields no map at all.
     */
    fun params(search: CarSearch?): Map<String, String?>? {
        search ?: return null

        val fromLocation = search.locationFrom ?: return null

        var toLocation = search.locationTo

        val dateFrom = search.dateFrom ?: return null
        val dateTo = search.dateTo ?: return null
        val pickUpTime = search.pickUpTime() ?: return null
        val dropOfTime = search.dropOffTime() ?: return null

        val dateFullFrom = "${CommonDateUtils.getShortStringFrom(dateFrom)} ${CommonDateUtils.getServerTimeString(pickUpTime)}"
        val dateFullTo = "${CommonDateUtils.getShortStringFrom(dateTo)} ${CommonDateUtils.getServerTimeString(dropOfTime)}"

        // With no drop-off location, the drop-off name and code repeat the pickup ones, giving a
        // same-place return; a null name becomes the text null through the template or toString.
        return hashMapOf(
            "pickup[name]" to "${fromLocation.name}",
            "pickup[iata]" to fromLocation.code,
            "pickup[datetime]" to dateFullFrom,
            "dropoff[name]" to (if (search.locationTo == null) fromLocation.name else toLocation?.name).toString(),
            "dropoff[iata]" to (if (search.locationTo == null) fromLocation.code else (toLocation?.code).toString()),
            "dropoff[datetime]" to dateFullTo,
        )
    }

    /**
     * Each of the four required keys is copied as text. let returns Unit, which is non-null, so
     * the elvis return fires only when the key is absent or null.
     */
    @Throws(UnsupportedEncodingException::class)
    fun getRedirect(deeplink: String, params: java.util.HashMap<String, Any>?, trackers: ArrayList<AppTracker>?): String? {

        //region check required params
        if( params == null) return null

        // The finished query is joined to the deeplink with &, so the deeplink is expected to
        // carry a query already.
        val paramsMap = java.util.HashMap<String, String>()

        params["rental_index"]?.toString()?.let { rentalIndex ->
            paramsMap["rental_index"] = rentalIndex
        } ?: return null

        params["offer_index"]?.toString()?.let { offerIndex ->
            paramsMap["offer_index"] = offerIndex
        } ?: return null

        params["price"]?.toString()?.let { price ->
            paramsMap["price"] = price
        } ?: return null

        params["cl_tkn"]?.toString()?.let { clTick ->
            paramsMap["cl_tkn"] = clTick
        } ?: return null

        //endregion

        paramsMap["app_version"] = "4.17.2_339"

        //region add trackers queries to paramsMap
        if(trackers != null){
            for(tracker in trackers){
                if(tracker != null) {
                    // add idKey and Ids; the session pair only follows a present id
                    val idKey = tracker.type.idKey
                    val id = tracker.id ?: continue
                    paramsMap[idKey] = id
                    val sessionKey = tracker.type.sessionKey ?: continue
                    val sessionId = tracker.sessionId ?: continue
                    paramsMap[sessionKey] = sessionId
                }
            }
        }
        //endregion

        //region create paramsBuilder
        val paramsBuilder = StringBuilder()
        // HashMap order is unspecified, so the parameter order can vary; keys and values are
        // form-encoded as UTF-8, which turns spaces into +.
        for (param in paramsMap.entries) {
            val nameValue: String = param.key
            val value: String = param.value
            if (paramsBuilder.isNotEmpty()) {
                paramsBuilder.append('&')
            }
            paramsBuilder.append(URLEncoder.encode(nameValue, "UTF-8"))
                .append('=')
                .append(URLEncoder.encode(value, "UTF-8"))
        }
        //endregion

        return "${deeplink}" + "&" + paramsBuilder
    }
}
