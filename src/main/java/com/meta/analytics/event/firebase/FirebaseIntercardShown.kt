package com.meta.analytics.event.firebase

import android.os.Bundle
import androidx.core.os.bundleOf
import com.meta.analytics.event.EventParams
import com.meta.analytics.event.customdimension.EventCustomDimension
import com.meta.analytics.event.standard.IntercardShownEvent

class FirebaseIntercardShown(data: HashMap<String, Any?>) : IntercardShownEvent(data), FirebaseEvent {
    override var data: HashMap<String, Any?> = data
    override var name: String = "show"

    /**
     * The intercard type is the element; the searched route, the row and the number of best
     * prices go into the labels.
     */
    override fun toBundle(): Bundle = bundleOf(
        EventCustomDimension.CATEGORY.value to "intercards",
        EventCustomDimension.ELEMENT.value to data[EventParams.TYPE.value]?.toString(),
        FirebaseEventLabel.EVENT_LABEL_1.value to "${data[EventParams.LOCATION_FROM.value]}-${data[EventParams.LOCATION_TO.value]}",
        FirebaseEventLabel.EVENT_LABEL_2.value to data[EventParams.PARENT_INDEX.value]?.toString(),
        FirebaseEventLabel.EVENT_LABEL_3.value to data[EventParams.BEST_PRICES_COUNT.value]?.toString()
    )
}
