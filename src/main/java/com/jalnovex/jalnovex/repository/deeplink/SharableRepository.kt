/*
 * Builds a text message for sharing a flight search. A localized path is built from the search. A
 * host derived from machinePrefix and the country domain is put in front of it, and sid plus a
 * shared_from_app marker are appended as query parameters. Only language codes listed in routes
 * get a path; any other code makes the whole message null. Country data is read from
 * CountryRepository on every call, so the link follows the current country.
 */
package com.jalnovex.jalnovex.repository.deeplink.sharable

import android.content.Context
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.model.searches.flights.FlightSearch
import com.jalnovex.jalnovex.repository.country.CountryRepository
import com.jalnovex.jalnovex.utils.dates.CommonDateUtils
import java.util.Date
import java.util.Locale

class SharableRepository(private val countryRepository: CountryRepository,
                         private val machinePrefix: String
                         ) {

    /**
     * Keyed by the country's language code, with each value ending in a slash so the route
     * segments can follow directly.
     */
    private val routes = hashMapOf(
            "en" to "flights/results/",
            "pt" to "voos/resultados/",
            "da" to "flyrejser/resultater/",
            "fi" to "lennot/tulokset/",
            "hu" to "jaratok/eredmenyek/",
            "nl" to "vluchten/resultaten/",
            "nb" to "flyvninger/resultater/",
            "pl" to "loty/wyniki/",
            "ro" to "zboruri/rezultate/",
            "ru" to "reysy/rezultaty/",
            "sv" to "flighter/resultat/",
            "fr" to "vols/resultats/",
            "it" to "voli/risultati/",
            "de" to "fluge/ergebnisse/",
            "es" to "vuelos/resultados/"
    );

    fun getMessageToShare(sid:String, context: Context, flightSearch: FlightSearch): String? {

        val s= buildShareableLink(flightSearch)

        return if(s != null){
            val locationTo=flightSearch.locationTo
            val domain=countryRepository.country.domain

            // an environment given as a whole URL (with its scheme) is the host itself
            val hostName = if (machinePrefix.contains("://")) machinePrefix.removeSuffix("/") else "https://" +
                    machinePrefix +
                    (if(machinePrefix != "") "." + domain.replace("www.", "") else domain)

            // The language code is added as a path segment only when the country's showLang flag
            // is set.
            val fullURL= hostName +
                    (if (countryRepository.country.showLang) "/"+countryRepository.country.languageCode+"/" else "/") + s +
                    "?sid=" + sid +
                    "&shared_from_app=1"

            val share= context.resources.getString(R.string.flight_search_share_message)

            share +
                    " " +
                    locationTo?.cityName +
                    ", " +
                    flightSearch.dates(true, context = context) +
                    '\n' + fullURL
        } else{
            return null
        }

    }

    private fun buildShareableLink(sp: FlightSearch):String? {
        val path = routes.get(this.countryRepository.country.languageCode)
        if(path == null){
            return null
        }

        var finalPath = ""

        finalPath += path
        // A round trip yields a path of the form route, FROM-TO/, outbound yyyy-MM-dd/, TO-FROM/,
        // return yyyy-MM-dd/, cabin class/, adults-children-infants, for example ".../1/2-1-0".
        finalPath += sp.locationFrom?.code + "-" +   sp.locationTo?.code + "/"
        // A missing date is replaced by the current date, formatted in the default locale.
        finalPath += CommonDateUtils.getFormattedDate(sp.dateFrom ?: Date(), "yyyy-MM-dd",null, Locale.getDefault()) + "/"

        if (sp.roundTrip) {
            finalPath += sp.locationTo?.code + "-" + sp.locationFrom?.code + "/"
            finalPath += CommonDateUtils.getFormattedDate(sp.dateTo ?: Date(), "yyyy-MM-dd",null, Locale.getDefault()) + "/"
        }

        finalPath += sp.cabinClass.toString() + "/";
        finalPath += sp.adults.toString() + "-" + sp.children.toString() + "-" + sp.infants.toString();

        return finalPath;

    }


}
