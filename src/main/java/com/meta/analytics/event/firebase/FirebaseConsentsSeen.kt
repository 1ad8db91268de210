/*
 * Reports the consents screen being shown as a GA4 "show" event: its source as element, the show
 * reason as trigger and the version in the second label.
 */
package com.meta.analytics.event.firebase

import android.os.Bundle
import androidx.core.os.bundleOf
import com.meta.analytics.event.EventParams
import com.meta.analytics.event.customdimension.EventCustomDimension
import com.meta.analytics.event.standard.ConsentsSeenEvent
import com.meta.analytics.label.ConsentsSource

class FirebaseConsentsSeen(data: HashMap<String, Any?>) : ConsentsSeenEvent(data), FirebaseEvent {
    override var data: HashMap<String, Any?> = data
    /**
     * The first label is left out; SHOW_REASON or VERSION, when missing, put a null under their
     * key.
     */
    override var name: String = "show"

    /**
     * WIDGET must hold a [ConsentsSource].
     */
    override fun toBundle(): Bundle = bundleOf(
        EventCustomDimension.CATEGORY.value to "consents",
        EventCustomDimension.ELEMENT.value to (data[EventParams.WIDGET.value] as ConsentsSource).ga4,
        EventCustomDimension.TRIGGER.value to data[EventParams.SHOW_REASON.value]?.toString(),
        FirebaseEventLabel.EVENT_LABEL_2.value to data[EventParams.VERSION.value]?.toString()
    )
}
