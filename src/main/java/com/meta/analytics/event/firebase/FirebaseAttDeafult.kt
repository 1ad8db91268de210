/*
 * Turns the ATT default event into a GA4 "interaction" with category "att", element "default", and
 * the tracking choice as result text.
 */
package com.meta.analytics.event.firebase

import android.os.Bundle
import androidx.core.os.bundleOf
import com.meta.analytics.event.EventParams
import com.meta.analytics.event.customdimension.EventCustomDimension
import com.meta.analytics.event.standard.ATTDeafultEvent

class FirebaseAttDeafult(data: HashMap<String, Any?>) : ATTDeafultEvent(data), FirebaseEvent {
    override var data: HashMap<String, Any?> = data
    override var name: String = "interaction"

    /**
     * ACTION must hold a Boolean (tracking allowed); the trigger is sent only when present.
     */
    override fun toBundle(): Bundle {
        // Cast before the bundle is built, so a missing or non-Boolean ACTION throws and nothing
        // is sent.
        val action = data[EventParams.ACTION.value] as Boolean
        return bundleOf(
            EventCustomDimension.CATEGORY.value to "att",
            EventCustomDimension.ELEMENT.value to "default",
            EventCustomDimension.RESULT.value to if (action) "true" else "false"
        ).apply {
            // Added only when TRIGGER is present, as lowercase text; "Popup" becomes "popup".
            data[EventParams.TRIGGER.value]?.let { putString(EventCustomDimension.TRIGGER.value, it.toString().lowercase()) }
        }
    }
}
