package com.meta.hotel.form.model

import com.meta.hotel.base.model.BoundingBox
import com.meta.hotel.form.model.autocomplete.Destination
import com.meta.hotel.form.model.rooms.Room
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale

/** A hotel search: destination, dates (yyyy-MM-dd), rooms, and the map area, filters and sort order applied to it. */
class PropertiesSearchParameters(
    destination: Destination? = null,
    var checkIn: String? = null,
    var checkOut: String? = null,
    var rooms: ArrayList<Room> = arrayListOf(Room())
) : Serializable {

    private var destinationValue: Destination? = destination
    private var boundingBoxValue: BoundingBox? = null
    private var filtersValue: String? = null

    /** The results' sort order ("price", "rating", "distance", "stars"; null = the backend's own) and the page's first row. */
    var sort: String? = null
    var offset: Int = 0

    val destination: Destination? get() = destinationValue
    val boundingBox: BoundingBox? get() = boundingBoxValue
    val filters: String? get() = filtersValue

    fun setDestination(destination: Destination?) {
        destinationValue = destination
    }

    fun setBoundingBox(boundingBox: BoundingBox?) {
        boundingBoxValue = boundingBox
    }

    fun setFilters(filters: String?) {
        filtersValue = filters
    }

    fun totalGuests(): Int = rooms.sumOf { it.adults + it.children.size }

    fun guestsLabel(): String = if (totalGuests() == 1) "global.guest" else "global.guests"

    /** "12 Mar - 14 Mar"; a missing date reads "-". */
    fun getDateInterval(): String {
        val input = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val output = SimpleDateFormat("d MMM", Locale.getDefault())
        fun format(date: String?) = date?.let { runCatching { output.format(input.parse(it)!!) }.getOrNull() } ?: "-"
        return "${format(checkIn)} - ${format(checkOut)}"
    }
}
