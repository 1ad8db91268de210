package com.meta.analytics.event.firebase

import android.os.Bundle
import com.meta.analytics.event.Event

/**
 * GA4 event: its name and its parameters.
 */
interface FirebaseEvent : Event {
    var name: String

    fun toBundle(): Bundle
}
