/*
 * Hosts the main screen: it binds a navigation graph to a bottom bar, hides that bar on result,
 * detail and search destinations, and reports footer taps to analytics. On each resume it first
 * checks that copy data is loaded, and restarts through LaunchActivity if it is not. Otherwise it
 * compares the system ad-tracking and notification permission states with stored values, and sends
 * analytics and consent updates when they differ. Navigation is set up before injection in
 * onCreate; the navigation listeners read injected fields only on later taps.
 */
package com.jalnovex.jalnovex.ui

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalnovex.jalnovex.MainApplication
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.repository.consent.ConsentRepository
import com.jalnovex.jalnovex.repository.copy.CopyRepository
import com.jalnovex.jalnovex.repository.notification.DefaultNotificationRepository
import com.jalnovex.jalnovex.repository.other.SharedPreferencesRepository
import com.jalnovex.jalnovex.ui.base.BaseActivity
import com.jalnovex.jalnovex.ui.startup.LaunchActivity
import com.meta.analytics.event.EventParams
import com.meta.analytics.event.standard.ATTDeafultEvent
import com.meta.analytics.event.standard.NavigationEvent
import com.meta.analytics.label.NavigationDestination
import com.meta.analytics.label.NavigationSource
import com.meta.analytics.model.ScreenType
import com.meta.analytics.repository.TrackingRepository
import com.meta.analytics.screen.ScreenResolver
import com.orhanobut.logger.Logger
import javax.inject.Inject

class MainActivity : BaseActivity() {

    @Inject
    lateinit var defaultNotificationRepository: DefaultNotificationRepository

    @Inject
    lateinit var copyRepository: CopyRepository

    @Inject
    lateinit var trackingRepository: TrackingRepository

    @Inject
    lateinit var sharedPreferencesRepository: SharedPreferencesRepository

    @Inject
    lateinit var consentRepository: ConsentRepository

    override fun getContentViewId(): Int =
        R.layout.activity_main

    /**
     * Resolved lazily on first use, which is inside setupNavController, so the layout must already
     * be set by then.
     */
    private val bottomNavigationView: BottomNavigationView by lazy { findViewById(R.id.nav_view) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onResume, which reads every injected repository.
        setupNavController()
        (application as? MainApplication)?.appComponent?.inject(this)
        toolbar = findViewById(R.id.toolbar)
    }

    override fun onResume() {
        super.onResume()
        // A failed check has already finished the activity, so the consent updates are skipped.
        if (!appIntegrityCheck()) return
        updateSystemTrackingConsent()
        updateSystemNotificationConsent()
        // Clearing the flag makes later resumes of this same intent send notification toggle
        // events.
        intent?.removeExtra("comingFromOnBoard")
    }

    private fun hideNavigationView() {
        bottomNavigationView.visibility = View.GONE
    }

    private fun showNavigationView() {
        bottomNavigationView.visibility = View.VISIBLE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupNavController() {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment)
            ?.navController
            ?.let { navController ->
                navController.setGraph(R.navigation.nav_graph, intent.extras)
                bottomNavigationView.setupWithNavController(navController)
                // Result, detail and search screens hide the bottom bar. Every other destination
                // shows it again.
                navController.addOnDestinationChangedListener { _, destination, _ ->
                    when (destination.id) {
                        R.id.flightsResultsFragment,
                        R.id.flightDetailsFragment,
                        R.id.carResultsFragment,
                        R.id.carDetailsFragment,
                        R.id.searchFragment -> hideNavigationView()
                        else -> showNavigationView()
                    }
                }
                // Returns the navigation result, so the bar's selection follows whether navigation
                // happened. The analytics event is sent either way.
                bottomNavigationView.setOnItemSelectedListener { item ->
                    NavigationUI.onNavDestinationSelected(item, navController)
                        .also { sendNavigationEvent(item.itemId) }
                }
            }
    }

    private fun sendNavigationEvent(itemId: Int) {
        // Unmapped item ids give null, and the event is still sent with a null action.
        val analyticsDest = when (itemId) {
            R.id.baseHomeFragment -> NavigationDestination.HOME
            R.id.flightsBookmarks -> NavigationDestination.BOOKMARKS
            R.id.searchesFragment -> NavigationDestination.WATCHED_ELEMENTS
            R.id.settingsFragment -> NavigationDestination.SETTINGS
            else -> null
        }

        val dimensionsMap = hashMapOf<String, Any?>(
            EventParams.WIDGET.value to NavigationSource.FOOTER,
            EventParams.ACTION.value to analyticsDest
        )

        trackingRepository.dispatchEvent(
            NavigationEvent(dimensionsMap),
            ScreenResolver.resolve(this)
        )
    }

    /**
     * Rebuilds the application's Dagger component, then restarts through LaunchActivity and closes
     * this activity.
     */
    fun refreshLanguage() {
        (application as? MainApplication)?.clearComponent()
        (application as? MainApplication)?.createDaggerComponent()
        startActivity(Intent(this, LaunchActivity::class.java).also {
            it.putExtra("campaign", "vrt_referral_flights")
        })
        finish()
    }

    private fun updateSystemTrackingConsent() {
        // The advertising ID lookup blocks, so it runs on a separate thread rather than the main
        // thread.
        val thread = Thread {
            try {
                val hasAdvertisingId = sharedPreferencesRepository.hasAdvertisingId()
                val isChecked = !AdvertisingIdClient.getAdvertisingIdInfo(applicationContext).isLimitAdTrackingEnabled
                // Example: the stored flag is true and the user enables limit-ad-tracking, so
                // isChecked is false. The mismatch sends an event with action false, stores false
                // and saves consents remotely. When the two values match, nothing happens.
                if (isChecked != hasAdvertisingId) {
                    trackingRepository.dispatchEvent(
                        ATTDeafultEvent(hashMapOf<String, Any?>().apply {
                            this[EventParams.ACTION.value] = isChecked
                            this[EventParams.TRIGGER.value] = "system modify"
                        }),
                        ScreenType.APP_SYSTEM
                    )
                    sharedPreferencesRepository.setHasAdvertisingId(isChecked)
                    consentRepository.saveConsentsRemote(this)
                }
            } catch (e: Exception) {
                // Any failure, such as Play services being unavailable, is only logged and leaves
                // the stored flag unchanged.
                Logger.e("[Consent] Error retrieving AdvertisingId Status ${e.message}")
            }
        }
        thread.start()
    }

    private fun sendToggleEvent() {
        intent ?: return
        // A missing extra defaults to false, so the toggle event is sent unless the intent
        // explicitly came from onboarding.
        if (!intent.getBooleanExtra("comingFromOnBoard", false)) {
            defaultNotificationRepository.sendNotificationToggleEvent(this)
        }
    }

    private fun updateSystemNotificationConsent() {
        // Does nothing unless the repository reports that the notification permission changed.
        if (!defaultNotificationRepository.notificationPermissionDidChange()) return
        sendToggleEvent()
        defaultNotificationRepository.checkForNotificationSetup(application, true)
    }

    private fun appIntegrityCheck(): Boolean {
        // Without loaded copy data, restart through the LaunchActivity
        if (copyRepository.isEmpty()) {
            // The activity finishes before LaunchActivity starts, and the false result tells
            // onResume to stop.
            finish()
            startActivity(Intent(this, LaunchActivity::class.java))
            return false
        }
        return true
    }
}
