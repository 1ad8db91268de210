/*
 * Builds the Bundle for a Firebase search event from the nested search map, adding a
 * pipe-separated search term that encodes the previous page, the search kind, the default-date
 * flag and the destination.
 */
package com.meta.tracking.model.event.firebase

import android.os.Bundle
import com.meta.core.extensions.toStringValue
import com.meta.tracking.model.event.Event
import com.orhanobut.logger.Logger
import java.io.Serializable
import java.util.HashMap

class FirebaseSearch(private var data: HashMap<String, Serializable>) : Event {

    override fun toJson(): String? {
        return super.toJson()
    }

    override fun toBundle(): Bundle? {
        val search: HashMap<String, Any>? = data["search"] as? HashMap<String, Any>
        if (search != null) {
            val bundle = Bundle().apply {
                // searchTerm is null only when search is null, so inside this branch it always
                // returns a real term.
                this.putString("search_term", searchTerm().toString())
                this.putString("start_date", search["checkIn"].toString())
                this.putString("end_date", search["checkOut"].toString())
                this.putString("number_of_nights", search["nightsNumber"].toString())
                this.putString("number_of_rooms", search["encodedRooms"].toString())
                this.putString("destination", search["destination"].toString())
            }
            Logger.d("[SENDING FIREBASE SEARCH]")
            return bundle
        }
        return null
    }

    // Format: H|<previous page type>|<PS or DS>|<default dates>|<geoid[-propertyId]>
    private fun searchTerm(): String? {
        val search: HashMap<String, Any>? = data["search"] as? HashMap<String, Any>

        if (search != null) {
            // Falls back to search-form when prevPageType is missing or is not a String.
            val prevPageType: String? = (data["prevPageType"] as? String) ?: "search-form"
            // An absent propertyId, or the literal string "null", means there is no property.
            val hasProperty: Boolean = search["propertyId"] != null && search["propertyId"] != "null"

            // For example, geoid 123 with propertyId 45 gives "123-45" and PS, while without a
            // property it gives "123" and DS.
            val propertyDestination = if (hasProperty) "${search["geoid"]}-${search["propertyId"]}" else "${search["geoid"]}"
            val pageType = if (hasProperty) "PS" else "DS"
            val isModified = search["defaultDates"]

            // When defaultDates is not a Boolean this segment reads "null", as in
            // H|search-form|DS|null|123.
            return "H|${prevPageType}|${pageType}|${(isModified as? Boolean)?.toStringValue()}|${propertyDestination}"
        }
        return null
    }
}
