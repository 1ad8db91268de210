package com.jalnovex.jalnovex.model.onboard

/**
 * Why the consents page is shown, sent as the show reason of the consents events: never answered
 * before, or answered for an older consents version. NONE (no label) for the other pages.
 */
enum class ShowReason(val label: String?) {
    NONE(null),
    NEW_USER("new user"),
    NEW_VERSION("new version")
}
