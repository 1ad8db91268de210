/*
 * Reports a move between screens as a GA4 "interaction" bundle under the fixed "navigation"
 * category, taking the text for each end of the move from its ga4 property.
 */
package com.meta.analytics.event.firebase

import android.os.Bundle
import androidx.core.os.bundleOf
import com.meta.analytics.event.EventParams
import com.meta.analytics.event.customdimension.EventCustomDimension
import com.meta.analytics.event.standard.NavigationEvent
import com.meta.analytics.label.NavigationDestination
import com.meta.analytics.label.NavigationSource

class FirebaseNavigation(data: HashMap<String, Any?>) : NavigationEvent(data), FirebaseEvent {
    /**
     * Read by toBundle, where the as? casts turn a WIDGET or ACTION entry of any other type into
     * null instead of throwing.
     */
    override var data: HashMap<String, Any?> = data
    override var name: String = "interaction"

    /**
     * WIDGET holds a [NavigationSource] and ACTION a [NavigationDestination]; an absent
     * destination is not sent.
     */
    override fun toBundle(): Bundle = bundleOf(
        EventCustomDimension.CATEGORY.value to "navigation",
        EventCustomDimension.ELEMENT.value to (data[EventParams.WIDGET.value] as? NavigationSource)?.ga4,
        EventCustomDimension.RESULT.value to (data[EventParams.ACTION.value] as? NavigationDestination)?.ga4
    )
}
