/*
 * Turns the age screen completion into a GA4 "interaction" with category "age screen" and the ga4
 * value of the chosen age type as result.
 */
package com.meta.analytics.event.firebase

import android.os.Bundle
import androidx.core.os.bundleOf
import com.meta.analytics.event.EventParams
import com.meta.analytics.event.customdimension.EventCustomDimension
import com.meta.analytics.event.standard.AgeScreenOnBoardCompletedEvent
import com.meta.analytics.label.AgeType

/**
 * A missing TYPE, or one that is not an AgeType, makes the cast in toBundle throw.
 */
class FirebaseAgeScreenOnBoardCompleted(data: HashMap<String, Any?>) : AgeScreenOnBoardCompletedEvent(data), FirebaseEvent {
    override var data: HashMap<String, Any?> = data
    override var name: String = "interaction"

    /**
     * TYPE must hold an [AgeType]; its ga4 value is the result.
     */
    override fun toBundle(): Bundle = bundleOf(
        EventCustomDimension.CATEGORY.value to "age screen",
        EventCustomDimension.RESULT.value to (data[EventParams.TYPE.value] as AgeType).ga4
    )
}
