/*
 * Maps a travel-story click to category "Travel Stories", action "Travel Stories: Clicked" and a
 * label built once from the profile and story IDs.
 */
package com.meta.analytics.event.google

import com.meta.analytics.event.EventParams
import com.meta.analytics.event.standard.TravelStoryInteractionEvent
import java.util.HashMap

internal class GATravelStoryInteraction(data: HashMap<String, Any?>) : TravelStoryInteractionEvent(data),
    GAEvent {
    override var value: Int? = null
    override var data: HashMap<String, Any?> = data
    override var category: String = "Travel Stories"
    override var action: String = "$category: Clicked"
    override var label: String? = buildLabel()

    private fun buildLabel(): String {
        // Both IDs must be non-null Ints or the cast throws; profile 7 and story 42 give "Clicked:
        // profile:7|story:42".
        val profileId = data[EventParams.PROFILE_ID.value] as Int
        val storyId = data[EventParams.STORY_ID.value] as Int
        return "Clicked: profile:$profileId|story:$storyId"
    }
}
