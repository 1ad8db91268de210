/*
 * Declares the app-wide dependency graph, assembled from six modules under the singleton scope. It
 * also declares the members-injection entry points through which activities, fragments, views,
 * services, trackers and other objects receive their @Inject members. Callers reach the graph
 * through from, which returns the component already held by MainApplication or has MainApplication
 * build one. Two of the targets are not filled by this graph's own methods but handed to
 * olderGraph, so olderGraph has to be assigned before either of those inject calls runs. Any
 * @Singleton binding lives as long as the component instance that created it.
 */
package com.jalnovex.jalnovex.dagger

import android.content.Context
import com.jalnovex.jalnovex.MainApplication
import com.jalnovex.jalnovex.repository.braze.BrazeNotificationBroadcastReceiver
import com.jalnovex.jalnovex.repository.notification.NotificationService as FcmNotificationService
import com.jalnovex.jalnovex.stories.ui.StoriesActivity
import com.jalnovex.jalnovex.stories.ui.StoriesFragment
import com.jalnovex.jalnovex.stories.ui.profiles.CompactProfilesFragment
import com.jalnovex.jalnovex.stories.ui.profiles.HomeProfilesFragment
import com.jalnovex.jalnovex.stories.ui.viewer.StoryViewerFragment
import com.jalnovex.jalnovex.stories.ui.viewer.view.StubbedWebView
import com.jalnovex.jalnovex.tracking.tracker.braze.BrazeTracker
import com.jalnovex.jalnovex.tracking.tracker.google.FirebaseTracker
import com.jalnovex.jalnovex.tracking.tracker.google.GATracker
import com.jalnovex.jalnovex.ui.MainActivity
import com.jalnovex.jalnovex.ui.base.BaseActivity
import com.jalnovex.jalnovex.ui.base.BaseFragment
import com.jalnovex.jalnovex.ui.base.BaseFragmentActivity
import com.jalnovex.jalnovex.ui.bookmarks.PersistencyFragment
import com.jalnovex.jalnovex.ui.bookmarks.flights.FlightsBookmarksFragment
import com.jalnovex.jalnovex.ui.clickout.BrowserActivity
import com.jalnovex.jalnovex.ui.details.cars.CarDetailsFragment
import com.jalnovex.jalnovex.ui.details.flights.AmenitiesView
import com.jalnovex.jalnovex.ui.details.flights.FlightDetailsFragment
import com.jalnovex.jalnovex.ui.developer.DeveloperSettingsActivity
import com.jalnovex.jalnovex.ui.form.CarsFormFragment
import com.jalnovex.jalnovex.ui.form.FlightsFormFragment
import com.jalnovex.jalnovex.ui.form.SuggesterFragment
import com.jalnovex.jalnovex.ui.form.calendar.CarCalendarFragment
import com.jalnovex.jalnovex.ui.form.calendar.FlightCalendarFragment
import com.jalnovex.jalnovex.ui.home.BaseHomeFragment
import com.jalnovex.jalnovex.ui.home.HomeScreenFragment
import com.jalnovex.jalnovex.ui.media.AdMobView
import com.jalnovex.jalnovex.ui.media.GoogleAdView
import com.jalnovex.jalnovex.ui.onboard.OnBoardActivity
import com.jalnovex.jalnovex.ui.onboard.OnBoardNsaFragment
import com.jalnovex.jalnovex.ui.onboard.OnBoardPageFragment
import com.jalnovex.jalnovex.ui.results.car.CarFilterActivity
import com.jalnovex.jalnovex.ui.results.car.CarResultsFragment
import com.jalnovex.jalnovex.ui.results.flights.FlightFilterActivity
import com.jalnovex.jalnovex.ui.results.flights.FlightsResultsFragment
import com.jalnovex.jalnovex.ui.searches.SearchesFragment
import com.jalnovex.jalnovex.ui.searches.cars.CarSearchesFragment
import com.jalnovex.jalnovex.ui.searches.flights.FlightSearchesFragment
import com.jalnovex.jalnovex.ui.settings.DataSettingsFragment
import com.jalnovex.jalnovex.ui.settings.SettingsFragment
import com.jalnovex.jalnovex.ui.startup.LaunchActivity
import com.jalnovex.jalnovex.ui.startup.NotificationActivity
import com.jalnovex.jalnovex.ui.tabs.CountryActivity
import com.jalnovex.jalnovex.utils.types.CommonNumberUtils
import dagger.Component
import javax.inject.Singleton

/**
 * The app's object graph. DaggerAppComponent extends this class; MainApplication builds it and
 * hands it out through [from].
 */
@Singleton
@Component(modules = [AppModule::class, ServiceModule::class, RepositoryModule::class, HotelModule::class, RoomModule::class, DataStoreFactoryModule::class])
abstract class AppComponent {
    abstract fun inject(mainApplication: MainApplication)
    abstract fun inject(mainActivity: MainActivity)
    abstract fun inject(baseActivity: BaseActivity)
    abstract fun inject(baseFragmentActivity: BaseFragmentActivity)
    abstract fun inject(launchActivity: LaunchActivity)
    abstract fun inject(onBoardPageFragment: OnBoardPageFragment)
    abstract fun inject(onBoardNsaFragment: OnBoardNsaFragment)
    abstract fun inject(onBoardActivity: OnBoardActivity)
    abstract fun inject(baseHomeFragment: BaseHomeFragment)
    abstract fun inject(homeScreenFragment: HomeScreenFragment)
    abstract fun inject(notificationActivity: NotificationActivity)
    /**
     * FcmNotificationService is this file's import alias for
     * repository.notification.NotificationService; the alias changes only the name used in this
     * file.
     */
    abstract fun inject(notificationService: FcmNotificationService)
    abstract fun inject(brazeNotificationBroadcastReceiver: BrazeNotificationBroadcastReceiver)
    abstract fun inject(flightSearchesFragment: FlightSearchesFragment)
    abstract fun inject(carSearchesFragment: CarSearchesFragment)
    abstract fun inject(searchesFragment: SearchesFragment)
    abstract fun inject(flightsBookmarksFragment: FlightsBookmarksFragment)
    abstract fun inject(suggesterFragment: SuggesterFragment)
    abstract fun inject(flightsFormFragment: FlightsFormFragment)
    abstract fun inject(flightCalendarFragment: FlightCalendarFragment)
    abstract fun inject(carsFormFragment: CarsFormFragment)
    abstract fun inject(carCalendarFragment: CarCalendarFragment)
    abstract fun inject(flightsResultsFragment: FlightsResultsFragment)
    abstract fun inject(flightFilterActivity: FlightFilterActivity)
    abstract fun inject(flightDetailsFragment: FlightDetailsFragment)
    abstract fun inject(amenitiesView: AmenitiesView)
    abstract fun inject(carResultsFragment: CarResultsFragment)
    abstract fun inject(carFilterActivity: CarFilterActivity)
    abstract fun inject(carDetailsFragment: CarDetailsFragment)
    abstract fun inject(browserActivity: BrowserActivity)
    abstract fun inject(countryActivity: CountryActivity)
    abstract fun inject(settingsFragment: SettingsFragment)
    abstract fun inject(dataSettingsFragment: DataSettingsFragment)
    abstract fun inject(developerSettingsActivity: DeveloperSettingsActivity)
    abstract fun inject(homeProfilesFragment: HomeProfilesFragment)
    abstract fun inject(compactProfilesFragment: CompactProfilesFragment)
    abstract fun inject(storiesActivity: StoriesActivity)
    abstract fun inject(storyViewerFragment: StoryViewerFragment)
    abstract fun inject(stubbedWebView: StubbedWebView)
    abstract fun inject(gaTracker: GATracker)
    abstract fun inject(brazeTracker: BrazeTracker)
    abstract fun inject(firebaseTracker: FirebaseTracker)
    abstract fun inject(googleAdView: GoogleAdView)
    abstract fun inject(storiesFragment: StoriesFragment)
    abstract fun inject(baseFragment: BaseFragment)
    abstract fun inject(commonNumberUtils: CommonNumberUtils)

    /** The older graph's screens, injected through [OlderGraph]; MainApplication sets it when it builds the component. */
    lateinit var olderGraph: OlderGraph
    /**
     * Delegates to olderGraph rather than being implemented by the component. If MainApplication
     * has not assigned olderGraph yet, reading the lateinit property throws
     * UninitializedPropertyAccessException and nothing is injected.
     */
    fun inject(persistencyFragment: PersistencyFragment) = olderGraph.inject(persistencyFragment)
    /**
     * Same route as the fragment above, so what this view receives depends on the bindings of
     * OlderGraph.
     */
    fun inject(adMobView: AdMobView) = olderGraph.inject(adMobView)

    companion object {
        /** The component of the running MainApplication, built on first use. */
        @JvmStatic
        fun from(context: Context?): AppComponent =
            (context?.applicationContext as MainApplication).let { it.appComponent ?: it.createDaggerComponent() }
    }
}
