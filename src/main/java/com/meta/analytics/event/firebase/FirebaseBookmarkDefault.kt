/*
 * Turns the bookmark default event into a GA4 "interaction" with category "bookmark" and element
 * "default".
 */
package com.meta.analytics.event.firebase

import android.os.Bundle
import androidx.core.os.bundleOf
import com.meta.analytics.event.EventParams
import com.meta.analytics.event.customdimension.EventCustomDimension
import com.meta.analytics.event.standard.BookmarkDefaultEvent

class FirebaseBookmarkDefault(data: HashMap<String, Any?>) : BookmarkDefaultEvent(data), FirebaseEvent {
    override var data: HashMap<String, Any?> = data
    override var name: String = "interaction"

    /**
     * ACTION's text is lowercased, so true gives "true", and a missing ACTION gives "null".
     */
    override fun toBundle(): Bundle = bundleOf(
        EventCustomDimension.CATEGORY.value to "bookmark",
        EventCustomDimension.ELEMENT.value to "default",
        EventCustomDimension.RESULT.value to data[EventParams.ACTION.value].toString().lowercase()
    )
}
