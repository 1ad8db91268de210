/*
 * Builds the GA4 "interaction" bundle sent when an intercard tile is tapped, reading every value
 * from the data map at the moment toBundle runs. Each route is written as the two location values
 * joined by a hyphen, so LOCATION_FROM "MIL" and LOCATION_TO "ROM" give "MIL-ROM". The category is
 * fixed to "intercards" and the intercard type is the element.
 */
package com.meta.analytics.event.firebase

import android.os.Bundle
import androidx.core.os.bundleOf
import com.meta.analytics.event.EventParams
import com.meta.analytics.event.customdimension.EventCustomDimension
import com.meta.analytics.event.standard.IntercardTappedEvent

class FirebaseIntercardTapped(data: HashMap<String, Any?>) : IntercardTappedEvent(data), FirebaseEvent {
    override var data: HashMap<String, Any?> = data
    override var name: String = "interaction"

    /**
     * The result is the route the tile proposes; the searched route, the tile and row positions,
     * the proposed dates and the best price go into the labels.
     */
    override fun toBundle(): Bundle {
        // Both proposed dates are read once into locals so that label 4 can test the return date
        // and format both values from the same reads.
        val newDateFrom = data[EventParams.NEW_DATE_FROM.value]
        val newDateTo = data[EventParams.NEW_DATE_TO.value]
        // Label 4 joins the proposed dates with a bar when a return date exists, so dates A and B
        // give "A|B". Without a return date it carries the outbound date alone, and with neither
        // it stays null.
        return bundleOf(
            EventCustomDimension.CATEGORY.value to "intercards",
            EventCustomDimension.ELEMENT.value to data[EventParams.TYPE.value]?.toString(),
            EventCustomDimension.RESULT.value to "${data[EventParams.NEW_LOCATION_FROM.value]}-${data[EventParams.NEW_LOCATION_TO.value]}",
            FirebaseEventLabel.EVENT_LABEL_1.value to "${data[EventParams.LOCATION_FROM.value]}-${data[EventParams.LOCATION_TO.value]}",
            FirebaseEventLabel.EVENT_LABEL_2.value to data[EventParams.INDEX.value]?.toString(),
            FirebaseEventLabel.EVENT_LABEL_3.value to data[EventParams.PARENT_INDEX.value]?.toString(),
            FirebaseEventLabel.EVENT_LABEL_4.value to if (newDateTo != null) "$newDateFrom|$newDateTo" else newDateFrom?.toString(),
            FirebaseEventLabel.EVENT_LABEL_5.value to data[EventParams.BEST_PRICE.value]?.toString()
        )
    }
}
