/*
 * Reports the notification configuration state as a Firebase "interaction" bundle. It sends
 * category "apn", element "configuration" and the Boolean action written as "true" or "false",
 * with no trigger.
 */
package com.meta.analytics.event.firebase

import android.os.Bundle
import androidx.core.os.bundleOf
import com.meta.analytics.event.EventParams
import com.meta.analytics.event.customdimension.EventCustomDimension
import com.meta.analytics.event.standard.NotificationStatusEvent
import java.util.HashMap

class FirebaseNotificationStatus(data: HashMap<String, Any?>) : NotificationStatusEvent(data), FirebaseEvent {
    override var data: HashMap<String, Any?> = data
    override var name: String = "interaction"
    override fun toBundle(): Bundle {
        // This is a hard cast, so the action entry must be present and a Boolean, or toBundle
        // throws.
        val action: Boolean = data[EventParams.ACTION.value] as Boolean
        return bundleOf(
            EventCustomDimension.CATEGORY.value to "apn",
            EventCustomDimension.ELEMENT.value to "configuration",
            EventCustomDimension.RESULT.value to if (action) "true" else "false",
        )
    }
}
