/*
 * Declares how the component builds the app's repositories. Each @Provides method receives its
 * collaborators (services, DAOs, shared preferences, other repositories) as parameters and mostly
 * passes them straight to a constructor, so the build order is whatever the parameter lists imply.
 * Country, session, configuration and tracking repositories sit at the base. Every method except
 * the flights location suggester is @Singleton. The module holds two pieces of state: the app
 * version stamped onto the configuration repository, and a lazily created tracking repository.
 * Several methods widen their return type to an interface, and consumers must then ask for that
 * interface.
 */
package com.jalnovex.jalnovex.dagger

import android.content.Context
import android.content.SharedPreferences
import com.jalnovex.jalnovex.cache.ResultsCache
import com.jalnovex.jalnovex.dao.BookmarksDao
import com.jalnovex.jalnovex.dao.CountryDao
import com.jalnovex.jalnovex.dao.LastSearchesHashDao
import com.jalnovex.jalnovex.dao.LocationsDao
import com.jalnovex.jalnovex.repository.UpdateAlertRepository
import com.jalnovex.jalnovex.repository.bfa.BFAFlightRepository
import com.jalnovex.jalnovex.repository.bfa.BFARepository
import com.jalnovex.jalnovex.repository.bookmarks.BookmarksRepository
import com.jalnovex.jalnovex.repository.bookmarks.DefaultBookmarksRepository
import com.jalnovex.jalnovex.repository.bookmarks.flights.FlightsBookmarksRepository
import com.jalnovex.jalnovex.repository.braze.BrazeRepository
import com.jalnovex.jalnovex.repository.command.CommandRepository
import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository
import com.jalnovex.jalnovex.repository.consent.ConsentRepository
import com.jalnovex.jalnovex.repository.copy.CopyRepository
import com.jalnovex.jalnovex.repository.country.CountryConfigurationRepository
import com.jalnovex.jalnovex.repository.country.CountryRepository
import com.jalnovex.jalnovex.repository.deeplink.DeeplinkRepository
import com.jalnovex.jalnovex.repository.deeplink.dynamic.CugRepository
import com.jalnovex.jalnovex.repository.deeplink.dynamic.WebToAppRepository
import com.jalnovex.jalnovex.repository.deeplink.sharable.SharableRepository
import com.jalnovex.jalnovex.repository.details.FlightDetailsRepository
import com.jalnovex.jalnovex.repository.filter.FilterRepository
import com.jalnovex.jalnovex.repository.filter.FilterSearchRepository
import com.jalnovex.jalnovex.repository.intercards.IntercardsRepository
import com.jalnovex.jalnovex.repository.media.AdManagerRepository
import com.jalnovex.jalnovex.repository.media.MediaRepository
import com.jalnovex.jalnovex.repository.notification.CommandNotificationRepository
import com.jalnovex.jalnovex.repository.notification.DefaultNotificationRepository
import com.jalnovex.jalnovex.repository.notification.FareAlertRepository
import com.jalnovex.jalnovex.repository.notification.NpnRepository
import com.jalnovex.jalnovex.repository.optin.NotificationOptInRepository
import com.jalnovex.jalnovex.repository.other.ActionsRepository
import com.jalnovex.jalnovex.repository.other.AppLifecycleRepository
import com.jalnovex.jalnovex.repository.other.CurrentLocationRepository
import com.jalnovex.jalnovex.repository.other.DeveloperRepository
import com.jalnovex.jalnovex.repository.other.RaterRepository
import com.jalnovex.jalnovex.repository.other.SharedPreferencesRepository
import com.jalnovex.jalnovex.repository.popup.PopupHandlerRepository
import com.jalnovex.jalnovex.repository.rating.DefaultRatingRepository
import com.jalnovex.jalnovex.repository.results.cars.CarRentalsDataStoreFactory
import com.jalnovex.jalnovex.repository.results.cars.CarRepository
import com.jalnovex.jalnovex.repository.results.flights.DefaultPriceNavigatorRepository
import com.jalnovex.jalnovex.repository.results.flights.PriceNavigatorRepository
import com.jalnovex.jalnovex.repository.results.flights.ResultsRepository
import com.jalnovex.jalnovex.repository.searches.CarSearchesRepository
import com.jalnovex.jalnovex.repository.searches.FlightSearchesRepository
import com.jalnovex.jalnovex.repository.session.SessionRepository
import com.jalnovex.jalnovex.repository.sid.SearchIdRepository
import com.jalnovex.jalnovex.repository.suggester.LocationSuggesterRepository
import com.jalnovex.jalnovex.repository.suggester.NearbySuggesterRepository
import com.jalnovex.jalnovex.repository.welcomeelement.WelcomeElementRepository
import com.jalnovex.jalnovex.service.ConfigurationService
import com.jalnovex.jalnovex.service.StartupService
import com.jalnovex.jalnovex.service.cars.CarService
import com.jalnovex.jalnovex.service.command.CommandService
import com.jalnovex.jalnovex.service.consent.ConsentService
import com.jalnovex.jalnovex.service.copy.CopyService
import com.jalnovex.jalnovex.service.flights.FlightService
import com.jalnovex.jalnovex.service.flights.RouteHappyService
import com.jalnovex.jalnovex.service.form.NearbySuggesterService
import com.jalnovex.jalnovex.service.form.SuggesterService
import com.jalnovex.jalnovex.service.intercards.IntercardsService
import com.jalnovex.jalnovex.service.intercards.NearbySmartAirportsService
import com.jalnovex.jalnovex.service.intercards.NearbySmartService
import com.jalnovex.jalnovex.service.notifications.FareAlertService
import com.jalnovex.jalnovex.service.notifications.FirebaseService
import com.jalnovex.jalnovex.service.notifications.NotificationService
import com.jalnovex.jalnovex.service.searches.CarSearchesService
import com.jalnovex.jalnovex.service.searches.FlightSearchesService
import com.jalnovex.jalnovex.service.welcomeelement.WelcomeElementService
import com.jalnovex.jalnovex.stories.dao.ProfilesDao
import com.jalnovex.jalnovex.stories.repository.StoriesRepository
import com.jalnovex.jalnovex.stories.service.TravelStoriesService
import com.meta.analytics.repository.DefaultTrackingRepository
import com.meta.analytics.repository.TrackingRepository
import com.meta.hotel.base.repository.ClientParamsRepository
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import com.meta.hotel.configuration.repository.ConfigurationRepository as HotelConfigurationRepository
import com.jalnovex.jalnovex.tracking.TrackingRepository as GoogleTrackingRepository

/**
 * The app's repositories, each one per component; [appVersion] is the version the configuration is fetched for.
 */
@Module
class RepositoryModule(private val appVersion: String? = null) {

    /** One per module, so that the hotel modules that the application starts beside the component share it. */
    private val trackingRepository: TrackingRepository by lazy { DefaultTrackingRepository() }

    /**
     * DeveloperRepository needs only shared preferences. Country, rating, opt-in, welcome element,
     * update alert and media repositories take it, so it must stay free of them to avoid a cycle,
     * which Dagger rejects.
     */
    @Provides @Singleton
    fun providesDeveloperRepository(sharedPreferences: SharedPreferences) = DeveloperRepository(sharedPreferences)

    /**
     * CountryRepository is built from the country DAO, shared preferences and the developer
     * repository. Almost every other repository here depends on it, directly or through the
     * session repository.
     */
    @Provides @Singleton
    fun providesCountryRepository(countryDao: CountryDao, sharedPreferences: SharedPreferences, developerRepository: DeveloperRepository) =
        CountryRepository(countryDao, sharedPreferences, developerRepository)

    /**
     * Returns the lazily created field instead of constructing a new one. Repeated calls on one
     * module instance therefore give the same DefaultTrackingRepository even outside the
     * component's scope.
     */
    @Provides @Singleton
    fun providesTrackingRepository(): TrackingRepository = trackingRepository

    /**
     * SessionRepository needs the country and tracking repositories plus StartupService. Consent,
     * Braze, notifications, searches, fare alerts, results and car search-ids all depend on it, so
     * it cannot depend back on any of them.
     */
    @Provides @Singleton
    fun providesSessionRepository(countryRepository: CountryRepository, sharedPreferences: SharedPreferences,
                                  trackingRepository: TrackingRepository, startupService: StartupService) =
        SessionRepository(countryRepository, sharedPreferences, trackingRepository, startupService)

    /**
     * appVersion is assigned after the constructor returns, via also. When the module was created
     * with the default, the repository receives null.
     */
    @Provides @Singleton
    fun providesConfigurationRepository(configurationService: ConfigurationService) =
        ConfigurationRepository(configurationService).also { it.appVersion = appVersion }

    /**
     * ConsentRepository sits above session and configuration. Braze, both notification
     * repositories and the media repository depend on it in turn.
     */
    @Provides @Singleton
    fun providesConsentRepository(context: Context, consentService: ConsentService, sharedPreferences: SharedPreferences,
                                  sessionRepository: SessionRepository, configurationRepository: ConfigurationRepository) =
        ConsentRepository(context, consentService, sharedPreferences, sessionRepository, configurationRepository)

    /**
     * Braze is built on six singletons. Both notification repositories take it, so they see the
     * same instance.
     */
    @Provides @Singleton
    fun providesBrazeRepository(configurationRepository: ConfigurationRepository, countryRepository: CountryRepository,
                                sessionRepository: SessionRepository, sharedPreferences: SharedPreferences,
                                trackingRepository: TrackingRepository, consentRepository: ConsentRepository) =
        BrazeRepository(configurationRepository, countryRepository, sessionRepository, sharedPreferences, trackingRepository, consentRepository)

    /**
     * NotificationOptInRepository requests this concrete type rather than
     * CommandNotificationRepository, so changing the return type would break that binding.
     */
    @Provides @Singleton
    fun providesDefaultNotificationRepository(sessionRepository: SessionRepository, context: Context, sharedPreferences: SharedPreferences,
                                              firebaseService: FirebaseService, notificationService: NotificationService,
                                              brazeRepository: BrazeRepository, consentRepository: ConsentRepository,
                                              trackingRepository: TrackingRepository) =
        DefaultNotificationRepository(sessionRepository, context, sharedPreferences, firebaseService, notificationService,
            brazeRepository, consentRepository, trackingRepository)

    /**
     * Takes the same eight collaborators in the same order as the default notification repository,
     * but yields a separate singleton instance.
     */
    @Provides @Singleton
    fun providesCommandNotificationRepository(sessionRepository: SessionRepository, context: Context, sharedPreferences: SharedPreferences,
                                              firebaseService: FirebaseService, notificationService: NotificationService,
                                              brazeRepository: BrazeRepository, consentRepository: ConsentRepository,
                                              trackingRepository: TrackingRepository) =
        CommandNotificationRepository(sessionRepository, context, sharedPreferences, firebaseService, notificationService,
            brazeRepository, consentRepository, trackingRepository)

    /**
     * Despite the method name, this binds SharedPreferencesRepository. Dagger matches by type, so
     * the searches and current-location repositories receive it whatever the method is called.
     */
    @Provides @Singleton
    fun providesTutorialRepository(sharedPreferences: SharedPreferences) = SharedPreferencesRepository(sharedPreferences)

    /**
     * CopyRepository feeds the rating, opt-in, welcome element and country configuration
     * repositories, so all of them share one instance.
     */
    @Provides @Singleton
    fun providesCopyRepository(copyService: CopyService, context: Context) = CopyRepository(copyService, context)

    /**
     * The return type stays the concrete DefaultRatingRepository because PopupHandlerRepository
     * asks for exactly that type.
     */
    @Provides @Singleton
    fun providesRatingRepository(sharedPreferences: SharedPreferences, configurationRepository: ConfigurationRepository,
                                 countryRepository: CountryRepository, copyRepository: CopyRepository,
                                 trackingRepository: TrackingRepository, developerRepository: DeveloperRepository) =
        DefaultRatingRepository(sharedPreferences, configurationRepository, countryRepository, copyRepository, trackingRepository, developerRepository)

    /**
     * NotificationOptInRepository combines notification state with configuration, country and
     * copy. Its parameter list mirrors the welcome element and update alert methods, plus the
     * default notification repository.
     */
    @Provides @Singleton
    fun providesNotificationOptInRepository(sharedPreferences: SharedPreferences, countryRepository: CountryRepository,
                                            configurationRepository: ConfigurationRepository,
                                            defaultNotificationRepository: DefaultNotificationRepository, copyRepository: CopyRepository,
                                            trackingRepository: TrackingRepository, developerRepository: DeveloperRepository) =
        NotificationOptInRepository(sharedPreferences, countryRepository, configurationRepository, defaultNotificationRepository,
            copyRepository, trackingRepository, developerRepository)

    /**
     * WelcomeElementRepository adds its own service to the same preferences, country,
     * configuration, copy, tracking and developer inputs that the opt-in repository uses.
     */
    @Provides @Singleton
    fun providesWelcomeElementRepository(sharedPreferences: SharedPreferences, countryRepository: CountryRepository,
                                         welcomeElementService: WelcomeElementService, configurationRepository: ConfigurationRepository,
                                         copyRepository: CopyRepository, trackingRepository: TrackingRepository,
                                         developerRepository: DeveloperRepository) =
        WelcomeElementRepository(sharedPreferences, countryRepository, welcomeElementService, configurationRepository,
            copyRepository, trackingRepository, developerRepository)

    /**
     * UpdateAlertRepository uses the same inputs as the welcome element repository, except that it
     * has no service or copy repository.
     */
    @Provides @Singleton
    fun providesUpdateAlertRepository(sharedPreferences: SharedPreferences, countryRepository: CountryRepository,
                                      configurationRepository: ConfigurationRepository, trackingRepository: TrackingRepository,
                                      developerRepository: DeveloperRepository) =
        UpdateAlertRepository(sharedPreferences, countryRepository, configurationRepository, trackingRepository, developerRepository)

    /**
     * PopupHandlerRepository gathers the rating, opt-in, welcome element and update alert
     * singletons. The popup logic therefore works on the same instances that other screens inject.
     */
    @Provides @Singleton
    fun providesPopupRepository(ratingRepository: DefaultRatingRepository, optInRepository: NotificationOptInRepository,
                                sharedPreferences: SharedPreferences, welcomeElementRepository: WelcomeElementRepository,
                                updateAlertRepository: UpdateAlertRepository) =
        PopupHandlerRepository(ratingRepository, optInRepository, sharedPreferences, welcomeElementRepository, updateAlertRepository)

    /**
     * StoriesRepository depends on configuration and its own DAO. Commands, deeplinks and country
     * configuration build on it, giving the chain stories, then command, then deeplink.
     */
    @Provides @Singleton
    fun providesStoriesRepository(context: Context, travelStoriesService: TravelStoriesService, profilesDao: ProfilesDao,
                                  configurationRepository: ConfigurationRepository) =
        StoriesRepository(context, travelStoriesService, profilesDao, configurationRepository)

    /**
     * CommandRepository needs the stories singleton, so it can be built only after
     * StoriesRepository.
     */
    @Provides @Singleton
    fun providesCommandRepository(commandService: CommandService, storiesRepository: StoriesRepository) =
        CommandRepository(commandService, storiesRepository)

    /**
     * DeeplinkRepository is built after the command repository and combines it with the country
     * repository.
     */
    @Provides @Singleton
    fun providesDeeplinkRepository(countryRepository: CountryRepository, commandRepository: CommandRepository) =
        DeeplinkRepository(countryRepository, commandRepository)

    /**
     * One ResultsCache is shared by the car data store factory, CarRepository,
     * FilterSearchRepository and CountryConfigurationRepository. A change made through any one of
     * them is visible to the others.
     */
    @Provides @Singleton
    fun providesResultsCache() = ResultsCache()

    /**
     * Only the flights searches repository takes LastSearchesHashDao. ResultsRepository,
     * CugRepository, WebToAppRepository and country configuration all receive this one instance.
     */
    @Provides @Singleton
    fun providesFlightSearchesRepository(sessionRepository: SessionRepository, flightSearchesService: FlightSearchesService,
                                         countryRepository: CountryRepository, sharedPreferencesRepository: SharedPreferencesRepository,
                                         lastSearchesHashDao: LastSearchesHashDao) =
        FlightSearchesRepository(sessionRepository, flightSearchesService, countryRepository, sharedPreferencesRepository, lastSearchesHashDao)

    /**
     * CarSearchesRepository uses the same session, country and preferences inputs as the flights
     * version, but no hash DAO. The car data store factory also takes it.
     */
    @Provides @Singleton
    fun providesCarSearchesRepository(sessionRepository: SessionRepository, carSearchesService: CarSearchesService,
                                      countryRepository: CountryRepository, sharedPreferencesRepository: SharedPreferencesRepository) =
        CarSearchesRepository(sessionRepository, carSearchesService, countryRepository, sharedPreferencesRepository)

    /**
     * Declared as MediaRepository, so AdManagerRepository is reachable only through the interface.
     * OlderGraph looks up the component's provider by this interface type, so narrowing or
     * changing it breaks that lookup.
     */
    @Provides @Singleton
    fun providesMediaRepository(configurationRepository: ConfigurationRepository, sharedPreferences: SharedPreferences,
                                developerRepository: DeveloperRepository, consentRepository: ConsentRepository): MediaRepository =
        AdManagerRepository(configurationRepository, sharedPreferences, developerRepository, consentRepository)

    /**
     * CountryConfigurationRepository has the widest input list here. It holds the
     * CustomInterceptor, whose setBaseUrl rewrites each request's scheme, host and port, the
     * results cache, both search repositories, and the hotel-side ClientParamsRepository and
     * configuration that HotelModule provides.
     */
    @Provides @Singleton
    fun providesCountryConfigurationRepository(countryRepository: CountryRepository, configurationRepository: ConfigurationRepository,
                                               customInterceptor: CustomInterceptor, resultsCache: ResultsCache, context: Context,
                                               clientParamsRepository: ClientParamsRepository,
                                               hotelConfigurationRepository: HotelConfigurationRepository,
                                               flightSearchesRepository: FlightSearchesRepository, carSearchesRepository: CarSearchesRepository,
                                               storiesRepository: StoriesRepository, copyRepository: CopyRepository,
                                               mediaRepository: MediaRepository, sharedPreferences: SharedPreferences) =
        CountryConfigurationRepository(countryRepository, configurationRepository, customInterceptor, resultsCache, context,
            clientParamsRepository, hotelConfigurationRepository, flightSearchesRepository, carSearchesRepository, storiesRepository,
            copyRepository, mediaRepository, sharedPreferences)

    /**
     * FlightsBookmarksRepository reads the same BookmarksDao as the older graph's
     * DefaultBookmarksRepository, but it also takes the tracking repository.
     */
    @Provides @Singleton
    fun providesFlightsBookmarkRepository(bookmarksDao: BookmarksDao, countryRepository: CountryRepository, trackingRepository: TrackingRepository) =
        FlightsBookmarksRepository(bookmarksDao, countryRepository, trackingRepository)

    /**
     * FareAlertRepository is built from the session repository and its own service.
     */
    @Provides @Singleton
    fun providesFareAlertRepository(sessionRepository: SessionRepository, fareAlertService: FareAlertService) =
        FareAlertRepository(sessionRepository, fareAlertService)

    /**
     * CurrentLocationRepository sits on SharedPreferencesRepository rather than on raw shared
     * preferences.
     */
    @Provides @Singleton
    fun providesCurrentLocationRepository(sharedPreferencesRepository: SharedPreferencesRepository) =
        CurrentLocationRepository(sharedPreferencesRepository)

    /** Built for each screen that asks for it. */
    @Provides @Named("flights")
    fun providesFlightSuggesterRepository(@Named("flights") suggesterService: SuggesterService, locationsDao: LocationsDao,
                                          countryRepository: CountryRepository) =
        LocationSuggesterRepository(suggesterService, locationsDao, countryRepository)

    /**
     * Built the same way as the flights suggester, but it is a singleton fed the cars
     * SuggesterService. The qualifier must match on the parameter and on each consumer, or Dagger
     * finds no binding.
     */
    @Provides @Singleton @Named("cars")
    fun providesCarSuggesterRepository(@Named("cars") suggesterService: SuggesterService, locationsDao: LocationsDao,
                                       countryRepository: CountryRepository) =
        LocationSuggesterRepository(suggesterService, locationsDao, countryRepository)

    /**
     * NearbySuggesterRepository wraps only its own service.
     */
    @Provides @Singleton
    fun providesNearbySuggesterRepository(nearbySuggesterService: NearbySuggesterService) = NearbySuggesterRepository(nearbySuggesterService)

    /**
     * ActionsRepository needs only shared preferences. NpnRepository depends on it.
     */
    @Provides @Singleton
    fun providesActionsRepository(sharedPreferences: SharedPreferences) = ActionsRepository(sharedPreferences)

    /**
     * ResultsRepository combines the flight service with the flights searches singleton and the
     * session repository.
     */
    @Provides @Singleton
    fun providesFlightsRepository(sessionRepository: SessionRepository, flightService: FlightService,
                                  flightSearchesRepository: FlightSearchesRepository) =
        ResultsRepository(sessionRepository, flightService, flightSearchesRepository)

    /**
     * IntercardsRepository takes its own service, configuration and tracking.
     */
    @Provides @Singleton
    fun providesIntercardsRepository(intercardsService: IntercardsService, configurationRepository: ConfigurationRepository,
                                     trackingRepository: TrackingRepository) =
        IntercardsRepository(intercardsService, configurationRepository, trackingRepository)

    @Provides @Singleton
    fun providesSharableRepository(countryRepository: CountryRepository, @Named("currentMachinePrefix") machinePrefix: String) =
        SharableRepository(countryRepository, machinePrefix)

    @Provides @Singleton
    fun providesFilterRepositoryRepository() = FilterRepository()

    /**
     * FlightDetailsRepository wraps RouteHappyService together with the configuration repository.
     */
    @Provides @Singleton
    fun providesFlightDetailRepository(routeHappyService: RouteHappyService, configurationRepository: ConfigurationRepository) =
        FlightDetailsRepository(routeHappyService, configurationRepository)

    /**
     * SearchIdRepository is also an input to the car data store factory, so CarRepository and that
     * factory share the same search-id state.
     */
    @Provides @Singleton
    fun providesCarSearchIdRepository(sessionRepository: SessionRepository, carService: CarService) =
        SearchIdRepository(sessionRepository, carService)

    /**
     * CarRepository receives the singleton data store factory and the same ResultsCache that the
     * factory itself holds.
     */
    @Provides @Singleton
    fun providesCarsRepository(dataStoreFactory: CarRentalsDataStoreFactory, resultsCache: ResultsCache) =
        CarRepository(dataStoreFactory, resultsCache)

    /**
     * FilterSearchRepository wraps only the shared ResultsCache.
     */
    @Provides @Singleton
    fun providesFilterSearchRepository(resultsCache: ResultsCache) = FilterSearchRepository(resultsCache)

    // The older graph's repositories

    @Provides @Singleton
    fun providesAppLifecycleRepository(context: Context) = AppLifecycleRepository(context)

    /**
     * Bound as BFARepository, so consumers must request the interface, not BFAFlightRepository.
     */
    @Provides @Singleton
    fun providesBFAFlightRepository(configurationRepository: ConfigurationRepository, sharedPreferences: SharedPreferences): BFARepository =
        BFAFlightRepository(configurationRepository, sharedPreferences)

    /**
     * OlderGraph also calls this method directly on the module and wraps the result in
     * DoubleCheck. That copy is separate from whatever instance the component itself holds.
     */
    @Provides @Singleton
    fun providesBookmarkRepository(bookmarksDao: BookmarksDao, countryRepository: CountryRepository): BookmarksRepository =
        DefaultBookmarksRepository(bookmarksDao, countryRepository)

    /**
     * CugRepository depends on the flights searches singleton as well as configuration and
     * preferences.
     */
    @Provides @Singleton
    fun providesCugRepository(configurationRepository: ConfigurationRepository, sharedPreferences: SharedPreferences,
                              flightSearchesRepository: FlightSearchesRepository) =
        CugRepository(configurationRepository, sharedPreferences, flightSearchesRepository)

    /**
     * NpnRepository uses the app lifecycle and actions repositories together with the Firebase and
     * notification services.
     */
    @Provides @Singleton
    fun providesNpnRepository(appLifecycleRepository: AppLifecycleRepository, context: Context, sharedPreferences: SharedPreferences,
                              firebaseService: FirebaseService, notificationService: NotificationService,
                              actionsRepository: ActionsRepository) =
        NpnRepository(appLifecycleRepository, context, sharedPreferences, firebaseService, notificationService, actionsRepository)

    /** The nearby dates and the nearby airports, in that order. */
    @Provides @Singleton
    fun providesPriceNavigatorRepository(nearbySmartService: NearbySmartService, nearbySmartAirportsService: NearbySmartAirportsService,
                                         countryRepository: CountryRepository, configurationRepository: ConfigurationRepository,
                                         trackingRepository: GoogleTrackingRepository): PriceNavigatorRepository =
        DefaultPriceNavigatorRepository(arrayListOf(nearbySmartService, nearbySmartAirportsService), countryRepository,
            configurationRepository, trackingRepository)

    /**
     * RaterRepository needs only shared preferences.
     */
    @Provides @Singleton
    fun providesRaterRepository(sharedPreferences: SharedPreferences) = RaterRepository(sharedPreferences)

    /**
     * WebToAppRepository wraps only the flights searches singleton.
     */
    @Provides @Singleton
    fun providesWebToAppRepository(flightSearchesRepository: FlightSearchesRepository) = WebToAppRepository(flightSearchesRepository)
}
