/*
 * An inspirational tile variant with an image and a price text, where the price text is shown when
 * there is no real best price.
 */
package com.jalnovex.jalnovex.model.intercards

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class InspirationalIntercardTile : IntercardTile() {
    @JsonProperty("image")
    var tileImage: String? = null
    @JsonProperty("view_price")
    var viewPrice: String? = null

    override fun formattedPrice(): String {
        // A null or zero best price falls back to viewPrice, or to an empty string if viewPrice is
        // null. For example, bestPrice 0 with viewPrice "From 99" returns "From 99".
        return if (bestPrice == null || bestPrice!!.toInt() == 0) {
            viewPrice ?: ""
        } else {
            super.formattedPrice()
        }
    }

    override fun toString(): String {
        return "InspirationalIntercardTile(tileImage=$tileImage, viewPrice=$viewPrice)"
    }
}
