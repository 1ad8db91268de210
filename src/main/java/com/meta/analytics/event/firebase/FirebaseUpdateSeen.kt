/*
 * Records that an optional app update was shown, as a GA4 "show" event with the fixed category
 * "app update" and element "optional". The data map is not read.
 */
package com.meta.analytics.event.firebase

import android.os.Bundle
import androidx.core.os.bundleOf
import com.meta.analytics.event.EventParams
import com.meta.analytics.event.customdimension.EventCustomDimension
import com.meta.analytics.event.standard.UpdateSeenEvent

class FirebaseUpdateSeen(data: HashMap<String, Any?>) : UpdateSeenEvent(data), FirebaseEvent {
    override var data: HashMap<String, Any?> = data
    override var name: String = "show"

    override fun toBundle(): Bundle = bundleOf(
        EventCustomDimension.CATEGORY.value to "app update",
        EventCustomDimension.ELEMENT.value to "optional"
    )
}
