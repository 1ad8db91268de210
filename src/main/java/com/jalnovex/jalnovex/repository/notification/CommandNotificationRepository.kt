/*
 * Turns an incoming Firebase message into a CommandNotification and passes it through the
 * inherited display and bookkeeping steps under a fixed "cmd" channel. didReceiveRemoteMessage
 * first parses the message's data map, then shows the result, then marks it displayed, in that
 * order. Parsing runs the string map through the shared object mapper and, only when the payload's
 * "engine" entry is "braze", attaches Braze tracking parameters read from the same map.
 */
package com.jalnovex.jalnovex.repository.notification

import android.content.Context
import android.content.SharedPreferences
import com.google.firebase.messaging.RemoteMessage
import com.jalnovex.jalnovex.model.notification.PushNotification
import com.jalnovex.jalnovex.model.notification.command.CommandNotification
import com.jalnovex.jalnovex.repository.braze.BrazeRepository
import com.jalnovex.jalnovex.repository.consent.ConsentRepository
import com.jalnovex.jalnovex.repository.session.SessionRepository
import com.jalnovex.jalnovex.service.notifications.FirebaseService
import com.jalnovex.jalnovex.service.notifications.NotificationService
import com.meta.analytics.repository.TrackingRepository

class CommandNotificationRepository(
    sessionRepository: SessionRepository,
    context: Context,
    sharedPreferences: SharedPreferences,
    firebaseService: FirebaseService,
    notificationService: NotificationService,
    brazeRepository: BrazeRepository,
    consentRepository: ConsentRepository,
    trackingRepository: TrackingRepository
) : NotificationRepository(
    sessionRepository,
    context,
    sharedPreferences,
    notificationService,
    firebaseService,
    brazeRepository,
    consentRepository,
    trackingRepository
) {

    override fun didReceiveRemoteMessage(remoteMessage: RemoteMessage) {
        // When conversion fails this is null, and that null is handed unchanged to both following
        // calls.
        val notification = parseNotificationPayload(remoteMessage.data)
        showLocalNotification(notification)
        setNotificationDisplayed(notification)
    }

    override fun parseNotificationPayload(payload: Map<String, String>): PushNotification? {
        return try {
            objectMapper().convertValue(payload, CommandNotification::class.java).apply {
                // A missing "engine" key gives null here; Kotlin's nullable String equals then
                // compares false instead of throwing, so tracking parameters stay unset.
                if (payload["engine"].equals("braze")) {
                    this.trackingParameters = getBrazeTrackingParameters(payload)
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    // Channel values are fixed; assignments are ignored.
    override var CHANNEL_ID: String
        get() = "command_notification_id"
        set(value) {}
    override var CHANNEL_NAME: String
        get() = "Command notification"
        set(value) {}
    override var TYPE: String
        get() = "cmd"
        set(value) {}
}
