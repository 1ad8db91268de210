/*
 * Handles Braze push broadcasts, and only the opened action does any work. On each broadcast the
 * receiver injects its two repositories, then reads the nested "extra" bundle from the intent. The
 * bundle's "type" picks which repository parses it into a PushNotification, which is handed to
 * NotificationActivity. If the bundle or the parsed notification is null, LaunchActivity opens
 * instead.
 */
package com.jalnovex.jalnovex.repository.braze

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalnovex.jalnovex.dagger.AppComponent
import com.jalnovex.jalnovex.model.notification.PushNotification
import com.jalnovex.jalnovex.repository.notification.CommandNotificationRepository
import com.jalnovex.jalnovex.repository.notification.DefaultNotificationRepository
import com.jalnovex.jalnovex.repository.notification.NotificationType
import com.jalnovex.jalnovex.ui.startup.LaunchActivity
import com.jalnovex.jalnovex.ui.startup.NotificationActivity
import com.orhanobut.logger.Logger
import java.io.Serializable
import javax.inject.Inject

/**
 * Listener for Braze intents
 */
class BrazeNotificationBroadcastReceiver : BroadcastReceiver() {

    /**
     * Parses the three types routed to it in handleNotification.
     */
    @Inject
    lateinit var commandNotificationRepository: CommandNotificationRepository

    /**
     * Parses any payload whose type matches none of the command-style types, including a payload
     * with no "type" at all.
     */
    @Inject
    lateinit var defaultNotificationRepository: DefaultNotificationRepository

    override fun onReceive(context: Context, intent: Intent) {
        // The fields are lateinit, so injection must happen before handleNotification reads them;
        // otherwise the first access throws UninitializedPropertyAccessException.
        AppComponent.from(context).inject(this)
        val action = intent.action
        Logger.d(String.format("[Braze] Received intent with action %s", action))
        when (action) {
            "com.braze.push.intent.NOTIFICATION_RECEIVED" -> {
                Logger.d("[Braze] Received push notification.")
                // Push-related intent.
            }
            "com.braze.push.intent.NOTIFICATION_OPENED" -> {
                Logger.d("[Braze] Opened push notification.")
                var payload = intent.extras
                // The notification's key-value pairs sit in the nested "extra" bundle, not the
                // top-level extras; if either is absent the payload becomes null and
                // handleNotification falls back to LaunchActivity.
                payload = payload?.getBundle("extra")
                handleNotification(payload, context)
            }
            "com.braze.push.intent.NOTIFICATION_DELETED" -> {
                Logger.d("[Braze] Received push notification deleted intent.")
                // Push-related intent.
            }
            else -> {
                Logger.d(String.format("[Braze] Ignoring intent with unsupported action %s", action))
                // Other intents.
            }
        }
    }

    /**
     * Receive Braze notifications and pass push notification to
     * open notification activity
     */
    private fun handleNotification(payload: Bundle?, context: Context) {
        if (payload == null) {
            launchMainActivity(context)
            return
        }
        val notification: PushNotification? = when {
            // TRAVEL_STORIES, FARE_ALERT and COMMAND all share the command repository; a missing
            // type makes getString return null, which matches none of them and drops to the
            // default branch.
            payload.getString("type") == NotificationType.TRAVEL_STORIES.value ->
                commandNotificationRepository.parseNotificationPayload(payload)
            payload.getString("type") == NotificationType.FARE_ALERT.value ->
                commandNotificationRepository.parseNotificationPayload(payload)
            payload.getString("type") == NotificationType.COMMAND.value ->
                commandNotificationRepository.parseNotificationPayload(payload)
            else ->
                defaultNotificationRepository.parseNotificationPayload(payload)
        }
        // A null result starts LaunchActivity, and the call on the next line then does nothing, so
        // exactly one activity opens for a null or a non-null notification.
        notification ?: launchMainActivity(context)
        launchNotification(notification, context)
    }

    /**
     * Open Notification Activity to trigger notification deeplink
     */
    private fun launchNotification(pushNotification: PushNotification?, context: Context) {
        if (pushNotification != null) {
            val intent = Intent(context, NotificationActivity::class.java)
            // The cast selects the Serializable putExtra overload; it throws ClassCastException if
            // the parsed object is not Serializable.
            intent.putExtra("notification", pushNotification as Serializable)
            // A receiver's context is not an Activity, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * Open main activity
     */
    private fun launchMainActivity(context: Context) {
        val intent = Intent(context, LaunchActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
