/*
 * Four onboarding prompt kinds, one constant per prompt.
 */
package com.jalnovex.jalnovex.ui.home

enum class OnBoardType {
    OPT_IN_SETTINGS,
    MAM_REQUEST_CONSENT,
    FA_CREATION_DIALOG,
    CUG_DIALOG
}
