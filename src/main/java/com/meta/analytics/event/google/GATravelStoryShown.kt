/*
 * Maps a travel story being shown to category "Travel Stories", action "Travel Stories: Shown" and
 * a label built once from the profile and story IDs.
 */
package com.meta.analytics.event.google

import com.meta.analytics.event.EventParams
import com.meta.analytics.event.standard.TravelStoryShownEvent
import java.util.HashMap

internal class GATravelStoryShown(data: HashMap<String, Any?>) : TravelStoryShownEvent(data),
    GAEvent {

    override var value: Int? = null
    override var data: HashMap<String, Any?> = data
    override var category: String = "Travel Stories"
    override var action: String = "$category: Shown"
    override var label: String? = buildLabel()

    private fun buildLabel(): String {
        // PROFILE_ID and STORY_ID must be non-null Ints, else construction throws; 3 and 9 give
        // "Shown: profile:3|story:9".
        val profileId = data[EventParams.PROFILE_ID.value] as Int
        val storyId = data[EventParams.STORY_ID.value] as Int
        return "Shown: profile:$profileId|story:$storyId"
    }
}
