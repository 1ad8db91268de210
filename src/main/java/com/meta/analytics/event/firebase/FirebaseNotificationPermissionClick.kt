/*
 * Turns a notification-permission click from the data map into a Firebase "interaction" bundle. It
 * sends category "apn" and element "system popup", copies the trigger, and writes the action flag
 * as the result "true" or "false".
 */
package com.meta.analytics.event.firebase

import android.os.Bundle
import androidx.core.os.bundleOf
import com.meta.analytics.event.EventParams
import com.meta.analytics.event.customdimension.EventCustomDimension
import com.meta.analytics.event.standard.NotificationPermissionClickEvent
import java.util.HashMap

class FirebaseNotificationPermissionClick(data: HashMap<String, Any?>) : NotificationPermissionClickEvent(data), FirebaseEvent {
    override var data: HashMap<String, Any?> = data
    override var name: String = "interaction"
    override fun toBundle(): Bundle {
        val trigger = data[EventParams.TRIGGER.value]
        // This is a hard cast, so a missing or non-Boolean action entry makes toBundle throw
        // instead of returning a bundle.
        val action: Boolean = data[EventParams.ACTION.value] as Boolean
        return bundleOf(
            EventCustomDimension.CATEGORY.value to "apn",
            EventCustomDimension.ELEMENT.value to "system popup",
            EventCustomDimension.TRIGGER.value to trigger,
            EventCustomDimension.RESULT.value to if (action) "true" else "false"
        )
    }
}
