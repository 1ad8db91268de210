/*
 * The tracker is built with the campaign it should report, and its repositories are injected in
 * the init block before any other call. startTracking sets the user properties and user id, then
 * logs the campaign; setUTMParameters replaces the campaign and logs it again at once. send and
 * sendHitFor turn each event or screen into a Firebase log call tagged with the screen's value.
 * The FirebaseAnalytics instance is fetched on first use and reused after that.
 */
package com.jalnovex.jalnovex.tracking.tracker.google

import android.app.Application
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalnovex.jalnovex.dagger.AppComponent
import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository
import com.jalnovex.jalnovex.repository.country.CountryRepository
import com.jalnovex.jalnovex.repository.session.SessionRepository
import com.meta.analytics.event.Event
import com.meta.analytics.model.ScreenType
import com.meta.analytics.model.TrackerType
import com.meta.analytics.model.TrackingParameters
import com.meta.analytics.tracker.AppTracker
import com.orhanobut.logger.Logger
import javax.inject.Inject

/**
 * Google Analytics 4 through Firebase Analytics: events in their Firebase form, screen views, the
 * user's country, language and jet user as user properties, and the campaign the app was opened
 * from (push or dynamic link parameters, or an app link's query parameters).
 *
 * @param utmParameters the campaign of a push notification or dynamic link
 * @param parameters the query parameters of an app link
 */
class FirebaseTracker(
    private val application: Application,
    private var utmParameters: TrackingParameters? = null,
    private val parameters: Map<String, String>? = null
) : AppTracker {

    @Inject
    lateinit var countryRepository: CountryRepository

    @Inject
    lateinit var sessionRepository: SessionRepository

    @Inject
    lateinit var configurationRepository: ConfigurationRepository

    override var type: TrackerType = TrackerType.FIREBASE

    init {
        AppComponent.from(application).inject(this)
    }

    private val analytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(application) }

    override fun startTracking() {
        // Each repository is checked before use, so a tracker whose injection left a field unset
        // still starts, only without those values.
        if (::countryRepository.isInitialized) {
            analytics.setUserProperty("country", countryRepository.getCountry().countryCode)
            analytics.setUserProperty("language", countryRepository.getCountry().languageCode)
        }
        if (::sessionRepository.isInitialized) {
            // The user id is set only when a jet user exists.
            sessionRepository.getJetUser()?.let { analytics.setUserId(it) }
        }
        analytics.setUserProperty("website", "jalnovex-mobile-app")
        logCampaign()
        Logger.d("[Tracker] Firebase started")
    }

    override fun setUTMParameters(parameters: TrackingParameters) {
        utmParameters = parameters
        logCampaign()
    }

    override fun send(event: Event, screen: ScreenType) {
        val firebaseEvent = event.toFirebaseEvent()
        // The screen name is put last, so it overwrites any screen-name entry the event's bundle
        // already had.
        val bundle = firebaseEvent.toBundle().apply { putString(FirebaseAnalytics.Param.SCREEN_NAME, screen.value) }
        analytics.logEvent(firebaseEvent.name, bundle)
    }

    override fun sendHitFor(screen: ScreenType) {
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screen.value)
        })
    }

    /** The campaign fields, from the given parameters or else from the link's utm_* parameters. */
    fun campaign(): Bundle? {
        // utmParameters wins whenever it is set: the link's parameters are then never read, even
        // if every field of utmParameters is null, in which case the check below returns null.
        val fields = utmParameters?.let {
            mapOf(
                FirebaseAnalytics.Param.SOURCE to it.utmSource, FirebaseAnalytics.Param.MEDIUM to it.utmMedium,
                FirebaseAnalytics.Param.CAMPAIGN to it.utmCampaign, FirebaseAnalytics.Param.TERM to it.utmTerm,
                FirebaseAnalytics.Param.CONTENT to it.utmContent
            )
        } ?: parameters?.let {
            mapOf(
                FirebaseAnalytics.Param.SOURCE to it["utm_source"], FirebaseAnalytics.Param.MEDIUM to it["utm_medium"],
                FirebaseAnalytics.Param.CAMPAIGN to it["utm_campaign"], FirebaseAnalytics.Param.TERM to it["utm_term"],
                FirebaseAnalytics.Param.CONTENT to it["utm_content"]
            )
        } ?: return null
        // For example, a link carrying only utm_source gives a bundle holding just the source,
        // while a link with no utm_ keys gives null and no campaign event is logged.
        if (fields.values.all { it == null }) return null
        return Bundle().apply { fields.forEach { (key, value) -> if (value != null) putString(key, value) } }
    }

    private fun logCampaign() {
        campaign()?.let { analytics.logEvent(FirebaseAnalytics.Event.CAMPAIGN_DETAILS, it) }
    }
}
