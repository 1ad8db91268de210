/*
 * Turns a bookmark action into a GA4 "interaction" under category "bookmark". The widget is the
 * element and the lowercased action is the result. The route and dates fill the two labels.
 */
package com.meta.analytics.event.firebase

import android.os.Bundle
import androidx.core.os.bundleOf
import com.meta.analytics.event.EventParams
import com.meta.analytics.event.customdimension.EventCustomDimension
import com.meta.analytics.event.standard.BookmarkInteractionEvent

class FirebaseBookmarkInteraction(data: HashMap<String, Any?>) : BookmarkInteractionEvent(data), FirebaseEvent {
    override var data: HashMap<String, Any?> = data
    override var name: String = "interaction"

    /**
     * The route and dates of the bookmarked itinerary go into the labels, e.g. "MAD-LON" and
     * "2024-05-01|2024-05-08" (only the departure date for a one-way trip).
     */
    override fun toBundle(): Bundle {
        val dateFrom = data[EventParams.DATE_FROM.value]
        // A null return date selects the one-way form of the second label.
        val dateTo = data[EventParams.DATE_TO.value]
        // A missing location prints as "null" in the route label, e.g. "MAD-null". A missing
        // WIDGET puts a null element under its key.
        return bundleOf(
            EventCustomDimension.CATEGORY.value to "bookmark",
            EventCustomDimension.ELEMENT.value to data[EventParams.WIDGET.value]?.toString(),
            EventCustomDimension.RESULT.value to data[EventParams.ACTION.value].toString().lowercase(),
            FirebaseEventLabel.EVENT_LABEL_1.value to "${data[EventParams.LOCATION_FROM.value]}-${data[EventParams.LOCATION_TO.value]}",
            FirebaseEventLabel.EVENT_LABEL_2.value to if (dateTo != null) "$dateFrom|$dateTo" else dateFrom?.toString()
        )
    }
}
