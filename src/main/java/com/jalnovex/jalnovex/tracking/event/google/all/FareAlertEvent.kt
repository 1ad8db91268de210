/*
 * Holds prebuilt analytics events for fare alerts, all under the "Fare Alert" category, as
 * companion properties created once and reused. Each action is the category plus a verb such as
 * Created, Updated, Turn On or Turn Off. The label names where the event happened, such as Dialog,
 * W2A, the home page card, the last searches card or the results toolbar. Nothing here takes
 * input, so every event text is fixed.
 */
package com.jalnovex.jalnovex.tracking.event.google.all

import com.jalnovex.jalnovex.tracking.event.google.GAEvent

class FareAlertEvent(
    override var category: String,
    override var action: String,
    override var label: String? = null,
    override var value: Int? = null
) : GAEvent() {

    companion object {

        /**
         * Of all the events here, only the creation-dialog event has no label; its action is "Fare
         * Alert: Creation dialog".
         */
        val creationDialog = FareAlertEvent(category = CATEGORY, action = "$CATEGORY: Creation $CREATION_DIALOG")
        /**
         * Both bell events share the action "Fare Alert: Creation bell" and differ only by label,
         * for example "Creation bell: Home Page Card".
         */
        val creationHomeBell = FareAlertEvent(category = CATEGORY, action = "$CATEGORY: Creation $CREATION_BELL", label = "Creation $CREATION_BELL: $HOME_PAGE_CARD")
        val creationSearchesBell = FareAlertEvent(category = CATEGORY, action = "$CATEGORY: Creation $CREATION_BELL", label = "Creation $CREATION_BELL: $SEARCHES_CARD")
        /**
         * The four created events share the action "Fare Alert: Created" and are told apart by
         * label alone.
         */
        val createdByDialog = FareAlertEvent(category = CATEGORY, action = "$CATEGORY: $CREATED", label = "$CREATED: Dialog")
        val createdByW2A = FareAlertEvent(category = CATEGORY, action = "$CATEGORY: $CREATED", label = "$CREATED: W2A")
        val createdByHomeCard = FareAlertEvent(category = CATEGORY, action = "$CATEGORY: $CREATED", label = "$CREATED: $HOME_PAGE_CARD")
        val createdBySearchesCard = FareAlertEvent(category = CATEGORY, action = "$CATEGORY: $CREATED", label = "$CREATED: $SEARCHES_CARD")
        /**
         * The updated events likewise share one action, and the label separates a notification
         * from any other element.
         */
        val updatedByNotification = FareAlertEvent(category = CATEGORY, action = "$CATEGORY: $UPDATED", label = "$UPDATED: Notification")
        val updatedByOther = FareAlertEvent(category = CATEGORY, action = "$CATEGORY: $UPDATED", label = "$UPDATED: Other element")
        /**
         * Turn-on and turn-off events each come in three label variants: results toolbar, home
         * page card and last searches card.
         */
        val turnOnToolbar = FareAlertEvent(category = CATEGORY, action = "$CATEGORY: $TURN_ON", label = "$TURN_ON: Results Toolbar")
        val turnOnHome = FareAlertEvent(category = CATEGORY, action = "$CATEGORY: $TURN_ON", label = "$TURN_ON: $HOME_PAGE_CARD")
        val turnOnSearches = FareAlertEvent(category = CATEGORY, action = "$CATEGORY: $TURN_ON", label = "$TURN_ON: $SEARCHES_CARD")
        val turnOffToolbar = FareAlertEvent(category = CATEGORY, action = "$CATEGORY: $TURN_OFF", label = "$TURN_OFF: Results Toolbar")
        val turnOffHome = FareAlertEvent(category = CATEGORY, action = "$CATEGORY: $TURN_OFF", label = "$TURN_OFF: $HOME_PAGE_CARD")
        val turnOffSearches = FareAlertEvent(category = CATEGORY, action = "$CATEGORY: $TURN_OFF", label = "$TURN_OFF: $SEARCHES_CARD")
        /**
         * Notification taps use "Notification tap" in the action but the shorter "Tap" in the
         * label, for example "Tap: Increase notification".
         */
        val increaseNotification = FareAlertEvent(category = CATEGORY, action = "$CATEGORY: $NOTIFICATION_TAP", label = "$TAP: Increase notification")
        val decreaseNotification = FareAlertEvent(category = CATEGORY, action = "$CATEGORY: $NOTIFICATION_TAP", label = "$TAP: Decrease notification")
        val steadyNotification = FareAlertEvent(category = CATEGORY, action = "$CATEGORY: $NOTIFICATION_TAP", label = "$TAP: Steady notification")
        /**
         * Both search events share the action "Fare Alert: Search launched", and their labels
         * split cached searches from relaunched ones.
         */
        val cachedSearchLaunched = FareAlertEvent(category = CATEGORY, action = "$CATEGORY: $SEARCH", label = "$LAUNCHED: Cached search")
        val newSearchLaunched = FareAlertEvent(category = CATEGORY, action = "$CATEGORY: $SEARCH", label = "$LAUNCHED: Relaunched search")

        /**
         * The constants below are const and inlined at compile time, so the properties above can
         * use them even though they are declared first.
         */
        private const val CATEGORY = "Fare Alert"
        private const val CREATION_DIALOG = "dialog"
        private const val CREATION_BELL = "bell"
        private const val HOME_PAGE_CARD = "Home Page Card"
        private const val SEARCHES_CARD = "Last Searches Card"
        private const val CREATED = "Created"
        private const val UPDATED = "Updated"
        private const val TURN_ON = "Turn On"
        private const val TURN_OFF = "Turn Off"
        private const val NOTIFICATION_TAP = "Notification tap"
        private const val TAP = "Tap"
        private const val SEARCH = "Search launched"
        private const val LAUNCHED = "Launched"
    }

}
