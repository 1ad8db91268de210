/*
 * Maps a travel story being shown to a Firebase "show" bundle with a fixed category, "story:" plus
 * the story id and "profile:" plus the profile id. A missing id becomes "null" after its prefix.
 */
package com.meta.analytics.event.firebase

import android.os.Bundle
import androidx.core.os.bundleOf
import com.meta.analytics.event.EventParams
import com.meta.analytics.event.customdimension.EventCustomDimension
import com.meta.analytics.event.standard.TravelStoryShownEvent

public class FirebaseTravelStoryShown(data: HashMap<String, Any?>) : TravelStoryShownEvent(data), FirebaseEvent {

    override var data: HashMap<String, Any?> = data
    override var name: String = "show"

    override fun toBundle(): Bundle {
        return bundleOf(
            EventCustomDimension.CATEGORY.value to "travel stories",
            EventCustomDimension.ELEMENT.value to "story:${data[EventParams.STORY_ID.value]}",
            EventCustomDimension.RESULT.value to "profile:${data[EventParams.PROFILE_ID.value]}",
        )
    }
}
