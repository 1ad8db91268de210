/*
 * Reports an app update action as a Firebase interaction bundle with a fixed category and the
 * action as its result.
 */
package com.meta.analytics.event.firebase

import android.os.Bundle
import androidx.core.os.bundleOf
import com.meta.analytics.event.EventParams
import com.meta.analytics.event.customdimension.EventCustomDimension
import com.meta.analytics.event.standard.UpdateInteractionEvent

/**
 *
 * Event user update an app
 * @property data HashMap<String, Any?>
 * */
public class FirebaseUpdateInteraction(data: HashMap<String, Any?>) : UpdateInteractionEvent(data),
    FirebaseEvent {

    override var data: HashMap<String, Any?> = data
    override var name: String = "interaction"

    override fun toBundle(): Bundle {
        // The action is turned into lowercase text, so an action whose text is "LATER" is sent as
        // "later" and a missing one as "null".
        return bundleOf(
            EventCustomDimension.CATEGORY.value to APP_UPDATE,
            EventCustomDimension.RESULT.value to data[EventParams.ACTION.value].toString().lowercase(),
        )
    }

    companion object {
        private const val APP_UPDATE = "app update"
    }
}
