/*
 * Turns a consents action into a GA4 "interaction" under category "consents". The source is the
 * element and the action is the result, each by its ga4 value. SHOW_REASON, CONSENTS_STATUS and
 * VERSION go in as text, or as null under their key when missing.
 */
package com.meta.analytics.event.firebase

import android.os.Bundle
import androidx.core.os.bundleOf
import com.meta.analytics.event.EventParams
import com.meta.analytics.event.customdimension.EventCustomDimension
import com.meta.analytics.event.standard.ConsentsInteractionEvent
import com.meta.analytics.label.ConsentsAction
import com.meta.analytics.label.ConsentsSource

/**
 * The same map goes to the ConsentsInteractionEvent constructor and to the overriding data
 * property.
 */
class FirebaseConsentsInteraction(data: HashMap<String, Any?>) : ConsentsInteractionEvent(data), FirebaseEvent {
    override var data: HashMap<String, Any?> = data
    override var name: String = "interaction"

    /**
     * ACTION must hold a [ConsentsAction] and WIDGET a [ConsentsSource]; the consents status and
     * version go into the labels.
     */
    override fun toBundle(): Bundle = bundleOf(
        EventCustomDimension.CATEGORY.value to "consents",
        EventCustomDimension.ELEMENT.value to (data[EventParams.WIDGET.value] as ConsentsSource).ga4,
        EventCustomDimension.RESULT.value to (data[EventParams.ACTION.value] as ConsentsAction).ga4,
        EventCustomDimension.TRIGGER.value to data[EventParams.SHOW_REASON.value]?.toString(),
        FirebaseEventLabel.EVENT_LABEL_1.value to data[EventParams.CONSENTS_STATUS.value]?.toString(),
        FirebaseEventLabel.EVENT_LABEL_2.value to data[EventParams.VERSION.value]?.toString()
    )
}
