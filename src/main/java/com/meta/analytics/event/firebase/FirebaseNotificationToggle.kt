/*
 * Reports a change of the notification toggle as a GA4 "interaction" bundle under category "apn".
 * ACTION is lowercased into the result, so a Boolean true is sent as "true", and a missing ACTION
 * leaves the result null.
 */
package com.meta.analytics.event.firebase

import android.os.Bundle
import androidx.core.os.bundleOf
import com.meta.analytics.event.EventParams
import com.meta.analytics.event.customdimension.EventCustomDimension
import com.meta.analytics.event.standard.NotificationToggleEvent

class FirebaseNotificationToggle(data: HashMap<String, Any?>) : NotificationToggleEvent(data), FirebaseEvent {
    override var data: HashMap<String, Any?> = data
    override var name: String = "interaction"

    /**
     * ACTION, when given, is the new state of the toggle.
     */
    override fun toBundle(): Bundle = bundleOf(
        EventCustomDimension.CATEGORY.value to "apn",
        EventCustomDimension.ELEMENT.value to "toggle",
        EventCustomDimension.RESULT.value to data[EventParams.ACTION.value]?.toString()?.lowercase()
    )
}
