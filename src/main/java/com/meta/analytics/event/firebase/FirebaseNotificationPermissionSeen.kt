/*
 * Builds the "show" Firebase bundle for when the system notification popup appears. It sends
 * category "apn", element "system popup" and the trigger from the data map.
 */
package com.meta.analytics.event.firebase

import android.os.Bundle
import androidx.core.os.bundleOf
import com.meta.analytics.event.EventParams
import com.meta.analytics.event.customdimension.EventCustomDimension
import com.meta.analytics.event.standard.OptinSeenEvent
import java.util.HashMap

class FirebaseNotificationPermissionSeen(data: HashMap<String, Any?>) : OptinSeenEvent(data), FirebaseEvent {
    override var data: HashMap<String, Any?> = data
    override var name: String = "show"

    /**
     * The trigger is copied without conversion, so a missing key puts a null value into the
     * bundle.
     */
    override fun toBundle(): Bundle = bundleOf(
        EventCustomDimension.CATEGORY.value to "apn",
        EventCustomDimension.ELEMENT.value to "system popup",
        EventCustomDimension.TRIGGER.value to data[EventParams.TRIGGER.value],
    )
}
