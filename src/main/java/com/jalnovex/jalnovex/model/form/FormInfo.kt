/*
 * Holds a search of any type plus its launch context, deriving from the action source whether to
 * auto-run the search or auto-create a fare alert.
 */
package com.jalnovex.jalnovex.model.form

import com.jalnovex.jalnovex.model.notification.PushNotification
import com.jalnovex.jalnovex.model.notification.farealert.FareAlertNotification
import com.meta.core.extensions.toJson

import java.io.Serializable

class FormInfo<T>(
        var search: T? = null,
        val sid: String? = null,
        val notification: PushNotification? = null,
        val pinnedItineraryId: String? = null,
        val pinnedPrice: Double? = null,
        val actionSource: ActionSource
) : Serializable {
    fun notificationHash() = notification?.notificationHash
    /**
     * An explicit sid wins, else it comes from a FareAlertNotification; other notifications give
     * null.
     */
    fun sid() = sid ?: (notification as? FareAlertNotification)?.sid
    /**
     * W2A_FA with a null search still returns false.
     */
    fun autoSearch() = when {
        search == null -> false
        actionSource in listOf(ActionSource.W2A_FA, ActionSource.W2A_CUG, ActionSource.FA_NOTIFICATION, ActionSource.NPN_NOTIFICATION_AUTOSEARCH) -> true
        else -> false
    }
    fun autoFaCreation() = actionSource in listOf(ActionSource.HOME_LAST_SEARCHES_BELL, ActionSource.LAST_SEARCHES_BELL, ActionSource.W2A_FA)

    override fun toString(): String {
        return this.toJson()
    }
}
