/*
 * Builds the partner redirect address for an offer under the backend base URL. As a side effect it
 * dispatches a conversion event with the property id, vendor and price, so each call counts one
 * conversion.
 */
package com.meta.hotel.search.repository.pricing

import android.net.Uri
import com.meta.analytics.event.EventType
import com.meta.analytics.repository.TrackingRepository
import com.meta.hotel.base.dagger.CoreModule
import com.meta.hotel.base.repository.ClientParamsRepository
import com.meta.hotel.form.model.PropertiesSearchParameters
import com.meta.hotel.search.model.results.Offer
import com.meta.hotel.search.model.results.Property
import java.io.Serializable

/** The click-out to a partner: the hotel backend's redirect address for an offer, and the conversion it counts. */
class PricingRepository(private val clientParamsRepository: ClientParamsRepository, private val trackingRepository: TrackingRepository) {

    fun clickoutUrl(property: Property, offer: Offer, searchParameters: PropertiesSearchParameters?): String {
        // appendEncodedPath adds the path as it is. A missing vendor is sent empty, and a missing
        // price is sent as 0.0.
        val builder = Uri.parse(CoreModule.baseUrl()).buildUpon().appendEncodedPath("hotels/clickout")
            .appendQueryParameter("property", property.hsId)
            .appendQueryParameter("vendor", offer.vendor ?: "")
            .appendQueryParameter("price", (offer.price ?: 0.0).toString())
        searchParameters?.checkIn?.let { builder.appendQueryParameter("check_in", it) }
        searchParameters?.checkOut?.let { builder.appendQueryParameter("check_out", it) }
        // The client parameters are appended after the offer's, and keys that are already set are
        // not removed.
        clientParamsRepository.clientParams.query().forEach { (key, value) -> builder.appendQueryParameter(key, value) }
        // The event repeats the same vendor and price defaults that the address uses.
        val data = hashMapOf<String, Serializable>("property" to property.hsId, "vendor" to (offer.vendor ?: ""), "price" to (offer.price ?: 0.0))
        trackingRepository.dispatchEvent(EventType.CONVERSION, data, clientParamsRepository.trackingData)
        return builder.build().toString()
    }
}
