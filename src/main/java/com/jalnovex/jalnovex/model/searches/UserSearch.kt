/*
 * Holds one saved search of type T with its price trend and fare alert, read from the JSON keys
 * shown, skipping unknown keys.
 */
package com.jalnovex.jalnovex.model.searches

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.jalnovex.jalnovex.model.notification.farealert.FareAlert
import com.jalnovex.jalnovex.model.searches.common.PricesTrend
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class UserSearch<T : Search> : Serializable {

    @JsonProperty("search")
    var search: T? = null
        /**
         * Private setters make these three properties read-only outside this class, and each stays
         * null until assigned.
         */
        private set

    @JsonProperty("prices_trend")
    var pricesTrend: PricesTrend? = null
        private set

    @JsonProperty("fare_alert")
    var fareAlert: FareAlert? = null
        private set

    override fun toString(): String {
        return "UserSearch(search=$search, pricesTrend=$pricesTrend, fareAlert=$fareAlert)"
    }


}
