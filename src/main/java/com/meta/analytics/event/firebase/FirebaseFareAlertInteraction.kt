/*
 * Turns a fare alert interaction's data map into a GA4 "interaction" bundle with the fixed
 * category "fare alert", the lowercased WIDGET as element, the lowercased ACTION as result and
 * TYPE, case kept, as trigger.
 */
package com.meta.analytics.event.firebase

import android.os.Bundle
import androidx.core.os.bundleOf
import com.meta.analytics.event.EventParams
import com.meta.analytics.event.customdimension.EventCustomDimension
import com.meta.analytics.event.standard.FareAlertInteractionEvent

class FirebaseFareAlertInteraction(data: HashMap<String, Any?>) : FareAlertInteractionEvent(data), FirebaseEvent {
    /**
     * Holds the same map that was passed to the superclass constructor; toBundle reads its keys
     * from here.
     */
    override var data: HashMap<String, Any?> = data
    override var name: String = "interaction"

    override fun toBundle(): Bundle = bundleOf(
        EventCustomDimension.CATEGORY.value to "fare alert",
        EventCustomDimension.ELEMENT.value to data[EventParams.WIDGET.value]?.toString()?.lowercase(),
        EventCustomDimension.RESULT.value to data[EventParams.ACTION.value].toString().lowercase(),
        EventCustomDimension.TRIGGER.value to data[EventParams.TYPE.value]?.toString()
    )
}
