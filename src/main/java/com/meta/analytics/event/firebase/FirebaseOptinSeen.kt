/*
 * Builds the "show" Firebase bundle for an opt-in screen in category "apn". The element is the ga4
 * value of the stored NotificationOptinEventLabel, and the trigger is copied from the data map.
 */
package com.meta.analytics.event.firebase

import android.os.Bundle
import androidx.core.os.bundleOf
import com.meta.analytics.event.EventParams
import com.meta.analytics.event.customdimension.EventCustomDimension
import com.meta.analytics.event.standard.OptinSeenEvent
import com.meta.analytics.label.NotificationOptinEventLabel
import java.util.HashMap

class FirebaseOptinSeen(data: HashMap<String, Any?>) : OptinSeenEvent(data), FirebaseEvent {
    override var data: HashMap<String, Any?> = data
    override var name: String = "show"

    /**
     * The ITEM_NAME cast runs on every call and throws if the entry is absent or of another type.
     */
    override fun toBundle(): Bundle = bundleOf(
        EventCustomDimension.CATEGORY.value to "apn",
        EventCustomDimension.ELEMENT.value to (data[EventParams.ITEM_NAME.value] as NotificationOptinEventLabel).ga4,
        EventCustomDimension.TRIGGER.value to data[EventParams.TRIGGER.value],
    )
}
