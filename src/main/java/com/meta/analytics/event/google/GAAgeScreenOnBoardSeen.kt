/*
 * Gives the age-screen seen event fixed GA fields: category "Age screen", action "Age screen:
 * Seen", and no label or value.
 */
package com.meta.analytics.event.google

import com.meta.analytics.event.standard.AgeScreenOnBoardSeenEvent

internal class GAAgeScreenOnBoardSeen(override var data: HashMap<String, Any?>) :
    AgeScreenOnBoardSeenEvent(data), GAEvent {
    override var category = "Age screen"
    override var action = "${category}: Seen"
    override var label: String? = null
    override var value: Int? = null
}
