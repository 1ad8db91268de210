/*
 * Defines the ad contract the app uses: SDK start-up, consent and birthdate-based age checks,
 * interstitial preload and display, and banner creation. AdMobRepository implements it with Google
 * Mobile Ads.
 */
package com.jalnovex.jalnovex.repository.media

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import com.google.android.gms.ads.BaseAdView
import com.jalnovex.jalnovex.model.command.Behavior
import java.util.Calendar

interface MediaRepository {
    var isStarted: Boolean
    fun isConsentGiven(): Boolean
    fun birthdayDate(): Calendar?
    fun selectedAge(): Int?
    fun showAgeSelector(): Boolean
    fun updateSelectedAge(value: Long?)
    fun startService(context: Context?): LiveData<Boolean>
    fun canShowInterstitial(behavior: Behavior?): Boolean
    fun isMediaAvailable(): Boolean
    fun preloadFlightInterstitialAd(activity: Activity?)
    fun preloadCarInterstitialAd(activity: Activity?)
    fun showInterstitial(activity: Activity?, location: AdUnitLocation)
    /**
     * Returns the BaseAdView supertype; the AdMob implementation returns an AdView.
     */
    fun requestAd(context: Context?, location: AdUnitLocation): BaseAdView?
    fun invalidate()
}

const val MEDIA_WEBSITE = "app_jalnovex"
const val ANDROID_OS = "android"

const val AD_MANAGER = "ad_manager"
