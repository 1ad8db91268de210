package com.meta.hotel.search.model.results

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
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
    var amenitiesOverview: ArrayList<String>? = null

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

    fun hasCoordinates() = location?.lat != null && location?.lng != null

    fun lat(): Double = location?.lat ?: 0.0

    fun lng(): Double = location?.lng ?: 0.0

    fun hasReviews() = (quality?.reviewCount ?: 0) > 0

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
