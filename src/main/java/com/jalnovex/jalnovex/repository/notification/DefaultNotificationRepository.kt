/*
 * Turns an incoming Firebase message into a DefaultNotification and runs it through the inherited
 * show-then-mark-displayed steps under the fixed default channel. Parsing converts the message's
 * string map with the shared object mapper and adds Braze tracking parameters only when the
 * "engine" entry equals "braze".
 */
package com.jalnovex.jalnovex.repository.notification

import android.content.Context
import android.content.SharedPreferences
import com.google.firebase.messaging.RemoteMessage
import com.jalnovex.jalnovex.model.notification.DefaultNotification
import com.jalnovex.jalnovex.repository.braze.BrazeRepository
import com.jalnovex.jalnovex.repository.consent.ConsentRepository
import com.jalnovex.jalnovex.repository.session.SessionRepository
import com.jalnovex.jalnovex.service.notifications.FirebaseService
import com.jalnovex.jalnovex.service.notifications.NotificationService
import com.meta.analytics.repository.TrackingRepository

class DefaultNotificationRepository(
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
        // Parsing comes first because both following calls take its result, which is null when
        // conversion failed.
        val notification = parseNotificationPayload(remoteMessage.data)
        showLocalNotification(notification)
        setNotificationDisplayed(notification)
    }

    /**
     * The return type is narrowed to DefaultNotification? in this override, so direct callers get
     * the concrete type.
     */
    override fun parseNotificationPayload(payload: Map<String, String>): DefaultNotification? {
        return try {
            objectMapper().convertValue(payload, DefaultNotification::class.java).apply {
                // With no "engine" key the nullable equals yields false, leaving
                // trackingParameters as the mapper set it.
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
        get() = "default_notification_id"
        set(value) {}
    override var CHANNEL_NAME: String
        get() = "Default notification"
        set(value) {}
    override var TYPE: String
        get() = ""
        set(value) {}
}
