/*
 * Sends the user's action on the notification onboarding as a GA4 "interaction" bundle. The
 * category "apn" and element "welcome" are fixed, and only the lowercased ACTION varies.
 */
package com.meta.analytics.event.firebase

import android.os.Bundle
import androidx.core.os.bundleOf
import com.meta.analytics.event.EventParams
import com.meta.analytics.event.customdimension.EventCustomDimension
import com.meta.analytics.event.standard.NotificationOnBoardInteractionEvent

class FirebaseNotificationOnBoardInteraction(data: HashMap<String, Any?>) : NotificationOnBoardInteractionEvent(data), FirebaseEvent {
    override var data: HashMap<String, Any?> = data
    override var name: String = "interaction"

    /**
     * Shares its category and element with FirebaseNotificationOnBoardSeen, which sends them as a
     * "show" event.
     */
    override fun toBundle(): Bundle = bundleOf(
        EventCustomDimension.CATEGORY.value to "apn",
        EventCustomDimension.ELEMENT.value to "welcome",
        EventCustomDimension.RESULT.value to data[EventParams.ACTION.value].toString().lowercase()
    )
}
