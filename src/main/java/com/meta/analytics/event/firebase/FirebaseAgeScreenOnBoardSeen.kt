package com.meta.analytics.event.firebase

import android.os.Bundle
import androidx.core.os.bundleOf
import com.meta.analytics.event.EventParams
import com.meta.analytics.event.customdimension.EventCustomDimension
import com.meta.analytics.event.standard.AgeScreenOnBoardSeenEvent

/**
 * A GA4 "show" event for the age screen. Its bundle carries only the category; nothing is read
 * from data, so passed parameters are not sent.
 */
class FirebaseAgeScreenOnBoardSeen(data: HashMap<String, Any?>) : AgeScreenOnBoardSeenEvent(data), FirebaseEvent {
    override var data: HashMap<String, Any?> = data
    override var name: String = "show"

    override fun toBundle(): Bundle = bundleOf(
        EventCustomDimension.CATEGORY.value to "age screen"
    )
}
