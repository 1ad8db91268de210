/*
 * Wraps the Google Mobile Ads (Ad Manager) SDK behind MediaRepository. It gates ads on remote
 * settings, consent and a stored birthday, builds ad requests, and keeps one preloaded
 * interstitial for flight results and one for car results. startService must run first: its init
 * callback marks the repository started, starts the flight preload, applies age-based request
 * settings, then posts true. The interstitial fields and loading flags are shared by the preload
 * methods, their SDK callbacks, showInterstitial and invalidate. Banner views from requestAd and
 * interstitial loads both go through getAdRequest and getAdUnit, so consent and test-ad switches
 * apply to both.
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
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.model.command.Behavior
import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository
import com.jalnovex.jalnovex.repository.consent.ConsentRepository
import com.jalnovex.jalnovex.repository.other.DeveloperRepository
import com.meta.core.shared.DateUtils
import com.meta.core.ui.DatePickerViewMode
import com.orhanobut.logger.Logger
import java.util.Calendar

class AdManagerRepository(
    private var configurationRepository: ConfigurationRepository,
    private var sharedPreferences: SharedPreferences,
    private var developerRepository: DeveloperRepository,
    private val consentRepository: ConsentRepository) : MediaRepository {

    override var isStarted = false
    /**
     * Set just before an asynchronous flight load starts and cleared in both load callbacks, so
     * repeated preload calls during a load return early; the car flag below works the same way for
     * car loads.
     */
    private var isFlightInstersitialLoading: Boolean = false
    private var isCarInstersitialLoading: Boolean = false

    /**
     * A non-null value means a flight ad is ready, so preloading is skipped; it is cleared when
     * the ad is dismissed, fails to show, or invalidate is called.
     */
    var flightInterstitialAd: AdManagerInterstitialAd? = null
    var carInterstitialAd: AdManagerInterstitialAd? = null

    override fun isConsentGiven(): Boolean {
        return consentRepository.canShowPersonalisedAds()
    }

    /**
     * The birthday is stored as epoch millis in string form under the key from
     * neutralScreenAge.keyId(); a null value passes null to putString, which SharedPreferences
     * treats as removing the key.
     */
    override fun updateSelectedAge(value: Long?) {
        val neutralScreenAge = configurationRepository.getRemoteSettings().neutralScreenAge

        val ageString = neutralScreenAge.keyId()
        sharedPreferences.edit().putString(ageString, value?.toString()).apply()

        // When the default key contains the DAYS mode value, the same millis are also written
        // under the YEARS-mode key, so a reader using either key sees the same birthday.
        if (ageString.contains(DatePickerViewMode.DAYS.value)) {
            val yearsKey = neutralScreenAge.keyId(DatePickerViewMode.YEARS)
            sharedPreferences.edit().putString(yearsKey, value?.toString()).apply()
        }
    }

    /**
     * Returns null when no birthday is stored; Calendar.MONTH is zero-based (January is 0) and is
     * passed to DateUtils.getAge unchanged.
     */
    override fun selectedAge(): Int? {
        val birthdayDate = birthdayDate() ?: return null

        val year = birthdayDate.get(Calendar.YEAR)
        val month = birthdayDate.get(Calendar.MONTH)
        val day = birthdayDate.get(Calendar.DAY_OF_MONTH)

        return DateUtils.getAge(year, month, day)
    }

    override fun birthdayDate(): Calendar? {
        val neutralScreenAge = configurationRepository.getRemoteSettings().neutralScreenAge

        val ageString = neutralScreenAge.keyId()
        val age = sharedPreferences.getString(ageString, null)
        age ?: return null

        // The stored string comes from Long.toString in updateSelectedAge; a non-numeric value
        // here would throw NumberFormatException.
        val millis = age.toLong()
        val calendar = Calendar.getInstance().apply { timeInMillis = millis }

        return calendar
    }

    /**
     * With the neutral age screen enabled, ads enabled and no stored age, the result is true. In
     * every other case it is true only when resubmit is on with withScreenAge and the age is below
     * minAge; a missing age counts as 0. For example, ads disabled, no age, minAge 16 and resubmit
     * with screen age gives 0 < 16, so true.
     */
    override fun showAgeSelector(): Boolean {
        val neutralScreenAge = configurationRepository.getRemoteSettings().neutralScreenAge
        val adsEnabled = configurationRepository.getRemoteSettings().media.isEnabled
        val resubmitEnabled = configurationRepository.getRemoteSettings().consents.resubmit

        return if (!neutralScreenAge.enabled || !adsEnabled || selectedAge() != null) {
            resubmitEnabled.enabled && resubmitEnabled.withScreenAge && ((selectedAge()
                ?: 0) < neutralScreenAge.minAge)
        } else {
            true
        }
    }

    /**
     * These six behaviours suppress interstitials; any other behaviour, including null, allows
     * them.
     */
    override fun canShowInterstitial(behavior: Behavior?): Boolean {
        return when (behavior) {
            Behavior.TRIGGER_FA,
            Behavior.CREATE_FA,
            Behavior.TRIGGER_CUG,
            Behavior.TRIGGER,
            Behavior.TRIGGER_TS,
            Behavior.DEVELOPER_SEARCH -> false
            else -> true
        }
    }

    override fun isMediaAvailable(): Boolean {
        val started = isStarted
        val adsEnabled = configurationRepository.getRemoteSettings().media.isEnabled
        return started && adsEnabled
    }

    override fun startService(context: Context?): LiveData<Boolean> {
        val startedLiveData = MutableLiveData<Boolean>()
        // A null context posts false and returns at once; postValue returns Unit, so let is only a
        // way to return from the function.
        context ?: startedLiveData.postValue(false).let { return startedLiveData }

        // initialize the Mobile Ads SDK if ads are enabled
        val adsEnabled = configurationRepository.getRemoteSettings().media.isEnabled
        // When ads are disabled, no value is ever posted, so observers of the returned LiveData
        // receive nothing.
        if (adsEnabled) {
            Logger.d("[AdManager] Initializing SDK")
            // isStarted is set first, so isMediaAvailable is true by the time observers receive
            // true.
            MobileAds.initialize(context) {
                Logger.d("[AdManager] Init completed")
                isStarted = true
                // A non-Activity context casts to null, and the preload then returns without
                // loading anything.
                preloadFlightInterstitialAd(context as? Activity)
                setRequestConfiguration()
                startedLiveData.postValue(true)
            }
        }

        return startedLiveData
    }

    /**
     * Only one flight ad is held at a time: the call returns when there is no activity, an ad is
     * already loaded, a load is running, or no ad unit id is configured.
     */
    override fun preloadFlightInterstitialAd(activity: Activity?) {
        // preload flight ad only if it has not been preloaded
        if (activity == null || flightInterstitialAd != null || isFlightInstersitialLoading) {
            return
        }

        // request only if interstitial ad id is not null
        val adUnitId = getAdUnit(AdUnitLocation.FLIGHT_RESULTS_INTERSTITIAL) ?: return

        isFlightInstersitialLoading = true
        AdManagerInterstitialAd.load(activity, adUnitId, getAdRequest(AdUnitLocation.FLIGHT_RESULTS_INTERSTITIAL), object: AdManagerInterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
                flightInterstitialAd = interstitialAd

                // The full-screen callbacks are attached on load, so showing the ad later needs no
                // extra setup.
                flightInterstitialAd?.apply {
                    fullScreenContentCallback = object: FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            Logger.e("[AdManager] Flight interstitial ad has been dismissed")
                            flightInterstitialAd = null

                            // preload other flight interstitial ad
                            preloadFlightInterstitialAd(activity)
                        }

                        override fun onAdFailedToShowFullScreenContent(error: AdError) {
                            Logger.d("[AdManager] Flight interstitial ad failed to show: $error")
                            // A failed show only drops the ad; unlike dismissal it does not
                            // reload, so another preload call is needed before the next show.
                            flightInterstitialAd = null
                        }
                    }
                }
                isFlightInstersitialLoading = false
                Logger.e("[AdManager] Flight interstitial has been preloaded")
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                flightInterstitialAd = null
                isFlightInstersitialLoading = false
                Logger.e("[AdManager] An error has occurred on flight interstitial preload: $adError")
            }
        })
    }

    /**
     * Same logic as the flight preload, but startService does not call it; the car ad loads only
     * when a caller asks for it.
     */
    override fun preloadCarInterstitialAd(activity: Activity?) {
        // preload car ad only if it has not been preloaded
        if (activity == null || carInterstitialAd != null || isCarInstersitialLoading) {
            return
        }

        // request only if interstitial ad id is not null
        val adUnitId = getAdUnit(AdUnitLocation.CAR_RESULTS_INTERSTITIAL) ?: return

        isCarInstersitialLoading = true
        AdManagerInterstitialAd.load(activity, adUnitId, getAdRequest(AdUnitLocation.CAR_RESULTS_INTERSTITIAL), object: AdManagerInterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
                carInterstitialAd = interstitialAd

                carInterstitialAd?.apply {
                    fullScreenContentCallback = object: FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            Logger.e("[AdManager] Car interstitial ad has been dismissed")
                            carInterstitialAd = null

                            // preload other car interstitial ad
                            preloadCarInterstitialAd(activity)
                        }

                        override fun onAdFailedToShowFullScreenContent(error: AdError) {
                            Logger.d("[AdManager] Car interstitial ad failed to show: $error")
                            carInterstitialAd = null
                        }
                    }
                }
                isCarInstersitialLoading = false
                Logger.e("[AdManager] Car interstitial has been preloaded")
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                carInterstitialAd = null
                isCarInstersitialLoading = false
                Logger.d("[AdManager] An error has occurred on interstitial preload: $adError")
            }
        })
    }

    /**
     * Does nothing when there is no ad unit for the location, no activity, media is disabled or no
     * ad is loaded. Any location other than FLIGHT_RESULTS_INTERSTITIAL uses the car ad. The field
     * is not cleared here; the dismissal or failure callback clears it.
     */
    override fun showInterstitial(activity: Activity?, location: AdUnitLocation) {
        getAdUnit(location) ?: return
        activity ?: return

        val mediaEnabled = configurationRepository.getRemoteSettings().media.isEnabled
        if (!mediaEnabled) {
            return
        }

        val presentedInterstitialAd = if (location == AdUnitLocation.FLIGHT_RESULTS_INTERSTITIAL) {
            flightInterstitialAd
        } else {
            carInterstitialAd
        }

        presentedInterstitialAd?.let {
            try {
                it.show(activity)
            } catch (ex: Exception) {
                // Exceptions from show are logged and swallowed, so a failed show leaves the ad in
                // its field unless the SDK also reports the failure to show.
                Logger.d("[AdManager] An error has occurred while showing ad")
            }
        }
    }

    /**
     * Builds a banner view whose sizes depend on the isTablet resource and returns it with loading
     * started asynchronously; it returns null for a null context, disabled ads or a missing ad
     * unit id.
     */
    override fun requestAd(context: Context?, location: AdUnitLocation): AdManagerAdView? {
        context ?: return null
        val adsEnabled = configurationRepository.getRemoteSettings().media.isEnabled
        if (!adsEnabled) {
            return null
        }

        val media = configurationRepository.getRemoteSettings().media
        val adView = AdManagerAdView(context)
        val adSizes = media.getAdSizes(location, context.resources.getBoolean(R.bool.isTablet))
        adView.setAdSizes(*adSizes.toTypedArray())
        val adUnitId = getAdUnit(location) ?: return null
        adView.adUnitId = adUnitId
        adView.loadAd(getAdRequest(location))
        return adView
    }

    private fun getAdRequest(adUnitLocation: AdUnitLocation): AdManagerAdRequest {
        val adRequestBuilder = AdManagerAdRequest.Builder()

        // Without personalised-ads consent, the AdMob extra npa=1 asks for non-personalised ads.
        if (!isConsentGiven()) {
            val extras = Bundle()
            extras.putString("npa", "1")
            adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
        }

        val adUnit = configurationRepository.getRemoteSettings().media.getAdUnit(adUnitLocation)

        // Operating system and website targeting keys are always sent; country, language, section
        // and page come from the location's ad unit settings and are left out when null.
        adRequestBuilder.addCustomTargeting("operating_system","android")
        adRequestBuilder.addCustomTargeting("website","app_jalnovex")
        adUnit?.country?.let { adRequestBuilder.addCustomTargeting("country", it) }
        adUnit?.language?.let { adRequestBuilder.addCustomTargeting("language", it) }
        adUnit?.section?.let { adRequestBuilder.addCustomTargeting("section", it) }
        adUnit?.page?.let { adRequestBuilder.addCustomTargeting("page", it) }

        return adRequestBuilder.build()
    }

    /**
     * Needs a stored birthday; without one the global request configuration is left unchanged.
     */
    private fun setRequestConfiguration() {
        val neutralScreenAge = configurationRepository.getRemoteSettings().neutralScreenAge
        // set only age filters
        val selectedAge = selectedAge() ?: return

        if (neutralScreenAge.enabled && neutralScreenAge.restricted(selectedAge)) {
            Logger.d("[AdManager] Showing screen age - AGE: $selectedAge vs MIN:${neutralScreenAge.minAge}")
            // Starts from the SDK's current global configuration, so settings made elsewhere are
            // kept and only the age-related ones are added.
            val requestConfiguration = MobileAds.getRequestConfiguration().toBuilder()

            // Exactly one of the two tags is set: child-directed treatment when
            // tagForChildDirected is true, otherwise under-age-of-consent.
            if (neutralScreenAge.tagForChildDirected) {
                Logger.d("[AdManager] Setting TAG directed [COPPA]")
                requestConfiguration.setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
            } else {
                Logger.d("[AdManager] Setting TAG under consent")
                requestConfiguration.setTagForUnderAgeOfConsent(RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_TRUE)
            }

            if (neutralScreenAge.setContentRating) {
                Logger.d("[AdManager] Setting CONTENT rating to PG")
                requestConfiguration.setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_PG)
            }

            val build = requestConfiguration.build()
            MobileAds.setRequestConfiguration(build)
        } else {
            Logger.d("[AdManager] Age filter is not needed")
        }
    }

    private fun getAdUnit(location: AdUnitLocation): String? {
        // A missing configured id returns null even in test mode, so test ads appear only for
        // locations that have a real unit id.
        val adUnitId = configurationRepository.getRemoteSettings().media.getAdUnitId(location) ?: return null
        // With test ads enabled, the configured id is replaced by a fixed interstitial or banner
        // test unit chosen by location.
        return if (developerRepository.areTestAdsEnabled) {
            when (location) {
                AdUnitLocation.FLIGHT_RESULTS_INTERSTITIAL,
                AdUnitLocation.CAR_RESULTS_INTERSTITIAL -> "/6499/example/interstitial"
                else -> "/6499/example/banner"
            }
        } else {
            adUnitId
        }
    }

    /**
     * Only the held ads are dropped; the loading flags are left alone, so a load still running
     * will fill its field again when it completes.
     */
    override fun invalidate() {
        flightInterstitialAd = null
        carInterstitialAd = null
    }
}
