/*
 * Turns a search event into a Firebase "search" bundle whose shape depends on the section stored
 * in the data map. toBundle picks one of three private builders, for flights, hotels or cars. Each
 * builder reads the shared data map, fills absent values with "N/A", puts the product name in
 * label 1 and the widget in label 2, and repeats the search term in label 8. Any other or missing
 * section yields an empty bundle.
 */
package com.meta.analytics.event.firebase

import android.os.Bundle
import androidx.core.os.bundleOf
import com.meta.analytics.event.EventParams
import com.meta.analytics.event.standard.SearchEvent
import com.meta.core.extensions.toStringValue
import com.meta.core.model.Section
import com.meta.core.shared.DateUtils
import java.util.HashMap
import org.joda.time.LocalTime

class FirebaseSearch(data: HashMap<String, Any?>) : SearchEvent(data), FirebaseEvent {
    override var data: HashMap<String, Any?> = data
    override var name: String = "search"

    /**
     * The safe cast sends a missing or non-Section value to the else branch, which returns an
     * empty bundle instead of throwing.
     */
    override fun toBundle(): Bundle = when (data[EventParams.SECTION.value] as? Section) {
        Section.FLIGHTS -> getFlightsBundle()
        Section.HOTELS -> getHotelsBundle()
        Section.CARS -> getCarsBundle()
        else -> bundleOf()
    }

    private fun getFlightsBundle(): Bundle {
        val locationFrom = data[EventParams.LOCATION_FROM.value] ?: "N/A"
        val locationTo = data[EventParams.LOCATION_TO.value] ?: "N/A"
        // Builds the route string, e.g. "MAD" and "LON" give "MAD-LON", while a missing
        // destination gives "MAD-N/A".
        val searchRoute = "$locationFrom-$locationTo"
        // Label 3 is "RT" when any return date is set and "OW" otherwise. Label 4 uses
        // DEFAULT_DATES only if it is a Boolean, converted with toStringValue; other values give
        // "N/A".
        return bundleOf(
            "search_term" to searchRoute,
            FirebaseEventLabel.EVENT_LABEL_1.value to "Flights",
            FirebaseEventLabel.EVENT_LABEL_2.value to (data[EventParams.WIDGET.value] ?: "N/A"),
            FirebaseEventLabel.EVENT_LABEL_3.value to if (data[EventParams.DATE_TO.value] != null) "RT" else "OW",
            FirebaseEventLabel.EVENT_LABEL_4.value to ((data[EventParams.DEFAULT_DATES.value] as? Boolean)?.toStringValue() ?: "N/A"),
            FirebaseEventLabel.EVENT_LABEL_5.value to (data[EventParams.ADULTS.value] ?: "N/A"),
            FirebaseEventLabel.EVENT_LABEL_6.value to (data[EventParams.CHILDREN.value] ?: "N/A"),
            FirebaseEventLabel.EVENT_LABEL_7.value to (data[EventParams.INFANTS.value] ?: "N/A"),
            FirebaseEventLabel.EVENT_LABEL_8.value to searchRoute
        )
    }

    private fun getHotelsBundle(): Bundle {
        val destinationName = data[EventParams.DESTINATION_NAME.value] ?: "N/A"
        // Falls back to the destination name when there is no id. The search term and label 8
        // therefore carry the id if present, else the name, else "N/A", while label 9 carries the
        // name or "N/A".
        val destinationId = data[EventParams.DESTINATION_ID.value] ?: destinationName
        return bundleOf(
            "search_term" to destinationId,
            FirebaseEventLabel.EVENT_LABEL_1.value to "Hotels",
            FirebaseEventLabel.EVENT_LABEL_2.value to (data[EventParams.WIDGET.value] ?: "N/A"),
            FirebaseEventLabel.EVENT_LABEL_3.value to (data[EventParams.DESTINATION_SEARCH_TYPE.value] ?: "N/A"),
            FirebaseEventLabel.EVENT_LABEL_4.value to ((data[EventParams.DEFAULT_DATES.value] as? Boolean)?.toStringValue() ?: "N/A"),
            FirebaseEventLabel.EVENT_LABEL_5.value to (data[EventParams.ADULTS.value] ?: "N/A"),
            FirebaseEventLabel.EVENT_LABEL_6.value to (data[EventParams.CHILDREN.value] ?: "N/A"),
            FirebaseEventLabel.EVENT_LABEL_7.value to (data[EventParams.ROOMS.value] ?: "N/A"),
            FirebaseEventLabel.EVENT_LABEL_8.value to destinationId,
            FirebaseEventLabel.EVENT_LABEL_9.value to destinationName
        )
    }

    private fun getCarsBundle(): Bundle {
        val pickUpLocation = data[EventParams.LOCATION_FROM.value] ?: "N/A"
        val dropOffLocation = data[EventParams.LOCATION_TO.value] ?: "N/A"
        val searchRoute = "$pickUpLocation-$dropOffLocation"
        // Only LocalTime values are formatted through DateUtils.getServerTimeString; any other
        // type or a missing entry gives "N/A".
        val pickUpTime = (data[EventParams.TIME_FROM.value] as? LocalTime)?.let { DateUtils.getServerTimeString(it) } ?: "N/A"
        val dropOffTime = (data[EventParams.TIME_TO.value] as? LocalTime)?.let { DateUtils.getServerTimeString(it) } ?: "N/A"
        // Label 3 is "SL" when pick-up and drop-off are equal and "DL" otherwise. If both
        // locations are missing, both become "N/A", compare equal and give "SL". Label 7 is never
        // set for cars.
        return bundleOf(
            "search_term" to searchRoute,
            FirebaseEventLabel.EVENT_LABEL_1.value to "Cars",
            FirebaseEventLabel.EVENT_LABEL_2.value to (data[EventParams.WIDGET.value] ?: "N/A"),
            FirebaseEventLabel.EVENT_LABEL_3.value to if (pickUpLocation == dropOffLocation) "SL" else "DL",
            FirebaseEventLabel.EVENT_LABEL_4.value to ((data[EventParams.DEFAULT_DATES.value] as? Boolean)?.toStringValue() ?: "N/A"),
            FirebaseEventLabel.EVENT_LABEL_5.value to pickUpTime,
            FirebaseEventLabel.EVENT_LABEL_6.value to dropOffTime,
            FirebaseEventLabel.EVENT_LABEL_8.value to searchRoute
        )
    }
}
