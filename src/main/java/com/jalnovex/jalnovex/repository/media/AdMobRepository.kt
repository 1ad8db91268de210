/*
 * Provides ads through the Google Mobile Ads SDK, gated by remote media settings, user consent and
 * a stored birthdate. startService initialises the SDK, marks the repository started, preloads the
 * flight interstitial and applies an age-based request configuration. Flight and car interstitials
 * each keep a cached ad plus a loading flag: preload fills the slot, showInterstitial displays it,
 * and dismissal empties it and reloads. Banners are built on demand by requestAd. Every request
 * goes through getAdRequest for the consent extra and through getAdUnit, which swaps in fixed
 * units when test ads are on. The birthdate must be stored before startService for the age filter
 * to take effect.
 */
package com.jalnovex.jalnovex.repository.media

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.model.command.Behavior
import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository
import com.jalnovex.jalnovex.repository.consent.ConsentRepository
import com.jalnovex.jalnovex.repository.other.DeveloperRepository
import com.meta.core.shared.DateUtils
import com.meta.core.ui.DatePickerViewMode
import com.orhanobut.logger.Logger
import java.util.Calendar

class AdMobRepository(
    private var configurationRepository: ConfigurationRepository,
    private var sharedPreferences: SharedPreferences,
    private var developerRepository: DeveloperRepository,
    private val consentRepository: ConsentRepository,
) : MediaRepository {

    /**
     * Flight-results interstitial that has finished loading and is waiting to be shown; null when
     * none is ready, and reset to null after it is dismissed, fails to show or is invalidated.
     */
    private var flightInterstitialAd: InterstitialAd? = null

    private var carInterstitialAd: InterstitialAd? = null

    override var isStarted = false

    /**
     * True while a flight interstitial load is in progress, so repeated preload calls do not start
     * a second request before the first answers; cleared on both load success and failure.
     */
    private var isFlightInstersitialLoading = false

    /**
     * Same role as the flight flag, for the car slot.
     */
    private var isCarInstersitialLoading = false

    /**
     * getAdRequest uses this to decide whether every request is marked as non-personalised.
     */
    override fun isConsentGiven() = consentRepository.canShowPersonalisedAds()

    override fun updateSelectedAge(value: Long?) {
        // The value is a birthdate in epoch milliseconds stored as a string, matching how
        // birthdayDate parses it; putString with null removes the entry, so passing null clears
        // the selection.
        val currentSelectedAgeKey = configurationRepository.remoteSettings.neutralScreenAge.keyId()
        sharedPreferences.edit().putString(currentSelectedAgeKey, value?.toString()).apply()

        // storing day & year
        if (currentSelectedAgeKey.contains(DatePickerViewMode.DAYS.value)) {
            // When the configured key is the day-mode one, the same millis are also written under
            // the year-mode key, so both picker modes read the same birthdate.
            val yearSelectedAgeKey = configurationRepository.remoteSettings.neutralScreenAge.keyId(
                DatePickerViewMode.YEARS,
            )
            sharedPreferences.edit().putString(yearSelectedAgeKey, value?.toString() ?: null)
                .apply()
        }
    }

    /**
     * Calendar.MONTH is zero-based, so a March birthday passes 2 to DateUtils.getAge; returns null
     * when no birthdate is stored.
     */
    override fun selectedAge(): Int? {
        val birthday = birthdayDate() ?: return null

        return DateUtils.getAge(
            birthday.get(Calendar.YEAR),
            birthday.get(Calendar.MONTH),
            birthday.get(Calendar.DAY_OF_MONTH),
        )
    }

    override fun birthdayDate(): Calendar? {
        val selectedAgeKey = configurationRepository.remoteSettings.neutralScreenAge.keyId()
        // A missing key gives null, while a stored value that is not a number makes toLong throw
        // NumberFormatException.
        val birthday = sharedPreferences.getString(selectedAgeKey, null)
            ?: return null

        return Calendar.getInstance().apply {
            timeInMillis = birthday.toLong()
        }
    }

    override fun showAgeSelector(): Boolean {
        val settings = configurationRepository.remoteSettings.neutralScreenAge
        val mediaEnabled = configurationRepository.remoteSettings.media.isEnabled
        val consentResubmitSettings = configurationRepository.remoteSettings.consents.resubmit

        // consent screen age
        // step 1: user has not manually selected it
        val not_selected =
            (settings.enabled && mediaEnabled && selectedAge() == null)

        // step 2: user has selected it, but it is below the minimum age and resubmit asks for the screen age
        val selected_still_minor = (
            consentResubmitSettings.enabled &&
                consentResubmitSettings.withScreenAge &&
                (selectedAge() ?: 0) < settings.minAge
            )

        // return result
        return not_selected || selected_still_minor
    }

    /**
     * Only these six behaviours block an interstitial; any other value, including null, allows
     * one.
     */
    override fun canShowInterstitial(behavior: Behavior?): Boolean {
        return when (behavior) {
            Behavior.TRIGGER -> false
            Behavior.DEVELOPER_SEARCH -> false
            Behavior.TRIGGER_FA -> false
            Behavior.TRIGGER_TS -> false
            Behavior.TRIGGER_CUG -> false
            Behavior.CREATE_FA -> false
            else -> true
        }
    }

    override fun isMediaAvailable(): Boolean {
        // isStarted turns true only inside the SDK init callback, so this stays false until
        // startService has completed, even when media is enabled.
        return isStarted && configurationRepository.remoteSettings.media.isEnabled
    }

    override fun startService(context: Context?) : LiveData<Boolean> {
        // If media is disabled in remote settings, nothing is ever posted, so observers get no
        // value at all rather than false; a null context posts false at once.
        val initializeCallback = MutableLiveData<Boolean>()

        if (context == null) {
            initializeCallback.postValue(false)
            return initializeCallback
        }

        if (configurationRepository.remoteSettings.media.isEnabled) {
            Logger.d("[AdMob] Initializing SDK")

            MobileAds.initialize(context) {
                Logger.d("[AdMob] Init completed")
                isStarted = true
                // The flight interstitial is preloaded only when the context is an Activity, since
                // preload returns at once otherwise; the car interstitial is not preloaded here.
                preloadFlightInterstitialAd(context as? Activity)

                // Reads the stored age at this moment, so an age saved after startService is not
                // applied by this call.
                setRequestConfiguration()

                initializeCallback.postValue(true)
            }
        }

        return initializeCallback
    }

    override fun preloadFlightInterstitialAd(activity: Activity?) {
        // No Activity, an already cached ad or a load in flight each skip the request, keeping one
        // flight interstitial cached or loading.
        if (activity == null) return
        if (flightInterstitialAd != null) return
        if (isFlightInstersitialLoading) return

        // No request is made when getAdUnit returns null for this location; the loading flag is
        // set only once a request is actually sent.
        getAdUnit(AdUnitLocation.FLIGHT_RESULTS_INTERSTITIAL)?.let {
            isFlightInstersitialLoading = true

            InterstitialAd.load(
                activity,
                it,
                getAdRequest(),
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        flightInterstitialAd = interstitialAd
                        // The full-screen callback is attached as soon as the ad arrives, so both
                        // dismissal and a failed show empty the slot.
                        flightInterstitialAd?.setFullScreenContentCallback(object :
                            FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                Logger.e("[AdMob] Flight interstitial ad has been dismissed")

                                flightInterstitialAd = null

                                // Dismissal starts a fresh preload with the same Activity so the
                                // next result screen can have an ad ready; a failed show does not
                                // reload.
                                preloadFlightInterstitialAd(activity)
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                Logger.d("[AdMob] Flight interstitial ad failed to show")

                                flightInterstitialAd = null
                            }
                        })

                        isFlightInstersitialLoading = false
                        Logger.e("[AdMob] Flight interstitial has been preloaded")
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        // Clearing the flag lets the next preload call try again.
                        flightInterstitialAd = null
                        isFlightInstersitialLoading = false
                        Logger.e("[AdMob] An error has occurred on flight interstitial preload")
                    }
                },
            )
        }
    }

    /**
     * Works the same as the flight preload, using the car slot's own cached ad and loading flag.
     */
    override fun preloadCarInterstitialAd(activity: Activity?) {
        if (activity == null) return
        if (carInterstitialAd != null) return
        if (isCarInstersitialLoading) return

        getAdUnit(AdUnitLocation.CAR_RESULTS_INTERSTITIAL)?.let {
            isCarInstersitialLoading = true

            InterstitialAd.load(
                activity,
                it,
                getAdRequest(),
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        carInterstitialAd = interstitialAd
                        carInterstitialAd?.setFullScreenContentCallback(object :
                            FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                Logger.e("[AdMob] Car interstitial ad has been dismissed")

                                carInterstitialAd = null

                                preloadCarInterstitialAd(activity)
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                Logger.d("[AdMob] Car interstitial ad failed to show")

                                carInterstitialAd = null
                            }
                        })

                        isCarInstersitialLoading = false
                        Logger.e("[AdMob] Car interstitial has been preloaded")
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        carInterstitialAd = null
                        isCarInstersitialLoading = false
                        Logger.d("[AdMob] An error has occurred on interstitial preload")
                    }
                },
            )
        }
    }

    override fun showInterstitial(activity: Activity?, location: AdUnitLocation) {
        // Checking the ad unit first means a location with no configured unit shows nothing, even
        // when an ad is cached.
        getAdUnit(location) ?: return
        activity ?: return
        if (!configurationRepository.remoteSettings.media.isEnabled) return

        // Every location other than FLIGHT_RESULTS_INTERSTITIAL reads the car slot.
        val interstitial =
            if (location == AdUnitLocation.FLIGHT_RESULTS_INTERSTITIAL)
                flightInterstitialAd
            else
                carInterstitialAd

        // An empty slot shows nothing. Showing does not clear the slot; the full-screen callback
        // does that on dismissal or failure. Exceptions from show are logged and swallowed.
        interstitial?.let {
            try {
                it.show(activity)
            } catch (e: Exception) {
                Logger.d("[AdMob] An error has occurred while showing ad")
            }
        }
    }

    override fun requestAd(context: Context?, location: AdUnitLocation): AdView? {
        context ?: return null

        if (!configurationRepository.remoteSettings.media.isEnabled) return null

        val adUnitId = getAdUnit(location)
            ?: return null
        val adView = AdView(context)
        // getSize uses this flag to choose FULL_BANNER on tablets and MEDIUM_RECTANGLE on phones
        // for home and in-feed locations.
        val isTablet = context.resources.getBoolean(R.bool.isTablet)

        adView.setAdSize(AdUnitLocation.getSize(location, tablet = isTablet))
        adView.adUnitId = adUnitId

        // The view is returned right after loadAd is called, while loading continues
        // asynchronously; the caller is responsible for placing it in a layout.
        adView.loadAd(getAdRequest())

        return adView
    }

    private fun getAdRequest() : AdRequest {
        // Banner and interstitial requests are both built here, so the consent check applies to
        // all of them.
        var builder = AdRequest.Builder()

        // user has not consent
        if (isConsentGiven().not()) {
            // should request non-personal ads
            val extras = Bundle()
            extras.putString("npa", "1")
            builder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
        }

        return builder.build()
    }

    private fun setRequestConfiguration() {
        // activate restrictions filter
        val limitedAds = configurationRepository.remoteSettings.neutralScreenAge
        // With no stored age the function returns before any check, leaving the SDK request
        // configuration unchanged.
        val selectedAge = selectedAge() ?: return
        // The filter applies only when the age setting is enabled and its restricted check accepts
        // the stored age.
        val needsFilterByAge = limitedAds.enabled && limitedAds.restricted(selectedAge)

        // returns early if filters are not needed
        if (!needsFilterByAge) {
            Logger.d("[AdMob] Age filter is not needed")
            return
        }

        // activate restrictions filter from Admob's side
        Logger.d("[AdMob] Showing screen age - AGE: $selectedAge vs MIN:${limitedAds.minAge}")

        // Builds on the SDK's current configuration so fields already set there are kept; exactly
        // one tag is set, child-directed when tagForChildDirected is on, otherwise
        // under-age-of-consent.
        val requestConfiguration = MobileAds.getRequestConfiguration()
            .toBuilder()
            .apply {
                if (limitedAds.tagForChildDirected) {
                    Logger.d("[AdMob] Setting TAG directed [COPPA]")
                    setTagForChildDirectedTreatment(1)
                } else {
                    Logger.d("[AdMob] Setting TAG under consent")
                    setTagForUnderAgeOfConsent(1)
                }

                if (limitedAds.setContentRating) {
                    Logger.d("[AdMob] Setting CONTENT rating to PG")
                    setMaxAdContentRating("PG")
                }
            }
            .build()

        MobileAds.setRequestConfiguration(requestConfiguration)
    }

    private fun getAdUnit(location: AdUnitLocation) : String? {
        // Example: with test ads on, a configured CAR_RESULTS_INTERSTITIAL unit is replaced by the
        // fixed interstitial test unit and a FLIGHT_HOME_MIDCENTER unit by the banner one; with no
        // configured unit, null is returned even in test mode.
        val adUnitId = configurationRepository.remoteSettings.media.getAdUnitId(location)

        if (adUnitId == null) {
            return null
        } else if (developerRepository.areTestAdsEnabled.not()) {
            return adUnitId
        }

        // ads are in test mode
        return when (location) {
            AdUnitLocation.FLIGHT_RESULTS_INTERSTITIAL,
            AdUnitLocation.CAR_RESULTS_INTERSTITIAL ->
                "ca-app-pub-3940256099942544/8691691433"

            else -> "ca-app-pub-3940256099942544/6300978111"
        }
    }

    /**
     * Drops both cached interstitials without touching the loading flags, so a load already
     * running still stores its ad when it completes.
     */
    override fun invalidate() {
        carInterstitialAd = null
        flightInterstitialAd = null
    }
}
