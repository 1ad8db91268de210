package com.jalnovex.jalnovex.repository.popup

import android.app.Activity
import android.content.SharedPreferences
import com.jalnovex.jalnovex.repository.UpdateAlertRepository
import com.jalnovex.jalnovex.repository.optin.NotificationOptInRepository
import com.jalnovex.jalnovex.repository.rating.DefaultRatingRepository
import com.jalnovex.jalnovex.repository.welcomeelement.WelcomeElementRepository
import com.meta.analytics.model.ScreenType
import com.meta.core.ui.CustomAlertDialog

/**
 * The screens' one entry to the popups: it counts the user's actions for every popup, and shows at
 * most one popup at a time, the first of update alert, welcome element, notification opt-in and
 * rating that has something to show on the screen.
 */
class PopupHandlerRepository(
    ratingRepository: DefaultRatingRepository,
    optInRepository: NotificationOptInRepository,
    sharedPreferences: SharedPreferences,
    welcomeElementRepository: WelcomeElementRepository,
    updateAlertRepository: UpdateAlertRepository
) {

    private val popups: List<PopupRepository> =
        listOf(updateAlertRepository, welcomeElementRepository, optInRepository, ratingRepository)

    fun increase(counter: CounterType) = popups.forEach { it.increase(counter) }

    /** The popup shown on [screenType], or null when none is due or one is showing already. */
    fun showPopupIfNeeded(activity: Activity, screenType: ScreenType?): CustomAlertDialog? {
        if (popups.any { it.isShowingDialog }) return null
        for (popup in popups) {
            popup.showPopupIfNeeded(activity, screenType)?.let { return it }
        }
        return null
    }
}
