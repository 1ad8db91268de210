/*
 * Starts the app from a tapped push notification: it reads the serialized PushNotification from
 * the launch intent and uses its country and language to run the shared startup configuration.
 * Later, startFinalConfiguration branches on the notification's type. Default notifications are
 * marked clicked, and command notifications are marked clicked and their command is run
 * asynchronously before the launch finishes. The pushNotification field is shared by every hook,
 * so launchStartup must set it before tracking, parameter lookup or final configuration read it.
 * openHomeScreen clears it after counting the opening.
 */
package com.jalnovex.jalnovex.ui.startup

import android.content.Context
import android.content.Intent
import android.os.Build
import com.jalnovex.jalnovex.dagger.AppComponent
import com.jalnovex.jalnovex.model.command.FareAlertAppCommand
import com.jalnovex.jalnovex.model.notification.DefaultNotification
import com.jalnovex.jalnovex.model.notification.PushNotification
import com.jalnovex.jalnovex.model.notification.command.CommandNotification
import com.jalnovex.jalnovex.model.notification.farealert.FareAlertType
import com.jalnovex.jalnovex.repository.command.CommandRepository
import com.jalnovex.jalnovex.repository.notification.CommandNotificationRepository
import com.jalnovex.jalnovex.repository.popup.CounterType
import com.jalnovex.jalnovex.tracking.tracker.google.FirebaseTracker
import com.jalnovex.jalnovex.tracking.tracker.google.GATracker
import com.jalnovex.jalnovex.ui.MainActivity
import com.meta.analytics.event.EventParams
import com.meta.analytics.event.standard.FareAlertInteractionEvent
import com.meta.analytics.model.ScreenType
import com.meta.analytics.model.TrackerType
import com.meta.analytics.tracker.AppTracker
import com.meta.analytics.model.TrackingParameters
import javax.inject.Inject

class NotificationActivity : LaunchActivity() {

    @Inject
    lateinit var commandRepository: CommandRepository

    @Inject
    lateinit var commandNotificationRepository: CommandNotificationRepository

    private var pushNotification: PushNotification? = null

    override fun attachBaseContext(newBase: Context) {
        AppComponent.from(newBase).inject(this)
        super.attachBaseContext(newBase)
    }

    override fun launchStartup() {
        // An intent reopened from recents still carries the original extras, so this check keeps
        // an old notification from being handled a second time.
        if (intent != null && (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0) { // skip intents relaunched from history
            // Android 13 and later take the typed overload. Older versions use the untyped one
            // with a safe cast, so an extra of another type gives null instead of throwing.
            pushNotification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(
                    "notification",
                    PushNotification::class.java
                )
            } else {
                intent.getSerializableExtra("notification") as? PushNotification
            }

            if (pushNotification != null) {

                //Set Country in order to start correctly all requests and to set language
                val country = countryRepository.getCountryFrom(pushNotification?.countryID, pushNotification?.languageID)
                // Only this branch passes a resolved country. The other two fall back to the
                // default configuration.
                startCommonConfiguration(country)

            } else {
                startCommonConfiguration()
            }
        } else {
            startCommonConfiguration()
        }
    }

    override fun getTrackingParameters(): TrackingParameters? {
        return pushNotification?.trackingParameters
    }

    override fun startFinalConfiguration() {
        if (pushNotification == null) finishLaunch()
        else handleNotification()
    }

    /**
     * Handle notification: mark the notification as clicked and then finish the launch
     * Case1 default notification -> set notification data and then finish the launch
     * Case2 command notification -> execute the command and finish the launch with its result
     * Case3 no data retrieved -> finish the launch
     */
    private fun handleNotification() {
        // Kotlin cannot smart-cast a mutable property, which is why the branches below cast
        // explicitly after each is check.
        if (pushNotification == null) return finishLaunch()
        if (pushNotification is DefaultNotification) handleDefaultNotification(pushNotification as DefaultNotification)
        else if (pushNotification is CommandNotification) handleCommand(pushNotification as CommandNotification)
        else finishLaunch()
    }

    private fun handleDefaultNotification(notification: DefaultNotification) {
        defaultNotificationRepository.setNotificationClicked(notification)
        finishLaunch()
    }

    private fun handleCommand(notification: CommandNotification) {
        commandNotificationRepository.setNotificationClicked(notification)
        val commandApi = notification.commandApi

        // A command notification without a command payload finishes the launch with no result and
        // never touches the command repository.
        if (commandApi == null) {
            finishLaunch()
            return
        }

        val liveData = commandRepository.executeCommandFrom(commandApi)

        // The observer is bound to this activity's lifecycle, and each emission passes
        // command.data to finishLaunch, which may be null.
        liveData.observe(this) { command ->
            // The command waits for the home screen, which carries it out.
            command.data?.let { commandRepository.launch(it) }
            // Fare alert commands also send a tracking event first. Both branches end in the same
            // finishLaunch call.
            if (command.data is FareAlertAppCommand) {

                val fareAlertCommand = command.data as? FareAlertAppCommand

                //Send tracking with type
                pushFaClusterIfNeeded(fareAlertCommand)

                finishLaunch(command.data)

            } else finishLaunch(command.data)
        }
    }

    override fun startBaseTracking() {
        // The trackers are built with the notification's tracking parameters, which are null when
        // no notification was read.
        val trackers = hashMapOf<TrackerType, AppTracker>(
            TrackerType.GA to GATracker(application, pushNotification?.trackingParameters),
            TrackerType.FIREBASE to FirebaseTracker(application, pushNotification?.trackingParameters)
        )
        trackingRepository.startAllTrackers(trackers)
    }

    private fun pushFaClusterIfNeeded(fareAlertCommand: FareAlertAppCommand?) {

        // The block runs only when bestPriceDifference is non-null. For example, DECREASE
        // dispatches type "Decrease notification", and any value other than INCREASE or DECREASE
        // reports "Steady notification".
        fareAlertCommand?.fareAlertResponse?.bestPriceDifference?.run {
            val map = hashMapOf<String, Any?>()
            map[EventParams.ACTION.value] = "notification"
            map[EventParams.TYPE.value] = when(this) {
                FareAlertType.INCREASE -> "Increase notification"
                FareAlertType.DECREASE -> "Decrease notification"
                else -> "Steady notification"
            }
            val event = FareAlertInteractionEvent(map)
            trackingRepository.dispatchEvent(event, ScreenType.APP_SYSTEM)
        }
    }

    override fun openHomeScreen(onBoardShown: Boolean) {
        val intent = Intent(this, MainActivity::class.java).apply {
            // CLEAR_TOP brings an existing MainActivity forward and removes the activities above
            // it.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        // APN_OPENINGS is counted only for notification launches, while APP_OPENINGS is counted on
        // every call. Nulling the field afterwards stops a repeated call from counting the
        // notification twice.
        if (pushNotification != null) popupRepository.increase(CounterType.APN_OPENINGS)
        pushNotification = null
        popupRepository.increase(CounterType.APP_OPENINGS)
        startActivity(intent)
        finish()
    }
}
