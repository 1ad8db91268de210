/*
 * Handles the NPN push channel on top of NotificationRepository. It registers the device's FCM
 * token with the backend, mirrors the subscription choice in SharedPreferences, turns incoming
 * Firebase data messages into local notifications and loads landing-page content for a
 * notification hash. Token registration goes from the FirebaseMessaging token fetch to
 * pushFcmToken's Retrofit call, and only a successful HTTP status stores the new subscription
 * flag. The init block also overwrites that flag with the current permission state each time an
 * instance is built. Landing pages reach observers through didReceiveLandingPage, which is posted
 * after the completion block has fired.
 */
package com.jalnovex.jalnovex.repository.notification

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.jalnovex.jalnovex.model.landing.LandingPage
import com.jalnovex.jalnovex.model.notification.npn.NpnNotification
import com.jalnovex.jalnovex.repository.other.ActionsRepository
import com.jalnovex.jalnovex.repository.other.AppLifecycleRepository
import com.jalnovex.jalnovex.service.notifications.FirebaseService
import com.jalnovex.jalnovex.service.notifications.NotificationService
import com.jalnovex.jalnovex.tracking.event.google.all.NpnEvent
import com.jalnovex.jalnovex.utils.callback.CompletionBlock
import com.jalnovex.jalnovex.utils.extensions.enqueue
import com.jalnovex.jalnovex.utils.extensions.toStringValue
import com.jalnovex.jalnovex.utils.service.APIResponse
import com.orhanobut.logger.Logger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NpnRepository(
    private val appLifecycleRepository: AppLifecycleRepository,
    context: Context,
    private val sharedPreferences: SharedPreferences,
    private val firebaseService: FirebaseService,
    private val notificationService: NotificationService,
    private val actionsRepository: ActionsRepository
) : NotificationRepository(appLifecycleRepository, context, actionsRepository, sharedPreferences, notificationService) {

    /**
     * postValue accepts calls from any thread and delivers on the main thread; null means the
     * latest fetch produced no page.
     */
    var didReceiveLandingPage = MutableLiveData<LandingPage?>(null)

    companion object {
        private const val NPN_SUBSCRIPTION_ENABLED = "NPN_SUBSCRIPTION_ENABLED"
        private const val PREV_NOTIFICATION_STATE = "PREV_NOTIFICATION_STATE"
    }

    init {
        // Keep the stored subscription flag in sync with the current notification permission
        updateSubscriptionValue(!notificationsAreNotAllowed())
    }

    /**
     * The getter fixes the channel identity and the setter discards writes, so the parent class
     * cannot change it.
     */
    override var CHANNEL_ID: String
        get() = "npn_notification_id"
        set(value) {}

    override var CHANNEL_NAME: String
        get() = "Npn notification"
        set(value) {}

    /**
     * Defaults to false only until the key is written; the init block writes it, so reads show the
     * permission state or the last server-confirmed choice.
     */
    val isSubscriptionEnabled: Boolean
        get() = sharedPreferences.getBoolean(NPN_SUBSCRIPTION_ENABLED, false)

    /**
     * Returns an opt in/out event if the notification permission state changed since the last check
     */
    fun isOptInPushNeeded(): NpnEvent? {
        // Defaults to false, so on the first check a granted permission reports an opt-in event
        // and a denied one reports nothing.
        val previousState = sharedPreferences.getBoolean(PREV_NOTIFICATION_STATE, false)
        val currentState = notificationsAllowed()
        if (previousState != currentState)
            // The new state is saved before the event is returned, so each change is reported only
            // once.
            return NpnEvent.optIn(currentState).also {
                sharedPreferences.edit().putBoolean(PREV_NOTIFICATION_STATE, currentState).apply()
            }
        return null
    }

    /**
     * A failed task, a null result or an empty token completes with false without any network
     * call; otherwise pushFcmToken reports the outcome.
     */
    fun updateFcmToken(jetUser: String?, newEnabledOption: Boolean, completionBlock: CompletionBlock<Boolean>) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener(object : OnCompleteListener<String> {
            override fun onComplete(task: Task<String>) {
                if (!task.isSuccessful || task.result == null) {
                    Logger.d("Fetching FCM registration token failed", task.exception)
                    completionBlock.onComplete(false)
                    return
                }
                val token: String = task.result
                if (token.isNotEmpty()) {
                    pushFcmToken(jetUser, newEnabledOption, token, completionBlock)
                } else {
                    completionBlock.onComplete(false)
                }
            }
        })
    }

    /**
     * newEnabledOption is sent through toStringValue() and stored locally only after a 2xx reply;
     * when completionBlock is null the outcomes are not reported.
     */
    fun pushFcmToken(jetUser: String?, newEnabledOption: Boolean, token: String?, completionBlock: CompletionBlock<Boolean>?) {
        // If jetUser or token is null, nothing is sent and completionBlock reports false.
        jetUser?.let { nonNullJetUser ->
            token?.let { nonNullToken ->
                firebaseService.pushFcmToken(nonNullJetUser, nonNullToken, newEnabledOption.toStringValue()).enqueue(object: Callback<APIResponse> {
                    override fun onResponse(
                        call: Call<APIResponse>,
                        response: Response<APIResponse>
                    ) {
                        // Retrofit calls onResponse for any HTTP reply, error statuses included,
                        // so the flag is stored only for a successful status.
                        if (response.isSuccessful) {
                            updateSubscriptionValue(newEnabledOption)
                            completionBlock?.onComplete(true)
                        } else {
                            completionBlock?.onComplete(false)
                        }
                    }

                    // Network or conversion errors leave the stored subscription flag unchanged.
                    override fun onFailure(call: Call<APIResponse>, t: Throwable) {
                        Logger.d(t)
                        completionBlock?.onComplete(false)
                    }

                })
            }
        } ?: completionBlock?.onComplete(false)
    }

    /**
     * apply() writes to disk asynchronously, but isSubscriptionEnabled sees the new value at once.
     */
    fun updateSubscriptionValue(isSubscribed: Boolean) {
        sharedPreferences.edit().putBoolean(NPN_SUBSCRIPTION_ENABLED, isSubscribed).apply()
    }

    /**
     * Only the data map is read, and its parse result goes to showLocalNotification before
     * setNotificationDisplayed; that result is null when conversion fails.
     */
    override fun didReceiveRemoteMessage(remoteMessage: RemoteMessage) {
        val map = remoteMessage.data
        val notification = parseNotificationPayload(map)
        showLocalNotification(notification)
        setNotificationDisplayed(notification)
    }

    override fun parseNotificationPayload(payload: Map<String, String>): NpnNotification? {
        return try {
            // Jackson maps the string map onto the model's properties, and any conversion
            // exception gives null instead of propagating.
            objectMapper().convertValue(payload, NpnNotification::class.java)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Load notification info from server
     * @param npnHashValue notification hash value
     */
    fun getNotificationInfo(npnHashValue: String?, completionBlock: CompletionBlock<Boolean>) {
        // The completion block runs before the LiveData post, so callers learn the outcome first;
        // a missing body or payload counts as failure and sets the page to null.
        notificationService.fetchNpnPayload(npnHashValue).enqueue {
            onResponse = { response ->
                response.body()?.payload?.let { payload ->
                    val page = objectMapper().treeToValue(payload, LandingPage::class.java)
                    completionBlock.onComplete(true)
                    didReceiveLandingPage.postValue(page)
                } ?: run {
                    completionBlock.onComplete(false)
                    didReceiveLandingPage.postValue(null)
                }
            }
            // Transport failures log the message, report false and post null, the same as the
            // empty-payload branch.
            onFailure = { e ->
                Logger.e(e?.localizedMessage.orEmpty())
                completionBlock.onComplete(false)
                didReceiveLandingPage.postValue(null)
            }
        }
    }
}
