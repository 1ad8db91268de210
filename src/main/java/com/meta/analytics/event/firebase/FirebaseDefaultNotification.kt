/*
 * Turns the default notification choice into a GA4 "interaction" with category "apn", element
 * "default", and "true" or "false" as result.
 */
package com.meta.analytics.event.firebase

import android.os.Bundle
import androidx.core.os.bundleOf
import com.meta.analytics.event.EventParams
import com.meta.analytics.event.customdimension.EventCustomDimension
import com.meta.analytics.event.standard.DefaultNotificationEvent

/**
 * A missing or non-Boolean ACTION makes the cast in toBundle throw.
 */
class FirebaseDefaultNotification(data: HashMap<String, Any?>) : DefaultNotificationEvent(data), FirebaseEvent {
    override var data: HashMap<String, Any?> = data
    override var name: String = "interaction"

    /**
     * ACTION must hold a Boolean: whether notifications are allowed.
     */
    override fun toBundle(): Bundle = bundleOf(
        EventCustomDimension.CATEGORY.value to "apn",
        EventCustomDimension.ELEMENT.value to "default",
        EventCustomDimension.RESULT.value to if (data[EventParams.ACTION.value] as Boolean) "true" else "false"
    )
}
