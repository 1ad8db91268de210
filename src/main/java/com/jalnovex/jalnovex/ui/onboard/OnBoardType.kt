/*
 * Kinds of onboarding page; the page fragment sends seen events for three of them.
 */
package com.jalnovex.jalnovex.ui.onboard

enum class OnBoardType {
    OPT_IN_POPUP,
    REQUEST_CONSENTS,
    NEUTRAL_SCREEN_AGE,
    FA_CREATION_DIALOG,
    WELCOME_ELEMENT,
    OPT_IN_SETTINGS,
    MAM_REQUEST_CONSENT
}
