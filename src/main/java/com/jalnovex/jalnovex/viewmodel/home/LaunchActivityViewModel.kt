package com.jalnovex.jalnovex.viewmodel.home

import android.app.Activity
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.model.command.AppCommand
import com.jalnovex.jalnovex.model.configuration.ApnConsentState
import com.jalnovex.jalnovex.model.configuration.AppUpdateConfiguration
import com.jalnovex.jalnovex.model.deeplink.Deeplink
import com.jalnovex.jalnovex.model.onboard.OnBoard
import com.jalnovex.jalnovex.model.onboard.OnBoardElement
import com.jalnovex.jalnovex.model.onboard.ShowReason
import com.jalnovex.jalnovex.model.other.Action
import com.jalnovex.jalnovex.model.stateful.StatefulWrapper
import com.jalnovex.jalnovex.model.welcomeelement.WelcomeElementType
import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository
import com.jalnovex.jalnovex.repository.consent.ConsentRepository
import com.jalnovex.jalnovex.repository.copy.CopyRepository
import com.jalnovex.jalnovex.repository.country.CountryRepository
import com.jalnovex.jalnovex.repository.media.MediaRepository
import com.jalnovex.jalnovex.repository.notification.DefaultNotificationRepository
import com.jalnovex.jalnovex.repository.other.SharedPreferencesRepository
import com.jalnovex.jalnovex.repository.searches.FlightSearchesRepository
import com.jalnovex.jalnovex.repository.session.SessionRepository
import com.jalnovex.jalnovex.repository.welcomeelement.WelcomeElementRepository
import com.jalnovex.jalnovex.ui.onboard.OnBoardType
import com.meta.analytics.event.EventParams
import com.meta.analytics.event.standard.ATTDeafultEvent
import com.meta.analytics.model.ScreenType
import com.meta.analytics.model.TrackingParameters
import com.meta.analytics.repository.TrackingRepository
import com.orhanobut.logger.Logger
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * The launch screen's work: update gate, session start-up, the onboarding pages to show and the
 * clean-up of expired searches.
 */
class LaunchActivityViewModel(
    private val mediaRepository: MediaRepository,
    private val countryRepository: CountryRepository,
    private val defaultNotificationRepository: DefaultNotificationRepository,
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    private val configurationRepository: ConfigurationRepository,
    private val consentRepository: ConsentRepository,
    private val copyRepository: CopyRepository,
    private val sessionRepository: SessionRepository,
    private val trackingRepository: TrackingRepository,
    private val welcomeElementRepository: WelcomeElementRepository,
    private val flightSearchesRepository: FlightSearchesRepository
) : ViewModel() {

    /**
     * The update prompts of the stored country's configuration, or for a new user the device's
     * country's. The configuration is fetched off the main thread when none is held yet; with
     * neither country there is nothing to ask.
     */
    val availableAppUpdates: LiveData<AppUpdateConfiguration?>
        get() {
            val updates = MutableLiveData<AppUpdateConfiguration?>()
            val country = countryRepository.country?.takeIf { it.countryCode != null }
                ?: countryRepository.resolveCountry(Locale.getDefault())
            if (configurationRepository.isInitialized || country == null) {
                updates.value = configurationRepository.availableUpdates
            } else {
                Thread {
                    configurationRepository.fetch(country, configurationRepository.appVersion, null, null)
                    updates.postValue(configurationRepository.availableUpdates)
                }.start()
            }
            return updates
        }

    /**
     * Opens or renews the session; the campaign and the link's parameters go along with it. The country's
     * consents are fetched with it.
     */
    fun startup(deeplink: Deeplink?, trackingParameters: TrackingParameters?): LiveData<StatefulWrapper<*>> {
        val result = MutableLiveData<StatefulWrapper<*>>()
        val fields = HashMap<String, String>()
        deeplink?.parameters?.let { fields.putAll(it) }
        trackingParameters?.utmCampaign?.let { fields["utm_campaign"] = it }
        // the country's consents are fetched with the session, in the background, before the start goes on
        sessionRepository.fetchSession(fields) { session ->
            Thread {
                countryRepository.country?.takeIf { it.countryCode != null }?.let { consentRepository.fetch(it) }
                result.postValue(session)
            }.start()
        }
        return result
    }

    /**
     * The pages to show, in this order: the welcome element for the command, the consents when
     * they were never answered or changed, the notification permission (Android 13 and later)
     * while neither asked nor put off, and the age screen when ads need it.
     */
    fun getOnBoard(appCommand: AppCommand?): LiveData<OnBoard> {
        val result = MutableLiveData<OnBoard>()
        val source = welcomeElementRepository.getWelcomeElement(appCommand, WelcomeElementType.ON_BOARD)
        source.observeForever(object : Observer<OnBoardElement?> {
            override fun onChanged(value: OnBoardElement?) {
                source.removeObserver(this)
                val elements = ArrayList<OnBoardElement>()
                value?.let { elements.add(it) }
                if (consentRepository.shouldShowConsents()) {
                    elements.add(element(OnBoardType.REQUEST_CONSENTS, R.drawable.mam_data_settings, "privacy_settings.heading", "privacy_settings.onboard_message", "privacy_settings.accept_all", null).apply {
                        showReason = if (consentRepository.isConsentShownBefore()) ShowReason.NEW_VERSION else ShowReason.NEW_USER
                    })
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !defaultNotificationRepository.isOptInPopupShown() &&
                    defaultNotificationRepository.getNotificationState() == ApnConsentState.UNDEFINED) {
                    elements.add(element(OnBoardType.OPT_IN_POPUP, R.drawable.npn_opt_in, "opt_in.title", "opt_in.message", "privacy_settings.continue", "words.skip"))
                }
                if (mediaRepository.showAgeSelector()) {
                    elements.add(element(OnBoardType.NEUTRAL_SCREEN_AGE, R.drawable.ic_generic_we_fallback, "age_screen.title", "age_screen.message", "privacy_settings.continue", null))
                }
                result.postValue(OnBoard(elements))
            }
        })
        return result
    }

    private fun element(type: OnBoardType, image: Int, title: String, message: String, confirm: String, cancel: String?) =
        OnBoardElement(id = type.ordinal, text = copyRepository.get(title), image = image, messageHtml = copyRepository.get(message), onBoardType = type).apply {
            this.confirm = Action(copyRepository.get(confirm))
            this.cancel = cancel?.let { Action(copyRepository.get(it)) }
        }

    /** Drops the stored flight searches whose departure has passed (reading them purges those). */
    fun deleteExpiredSearches() {
        viewModelScope.launch { flightSearchesRepository.getLastSearchesHash() }
    }

    /**
     * Compares the system ad-tracking setting with the one stored; a change (after the first open,
     * whose default event the launch sends) is sent and saved into the consents.
     */
    fun updateSystemTrackingConsent(activity: Activity) {
        if (sharedPreferencesRepository.isFirstOpen) return
        val context = activity.applicationContext
        Thread {
            try {
                val isChecked = !AdvertisingIdClient.getAdvertisingIdInfo(context).isLimitAdTrackingEnabled
                if (isChecked != sharedPreferencesRepository.hasAdvertisingId()) {
                    trackingRepository.dispatchEvent(
                        ATTDeafultEvent(hashMapOf(EventParams.ACTION.value to isChecked, EventParams.TRIGGER.value to "system modify")),
                        ScreenType.APP_SYSTEM
                    )
                    sharedPreferencesRepository.setHasAdvertisingId(isChecked)
                    consentRepository.saveConsentsRemote(context)
                }
            } catch (e: Exception) {
                Logger.e("[Consent] Error retrieving AdvertisingId Status ${e.message}")
            }
        }.start()
    }
}
