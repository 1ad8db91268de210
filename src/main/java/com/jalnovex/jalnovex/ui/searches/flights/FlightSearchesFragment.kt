/*
 * Shows the user's saved flight searches through UserSearchesFragment and adds fare-alert toggling
 * to each card. Opening a card, or tapping the bell of a card that has no fare alert, navigates to
 * flight results with an AppCommand whose behavior depends on the screen argument. Tapping the
 * bell of an existing alert subscribes or unsubscribes it through FareAlertRepository. The loading
 * and enabled flags are changed on the FareAlert object itself, and the adapter is refreshed so
 * the card shows them. Each outcome is reported to TrackingRepository.
 */
package com.jalnovex.jalnovex.ui.searches.flights

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.dagger.AppComponent
import com.jalnovex.jalnovex.model.command.AppCommand
import com.jalnovex.jalnovex.model.command.Behavior
import com.jalnovex.jalnovex.model.searches.UserSearch
import com.jalnovex.jalnovex.model.searches.flights.FlightSearch
import com.jalnovex.jalnovex.repository.notification.DefaultNotificationRepository
import com.jalnovex.jalnovex.repository.notification.FareAlertRepository
import com.jalnovex.jalnovex.repository.optin.NotificationOptInRepository
import com.jalnovex.jalnovex.repository.searches.FlightSearchesRepository
import com.jalnovex.jalnovex.ui.searches.UserSearchesFragment
import com.jalnovex.jalnovex.utils.extensions.showErrorAlert
import com.meta.analytics.event.EventParams
import com.meta.analytics.event.standard.FareAlertInteractionEvent
import com.meta.analytics.event.standard.LastSearchesInteractionEvent
import com.meta.analytics.model.ScreenType
import com.meta.analytics.repository.TrackingRepository
import com.meta.core.extensions.navigateTo
import javax.inject.Inject

class FlightSearchesFragment : UserSearchesFragment<FlightSearch>() {

    @Inject
    lateinit var fareAlertRepository: FareAlertRepository

    @Inject
    lateinit var notificationRepository: DefaultNotificationRepository

    @Inject
    lateinit var optInRepository: NotificationOptInRepository

    /**
     * This is set by parseBundleArguments. Besides the launch behavior, it also picks the widget
     * label and the screen used for analytics events.
     */
    private var screen: ScreenType? = null

    @Inject
    override lateinit var searchesRepository: FlightSearchesRepository

    @Inject
    lateinit var trackingRepository: TrackingRepository

    override fun prepareForInjection() {
        val activity = activity ?: return
        AppComponent.from(activity).inject(this)
    }

    override fun parseBundleArguments() {
        super.parseBundleArguments()
        screen = arguments?.get("screen") as? ScreenType
    }

    override fun launch(search: UserSearch<FlightSearch>?) {
        // Card taps get the card behaviors, while toggle uses the bell variants for the same two
        // screens.
        launchSearch(search,
            if (screen == ScreenType.APP_LAST_SEARCHES) {
                Behavior.LAST_SEARCHES_CARD
            } else {
                Behavior.HOME_LAST_SEARCHES_CARD
            })
    }

    override fun searchHasBeenHidden() {
        val event = LastSearchesInteractionEvent(
            hashMapOf(
                EventParams.SECTION.value to "Flight",
                EventParams.TYPE.value to "Card",
                EventParams.ACTION.value to "Delete"
            )
        )
        trackingRepository.dispatchEvent(event, ScreenType.APP_LAST_SEARCHES)
    }

    override fun toggle(search: UserSearch<FlightSearch>?) {
        val fareAlert = search?.fareAlert
        // This check comes first: while notifications are not allowed, no alert is created or
        // changed. The opt-in dialog is shown instead, or nothing happens when the fragment is
        // detached.
        if (notificationRepository.notificationsAreNotAllowed()) {
            val activity = activity ?: return
            optInRepository.showDialog(activity, ScreenType.APP_LAST_SEARCHES)
            return
        }
        // With no existing alert, the bell does not create one here; it opens flight results with
        // a bell behavior. The creation event is sent right after navigating.
        if (fareAlert == null) {
            launchSearch(search,
                if (screen == ScreenType.APP_LAST_SEARCHES) {
                    Behavior.LAST_SEARCHES_BELL
                } else {
                    Behavior.HOME_LAST_SEARCHES_BELL
                })
            sendCreationEvent()
            return
        }
        // Setting loading on the FareAlert held by the search lets the card show progress until
        // the repository answers.
        fareAlert.loading = true
        adapter?.notifyDataSetChanged()
        val enabled = fareAlert.enabled
        if (enabled) {
            // The observed Boolean is true on success, and only then is enabled switched off.
            // Loading is cleared either way, an error alert is shown on false, and the turn-off
            // event is sent whatever the result.
            fareAlertRepository.unsubscribe(fareAlert).observe(this, {
                if (it) {
                    fareAlert.enabled = false
                }
                fareAlert.loading = false
                adapter?.notifyDataSetChanged()
                if (!it) {
                    showErrorAlert()
                }
                sendTurnEvent(false)
            })
        } else if (!enabled) {
            // This mirrors the unsubscribe path: enabled becomes true only on a true result, and
            // the turn-on event is sent in both cases.
            fareAlertRepository.subscribe(fareAlert).observe(this, {
                if (it) {
                    fareAlert.enabled = true
                }
                fareAlert.loading = false
                adapter?.notifyDataSetChanged()
                if (!it) {
                    showErrorAlert()
                }
                sendTurnEvent(true)
            })
        }
    }

    private fun launchSearch(search: UserSearch<FlightSearch>?, behavior: Behavior) {
        // A null wrapper or a missing search leaves the screen as it is.
        val userSearch = search?.search ?: return

        // Unlike in the car fragment, no Section is passed to AppCommand here.
        val bundle = bundleOf(
            "command" to AppCommand(userSearch, behavior)
        )

        // This picks the action that leaves whichever destination currently hosts the list, home
        // or searches.
        if (findNavController().currentDestination?.id == R.id.baseHomeFragment) {
            findNavController().navigateTo(
                R.id.action_baseHomeFragment_to_flightsResultsFragment,
                bundle
            )
        } else {
            findNavController().navigateTo(
                R.id.action_searchesFragment_to_flightsResultsFragment,
                bundle
            )
        }
    }

    private fun sendTurnEvent(turnOn: Boolean) {
        val event = FareAlertInteractionEvent(
            hashMapOf(
                EventParams.ACTION.value to if (turnOn) "Turn On" else "Turn Off",
                EventParams.WIDGET.value to if (screen == ScreenType.APP_LAST_SEARCHES) "Last Searches Card" else "Home Page Card"
            )
        )
        // With no screen argument, the event is attributed to APP_HOME and labelled "Home Page
        // Card".
        trackingRepository.dispatchEvent(event, screen ?: ScreenType.APP_HOME)
    }

    private fun sendCreationEvent() {
        // Unlike sendTurnEvent, no creation event is sent at all when no screen was passed in.
        val screen = this.screen ?: return
        val event = FareAlertInteractionEvent(
            hashMapOf(
                EventParams.ACTION.value to "created",
                EventParams.WIDGET.value to if (screen == ScreenType.APP_LAST_SEARCHES) "Last Searches Card" else "Home Page Card"
            )
        )
        trackingRepository.dispatchEvent(event, screen)
    }

    /**
     * Empty-state texts and image for the flight list.
     */
    override val buttonId: Int = R.string.general_search_now

    override val imageId: Int = R.drawable.ic_empty_flights

    override val messageId: Int = R.string.searches_flights_empty_message

    override val titleId: Int = R.string.searches_flights_empty_title
}
