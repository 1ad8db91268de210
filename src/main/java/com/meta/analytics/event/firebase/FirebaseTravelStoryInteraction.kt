/*
 * Maps a travel story interaction to a Firebase bundle whose element and result are prefixed ids,
 * so story 7 and profile 3 give "story:7" and "profile:3". A missing id is written as "null" after
 * its prefix.
 */
package com.meta.analytics.event.firebase

import android.os.Bundle
import androidx.core.os.bundleOf
import com.meta.analytics.event.EventParams
import com.meta.analytics.event.customdimension.EventCustomDimension
import com.meta.analytics.event.standard.TravelStoryInteractionEvent

public class FirebaseTravelStoryInteraction(data: HashMap<String, Any?>) : TravelStoryInteractionEvent(data), FirebaseEvent {

    override var data: HashMap<String, Any?> = data
    override var name: String = "interaction"

    override fun toBundle(): Bundle {
        return bundleOf(
            EventCustomDimension.CATEGORY.value to "travel stories",
            EventCustomDimension.ELEMENT.value to "story:${data[EventParams.STORY_ID.value]}",
            EventCustomDimension.RESULT.value to "profile:${data[EventParams.PROFILE_ID.value]}",
        )
    }
}
