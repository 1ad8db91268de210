/*
 * Enumerates four trigger values, with no data or behaviour attached.
 */
package com.jalnovex.jalnovex.ui.results.flights

enum class Trigger {
    EXTERNAL,
    INTERCARDS,
    SEARCH_FORM,
    RETRY_BUTTON
}
