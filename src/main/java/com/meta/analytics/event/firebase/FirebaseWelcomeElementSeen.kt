/*
 * Reports that a welcome element was shown, as a GA4 "show" event under category "welcome". ACTION
 * is passed on as the element through toString only, so its letter case is kept as given.
 */
package com.meta.analytics.event.firebase

import android.os.Bundle
import androidx.core.os.bundleOf
import com.meta.analytics.event.EventParams
import com.meta.analytics.event.customdimension.EventCustomDimension
import com.meta.analytics.event.standard.WelcomeElementSeenEvent

class FirebaseWelcomeElementSeen(data: HashMap<String, Any?>) : WelcomeElementSeenEvent(data), FirebaseEvent {
    override var data: HashMap<String, Any?> = data
    override var name: String = "show"

    /**
     * ACTION, when given, names the welcome element shown.
     */
    override fun toBundle(): Bundle = bundleOf(
        EventCustomDimension.CATEGORY.value to "welcome",
        EventCustomDimension.ELEMENT.value to data[EventParams.ACTION.value]?.toString()
    )
}
