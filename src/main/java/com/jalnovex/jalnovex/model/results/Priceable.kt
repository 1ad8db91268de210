package com.jalnovex.jalnovex.model.results

import java.io.UnsupportedEncodingException

/**
 * A result (itinerary or rental) with its offers, best offer first.
 */
interface Priceable<T> {
    val id: String
    val offers: List<T>
    val title: String
    fun shouldShowSubtitle(): Boolean
    val subtitle: String
    val bestFormattedPrice: String
    val bestFormattedUnitaryPrice: String
    val bestTotalPrice: Double?
    val bestUnitaryPrice: Double?
    val bestPartner: String

    /**
     * Parameters of the redirect to the partner for an offer of the result.
     */
    @Throws(UnsupportedEncodingException::class)
    fun getRedirectParams(dataIndex: Int, offerIndex: Int): HashMap<*, *>
    val isLoadingPrice: Boolean
    val absoluteIndex: Int
}
