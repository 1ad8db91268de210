package com.jalnovex.jalnovex.repository.notification

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.jalnovex.jalnovex.dagger.AppComponent
import com.jalnovex.jalnovex.repository.session.SessionRepository
import javax.inject.Inject

/**
 * Receives the FCM messages: a command, fare alert or travel story payload goes to the command
 * notifications, any other to the default ones; a new token is registered for the jet user.
 * Its repositories are injected by the app component.
 */
class NotificationService : FirebaseMessagingService() {

    @Inject
    lateinit var defaultNotificationRepository: DefaultNotificationRepository

    @Inject
    lateinit var commandNotificationRepository: CommandNotificationRepository

    @Inject
    lateinit var sessionRepository: SessionRepository

    override fun onCreate() {
        super.onCreate()
        AppComponent.from(this).inject(this)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val type = remoteMessage.data["type"]
        if (NotificationType.values().any { it.value == type }) {
            commandNotificationRepository.didReceiveRemoteMessage(remoteMessage)
        } else {
            defaultNotificationRepository.didReceiveRemoteMessage(remoteMessage)
        }
    }

    override fun onNewToken(token: String) {
        val jetUser = sessionRepository.getJetUser() ?: return
        defaultNotificationRepository.pushToken(jetUser, token, true)
    }
}
