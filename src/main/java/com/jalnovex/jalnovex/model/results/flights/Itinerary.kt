/*
 * Itinerary is a flight itinerary model filled by Jackson from search-result JSON, with unknown
 * properties ignored, and shown as a list item through ItemAdapterObject. It holds raw id lists
 * from the payload next to resolved Trip and Offer objects. Every price, title, subtitle and
 * partner getter reads only the first entry of offers and falls back to an empty string or 0.0
 * when offers is empty. compareTo orders itineraries by price, duration or score, each with
 * tie-breaks. getRedirectParams turns a chosen offer into the parameter map for a partner
 * redirect, and copy builds a new instance with cloned trips and offers.
 */
package com.jalnovex.jalnovex.model.results.flights

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.jalnovex.jalnovex.model.filter.SortingCriteria
import com.jalnovex.jalnovex.model.results.Priceable
import com.jalnovex.jalnovex.utils.types.ArrayListUtils
import com.jalnovex.jalnovex.utils.types.CommonStringUtils
import com.meta.core.adapters.ItemAdapterObject
import com.orhanobut.logger.Logger
import java.io.Serializable
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Date

@JsonIgnoreProperties(ignoreUnknown = true)
class Itinerary : ItemAdapterObject, Serializable, Priceable<Offer> {

    /**
     * Returns an empty string when no "_uuid" was deserialized, so callers never see null;
     * itemAdapterId below uses the same fallback.
     */
    override val id: String
        get() = rawId ?: ""

    @JsonProperty("_uuid")
    private var rawId: String? = null

    /**
     * rawId is private and id is read-only, so this setter is the only way outside code can assign
     * the identifier.
     */
    fun setId(id: String?) {
        rawId = id
    }

    @JsonProperty("trip_ids")
    var tripIds: ArrayList<String>? = null

    @JsonProperty("place_ids")
    var placeIds: ArrayList<String>? = null

    @JsonProperty("carrier_ids")
    var carrierIds: ArrayList<String>? = null

    @JsonProperty("carrier_ids_seg")
    var carrierIdsSeg: ArrayList<String>? = null

    @JsonProperty("carrier_types")
    private var carrierTypes: ArrayList<String>? = null

    @JsonProperty("carrier_types_seg")
    var carrierTypesSeg: ArrayList<String>? = null

    @JsonProperty("excluded_reasons")
    var excludedReasons: ArrayList<String>? = null

    @JsonProperty("departures")
    var departures: ArrayList<String>? = null

    @JsonProperty("arrivals")
    private var arrivals: ArrayList<String>? = null

    /**
     * Stays 0 when the payload omits it; sortByDuration compares this value directly.
     */
    @JsonProperty("total_duration")
    private var totalDuration: Int = 0

    @JsonProperty("stop_category")
    var stopCategory: String? = null

    @JsonProperty("mismatched_airports_association")
    var mismatchedAirportsAssociation: Map<String, String> = emptyMap()

    @JsonProperty("offer_ids")
    var offerIds: ArrayList<String>? = null

    @JsonProperty("sorted_displayed_offers_ids")
    var sortedOffersIds: ArrayList<String>? = null

    /**
     * Used only by sortByScore, where a lower score sorts first.
     */
    @JsonProperty("score")
    private var score: Double = 0.0

    /**
     * Forwarded as the "tt" redirect parameter, and only when it is non-null.
     */
    @JsonProperty("tt")
    private var transportationType: String? = null

    /**
     * The setter is internal, so code outside this module can read trips but cannot replace the
     * list.
     */
    var trips: ArrayList<Trip>? = ArrayList()
        internal set

    override var offers: ArrayList<Offer> = ArrayList()

    /**
     * The JvmName makes the Java-visible getter isVisible rather than getVisible.
     */
    @get:JvmName("isVisible")
    var visible: Boolean = false

    /**
     * Kept out of JSON in both directions; -1 means no position has been assigned, and the value
     * is sent as itinerary_index on redirect.
     */
    @JsonIgnore
    @get:JsonIgnore
    @set:JsonIgnore
    override var absoluteIndex: Int = -1

    override var isLoadingPrice: Boolean = false

    var cheaper: Boolean = false

    var faster: Boolean = false

    var recommended: Boolean = false

    @JsonIgnore
    var isPinned: Boolean = false

    override fun itemAdapterId(): Any {
        return rawId ?: ""
    }

    @JsonIgnore
    fun hasCugAsBestOffer(): Boolean {
        return !offers.isEmpty() && offers[0].hasCug()
    }

    @JsonIgnore
    fun hasSimilarCugAsBestOffer(pinnedPrice: Double): Boolean {
        if (offers.isEmpty()) {
            return false
        }
        val offer = offers[0]
        // Does not look at the offer's CUG flag; it is true only when this itinerary is pinned,
        // pinnedPrice is positive and the first offer costs no more, e.g. a pinned price of 120
        // with a first offer at 100 gives true, while a pinned price of 0 gives false.
        return isPinned && pinnedPrice > 0 && offer.price <= pinnedPrice
    }

    @get:JsonIgnore
    override val title: String
        get() = if (offers.isEmpty()) "" else offers[0].title

    @JsonIgnore
    override fun shouldShowSubtitle(): Boolean {
        // Both strings are empty when there are no offers, so the subtitle is then hidden.
        return formattedPrice != formattedUnitaryPrice
    }

    @get:JsonIgnore
    override val subtitle: String
        get() = if (offers.isEmpty()) "" else offers[0].subtitle

    @get:JsonIgnore
    val formattedPrice: String
        get() = bestFormattedPrice

    @get:JsonIgnore
    val formattedUnitaryPrice: String
        get() = unitaryBestPrice

    @get:JsonIgnore
    val bestPriceValue: Double
        get() = if (offers.size > 0) offers[0].priceToDisplay else 0.0

    @get:JsonIgnore
    val unitaryBestPriceValue: Double
        get() = if (offers.size > 0) offers[0].unitaryPriceToDisplay else 0.0

    @get:JsonIgnore
    override val bestFormattedPrice: String
        get() = if (offers.size > 0) offers[0].formattedPrice else ""

    @get:JsonIgnore
    override val bestFormattedUnitaryPrice: String
        get() = if (offers.size > 0) offers[0].formattedUnitaryPrice else ""

    @get:JsonIgnore
    override val bestTotalPrice: Double
        get() = if (offers.size > 0) offers[0].priceToDisplay else 0.0

    @get:JsonIgnore
    override val bestUnitaryPrice: Double
        get() = if (offers.size > 0) offers[0].unitaryPriceToDisplay else 0.0

    @get:JsonIgnore
    private val unitaryBestPrice: String
        get() = if (offers.size > 0) offers[0].formattedUnitaryPrice else ""

    @get:JsonIgnore
    override val bestPartner: String
        get() = if (offers.size > 0) offers[0].partner.name else ""

    @get:JsonIgnore
    val layoutMargin: Int
        get() = if ((trips?.size ?: 0) > 1) 0 else 5

    @Throws(UnsupportedEncodingException::class)
    override fun getRedirectParams(dataIndex: Int, offerIndex: Int): HashMap<*, *> {
        // Offer indexes 0 and 1 both point to the first offer
        val offer = offers[if (offerIndex == 0) 0 else offerIndex - 1]
        // With offerIndex 0 the offer's own absoluteIndex is used; otherwise it is shifted up by
        // one unless it is -1, e.g. offerIndex 2 reads offers[1], and an absoluteIndex of 1
        // reports 2. An empty offers list throws IndexOutOfBoundsException before this line.
        val offerAbsIndex = if (offerIndex == 0) offer.absoluteIndex else (if (offer.absoluteIndex == -1) -1 else offer.absoluteIndex + 1)
        // A partner with no search data for this offer's reference aborts with
        // UnsupportedEncodingException, the same exception type the method declares.
        val searchData = offer.partner.searchDataMap[offer.partnerSearchRef] ?: throw UnsupportedEncodingException()
        var deepLinkLic = searchData.getDeepLinkLic()
        // The offer's deeplink is URL-encoded as UTF-8 and appended to the partner's base link.
        URLEncoder.encode(offer.deeplink, "UTF-8")?.let {
            deepLinkLic += it
        }
        // Collects the first carrier of each trip and skips trips with no carriers, so the list
        // can be shorter than trips.
        val carrierIds = ArrayList<String?>(trips?.size ?: 0)
        for (trip in trips.orEmpty()) {
            val tripCarrierIds = trip.carrierIds
            if (!tripCarrierIds.isNullOrEmpty()) {
                carrierIds.add(tripCarrierIds[0])
            }
        }
        Logger.e("Itinerary index " + this.absoluteIndex)
        Logger.e("Offer index $offerAbsIndex")

        val redirectParams = HashMap<String, Any>()
        redirectParams["deeplink"] = deepLinkLic
        redirectParams["itinerary_index"] = this.absoluteIndex
        redirectParams["offer_index"] = offerAbsIndex
        redirectParams["price"] = offer.priceToDisplay
        redirectParams["carriers"] = carrierIds
        // A new random client token is generated on every call, so two redirects for the same
        // offer differ in this value.
        redirectParams["cl_tkn"] = CommonStringUtils.generateRandomClientToken()

        // Payment-method parameters are looked up by the offer's applied code and are added,
        // URL-encoded, only when an entry exists.
        val paramsByPaymentMethod = searchData.getDeeplinkParamsByPm()[offer.appliedPmCode]
        paramsByPaymentMethod?.let {
            URLEncoder.encode(it, "UTF-8")?.let { encodedParams ->
                redirectParams["payment_method"] = encodedParams
            }
        }
        transportationType?.let {
            redirectParams["tt"] = it
        }
        return redirectParams
    }

    @JsonIgnore
    fun isEmpty(): Boolean {
        // An itinerary counts as empty when it has no trips, unless its id marks it as a
        // deals-navigator or ad placeholder, which are never empty.
        return trips.isNullOrEmpty() && !isDealsNavigator() && !isAd()
    }

    @JsonIgnore
    fun isDealsNavigator(): Boolean {
        // Plain substring match on the raw id; a null id gives false.
        return rawId?.contains("DealsNavigator") == true
    }

    @JsonIgnore
    fun isAd(): Boolean {
        return rawId?.contains("AdView") == true
    }

    @JsonIgnore
    fun firstOffer(): Offer? {
        return if (offers.isEmpty()) null else offers[0]
    }

    @JsonIgnore
    fun iataCodeAtIndex(index: Int): String? {
        // Reads only the first trip: index 0 gives its origin, 1 its destination, and any other
        // index, or a missing first trip, gives null.
        return trips?.getOrNull(0)?.let {
            when (index) {
                0 -> it.originPlaceId
                1 -> it.destinationPlaceId
                else -> null
            }
        }
    }

    /**
     * A null criterion is treated as PRICE; the result is 0 whenever either itinerary has no
     * offers or the criterion is not one of the three handled.
     */
    fun compareTo(itinerary: Itinerary, sortingCriteria: SortingCriteria?): Int {
        val sortingMode = sortingCriteria ?: SortingCriteria.PRICE
        if (this.offers.size > 0 && itinerary.offers.size > 0) {
            when (sortingMode) {
                SortingCriteria.PRICE -> return sortByPrice(itinerary)
                SortingCriteria.DURATION -> return sortByDuration(itinerary)
                SortingCriteria.SCORE -> return sortByScore(itinerary)
                else -> {}
            }
        }
        return 0
    }

    private fun sortByPrice(comparedItinerary: Itinerary): Int {
        val firstOffer = this.offers[0]
        val comparedOffer = comparedItinerary.offers[0]
        // Exact Double equality decides the tie; unequal prices defer to Offer.compareTo on the
        // two first offers.
        return if (firstOffer.priceToDisplay == comparedOffer.priceToDisplay) {
            compareGain(firstOffer, comparedItinerary)
        } else firstOffer.compareTo(comparedOffer)
    }

    private fun sortByDuration(comparedItinerary: Itinerary): Int {
        val itineraryTotalDuration = this.totalDuration
        val comparedItineraryTotalDuration = comparedItinerary.totalDuration
        // The shorter total duration sorts first, e.g. 300 against 420 gives -1; equal durations
        // fall back to the price comparison.
        return if (itineraryTotalDuration == comparedItineraryTotalDuration) {
            sortByPrice(comparedItinerary)
        } else if (itineraryTotalDuration < comparedItineraryTotalDuration) -1 else 1
    }

    private fun sortByScore(comparedItinerary: Itinerary): Int {
        val currentItineraryScore = this.score
        val comparedItineraryScore = comparedItinerary.score
        // Scores compare in ascending order; equal scores skip the price check and go straight to
        // compareGain.
        return if (currentItineraryScore == comparedItineraryScore) {
            compareGain(this.offers[0], comparedItinerary)
        } else currentItineraryScore.compareTo(comparedItineraryScore)
    }

    private fun compareGain(offer: Offer, comparedItinerary: Itinerary): Int {
        val comparedOffer = comparedItinerary.offers[0]
        // The offer whose partner has the larger o value sorts first; equal values fall back to a
        // case-insensitive id comparison, so distinct ids never compare as 0.
        return if (offer.partner.o == comparedOffer.partner.o) {
            this.id.compareTo(comparedItinerary.id, ignoreCase = true)
        } else if (offer.partner.o > comparedOffer.partner.o) -1 else 1
    }

    fun stopoverWithAirportChange(): Boolean {
        val trips = this.trips ?: return false
        for (trip in trips) {
            // Stops at the first trip that has a non-empty mismatchedAirports collection.
            if (trip.mismatchedAirports?.isNotEmpty() == true) {
                return true
            }
        }
        return false
    }

    fun getDepartureDate(): Date? {
        // Expects trips, when non-null, to hold at least one trip; get(0) throws on an empty list.
        val firstAirTrip = this.trips?.get(0)
        return firstAirTrip?.departure?.toDate()
    }

    fun getReturnDate(): Date? {
        val trips = this.trips ?: return null
        // Uses the last trip's departure, so a single-trip itinerary returns the same date as
        // getDepartureDate.
        val returnAirTrip = trips.lastOrNull() ?: return null
        return returnAirTrip.departure?.toDate()
    }

    /**
     * The id lists and the airport map are shared by reference with the original, trips and offers
     * are cloned through ArrayListUtils, and isLoadingPrice is left at false in the copy.
     */
    fun copy(): Itinerary {
        val itinerary = Itinerary()
        itinerary.rawId = rawId
        itinerary.tripIds = tripIds
        itinerary.placeIds = placeIds
        itinerary.carrierIds = carrierIds
        itinerary.carrierIdsSeg = carrierIdsSeg
        itinerary.carrierTypes = carrierTypes
        itinerary.carrierTypesSeg = carrierTypesSeg
        itinerary.excludedReasons = excludedReasons
        itinerary.departures = departures
        itinerary.arrivals = arrivals
        itinerary.totalDuration = totalDuration
        itinerary.stopCategory = stopCategory
        itinerary.offerIds = offerIds
        itinerary.sortedOffersIds = sortedOffersIds
        itinerary.trips = ArrayListUtils.cloneTripsList(trips)
        itinerary.offers = ArrayListUtils.cloneOffersList(offers)
        itinerary.visible = visible
        itinerary.absoluteIndex = absoluteIndex
        itinerary.isPinned = isPinned
        itinerary.score = score
        itinerary.transportationType = transportationType
        itinerary.mismatchedAirportsAssociation = mismatchedAirportsAssociation
        itinerary.faster = faster
        itinerary.recommended = recommended
        itinerary.cheaper = cheaper
        return itinerary
    }

    override fun toString(): String {
        // Includes the nested trips and offers, so the output grows with their own toString.
        return "Itinerary(id=$rawId, tripIds=$tripIds, placeIds=$placeIds, carrierIds=$carrierIds, carrierIdsSeg=$carrierIdsSeg, carrierTypes=$carrierTypes, carrierTypesSeg=$carrierTypesSeg, excludedReasons=$excludedReasons, departures=$departures, arrivals=$arrivals, totalDuration=$totalDuration, stopCategory=$stopCategory, offerIds=$offerIds, sortedOffersIds=$sortedOffersIds, score=$score, transportationType=$transportationType, mismatchedAirportsAssociation=$mismatchedAirportsAssociation, cheaper=$cheaper, faster=$faster, recommended=$recommended, trips=$trips, offers=$offers, visible=$visible, absoluteIndex=$absoluteIndex, isLoadingPrice=$isLoadingPrice, isPinned=$isPinned)"
    }
}
