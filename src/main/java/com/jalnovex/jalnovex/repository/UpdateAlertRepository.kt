/*
 * Shows an optional-update alert at most once per instance. It appears only when the configuration
 * reports an optional update marked for display. showPopupIfNeeded checks the screen type and
 * whether updates exist, then hands off to showUpdateDialog. That method requires every text
 * field, presents a non-cancelable dialog, sets the shown flags and sends a seen event. Each
 * button sends an interaction event with its label. Counter thresholds and rules are switched off,
 * so only the configuration decides whether the alert shows.
 */
package com.jalnovex.jalnovex.repository

import android.app.Activity
import android.content.SharedPreferences
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository
import com.jalnovex.jalnovex.repository.country.CountryRepository
import com.jalnovex.jalnovex.repository.other.DeveloperRepository
import com.jalnovex.jalnovex.repository.popup.CounterType
import com.jalnovex.jalnovex.repository.popup.PopupRepository
import com.jalnovex.jalnovex.utils.extensions.openStore
import com.meta.analytics.event.EventParams
import com.meta.analytics.event.standard.UpdateInteractionEvent
import com.meta.analytics.event.standard.UpdateSeenEvent
import com.meta.analytics.model.ScreenType
import com.meta.analytics.repository.TrackingRepository
import com.meta.core.ui.CustomAlertDialog
import com.orhanobut.logger.Logger

class UpdateAlertRepository(
    sharedPreferences: SharedPreferences,
    countryRepository: CountryRepository,
    private val configurationRepository: ConfigurationRepository,
    private val trackingRepository: TrackingRepository,
    developerRepository: DeveloperRepository
) : PopupRepository(countryRepository, sharedPreferences, developerRepository) {

    /**
     * Set when the dialog is presented and never cleared, so later calls on this instance return
     * null.
     */
    private var dialogShown = false
    /**
     * True only while the dialog is on screen, and cleared by the dismiss listener.
     */
    override var isShowingDialog = false

    override val screenTypes = arrayListOf(ScreenType.APP_HOME)

    override fun getThreshold(counter: CounterType): Int? = null

    /**
     * No counter rule is active, so visit counts never gate this popup.
     */
    override fun isRuleActive(counter: CounterType): Boolean = false

    override val prefixKey: String = ""

    override val shouldConsiderCountry: Boolean = false

    override fun canHandlePopup(): Boolean {
        return configurationRepository.availableUpdates != null
    }

    override fun getInteractionData(): String = ""

    override fun showPopupIfNeeded(activity: Activity, screenType: ScreenType?): CustomAlertDialog? {
        // A null screen type is checked as APP_HOME, the only entry in screenTypes.
        if (!isAvailableForScreenType(screenType ?: ScreenType.APP_HOME)) return null
        if (!canHandlePopup()) return null

        // Only an explicit true counts. A null optionalUpdate or a null display value gives false.
        val shouldShowUpdateDialog = configurationRepository.availableUpdates?.optionalUpdate?.display == true

        return when {
            shouldShowUpdateDialog -> showUpdateDialog(activity, screenType)
            else -> null
        }
    }

    private fun showUpdateDialog(activity: Activity, screenType: ScreenType? = null,): CustomAlertDialog? {
        // dialogShown blocks showing the dialog again after it is dismissed, and isShowingDialog
        // blocks a second dialog while one is open.
        if (dialogShown || isShowingDialog) return null

        val availableUpdates = configurationRepository.availableUpdates
        val optionalUpdate = availableUpdates?.optionalUpdate
        // Any missing piece returns null with no side effects. For example, a title, message and
        // updateNow with a null later text give no dialog, no seen event and unchanged flags.
        if (optionalUpdate == null) return null

        val title = optionalUpdate.title
        if (title == null) return null

        val message = optionalUpdate.message
        if (message == null) return null

        val updateNow = optionalUpdate.updateNow
        if (updateNow == null) return null

        val later = optionalUpdate.later
        if (later == null) return null

        Logger.d("[UpdateDialog] Showing optional update dialog")

        val dialog = CustomAlertDialog(activity)
            .setImage(R.drawable.img_update_available)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButtonText(updateNow)
            .setNeutralButtonText(later)
            .setCancelable(false)
            .setOnPositiveClickListener {
                activity.openStore()
                sendInteractionEvent("Update now", screenType)
                it.dismiss()
            }
            .setOnNeutralClickListener {
                sendInteractionEvent("Later", screenType)
                it.dismiss()
            }
            .setOnDismissListener { isShowingDialog = false }

        dialog.present()
        // The flags are set only after present(), so failed validation above leaves the alert
        // eligible.
        dialogShown = true
        isShowingDialog = true

        sendSeenEvent(screenType)

        return dialog
    }

    private fun sendSeenEvent(screenType: ScreenType?) {
        // The event carries an empty parameter map. A null screen type is reported as APP_HOME.
        trackingRepository.dispatchEvent(UpdateSeenEvent(hashMapOf()), screenType ?: ScreenType.APP_HOME)
    }

    internal fun sendInteractionEvent(action: String, screenType: ScreenType?) {
        trackingRepository.dispatchEvent(
            UpdateInteractionEvent(hashMapOf(Pair(EventParams.ACTION.value, action))), screenType ?: ScreenType.APP_HOME
        )
    }
}
