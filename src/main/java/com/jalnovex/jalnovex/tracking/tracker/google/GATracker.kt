/*
 * Sends Google Analytics event and screen-view hits, stamping the tracker with custom dimensions
 * and campaign fields before each use. Injection runs first, then the tracker is built. Every
 * later access goes through getTracker, which recreates the tracker if it is missing and reapplies
 * setCustomDimensions, so country, session, remote-config and UTM values reflect the repositories
 * at that moment. send and sendHitFor set the screen name, add campaign parameters parsed from
 * url, send the hit, and log the summaries that customDimensions and trackingParameters read back
 * from the tracker.
 */
package com.jalnovex.jalnovex.tracking.tracker.google

import android.app.Application
import android.net.Uri

import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.dagger.AppComponent
import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository
import com.jalnovex.jalnovex.repository.country.CountryRepository
import com.jalnovex.jalnovex.repository.notification.DefaultNotificationRepository
import com.jalnovex.jalnovex.repository.session.SessionRepository
import com.meta.analytics.event.Event
import com.meta.analytics.event.EventType
import com.meta.analytics.event.google.GAEvent
import com.meta.analytics.model.ScreenType
import com.meta.analytics.model.TrackerType
import com.meta.analytics.model.TrackingParameters
import com.meta.analytics.tracker.AppTracker
import com.orhanobut.logger.Logger

import javax.inject.Inject

/**
 * @constructor
 * @param application: application
 * @param utmParameters: tracking params
 * @param url: uri used to fill the campaign parameters of each hit
 */
class GATracker(
    private val application: Application,
    private var utmParameters: TrackingParameters? = null,
    private var url: Uri? = null
) : AppTracker {
    @Inject
    lateinit var configurationRepository: ConfigurationRepository

    @Inject
    lateinit var defaultNotificationRepository: DefaultNotificationRepository

    @Inject
    lateinit var countryRepository: CountryRepository

    @Inject
    lateinit var sessionRepository: SessionRepository

    override var type: TrackerType = TrackerType.GA

    /**
     * This block must stay above the tracker property. Kotlin runs init blocks and property
     * initializers in declaration order, so the repositories are injected before createTracker
     * calls setCustomDimensions. Moved below, the isInitialized checks would skip the country,
     * session and remote dimensions on the first tracker.
     */
    init {
        AppComponent.from(application).inject(this)
    }

    private var tracker: Tracker? = createTracker()

    private fun createTracker(): Tracker? {
        val analytics = GoogleAnalytics.getInstance(application.applicationContext)
        val tracker = analytics.newTracker(R.xml.global_tracker)
        return setCustomDimensions(tracker)
    }

    /**
     * Called before every read or send, so each call rewrites all dimensions. A country or user
     * change in a repository therefore shows up on the next hit without rebuilding the tracker.
     */
    private fun getTracker(): Tracker? {
        if (tracker == null) {
            tracker = createTracker()
        }

        return setCustomDimensions(tracker)
    }

    /**
     * Each group is guarded by isInitialized, so a tracker built before injection does not throw.
     * Blank country or user values are skipped, which leaves any earlier value on the tracker
     * rather than clearing it.
     */
    private fun setCustomDimensions(tracker: Tracker?): Tracker? {
        if (::countryRepository.isInitialized) {
            val countryDimension = countryRepository.getCountry()?.countryDimension
            if (!countryDimension.isNullOrBlank()) {
                tracker?.set("&cd2", countryDimension)
            }
            val countryCode = countryRepository.getCountry()?.countryCode
            if (!countryCode.isNullOrBlank()) {
                tracker?.set("&cd11", countryCode)
            }
            val languageCode = countryRepository.getCountry()?.languageCode
            if (!languageCode.isNullOrBlank()) {
                tracker?.set("&cd12", languageCode)
            }
        }
        if (::sessionRepository.isInitialized) {
            val jetUser = sessionRepository.getJetUser()
            if (!jetUser.isNullOrBlank()) {
                tracker?.set("&cd3", jetUser)
            }
        }
        // Remote keys are used as raw parameter names, so they can overwrite fixed dimensions set
        // above, such as &cd2. Entries with null values are skipped.
        if (::configurationRepository.isInitialized) {
            configurationRepository.getRemoteSettings().trackings.customDimensions.ga3.forEach { entry ->
                if (entry.value != null) {
                    tracker?.set(entry.key, entry.value)
                }
            }
        }
        tracker?.set("&cd10", "jalnovex-mobile-app")
        // Null UTM fields are skipped, so a value set by an earlier call stays on the tracker.
        utmParameters?.scts?.let {
            tracker?.set("&cd5", it)
        }
        utmParameters?.utmSource?.let {
            tracker?.set("&cs", it)
        }
        utmParameters?.utmMedium?.let {
            tracker?.set("&cm", it)
        }
        utmParameters?.utmCampaign?.let {
            tracker?.set("&cn", it)
        }
        utmParameters?.utmContent?.let {
            tracker?.set("&cc", it)
        }
        utmParameters?.utmTerm?.let {
            tracker?.set("&ck", it)
        }
        return tracker
    }

    override fun startTracking() {
        Logger.d("[Tracker] GoogleAnalytics started")
    }

    override fun send(event: Event, screen: ScreenType) {
        // Uses the converted form first. If conversion gives null, an event that already is a
        // GAEvent is used as is; any other event is dropped without sending or logging.
        val currentEvent = event.toGAEvent() ?: (event as? GAEvent ?: return)

        getTracker()?.setScreenName(screen.value)

        val eventBuilder = HitBuilders.EventBuilder()

        // Campaign parameters parsed from url go on this hit only, alongside the &cs/&cm/&cn
        // values already set on the tracker.
        url?.let {
            eventBuilder.setCampaignParamsFromUrl(it.toString())
        }
        // A missing label is sent as an empty string and a missing value as 0.
        getTracker()?.send(
                eventBuilder
                    .setCategory(currentEvent.category)
                    .setAction(currentEvent.action)
                    .setLabel(currentEvent.label ?: "")
                    .setValue(currentEvent.value?.toLong() ?: 0L)
                    .build()
            )

        removeHitDimensionsFrom(currentEvent)

        Logger.d("[GoogleAnalytics] On screen: ${screen.value} - sending event: GAEvent(category='${currentEvent.category}', action='${currentEvent.action}', label=${currentEvent.label}, value=${currentEvent.value}) - ${customDimensions} - ${trackingParameters}")
    }

    /**
     * Follows the same flow as send, but builds a screen-view hit, so no category, action or event
     * conversion is involved.
     */
    override fun sendHitFor(screen: ScreenType) {
        getTracker()?.setScreenName(screen.value)
        val eventBuilder = HitBuilders.ScreenViewBuilder()

        url?.let {
            eventBuilder.setCampaignParamsFromUrl(it.toString())
        }
        getTracker()?.send(eventBuilder.build())

        Logger.d("[GoogleAnalytics] Send screen: ${screen.value} - ${customDimensions} - ${trackingParameters}")
    }

    override val id: String? get() {
        return getTracker()?.get("&cid")
    }

    /**
     * Falls back to "direct" when no utmSource has been set on the tracker.
     */
    override val source: String get() {
        return getTracker()?.get("&cs") ?: "direct"
    }

    /**
     * Each getTracker call here reapplies all dimensions, so building this string runs
     * setCustomDimensions six times. A key with no value prints as null.
     */
    override val customDimensions: String get() {
        return "{user:${getTracker()?.get("&cd3")},data:${getTracker()?.get("&cd2")},country:${getTracker()?.get("&cd11")},language:${getTracker()?.get(
            "&cd12"
        )},website:${getTracker()?.get("&cd10")},subscription:${getTracker()?.get("&cd14")}}"
    }

    override val trackingParameters: String get() {
        return "{source:${getTracker()?.get("&cs")},medium:${getTracker()?.get("&cm")},campaign:${getTracker()?.get("&cn")},content:${getTracker()?.get(
            "&cc"
        )},term:${getTracker()?.get("&ck")},scts:${getTracker()?.get("&cd5")},url:${url}}"
    }
}
