/*
 * A Room row for a saved property. from() builds it from a search Property, and it is read back
 * through the flag getters and images(). from() flattens the nested location and quality into
 * columns and keeps only the first image's path. It also folds the five kind flags into one
 * comma-joined types string, which the is… getters split again. added records when the bookmark
 * was made, in milliseconds since the epoch.
 */
package com.meta.hotel.search.model.bookmarks

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.meta.hotel.search.model.results.Image
import com.meta.hotel.search.model.results.Property

/** A bookmarked property, kept with what its row shows. */
@Entity(tableName = "bookmarks")
class Bookmark {
    /**
     * As the primary key, hsId allows only one row per property.
     */
    @PrimaryKey
    var hsId: String = ""
    var name: String? = null
    var stars: Int = 0
    var city: String? = null
    var country: String? = null
    var lat: Double? = null
    var lng: Double? = null
    var reviewRating: Int = 0
    var reviewCount: Int = 0
    var shortDescription: String? = null
    var image: String? = null
    /** The property's kinds ("airbnb", "luxe", …), ','-separated. */
    var types: String = ""
    var added: Long = 0

    /**
     * contains on the split list matches whole items only, so a kind is never found inside a
     * longer one.
     */
    val isAirbnb get() = types.split(",").contains("airbnb")
    val isLuxe get() = types.split(",").contains("luxe")
    val isPlus get() = types.split(",").contains("plus")
    val isInstantBooking get() = types.split(",").contains("instant_booking")
    val isSuperhost get() = types.split(",").contains("superhost")

    /**
     * Rebuilds a one-item list from the stored path, or returns an empty list when no image was
     * saved.
     */
    fun images(): ArrayList<Image> = image?.let { arrayListOf(Image().apply { imageSrc = it }) } ?: arrayListOf()

    companion object {
        fun from(property: Property) = Bookmark().apply {
            hsId = property.hsId
            name = property.name
            stars = property.stars
            city = property.location?.city
            country = property.location?.country
            lat = property.location?.lat
            lng = property.location?.lng
            // Missing quality data becomes 0, because these columns are non-null Ints.
            reviewRating = property.quality?.reviewRating ?: 0
            reviewCount = property.quality?.reviewCount ?: 0
            shortDescription = property.shortDescription
            image = property.images().firstOrNull()?.path()
            // Each flag adds its name only when true, always in this order; for example, a luxe
            // superhost property gives "luxe,superhost".
            types = listOfNotNull(
                "airbnb".takeIf { property.isAirbnb() }, "luxe".takeIf { property.isLuxe() }, "plus".takeIf { property.isPlus() },
                "instant_booking".takeIf { property.isInstantBooking() }, "superhost".takeIf { property.isSuperhost() }
            ).joinToString(",")
            added = System.currentTimeMillis()
        }
    }
}
