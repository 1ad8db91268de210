/*
 * Runs the app's startup sequence and ends by opening the home screen, with onboarding shown first
 * when there is some. It reads an incoming link, checks for a mandatory update, resolves a country
 * (opening a picker if that fails), runs the view model's startup call, validates the country
 * configuration and builds hotel client parameters. It then handles any link command, starts
 * trackers and events, deletes expired data and decides on onboarding. Each stage observes a
 * LiveData result and calls the next stage from its callback. The `deeplink` field is set at the
 * start and read by several later stages. Failures show a dialog whose button restarts the
 * activity.
 */
package com.jalnovex.jalnovex.ui.startup

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.dagger.AppComponent
import com.jalnovex.jalnovex.databinding.StartupActivityBinding
import com.jalnovex.jalnovex.model.command.AppCommand
import com.jalnovex.jalnovex.model.configuration.CountryConfiguration
import com.jalnovex.jalnovex.model.configuration.Update
import com.jalnovex.jalnovex.model.country.Country
import com.jalnovex.jalnovex.model.deeplink.Deeplink
import com.jalnovex.jalnovex.model.deeplink.DeeplinkType
import com.jalnovex.jalnovex.model.error.ServiceError
import com.jalnovex.jalnovex.model.stateful.StatefulWrapper
import com.jalnovex.jalnovex.repository.bookmarks.flights.FlightsBookmarksRepository
import com.jalnovex.jalnovex.repository.consent.ConsentRepository
import com.jalnovex.jalnovex.repository.country.CountryConfigurationRepository
import com.jalnovex.jalnovex.repository.country.CountryRepository
import com.jalnovex.jalnovex.repository.deeplink.DeeplinkRepository
import com.jalnovex.jalnovex.repository.notification.DefaultNotificationRepository
import com.jalnovex.jalnovex.repository.other.DeveloperRepository
import com.jalnovex.jalnovex.repository.other.SharedPreferencesRepository
import com.jalnovex.jalnovex.repository.popup.CounterType
import com.jalnovex.jalnovex.repository.popup.PopupHandlerRepository
import com.jalnovex.jalnovex.repository.session.SessionRepository
import com.jalnovex.jalnovex.tracking.tracker.google.FirebaseTracker
import com.jalnovex.jalnovex.tracking.tracker.google.GATracker
import com.jalnovex.jalnovex.ui.MainActivity
import com.jalnovex.jalnovex.ui.onboard.OnBoardActivity
import com.jalnovex.jalnovex.ui.tabs.CountryActivity
import com.jalnovex.jalnovex.utils.extensions.observeOnce
import com.jalnovex.jalnovex.utils.extensions.openStore
import com.jalnovex.jalnovex.viewmodel.home.LaunchActivityViewModel
import com.meta.analytics.event.EventParams
import com.meta.analytics.event.EventType
import com.meta.analytics.event.standard.ATTDeafultEvent
import com.meta.analytics.event.standard.DefaultNotificationEvent
import com.meta.analytics.model.ScreenType
import com.meta.analytics.model.TrackerType
import com.meta.analytics.model.TrackingParameters
import com.meta.analytics.repository.TrackingRepository
import com.meta.analytics.tracker.AppTracker
import com.meta.core.extensions.recordExceptionFor
import com.meta.core.extensions.restartActivity
import com.meta.core.extensions.screenHeight
import com.meta.core.extensions.screenWidth
import com.meta.core.ui.BaseActivity
import com.meta.core.ui.CustomAlertDialog
import com.meta.hotel.base.repository.ClientParamsRepository
import com.meta.hotel.configuration.repository.ConfigurationRepository
import com.meta.tracking.TrackingModule
import com.meta.tracking.model.tracker.hotelscan.HotelscanTracker
import com.orhanobut.logger.Logger
import qiu.niorgai.StatusBarCompat
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

/**
 * Open so subclasses can replace launchStartup, startFinalConfiguration, startBaseTracking,
 * openHomeScreen and getTrackingParameters; the stage methods call these through the class, so
 * overrides change the flow.
 */
open class LaunchActivity : BaseActivity<StartupActivityBinding>() {

    /**
     * Supplies the update check, the startup call, the onboarding list and the deletion of expired
     * searches.
     */
    @Inject
    lateinit var viewModel: LaunchActivityViewModel

    @Inject
    lateinit var popupRepository: PopupHandlerRepository

    @Inject
    lateinit var countryRepository: CountryRepository

    @Inject
    lateinit var countryConfigurationRepository: CountryConfigurationRepository

    @Inject
    lateinit var sharedPreferencesRepository: SharedPreferencesRepository

    @Inject
    lateinit var hotelConfigurationRepository: ConfigurationRepository

    @Inject
    lateinit var clientParamsRepository: ClientParamsRepository

    @Inject
    lateinit var trackingRepository: TrackingRepository

    @Inject
    lateinit var deeplinkRepository: DeeplinkRepository

    @Inject
    lateinit var sessionRepository: SessionRepository

    @Inject
    lateinit var developerRepository: DeveloperRepository

    @Inject
    lateinit var consentRepository: ConsentRepository

    @Inject
    lateinit var bookmarksRepository: FlightsBookmarksRepository

    @Inject
    lateinit var defaultNotificationRepository: DefaultNotificationRepository

    /**
     * The result code and data are ignored. Any return from OnBoardActivity opens home with
     * comingFromOnBoard set to true. That path skips the notification and consent steps in
     * prepareForHomeScreen.
     */
    private val onBoardLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            openHomeScreen(true)
        }

    /**
     * Stays null on a plain open. It is set either from an app link in the intent or from a
     * Firebase dynamic link, and later read by startup, startFinalConfiguration and
     * startBaseTracking.
     */
    private var deeplink: Deeplink? = null

    /**
     * Whatever CountryActivity returns, the whole sequence reruns from the link check. If the
     * country still can't be resolved, the picker opens again.
     */
    private val countryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            launchStartup()
        }

    /**
     * The same injection also happens in attachBaseContext, which Android calls before onCreate.
     */
    override fun prepareForInjection() {
        AppComponent.from(applicationContext).inject(this)
    }

    override fun activityDidLoad(savedInstanceState: Bundle?) {
        super.activityDidLoad(savedInstanceState)
        // Consent is updated before any startup request or tracker is created.
        viewModel.updateSystemTrackingConsent(this)
        // Phones ignore the orientation sensor, while tablets keep rotating normally.
        if (!resources.getBoolean(R.bool.isTablet)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_NOSENSOR
        }
        StatusBarCompat.translucentStatusBar(this, true)
        StatusBarCompat.changeToLightStatusBar(this)
        launchStartup()
    }

    override fun attachBaseContext(newBase: Context) {
        AppComponent.from(newBase).inject(this)
        super.attachBaseContext(newBase)
    }

    open fun launchStartup() {
        // App links are parsed at once from the intent data. Any other intent goes through the
        // asynchronous Firebase dynamic link lookup.
        if (deeplinkRepository.isAppLinks(intent?.data)) {
            deeplink = deeplinkRepository.process(intent?.data)
            startCommonConfiguration(deeplink?.country)
        } else {
            // Listeners registered with the activity are removed when it stops, so a result
            // arriving after that never continues startup.
            FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
                .addOnSuccessListener(this) { data: PendingDynamicLinkData? ->
                    if (data?.link == null) {
                        Logger.d("[Deeplink] Regular opening, no deeplink handling needed")
                    } else {
                        deeplink = deeplinkRepository.process(data.link)
                    }
                    // A success with no link still continues, passing the country of any deeplink
                    // already held.
                    startCommonConfiguration(deeplink?.country)
                }
                .addOnFailureListener(this) {
                    FirebaseCrashlytics.getInstance().recordExceptionFor(
                        null,
                        it.message ?: "Unknown error"
                    )
                    // On a lookup failure, startup continues with no mandatory country.
                    startCommonConfiguration()
                }
        }
    }

    fun startCommonConfiguration(mandatoryCountry: Country? = null) {
        observeOnce(viewModel.availableAppUpdates, this) {
            val mandatoryUpdate = it?.mandatoryUpdate
            // A mandatory update whose display flag is false is ignored, and startup goes on.
            if (mandatoryUpdate != null && mandatoryUpdate.display) {
                // The flow stops here. The update dialog can't be cancelled, and its buttons only
                // open the store.
                showForceUpdate(mandatoryUpdate)
                return@observeOnce
            }

            resolveCountry(mandatoryCountry)
        }
    }

    private fun resolveCountry(mandatoryCountry: Country?) {
        // A false result opens the country picker. The picker's return restarts launchStartup
        // instead of continuing from this point.
        observeOnce(countryConfigurationRepository.resolve(mandatoryCountry), this) {
            if (!it) {
                countryLauncher.launch(Intent(this, CountryActivity::class.java))
            } else {
                startup()
            }
        }
    }

    private fun startup() {
        // The deeplink and the campaign from getTrackingParameters go into the startup call. A
        // failed result shows the retry dialog.
        observeOnce(viewModel.startup(deeplink, getTrackingParameters()), this) {
            if (!it.isSuccessful) {
                showRetryDialog(it.error)
            } else {
                // This uses observe rather than observeOnce, so each further configuration
                // emission is validated again and can rerun startHotelConfiguration and everything
                // after it.
                countryConfigurationRepository.resolveConfigurations().observe(this) { configuration ->
                    if (configuration.validate()) {
                        startHotelConfiguration()
                    }
                }
            }
        }
    }

    /**
     * Defined inside the activity so it can show dialogs. A failed result shows the service
     * error's texts. A successful result missing either copy or remoteSettings shows the generic
     * dialog. In both cases the chain stops.
     */
    internal fun StatefulWrapper<CountryConfiguration>.validate(): Boolean {
        if (!this.isSuccessful) {
            showRetryDialog(this.error)
            return false
        } else if (this.data?.copy == null || this.data?.remoteSettings == null) {
            showRetryDialog()
            return false
        }

        return true
    }

    fun startHotelConfiguration() {
        // Example: language "en" with country "UK" gives Locale("en", "GB"), while "de" with "DE"
        // stays Locale("de", "DE").
        val country = countryRepository.country
        // the countries table's "UK" is the ISO code GB
        val locale = Locale(country.languageCode, if (country.countryCode == "UK") "GB" else country.countryCode)

        // Device facts (tablet flag, screen width and height) are added to the parameters built
        // for this locale before the hotel configuration is resolved.
        clientParamsRepository.buildClientParams(locale).observe(this) {
            it.setTablet(resources.getBoolean(R.bool.isTablet))
            it.setWidth(screenWidth(this))
            it.setHeight(screenHeight(this))

            // A null configuration skips the POS, country, language and currency selection, but
            // startFinalConfiguration still runs.
            hotelConfigurationRepository.resolve().observe(this) { configuration ->
                if (configuration != null) {
                    clientParamsRepository.selectPos(configuration.detectedPos)
                    clientParamsRepository.selectCountry(configuration.detectedCountry)
                    clientParamsRepository.selectLanguage(country.languageCode)

                    // The currency comes from the built locale, so en-GB selects GBP. When the
                    // format reports no currency, EUR is used.
                    val currency = NumberFormat.getCurrencyInstance(locale).currency
                    if (currency == null) {
                        clientParamsRepository.selectCurrency("EUR", "")
                    } else {
                        clientParamsRepository.selectCurrency(currency.currencyCode, "")
                    }
                }

                startFinalConfiguration()
            }
        }
    }

    open fun startFinalConfiguration() {
        // The deeplink's URL is turned into an app command, and each emitted command calls
        // finishLaunch. Without a deeplink, finishLaunch runs with no command.
        if (deeplink != null) {
            deeplinkRepository.handle(deeplink!!.url).observe(this) { command ->
                finishLaunch(command)
            }
        } else {
            finishLaunch()
        }
    }

    fun finishLaunch(appCommand: AppCommand? = null) {
        // Trackers are started before the expired-data cleanup and the onboarding check, so later
        // screens find them running.
        startTracking()
        deleteExpiredElements()

        checkForOnBoard(appCommand)
    }

    private fun startTracking() {
        startBaseTracking()
        startHotelTracking()

        sendAppOpenEvents()
    }

    open fun startBaseTracking() {
        val trackers = HashMap<TrackerType, AppTracker>()

        // Without a deeplink URL, both trackers start plainly. App links pass their URL to GA and
        // their parameters to Firebase. Dynamic links pass UTM parameters taken from the URL to
        // both. Any other type leaves the map empty, so neither tracker is added.
        if (deeplink?.url == null) {
            trackers[TrackerType.GA] = GATracker(application)
            trackers[TrackerType.FIREBASE] = FirebaseTracker(application)
        } else {
            when (deeplink?.type) {
                DeeplinkType.APPLINK -> {
                    trackers[TrackerType.GA] = GATracker(application, null, deeplink?.url)
                    trackers[TrackerType.FIREBASE] = FirebaseTracker(
                        application,
                        null,
                        deeplink?.parameters
                    )
                }

                DeeplinkType.DYNAMIC_LINK -> {
                    val utmParameters = deeplinkRepository.getUTMParameters(deeplink?.url)
                    trackers[TrackerType.GA] = GATracker(application, utmParameters)
                    trackers[TrackerType.FIREBASE] =
                        FirebaseTracker(application, utmParameters)
                }

                else -> {}
            }
        }

        trackingRepository.startAllTrackers(trackers)
    }

    private fun startHotelTracking() {
        // The hotelscan tracker is registered apart from the GA and Firebase map.
        trackingRepository.startAdditionalTrackers(
            TrackerType.HOTELSCAN, HotelscanTracker(
                TrackingModule.trackingComponent.hotelscanService()
            )
        )
    }

    fun sendAppOpenEvents() {
        // The GA client id is attached before any of the open events below are dispatched.
        sessionRepository.attachGaClientId()
        // Runs before setAppOpened is recorded in pushAppOpenConversions.
        sendDefaultEvents()
        pushAppOpenConversions()
        trackingRepository.dispatchScreenHit(ScreenType.APP_STARTUP)
        trackingRepository.dispatchEvent(
            type = EventType.SESSION_STARTED,
            client = clientParamsRepository.trackingData
        )
    }

    private fun sendDefaultEvents() {
        // Both default events are sent only while the preferences report a first open.
        if (sharedPreferencesRepository.isFirstOpen.not()) {
            return
        }

        sendDefaultAttEvent()
        sendDefaultNotificationEvent()
    }

    private fun sendDefaultNotificationEvent() {
        // On Android 13 and newer this default notification event is not sent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return
        }

        trackingRepository.dispatchEvent(
            DefaultNotificationEvent(
                hashMapOf(
                    EventParams.ACTION.value to defaultNotificationRepository.notificationsAllowed()
                )
            ), ScreenType.APP_ONBOARD
        )
    }

    private fun sendDefaultAttEvent() {
        // Runs on a new thread because AdvertisingIdClient.getAdvertisingIdInfo must not be called
        // on the main thread. The event and the dispatch therefore happen after this method has
        // returned.
        val thread = Thread {
            // The value is the inverse of the limit flag. With ad tracking limited it is false,
            // otherwise true, and that same value is saved as setHasAdvertisingId.
            val limitAdTracking = AdvertisingIdClient.getAdvertisingIdInfo(applicationContext)
                .isLimitAdTrackingEnabled.not()
            val event = ATTDeafultEvent(hashMapOf(EventParams.ACTION.value to limitAdTracking))
            sharedPreferencesRepository.setHasAdvertisingId(limitAdTracking)
            trackingRepository.dispatchEvent(
                event,
                ScreenType.APP_ONBOARD
            )
        }
        thread.start()
    }

    fun pushAppOpenConversions() {
        sharedPreferencesRepository.setAppOpened()
    }

    open fun openHomeScreen(onBoardShown: Boolean = false) {
        // CLEAR_TOP makes an existing MainActivity instance come to the top instead of stacking a
        // new one above it.
        val intent = Intent(this@LaunchActivity, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        // Extras from the launching intent, such as a campaign, are copied on to MainActivity.
        val bundle = this@LaunchActivity.intent.extras
        if (bundle != null) {
            intent.putExtras(bundle)
        }


        intent.putExtra("comingFromOnBoard", onBoardShown)

        // The app-openings counter is raised on each route to home. finish then removes this
        // screen from the back stack.
        popupRepository.increase(CounterType.APP_OPENINGS)
        startActivity(intent)
        finish()
    }

    /** Shows an error dialog whose button restarts the activity.
     *
     */
    private fun showRetryDialog(exception: ServiceError? = null) {
        // Each text and the image fall back to a generic resource when no error is given or its
        // field is null.
        val title = getString(exception?.serviceErrorTitle ?: R.string.error_general_error)
        val message = getString(exception?.serviceErrorMessage ?: R.string.select_service_app_unavailable)
        val positiveButtonText = getString(exception?.serviceErrorAction ?: R.string.global_retry)

        CustomAlertDialog(this).setImage(exception?.serviceErrorImage ?: R.drawable.ic_img_error_app).setTitle(title).setMessage(message)
            .setPositiveButtonText(positiveButtonText).setCancelable(false).setOnPositiveClickListener {
                // Restarting reruns the whole sequence from the link check.
                restartActivity(this)
            }.present()
    }

    /** Shows a dialog with force update logic
     *
     */
    private fun showForceUpdate(update: Update) {
        // A missing text falls back to the bundled one.
        val title = update.title ?: getString(R.string.select_service_update_available_title)
        val message = update.message ?: getString(R.string.select_service_mandatory_update_available)
        val positiveButtonText = update.updateNow ?: getString(R.string.select_service_button_update_now)

        Logger.d("[UpdateDialog] Showing force update dialog")
        CustomAlertDialog(this).setImage(R.drawable.img_update_available).setTitle(title).setMessage(message)
            .setPositiveButtonText(positiveButtonText).setCancelable(false).setOnModalClickListener {
                openStore(this)
                it.dismiss()
            }.setOnPositiveClickListener {
                openStore(this)
                it.dismiss()
            }.present()
    }

    open fun getTrackingParameters(): TrackingParameters? {
        // This implementation never returns null. utmCampaign is null when the intent has no
        // extras or no "campaign" string.
        val bundle = intent.extras
        return TrackingParameters().apply {
            utmCampaign = bundle?.getString("campaign")
        }
    }

    private fun checkForOnBoard(appCommand: AppCommand?) {
        // An empty list goes to the home preparation. Otherwise the list is passed serialized
        // under "onBoard", and home opens from onBoardLauncher's callback.
        viewModel.getOnBoard(appCommand).observe(this) { onBoard ->
            if (onBoard.isEmpty()) {
                prepareForHomeScreen()
            } else {
                val bundle = Bundle().apply {
                    this.putSerializable("onBoard", onBoard)
                }

                val intent = Intent(this, OnBoardActivity::class.java).apply {
                    this.putExtras(bundle)
                }

                onBoardLauncher.launch(intent)
            }
        }
    }

    private fun prepareForHomeScreen() {
        // The toggle event is sent only when the notification permission differs from what was
        // last known.
        if (defaultNotificationRepository.notificationPermissionDidChange()) {
            defaultNotificationRepository.sendNotificationToggleEvent(this)
        }

        // Consents are saved remotely only while developer mode is on.
        if (developerRepository.isDeveloperModeEnabled) {
            consentRepository.saveConsentsRemote(this)
        }

        // Notification setup runs with the application context before home opens.
        defaultNotificationRepository.checkForNotificationSetup(application)

        openHomeScreen()
    }

    private fun deleteExpiredElements() {
        // Expired flight bookmarks and expired searches are removed on every completed launch,
        // before the onboarding check.
        bookmarksRepository.deleteExpiredBookmarks()
        viewModel.deleteExpiredSearches()
    }

    override fun getLayoutId(): Int {
        return R.layout.startup_activity
    }

}
