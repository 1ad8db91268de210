/*
 * Supplies bindings built on the Application passed to the constructor: the Context, the default
 * SharedPreferences, the environment choice read through DeveloperRepository, and the tracking
 * pushers and view models that screens share. Every provider except providesItinerariesViewModel
 * is @Singleton, so within one component each of them runs at most once and its result is reused;
 * providesItinerariesViewModel runs again for each injection. The environment providers call each
 * other and providesSharedPreferences directly as plain methods, not through the graph, so each
 * such call builds a new DeveloperRepository over the preferences.
 */
package com.jalnovex.jalnovex.dagger

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.jalnovex.jalnovex.repository.bookmarks.BookmarksRepository
import com.jalnovex.jalnovex.repository.bookmarks.flights.FlightsBookmarksRepository
import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository
import com.jalnovex.jalnovex.repository.deeplink.sharable.SharableRepository
import com.jalnovex.jalnovex.repository.intercards.IntercardsRepository
import com.jalnovex.jalnovex.repository.notification.FareAlertRepository
import com.jalnovex.jalnovex.repository.other.DeveloperRepository
import com.jalnovex.jalnovex.repository.other.SharedPreferencesRepository
import com.jalnovex.jalnovex.repository.popup.PopupHandlerRepository
import com.jalnovex.jalnovex.repository.results.flights.PriceNavigatorRepository
import com.jalnovex.jalnovex.repository.results.flights.ResultsRepository
import com.jalnovex.jalnovex.repository.searches.FlightSearchesRepository
import com.jalnovex.jalnovex.stories.repository.StoriesRepository
import com.jalnovex.jalnovex.stories.viewmodel.ProfilesViewModel
import com.jalnovex.jalnovex.tracking.pusher.CarResultsPusher
import com.jalnovex.jalnovex.tracking.pusher.ClickoutPusher
import com.jalnovex.jalnovex.tracking.pusher.DetailPusher
import com.jalnovex.jalnovex.tracking.pusher.FlightResultsPusher
import com.jalnovex.jalnovex.viewmodel.flights.ItinerariesViewModel
import com.jalnovex.jalnovex.viewmodel.results.flights.FlightsResultsViewModel
import com.meta.analytics.repository.TrackingRepository
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

/**
 * The application, its preferences, the selected environment and the screens' pushers and shared
 * view models.
 */
@Module
class AppModule(private val application: Application) {

    /**
     * Reads the application's default preferences file; providesApiBaseUrl and
     * providesCurrentMachinePrefix read the developer environment from it. Because of the orEmpty
     * call there, a missing selectedDeveloperEnv becomes an empty prefix and providesIsProduction
     * gives true, while any non-empty prefix gives false.
     */
    @Provides @Singleton
    fun providesSharedPreferences(): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(application)

    /**
     * Binds the Application itself as Context, so any Context injected from this graph outlives
     * individual screens.
     */
    @Provides @Singleton
    fun providesApplicationContext(): Context = application

    /** Production unless the developer settings select another environment. */
    @Provides @Singleton
    fun providesIsProduction(): Boolean = providesCurrentMachinePrefix().isEmpty()

    /** The API host in the selected environment. */
    @Provides @Singleton @Named("apiBaseUrl")
    fun providesApiBaseUrl(): String = DeveloperRepository(providesSharedPreferences()).getBaseUrl(API_DOMAIN)

    /** The environment that the developer settings select; empty for production. */
    @Provides @Singleton @Named("currentMachinePrefix")
    fun providesCurrentMachinePrefix(): String = DeveloperRepository(providesSharedPreferences()).selectedDeveloperEnv.orEmpty()

    /**
     * Built from the graph's ConfigurationRepository and TrackingRepository. Because it is scoped,
     * the same pusher reaches providesFlightSearchViewModel below and every other place that
     * injects FlightResultsPusher from this component.
     */
    @Provides @Singleton
    fun providesFlightsResultsPusher(configurationRepository: ConfigurationRepository, trackingRepository: TrackingRepository) =
        FlightResultsPusher(configurationRepository, trackingRepository)

    /**
     * Scoped, so every injection of FlightsResultsViewModel in this component gets one shared
     * instance and sees the same state. Its bookmarks argument is FlightsBookmarksRepository,
     * whereas providesItinerariesViewModel asks for BookmarksRepository.
     */
    @Provides @Singleton
    fun providesFlightSearchViewModel(
        resultsRepository: ResultsRepository,
        intercardsRepository: IntercardsRepository,
        configurationRepository: ConfigurationRepository,
        sharableRepository: SharableRepository,
        sharedPreferencesRepository: SharedPreferencesRepository,
        fareAlertRepository: FareAlertRepository,
        flightSearchesRepository: FlightSearchesRepository,
        bookmarksRepository: FlightsBookmarksRepository,
        pusher: FlightResultsPusher,
        popupRepository: PopupHandlerRepository
    ) = FlightsResultsViewModel(resultsRepository, intercardsRepository, configurationRepository, sharableRepository,
        sharedPreferencesRepository, fareAlertRepository, flightSearchesRepository, bookmarksRepository, pusher, popupRepository)

    /**
     * This pusher and the next two each depend only on TrackingRepository and are kept for the
     * component's lifetime.
     */
    @Provides @Singleton
    fun providesDetailsPusher(trackingRepository: TrackingRepository) = DetailPusher(trackingRepository)

    @Provides @Singleton
    fun providesCarsResultsPusher(trackingRepository: TrackingRepository) = CarResultsPusher(trackingRepository)

    @Provides @Singleton
    fun providesClickoutPusher(trackingRepository: TrackingRepository) = ClickoutPusher(trackingRepository)

    /**
     * Also scoped: each injection of ProfilesViewModel receives the same instance, built over
     * StoriesRepository.
     */
    @Provides @Singleton
    fun providesProfileViewModel(storiesRepository: StoriesRepository) = ProfilesViewModel(storiesRepository)

    /**
     * Not scoped, so each injection builds a new ItinerariesViewModel; state kept in one is not
     * visible to another, unlike with FlightsResultsViewModel.
     */
    @Provides
    fun providesItinerariesViewModel(
        resultsRepository: ResultsRepository,
        bookmarksRepository: BookmarksRepository,
        priceNavigatorRepository: PriceNavigatorRepository,
        sharableRepository: SharableRepository
    ) = ItinerariesViewModel(resultsRepository, bookmarksRepository, priceNavigatorRepository, sharableRepository)

    companion object {
        // Host that providesApiBaseUrl hands to DeveloperRepository.getBaseUrl; how the URL is
        // formed for each environment is decided there.
        const val API_DOMAIN = "api.fares.example"
    }
}
