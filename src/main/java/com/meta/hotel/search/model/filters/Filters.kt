package com.meta.hotel.search.model.filters

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.meta.hotel.search.model.filters.base.BaseFilter
import com.meta.hotel.search.model.filters.fields.BoxFilter
import com.meta.hotel.search.model.filters.fields.CheckboxFilter
import com.meta.hotel.search.model.filters.fields.SliderFilter
import com.meta.hotel.search.model.filters.specialised.DistanceFilter
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/** The filters the hotel results offer, with the user's choices in them. */
@JsonIgnoreProperties(ignoreUnknown = true)
class Filters : Serializable {
    @JsonProperty("price")
    var price: BaseFilter<SliderFilter>? = null

    @JsonProperty("distance")
    var distance: DistanceFilter? = null

    @JsonProperty("stars")
    var stars: BaseFilter<BoxFilter>? = null

    @JsonProperty("rating")
    var rating: BaseFilter<BoxFilter>? = null

    @JsonProperty("amenities")
    var amenities: BaseFilter<CheckboxFilter>? = null

    fun groups(): List<BaseFilter<*>> = listOfNotNull(price, distance, stars, rating, amenities)

    /** The backend's filter query ("price:50-150;stars:4"); null when nothing is chosen. */
    fun query(): String? = groups().mapNotNull { it.query() }.joinToString(";").ifEmpty { null }

    fun reset() = groups().forEach { it.reset() }

    /** A deep copy, so a screen can edit it and hand it back only when applied. */
    fun clone(): Filters {
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(this) } }
        return ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).use { it.readObject() as Filters }
    }
}
