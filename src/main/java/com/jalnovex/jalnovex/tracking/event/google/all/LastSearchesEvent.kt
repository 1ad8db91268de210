/*
 * Holds the analytics events for the last-searches list: a class carrying category, action,
 * optional label and optional value, plus shared prebuilt instances whose action strings are
 * assembled from private constants.
 */
package com.jalnovex.jalnovex.tracking.event.google.all

import com.jalnovex.jalnovex.tracking.event.google.GAEvent

class LastSearchesEvent(
    override var category: String,
    override var action: String,
    override var label: String? = null,
    override var value: Int? = null,
) : GAEvent() {

    companion object {

        private const val CATEGORY = "Last Searches"
        private const val DELETE = "Delete"
        private const val FLIGHT = "Flight"
        private const val CAR = "Car"
        private const val DELETE_ALL = "Delete All"
        private const val CARD = "Card"
        private const val OPTIONS = "Options"

        /**
         * Action text is built by plain interpolation, so this one reads "Last Searches Flight
         * Card: Delete"; the other instances follow the same pattern and pass only category and
         * action.
         */
        val flightCardDelete = FareAlertEvent(
            CATEGORY,
            "$CATEGORY $FLIGHT $CARD: $DELETE"
        )
        val optionsFlightDelete = FareAlertEvent(
            CATEGORY,
            "$CATEGORY $OPTIONS: $FLIGHT $DELETE_ALL"
        )

        val carCardDelete = FareAlertEvent(
            CATEGORY,
            "$CATEGORY $CAR $CARD: $DELETE"
        )
        val optionsCarDelete = FareAlertEvent(
            CATEGORY,
            "$CATEGORY $OPTIONS: $CAR $DELETE_ALL"
        )

        val optionsDeleteAll = FareAlertEvent(
            CATEGORY,
            "$CATEGORY $OPTIONS: $DELETE_ALL"
        )
    }
}
