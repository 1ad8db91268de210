/*
 * Offer entry in search results, bound from JSON mostly as nullable strings and numbers. Two
 * values are derived rather than read: a logo URL built from partnerLogo and a composite id built
 * from four fields.
 */
package com.meta.hotel.search.model.results

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class Offer: Serializable {
    @JsonProperty("price")
    var price: Double? = null

    @JsonProperty("brf")
    var brf: Int? = null

    @JsonProperty("brt")
    var brt: String? = null

    @JsonProperty("vendor")
    var vendor: String? = null

    @JsonProperty("vendor_id_raw")
    var rawVendorId: String? = null

    /**
     * Stays an empty list when offer_flags is missing from the JSON.
     */
    @JsonProperty("offer_flags")
    var offerFlags = arrayListOf<String>()

    @JsonProperty("auctionable")
    var auctionable = false

    @JsonProperty("room_name")
    var roomName: String? = null

    @JsonProperty("partner_name")
    var partnerName: String? = null

    @JsonProperty("partner_logo")
    var partnerLogo: String? = null

    @JsonProperty("chain_code")
    var chainCode: String? = null

    @JsonProperty("mota_code")
    var motaCode: String? = null

    /**
     * Replaces every "%size%" placeholder in partnerLogo with "2". Returns an empty string when
     * partnerLogo is null.
     */
    val logo: String get() {
        return partnerLogo?.replace("%size%", "2") ?: ""
    }

    /**
     * Joins brf, brt, vendor and price with no separator, and null parts print as "null". For
     * example, brf=1, brt=null, vendor="x", price=9.5 gives "1nullx9.5".
     */
    val id: String get() {
        return "$brf$brt$vendor$price"
    }


    override fun toString(): String {
        return "Offer(price=$price, brf=$brf, brt=$brt, vendor=$vendor, rawVendorId=$rawVendorId, offerFlags=$offerFlags, auctionable=$auctionable, roomName=$roomName, partnerName=$partnerName, partnerLogo=$partnerLogo, chainCode=$chainCode, motaCode=$motaCode)"
    }


}
