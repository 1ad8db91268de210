/*
 * Reports the sort chosen for a results list as a GA4 "interaction" bundle with category "sorting"
 * and the lowercased ACTION as result. No element or trigger is set.
 */
package com.meta.analytics.event.firebase

import android.os.Bundle
import androidx.core.os.bundleOf
import com.meta.analytics.event.EventParams
import com.meta.analytics.event.customdimension.EventCustomDimension
import com.meta.analytics.event.standard.SortingEvent

class FirebaseSorting(data: HashMap<String, Any?>) : SortingEvent(data), FirebaseEvent {
    override var data: HashMap<String, Any?> = data
    override var name: String = "interaction"

    /**
     * ACTION is the criterion the results are sorted by.
     */
    override fun toBundle(): Bundle = bundleOf(
        EventCustomDimension.CATEGORY.value to "sorting",
        EventCustomDimension.RESULT.value to data[EventParams.ACTION.value].toString().lowercase()
    )
}
