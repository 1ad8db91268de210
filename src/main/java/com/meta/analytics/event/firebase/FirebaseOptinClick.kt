/*
 * Maps an opt-in click to a Firebase "interaction" bundle in category "apn". The element comes
 * from the label's ga4 value and the result from the action entry.
 */
package com.meta.analytics.event.firebase

import android.os.Bundle
import androidx.core.os.bundleOf
import com.meta.analytics.event.EventParams
import com.meta.analytics.event.customdimension.EventCustomDimension
import com.meta.analytics.event.standard.OptinClickEvent
import com.meta.analytics.label.NotificationOptinEventLabel
import java.util.HashMap

class FirebaseOptinClick(data: HashMap<String, Any?>) : OptinClickEvent(data), FirebaseEvent {
    override var data: HashMap<String, Any?> = data
    override var name: String = "interaction"

    override fun toBundle(): Bundle {
        // The item-name entry must be a NotificationOptinEventLabel; any other value, or none,
        // makes the cast throw.
        val element = (data[EventParams.ITEM_NAME.value] as NotificationOptinEventLabel).ga4
        val trigger = data[EventParams.TRIGGER.value]
        // Any action type is accepted here, e.g. Boolean true becomes "true". A missing entry
        // becomes "null" because toString runs on the nullable value.
        val result = data[EventParams.ACTION.value].toString().lowercase()
        return bundleOf(
            EventCustomDimension.CATEGORY.value to "apn",
            EventCustomDimension.ELEMENT.value to element,
            EventCustomDimension.TRIGGER.value to trigger,
            EventCustomDimension.RESULT.value to result
        )
    }
}
