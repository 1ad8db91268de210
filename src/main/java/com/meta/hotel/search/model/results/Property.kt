package com.meta.hotel.search.model.results

import com.meta.hotel.search.utils.PropertyHelper
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import com.meta.hotel.search.model.reviews.Reviews
import java.io.Serializable

/** A hotel of the results, with its offers (cheapest first). */
@JsonIgnoreProperties(ignoreUnknown = true)
class Property : Serializable, ClusterItem {
    @JsonProperty("hs_id")
    var hsId: String = ""

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("stars")
    var stars: Int = 0

    @JsonProperty("location")
    var location: Location? = null

    @JsonProperty("short_description")
    var shortDescription: String? = null

    @JsonProperty("quality")
    var quality: Quality? = null

    @JsonProperty("amenities")
    var amenitiesOverview: ArrayList<String> = arrayListOf()

    /** The amenities by category ("general", "room", …). */
    @JsonProperty("amenities_map")
    var amenitiesMap: Map<String, ArrayList<String>> = mapOf()

    @JsonProperty("themes")
    var themes: ArrayList<String> = arrayListOf()

    /** The description by topic ("location", "rooms", …). */
    @JsonProperty("overview")
    var overview: Map<String, Description?> = mapOf()

    /** Filled by the reviews repository once the property page asked for them. */
    @JsonIgnore
    var reviews: Reviews? = null

    @JsonProperty("images")
    private var imageList: ArrayList<Image> = arrayListOf()

    @JsonProperty("offers")
    private var offerList: ArrayList<Offer> = arrayListOf()

    @JsonProperty("types")
    private var types: ArrayList<String> = arrayListOf()

    fun offers(): List<Offer> = offerList.sortedBy { it.price ?: Double.MAX_VALUE }

    fun offersCount() = offerList.size

    fun bestPrice(): Double = offers().firstOrNull()?.price ?: 0.0

    fun bestPartner(): String? = offers().firstOrNull()?.partnerName

    fun images(): ArrayList<Image> = imageList

    fun mainImage(): Image = imageList.firstOrNull() ?: Image()

    /** The property's place as a geo, for centring a map on it. */
    fun geo(): Geo? = if (hasCoordinates()) Geo().apply { lat = lat(); lng = lng() } else null

    fun hasCoordinates() = location?.lat != null && location?.lng != null

    fun lat(): Double = location?.lat ?: 0.0

    fun lng(): Double = location?.lng ?: 0.0

    fun hasReviews() = (quality?.reviewCount ?: 0) > 0

    fun hasReviewsItems() = reviews?.stringBadges()?.isNotEmpty() == true

    fun reviews(): Reviews? = reviews

    /** The street address, or else "city, country"; null when neither is known. */
    fun fullAddress(): String? = location?.address
        ?: listOfNotNull(location?.city, location?.country).joinToString(", ").ifEmpty { null }

    fun shortOverviewMessage(): String = shortDescription ?: ""

    /** The overview topics that have a text. */
    fun filteredOverview(): Map<String, Description?> = overview.filterValues { !it?.text.isNullOrEmpty() }

    /** The colour of the review score's badge. */
    fun reviewColor(): Int = PropertyHelper.getColorByScore(quality?.reviewRating ?: 0)

    /** The localisation key of the review score's word, from "global.ratings.1" (good) to "global.ratings.5" (exceptional); 0 without a score. */
    fun reviewLabel(): String {
        val score = quality?.reviewRating ?: 0
        val level = when {
            score >= 90 -> 5
            score >= 85 -> 4
            score >= 80 -> 3
            score >= 75 -> 2
            score > 0 -> 1
            else -> 0
        }
        return "global.ratings.$level"
    }

    fun isAirbnb() = types.contains("airbnb")
    fun isLuxe() = types.contains("luxe")
    fun isPlus() = types.contains("plus")
    fun isInstantBooking() = types.contains("instant_booking")
    fun isSuperhost() = types.contains("superhost")

    @JsonIgnore
    override fun getPosition() = LatLng(lat(), lng())

    @JsonIgnore
    override fun getTitle(): String? = name

    @JsonIgnore
    override fun getSnippet(): String? = bestPartner()
}
