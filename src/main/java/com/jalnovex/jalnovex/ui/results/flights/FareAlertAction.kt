/*
 * Enumerates three fare-alert actions, with no data or behaviour attached.
 */
package com.jalnovex.jalnovex.ui.results.flights

enum class FareAlertAction {
    CREATE,
    TOGGLE_ON,
    NONE
}
