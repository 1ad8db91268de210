/*
 * Maps a welcome-element-seen event to category "Welcome" and action "Seen", with ACTION as the
 * label.
 */
package com.meta.analytics.event.google

import com.meta.analytics.event.EventParams
import com.meta.analytics.event.standard.WelcomeElementSeenEvent
import java.util.HashMap

internal class GAWelcomeElementSeen(data: HashMap<String, Any?>) : WelcomeElementSeenEvent(data),
    GAEvent {

    override var value: Int? = null
    override var data: HashMap<String, Any?> = data
    override var category: String = "Welcome"
    override var action: String = "Seen"
    /**
     * A missing ACTION gives a null label; a non-String value throws.
     */
    override var label: String? = data[EventParams.ACTION.value] as String?
}
