/*
 * Supplies the OnBoardElement configurations for the home screen's onboarding dialogs. Each getter
 * builds a new element from fixed string and drawable resources. The subtitle is null, so the
 * dialog hides that view. Both cancel and confirm actions are set, so both buttons appear. The
 * type value tells the caller which flow the element belongs to.
 */
package com.jalnovex.jalnovex.viewmodel.home

import androidx.lifecycle.ViewModel
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.model.onboard.OnBoardElement
import com.jalnovex.jalnovex.model.other.Action
import com.jalnovex.jalnovex.repository.country.CountryRepository
import com.jalnovex.jalnovex.repository.media.MediaRepository
import com.jalnovex.jalnovex.ui.onboard.OnBoardType
import javax.inject.Inject

class BaseHomeViewModel @Inject constructor(
    var mediaRepository: MediaRepository,
    var countryRepository: CountryRepository
): ViewModel() {

    fun getNotificationOptIn():OnBoardElement {
        val optInElement = OnBoardElement(
            R.string.npn_optin_title,
            image = R.drawable.npn_opt_in,
            subtitle = null,
            description = R.string.fare_alert_dialog_enable_push_notifications,
            cancel = Action(R.string.npn_optin_not_now),
            confirm = Action(R.string.settings_settings),
            type = OnBoardType.OPT_IN_SETTINGS
        )
        return optInElement
    }

    /**
     * Same shape as the notification opt-in, differing only in its resources and the
     * MAM_REQUEST_CONSENT type.
     */
    fun getMamConsent(): OnBoardElement {
        val optInElement = OnBoardElement(
            R.string.mam_consent_title,
            image = R.drawable.mam_data_settings,
            subtitle = null,
            description = R.string.mam_consent_text,
            cancel = Action(R.string.mam_negative_action),
            confirm = Action(R.string.mam_positive_action),
            type = OnBoardType.MAM_REQUEST_CONSENT
        )
        return optInElement
    }
}
