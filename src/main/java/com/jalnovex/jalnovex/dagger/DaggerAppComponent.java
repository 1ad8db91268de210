/*
 * Builds the app's object graph. A Builder collects module instances, and build() checks them and
 * hands them to AppComponentImpl, whose constructor fills one Provider field per shared dependency
 * in initialize(). Most of those providers are wrapped in DoubleCheck: the object is created on
 * the first get() and that same instance is returned for the rest of the component's life. The DAO
 * providers are not wrapped and ask the single cached database for a DAO on every call. Each
 * inject overload forwards to a private injectX method that writes dependencies into an activity,
 * fragment, view, service, receiver or tracker through its MembersInjector helpers. Several view
 * models are built fresh per injection, while FlightsResultsViewModel and ProfilesViewModel come
 * from cached providers and are shared by every screen that receives them.
 */
package com.jalnovex.jalnovex.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalnovex.jalnovex.ApplicationDatabase;
import com.jalnovex.jalnovex.MainApplication;
import com.jalnovex.jalnovex.MainApplication_MembersInjector;
import com.jalnovex.jalnovex.cache.ResultsCache;
import com.jalnovex.jalnovex.dao.BookmarksDao;
import com.jalnovex.jalnovex.dao.CountryDao;
import com.jalnovex.jalnovex.dao.LastSearchesHashDao;
import com.jalnovex.jalnovex.dao.LocationsDao;
import com.jalnovex.jalnovex.repository.UpdateAlertRepository;
import com.jalnovex.jalnovex.repository.bookmarks.flights.FlightsBookmarksRepository;
import com.jalnovex.jalnovex.repository.braze.BrazeNotificationBroadcastReceiver;
import com.jalnovex.jalnovex.repository.braze.BrazeNotificationBroadcastReceiver_MembersInjector;
import com.jalnovex.jalnovex.repository.braze.BrazeRepository;
import com.jalnovex.jalnovex.repository.command.CommandRepository;
import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository;
import com.jalnovex.jalnovex.repository.consent.ConsentRepository;
import com.jalnovex.jalnovex.repository.copy.CopyRepository;
import com.jalnovex.jalnovex.repository.country.CountryConfigurationRepository;
import com.jalnovex.jalnovex.repository.country.CountryRepository;
import com.jalnovex.jalnovex.repository.deeplink.DeeplinkRepository;
import com.jalnovex.jalnovex.repository.deeplink.sharable.SharableRepository;
import com.jalnovex.jalnovex.repository.details.FlightDetailsRepository;
import com.jalnovex.jalnovex.repository.filter.FilterRepository;
import com.jalnovex.jalnovex.repository.filter.FilterSearchRepository;
import com.jalnovex.jalnovex.repository.intercards.IntercardsRepository;
import com.jalnovex.jalnovex.repository.media.MediaRepository;
import com.jalnovex.jalnovex.repository.notification.CommandNotificationRepository;
import com.jalnovex.jalnovex.repository.notification.DefaultNotificationRepository;
import com.jalnovex.jalnovex.repository.notification.FareAlertRepository;
import com.jalnovex.jalnovex.repository.notification.NotificationService_MembersInjector;
import com.jalnovex.jalnovex.repository.optin.NotificationOptInRepository;
import com.jalnovex.jalnovex.repository.other.ActionsRepository;
import com.jalnovex.jalnovex.repository.other.CurrentLocationRepository;
import com.jalnovex.jalnovex.repository.other.DeveloperRepository;
import com.jalnovex.jalnovex.repository.other.SharedPreferencesRepository;
import com.jalnovex.jalnovex.repository.popup.PopupHandlerRepository;
import com.jalnovex.jalnovex.repository.rating.DefaultRatingRepository;
import com.jalnovex.jalnovex.repository.results.cars.CarRentalsDataStoreFactory;
import com.jalnovex.jalnovex.repository.results.cars.CarRepository;
import com.jalnovex.jalnovex.repository.results.flights.ResultsRepository;
import com.jalnovex.jalnovex.repository.searches.CarSearchesRepository;
import com.jalnovex.jalnovex.repository.searches.FlightSearchesRepository;
import com.jalnovex.jalnovex.repository.session.SessionRepository;
import com.jalnovex.jalnovex.repository.sid.SearchIdRepository;
import com.jalnovex.jalnovex.repository.suggester.LocationSuggesterRepository;
import com.jalnovex.jalnovex.repository.suggester.NearbySuggesterRepository;
import com.jalnovex.jalnovex.repository.welcomeelement.WelcomeElementRepository;
import com.jalnovex.jalnovex.service.ConfigurationService;
import com.jalnovex.jalnovex.service.StartupService;
import com.jalnovex.jalnovex.service.braze.BrazeService;
import com.jalnovex.jalnovex.service.cars.CarService;
import com.jalnovex.jalnovex.service.command.CommandService;
import com.jalnovex.jalnovex.service.consent.ConsentService;
import com.jalnovex.jalnovex.service.copy.CopyService;
import com.jalnovex.jalnovex.service.flights.FlightService;
import com.jalnovex.jalnovex.service.flights.RouteHappyService;
import com.jalnovex.jalnovex.service.form.NearbySuggesterService;
import com.jalnovex.jalnovex.service.form.SuggesterService;
import com.jalnovex.jalnovex.service.intercards.IntercardsService;
import com.jalnovex.jalnovex.service.notifications.FareAlertService;
import com.jalnovex.jalnovex.service.notifications.FirebaseService;
import com.jalnovex.jalnovex.service.notifications.NotificationService;
import com.jalnovex.jalnovex.service.searches.CarSearchesService;
import com.jalnovex.jalnovex.service.searches.FlightSearchesService;
import com.jalnovex.jalnovex.service.welcomeelement.WelcomeElementService;
import com.jalnovex.jalnovex.stories.dao.ProfilesDao;
import com.jalnovex.jalnovex.stories.repository.StoriesRepository;
import com.jalnovex.jalnovex.stories.service.TravelStoriesService;
import com.jalnovex.jalnovex.stories.ui.StoriesActivity;
import com.jalnovex.jalnovex.stories.ui.StoriesActivity_MembersInjector;
import com.jalnovex.jalnovex.stories.ui.StoriesFragment;
import com.jalnovex.jalnovex.stories.ui.profiles.CompactProfilesFragment;
import com.jalnovex.jalnovex.stories.ui.profiles.CompactProfilesFragment_MembersInjector;
import com.jalnovex.jalnovex.stories.ui.profiles.HomeProfilesFragment;
import com.jalnovex.jalnovex.stories.ui.profiles.HomeProfilesFragment_MembersInjector;
import com.jalnovex.jalnovex.stories.ui.viewer.StoryViewerFragment;
import com.jalnovex.jalnovex.stories.ui.viewer.StoryViewerFragment_MembersInjector;
import com.jalnovex.jalnovex.stories.ui.viewer.view.StubbedWebView;
import com.jalnovex.jalnovex.stories.ui.viewer.view.StubbedWebView_MembersInjector;
import com.jalnovex.jalnovex.stories.viewmodel.ProfilesViewModel;
import com.jalnovex.jalnovex.stories.viewmodel.StoryViewerViewModel;
import com.jalnovex.jalnovex.tracking.pusher.CarResultsPusher;
import com.jalnovex.jalnovex.tracking.pusher.ClickoutPusher;
import com.jalnovex.jalnovex.tracking.pusher.DetailPusher;
import com.jalnovex.jalnovex.tracking.pusher.FlightResultsPusher;
import com.jalnovex.jalnovex.tracking.tracker.braze.BrazeTracker;
import com.jalnovex.jalnovex.tracking.tracker.braze.BrazeTracker_MembersInjector;
import com.jalnovex.jalnovex.tracking.tracker.google.FirebaseTracker;
import com.jalnovex.jalnovex.tracking.tracker.google.FirebaseTracker_MembersInjector;
import com.jalnovex.jalnovex.tracking.tracker.google.GATracker;
import com.jalnovex.jalnovex.tracking.tracker.google.GATracker_MembersInjector;
import com.jalnovex.jalnovex.ui.MainActivity;
import com.jalnovex.jalnovex.ui.MainActivity_MembersInjector;
import com.jalnovex.jalnovex.ui.base.BaseActivity;
import com.jalnovex.jalnovex.ui.base.BaseActivity_MembersInjector;
import com.jalnovex.jalnovex.ui.base.BaseFragment;
import com.jalnovex.jalnovex.ui.base.BaseFragmentActivity;
import com.jalnovex.jalnovex.ui.base.BaseFragmentActivity_MembersInjector;
import com.jalnovex.jalnovex.ui.bookmarks.flights.FlightsBookmarksFragment;
import com.jalnovex.jalnovex.ui.bookmarks.flights.FlightsBookmarksFragment_MembersInjector;
import com.jalnovex.jalnovex.ui.clickout.BrowserActivity;
import com.jalnovex.jalnovex.ui.clickout.BrowserActivity_MembersInjector;
import com.jalnovex.jalnovex.ui.details.cars.CarDetailsFragment;
import com.jalnovex.jalnovex.ui.details.cars.CarDetailsFragment_MembersInjector;
import com.jalnovex.jalnovex.ui.details.flights.AmenitiesView;
import com.jalnovex.jalnovex.ui.details.flights.AmenitiesView_MembersInjector;
import com.jalnovex.jalnovex.ui.details.flights.FlightDetailsFragment;
import com.jalnovex.jalnovex.ui.details.flights.FlightDetailsFragment_MembersInjector;
import com.jalnovex.jalnovex.ui.developer.DeveloperSettingsActivity;
import com.jalnovex.jalnovex.ui.developer.DeveloperSettingsActivity_MembersInjector;
import com.jalnovex.jalnovex.ui.form.CarsFormFragment;
import com.jalnovex.jalnovex.ui.form.CarsFormFragment_MembersInjector;
import com.jalnovex.jalnovex.ui.form.FlightsFormFragment;
import com.jalnovex.jalnovex.ui.form.FlightsFormFragment_MembersInjector;
import com.jalnovex.jalnovex.ui.form.SuggesterFragment;
import com.jalnovex.jalnovex.ui.form.SuggesterFragment_MembersInjector;
import com.jalnovex.jalnovex.ui.form.calendar.CarCalendarFragment;
import com.jalnovex.jalnovex.ui.form.calendar.CarCalendarFragment_MembersInjector;
import com.jalnovex.jalnovex.ui.form.calendar.FlightCalendarFragment;
import com.jalnovex.jalnovex.ui.form.calendar.FlightCalendarFragment_MembersInjector;
import com.jalnovex.jalnovex.ui.home.BaseHomeFragment;
import com.jalnovex.jalnovex.ui.home.BaseHomeFragment_MembersInjector;
import com.jalnovex.jalnovex.ui.home.HomeScreenFragment;
import com.jalnovex.jalnovex.ui.home.HomeScreenFragment_MembersInjector;
import com.jalnovex.jalnovex.ui.media.GoogleAdView;
import com.jalnovex.jalnovex.ui.media.GoogleAdView_MembersInjector;
import com.jalnovex.jalnovex.ui.onboard.OnBoardActivity;
import com.jalnovex.jalnovex.ui.onboard.OnBoardActivity_MembersInjector;
import com.jalnovex.jalnovex.ui.onboard.OnBoardNsaFragment;
import com.jalnovex.jalnovex.ui.onboard.OnBoardNsaFragment_MembersInjector;
import com.jalnovex.jalnovex.ui.onboard.OnBoardPageFragment;
import com.jalnovex.jalnovex.ui.onboard.OnBoardPageFragment_MembersInjector;
import com.jalnovex.jalnovex.ui.results.car.CarFilterActivity;
import com.jalnovex.jalnovex.ui.results.car.CarFilterActivity_MembersInjector;
import com.jalnovex.jalnovex.ui.results.car.CarResultsFragment;
import com.jalnovex.jalnovex.ui.results.car.CarResultsFragment_MembersInjector;
import com.jalnovex.jalnovex.ui.results.flights.FlightFilterActivity;
import com.jalnovex.jalnovex.ui.results.flights.FlightFilterActivity_MembersInjector;
import com.jalnovex.jalnovex.ui.results.flights.FlightsResultsFragment;
import com.jalnovex.jalnovex.ui.results.flights.FlightsResultsFragment_MembersInjector;
import com.jalnovex.jalnovex.ui.searches.SearchesFragment;
import com.jalnovex.jalnovex.ui.searches.SearchesFragment_MembersInjector;
import com.jalnovex.jalnovex.ui.searches.UserSearchesFragment_MembersInjector;
import com.jalnovex.jalnovex.ui.searches.cars.CarSearchesFragment;
import com.jalnovex.jalnovex.ui.searches.cars.CarSearchesFragment_MembersInjector;
import com.jalnovex.jalnovex.ui.searches.flights.FlightSearchesFragment;
import com.jalnovex.jalnovex.ui.searches.flights.FlightSearchesFragment_MembersInjector;
import com.jalnovex.jalnovex.ui.settings.DataSettingsFragment;
import com.jalnovex.jalnovex.ui.settings.DataSettingsFragment_MembersInjector;
import com.jalnovex.jalnovex.ui.settings.SettingsFragment;
import com.jalnovex.jalnovex.ui.settings.SettingsFragment_MembersInjector;
import com.jalnovex.jalnovex.ui.startup.LaunchActivity;
import com.jalnovex.jalnovex.ui.startup.LaunchActivity_MembersInjector;
import com.jalnovex.jalnovex.ui.startup.NotificationActivity;
import com.jalnovex.jalnovex.ui.startup.NotificationActivity_MembersInjector;
import com.jalnovex.jalnovex.ui.tabs.CountryActivity;
import com.jalnovex.jalnovex.ui.tabs.CountryActivity_MembersInjector;
import com.jalnovex.jalnovex.utils.types.CommonNumberUtils;
import com.jalnovex.jalnovex.viewmodel.CountryViewModel;
import com.jalnovex.jalnovex.viewmodel.details.FlightDetailsViewModel;
import com.jalnovex.jalnovex.viewmodel.developer.DeveloperSettingsViewModel;
import com.jalnovex.jalnovex.viewmodel.home.LaunchActivityViewModel;
import com.jalnovex.jalnovex.viewmodel.results.cars.CarFilterViewModel;
import com.jalnovex.jalnovex.viewmodel.results.cars.CarFilterViewModel_Factory;
import com.jalnovex.jalnovex.viewmodel.results.cars.CarViewModel;
import com.jalnovex.jalnovex.viewmodel.results.flights.FlightFilterViewModel;
import com.jalnovex.jalnovex.viewmodel.results.flights.FlightFilterViewModel_Factory;
import com.jalnovex.jalnovex.viewmodel.results.flights.FlightsResultsViewModel;
import com.jalnovex.jalnovex.viewmodel.settings.DataSettingsViewModel;
import com.jalnovex.jalnovex.viewmodel.settings.SettingsViewModel;
import com.meta.analytics.repository.TrackingRepository;
import com.meta.hotel.base.repository.ClientParamsRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Entry point that exposes only the static builder(). The private constructor means this outer
 * class is never instantiated; the usable component is an AppComponentImpl returned under the
 * AppComponent type.
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  /**
   * Returns a new, empty Builder on every call. Its module setters must be called before build(),
   * except dataStoreFactoryModule, which build() supplies itself when it is left unset.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the six modules. Each setter rejects null immediately through
   * Preconditions.checkNotNull, which throws NullPointerException, and returns the same builder
   * for chaining. Calling a setter twice for the same module keeps only the last value.
   */
  public static final class Builder {
    private AppModule appModule;

    private ServiceModule serviceModule;

    private RepositoryModule repositoryModule;

    private HotelModule hotelModule;

    private RoomModule roomModule;

    private DataStoreFactoryModule dataStoreFactoryModule;

    private Builder() {
    }

    /**
     * AppModule supplies SharedPreferences, the application Context, the production flag, the API
     * base URL, the machine prefix, the three pushers and the two cached view models wired in
     * initialize().
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * ServiceModule supplies the CustomInterceptor and every network service. Almost all of its
     * service factories take the country repository and that one shared interceptor.
     */
    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    /**
     * Besides feeding initialize(), this module is stored in the component, because
     * namedLocationSuggesterRepository() calls its factory method again each time a
     * SuggesterFragment is injected.
     */
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * HotelModule supplies the client params repository and the hotel configuration repository.
     * Both are cached, and both are read by LaunchActivity, NotificationActivity and the country
     * configuration repository.
     */
    public Builder hotelModule(HotelModule hotelModule) {
      this.hotelModule = Preconditions.checkNotNull(hotelModule);
      return this;
    }

    /**
     * RoomModule supplies the ApplicationDatabase and the DAOs read from it. It is also stored in
     * the component so that locationsDao() and profilesDao() can call it after construction.
     */
    public Builder roomModule(RoomModule roomModule) {
      this.roomModule = Preconditions.checkNotNull(roomModule);
      return this;
    }

    /**
     * Optional. If this setter is never called, build() creates the module with its no-argument
     * constructor.
     */
    public Builder dataStoreFactoryModule(DataStoreFactoryModule dataStoreFactoryModule) {
      this.dataStoreFactoryModule = Preconditions.checkNotNull(dataStoreFactoryModule);
      return this;
    }

    /**
     * Checks that the five required modules were set; Preconditions.checkBuilderRequirement throws
     * IllegalStateException naming the missing class. For example, omitting roomModule fails here
     * instead of on first database use. Every call creates a separate AppComponentImpl with its
     * own provider fields and DoubleCheck caches, so two built components never share cached
     * instances, even when they are given the same modules.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(serviceModule, ServiceModule.class);
      Preconditions.checkBuilderRequirement(repositoryModule, RepositoryModule.class);
      Preconditions.checkBuilderRequirement(hotelModule, HotelModule.class);
      Preconditions.checkBuilderRequirement(roomModule, RoomModule.class);
      // The default module is written back into the builder, so a second build() call reuses that
      // same module object.
      if (dataStoreFactoryModule == null) {
        this.dataStoreFactoryModule = new DataStoreFactoryModule();
      }
      // The constructor runs initialize() before returning, so the component handed back already
      // has every provider field assigned.
      return new AppComponentImpl(appModule, serviceModule, repositoryModule, hotelModule, roomModule, dataStoreFactoryModule);
    }
  }

  /**
   * The concrete component. Provider fields are assigned only in initialize(), which the
   * constructor calls, so they are non-null by the time any inject method or view-model factory
   * method reads them. Objects behind DoubleCheck providers live as long as this component does.
   */
  private static final class AppComponentImpl extends AppComponent {
    private final AppComponentImpl appComponentImpl = this;

    /**
     * SharedPreferences is cached and is the most widely shared input. It is passed to the
     * developer, country, session, consent, Braze, notification, rating, opt-in, welcome element,
     * update alert, popup, media, actions and country configuration repositories.
     */
    private Provider<SharedPreferences> providesSharedPreferencesProvider;

    private Provider<DeveloperRepository> providesDeveloperRepositoryProvider;

    /**
     * Like the other four DAO providers, this one is not DoubleCheck-wrapped: each get() asks
     * RoomModule again for a DAO from the cached ApplicationDatabase.
     */
    private Provider<CountryDao> providesCountryDaoProvider;

    /**
     * Cached, so every DAO in the app comes from this one ApplicationDatabase instance, whether it
     * is reached through a DAO provider or through locationsDao() and profilesDao().
     */
    private Provider<ApplicationDatabase> providesApplicationDatabaseProvider;

    private Provider<CountryRepository> providesCountryRepositoryProvider;

    private Provider<TrackingRepository> providesTrackingRepositoryProvider;

    /**
     * One CustomInterceptor instance, handed to every service factory in initialize() except the
     * CommandService one, and also to the country configuration repository.
     */
    private Provider<CustomInterceptor> provideInterceptorProvider;

    private Provider<StartupService> providesStartupServiceProvider;

    private Provider<SessionRepository> providesSessionRepositoryProvider;

    private Provider<Context> providesApplicationContextProvider;

    private Provider<FirebaseService> providesFirebaseServiceProvider;

    private Provider<NotificationService> providesNotificationServiceProvider;

    private Provider<ConfigurationService> providesConfigurationServiceProvider;

    private Provider<ConfigurationRepository> providesConfigurationRepositoryProvider;

    private Provider<ConsentService> providesConsentServiceProvider;

    private Provider<ConsentRepository> providesConsentRepositoryProvider;

    private Provider<BrazeRepository> providesBrazeRepositoryProvider;

    private Provider<DefaultNotificationRepository> providesDefaultNotificationRepositoryProvider;

    /**
     * A boxed Boolean cached on the first get(). BaseActivity, MainActivity, CarFilterActivity and
     * BrowserActivity all receive this same value.
     */
    private Provider<Boolean> providesIsProductionProvider;

    /**
     * Although the name says tutorial, it is typed SharedPreferencesRepository. It is the instance
     * passed wherever an injectSharedPreferencesRepository call appears, and the flight searches,
     * car searches and current location repositories also take it.
     */
    private Provider<SharedPreferencesRepository> providesTutorialRepositoryProvider;

    private Provider<CopyService> providesCopyServiceProvider;

    private Provider<CopyRepository> providesCopyRepositoryProvider;

    private Provider<DefaultRatingRepository> providesRatingRepositoryProvider;

    private Provider<NotificationOptInRepository> providesNotificationOptInRepositoryProvider;

    private Provider<WelcomeElementService> providesWelcomeElementServiceProvider;

    private Provider<WelcomeElementRepository> providesWelcomeElementRepositoryProvider;

    private Provider<UpdateAlertRepository> providesUpdateAlertRepositoryProvider;

    private Provider<PopupHandlerRepository> providesPopupRepositoryProvider;

    /**
     * Read only by the CommandService provider stored in providesDeeplinkServiceProvider, which
     * takes this URL and the country repository rather than the interceptor.
     */
    private Provider<String> providesApiBaseUrlProvider;

    private Provider<CommandService> providesDeeplinkServiceProvider;

    private Provider<TravelStoriesService> providesTravelStoriesServiceProvider;

    /**
     * Feeds the stories repository. DeveloperSettingsActivity does not use this provider; it gets
     * its ProfilesDao from profilesDao().
     */
    private Provider<ProfilesDao> providesProfilesDaoProvider;

    private Provider<StoriesRepository> providesStoriesRepositoryProvider;

    private Provider<CommandRepository> providesCommandRepositoryProvider;

    private Provider<DeeplinkRepository> providesDeeplinkRepositoryProvider;

    private Provider<ResultsCache> providesResultsCacheProvider;

    private Provider<ClientParamsRepository> providesClientParamsRepositoryProvider;

    /**
     * Fully qualified because its simple name clashes with the app's own imported
     * ConfigurationRepository. The two come from different modules and are separate cached
     * objects.
     */
    private Provider<com.meta.hotel.configuration.repository.ConfigurationRepository> providesHotelConfigurationRepositoryProvider;

    private Provider<FlightSearchesService> providesFlightSearchesServiceProvider;

    private Provider<LastSearchesHashDao> lastSearchesHashDaoProvider;

    private Provider<FlightSearchesRepository> providesFlightSearchesRepositoryProvider;

    private Provider<CarSearchesService> providesCarSearchesServiceProvider;

    private Provider<CarSearchesRepository> providesCarSearchesRepositoryProvider;

    private Provider<MediaRepository> providesMediaRepositoryProvider;

    private Provider<CountryConfigurationRepository> providesCountryConfigurationRepositoryProvider;

    private Provider<BookmarksDao> providesBookmarksDaoProvider;

    private Provider<FlightsBookmarksRepository> providesFlightsBookmarkRepositoryProvider;

    private Provider<CommandNotificationRepository> providesCommandNotificationRepositoryProvider;

    private Provider<FareAlertService> providesFareAlertServiceProvider;

    private Provider<FareAlertRepository> providesFareAlertRepositoryProvider;

    private Provider<CurrentLocationRepository> providesCurrentLocationRepositoryProvider;

    /**
     * Two cached SuggesterService providers share this type. This one backs the flight suggester
     * built in namedLocationSuggesterRepository(); the next one backs the cached car suggester
     * repository.
     */
    private Provider<SuggesterService> providesLocationsServiceProvider;

    private Provider<SuggesterService> providesCarLocationsServiceProvider;

    private Provider<LocationsDao> providesLocationsDaoProvider;

    private Provider<LocationSuggesterRepository> providesCarSuggesterRepositoryProvider;

    private Provider<NearbySuggesterService> providesNearbyAirportsProvider;

    private Provider<NearbySuggesterRepository> providesNearbySuggesterRepositoryProvider;

    private Provider<ActionsRepository> providesActionsRepositoryProvider;

    private Provider<FlightService> providesFlightServiceProvider;

    private Provider<ResultsRepository> providesFlightsRepositoryProvider;

    private Provider<IntercardsService> providesIntercardsServiceServiceProvider;

    private Provider<IntercardsRepository> providesIntercardsRepositoryProvider;

    /**
     * A cached String from AppModule. It is read by the sharable repository and injected into
     * DeveloperSettingsActivity.
     */
    private Provider<String> providesCurrentMachinePrefixProvider;

    private Provider<SharableRepository> providesSharableRepositoryProvider;

    private Provider<FlightResultsPusher> providesFlightsResultsPusherProvider;

    /**
     * Cached, so FlightsResultsFragment and FlightDetailsFragment receive the very same view model
     * object. It lives as long as the component, not as long as any one screen, and it survives
     * fragment re-creation.
     */
    private Provider<FlightsResultsViewModel> providesFlightSearchViewModelProvider;

    private Provider<FilterRepository> providesFilterRepositoryRepositoryProvider;

    private Provider<RouteHappyService> providesRouteHappyServiceProvider;

    private Provider<FlightDetailsRepository> providesFlightDetailRepositoryProvider;

    private Provider<DetailPusher> providesDetailsPusherProvider;

    private Provider<CarService> providesCarServiceProvider;

    private Provider<SearchIdRepository> providesCarSearchIdRepositoryProvider;

    private Provider<CarRentalsDataStoreFactory> providesCarRentalsDataStoreFactoryProvider;

    private Provider<CarRepository> providesCarsRepositoryProvider;

    private Provider<FilterSearchRepository> providesFilterSearchRepositoryProvider;

    private Provider<CarResultsPusher> providesCarsResultsPusherProvider;

    private Provider<ClickoutPusher> providesClickoutPusherProvider;

    /**
     * Cached like the flight results view model, so HomeProfilesFragment and
     * CompactProfilesFragment share one ProfilesViewModel built on the cached stories repository.
     */
    private Provider<ProfilesViewModel> providesProfileViewModelProvider;

    private Provider<BrazeService> providesBrazeServiceProvider;

    /**
     * Kept as fields because the per-call factory methods below still need these two modules after
     * construction. The other four modules are used only inside initialize() and are not stored as
     * fields here.
     */
    private final RepositoryModule repositoryModule;

    private final RoomModule roomModule;

    /**
     * Called only by Builder.build(), which has already ensured that no module argument is null.
     */
    private AppComponentImpl(AppModule appModuleParam, ServiceModule serviceModuleParam,
        RepositoryModule repositoryModuleParam, HotelModule hotelModuleParam,
        RoomModule roomModuleParam, DataStoreFactoryModule dataStoreFactoryModuleParam) {
      this.repositoryModule = repositoryModuleParam;
      this.roomModule = roomModuleParam;
      // Must be the last step: until it returns, every provider field is still null and any
      // injection would fail.
      initialize(appModuleParam, serviceModuleParam, repositoryModuleParam, hotelModuleParam, roomModuleParam, dataStoreFactoryModuleParam);
    }

    /**
     * Builds a new LaunchActivityViewModel on each call from eleven cached repositories.
     * LaunchActivity and NotificationActivity injections each call it, so every injected activity
     * gets its own view model while the repositories inside it are shared with the rest of the
     * app.
     */
    private LaunchActivityViewModel launchActivityViewModel(
        ) {
      return new LaunchActivityViewModel(providesMediaRepositoryProvider.get(), providesCountryRepositoryProvider.get(), providesDefaultNotificationRepositoryProvider.get(), providesTutorialRepositoryProvider.get(), providesConfigurationRepositoryProvider.get(), providesConsentRepositoryProvider.get(), providesCopyRepositoryProvider.get(), providesSessionRepositoryProvider.get(), providesTrackingRepositoryProvider.get(), providesWelcomeElementRepositoryProvider.get(), providesFlightSearchesRepositoryProvider.get());
    }

    /**
     * Calls the RoomModule factory method directly instead of going through
     * providesLocationsDaoProvider. Both paths obtain the DAO from the same cached database.
     */
    private LocationsDao locationsDao() {
      return RoomModule_ProvidesLocationsDaoFactory.providesLocationsDao(DaggerAppComponent.AppComponentImpl.this.roomModule, providesApplicationDatabaseProvider.get());
    }

    /**
     * Creates the flight LocationSuggesterRepository anew on every call, whereas the car suggester
     * is cached in providesCarSuggesterRepositoryProvider. Each SuggesterFragment injection
     * therefore gets its own flight suggester, built from the cached flight SuggesterService, a
     * LocationsDao from locationsDao() and the shared country repository.
     */
    private LocationSuggesterRepository namedLocationSuggesterRepository(
        ) {
      return RepositoryModule_ProvidesFlightSuggesterRepositoryFactory.providesFlightSuggesterRepository(DaggerAppComponent.AppComponentImpl.this.repositoryModule, providesLocationsServiceProvider.get(), locationsDao(), providesCountryRepositoryProvider.get());
    }

    /**
     * A new instance per FlightFilterActivity injection. Its flight results repository is the
     * cached one that FlightsResultsViewModel also holds, so both view models act on the same
     * repository object.
     */
    private FlightFilterViewModel flightFilterViewModel(
        ) {
      return FlightFilterViewModel_Factory.newInstance(providesFilterRepositoryRepositoryProvider.get(), providesFlightsRepositoryProvider.get(), providesConfigurationRepositoryProvider.get());
    }

    /**
     * Fresh per FlightDetailsFragment injection. The FlightsResultsViewModel injected next to it
     * is, by contrast, the shared cached one.
     */
    private FlightDetailsViewModel flightDetailsViewModel(
        ) {
      return new FlightDetailsViewModel(providesFlightsBookmarkRepositoryProvider.get(), providesPopupRepositoryProvider.get(), providesTrackingRepositoryProvider.get());
    }

    /**
     * New per CarResultsFragment injection. The CarRepository it receives is cached, and the same
     * ResultsCache stands behind that repository, the FilterSearchRepository and this view model.
     */
    private CarViewModel carViewModel(
        ) {
      return new CarViewModel(providesCarsRepositoryProvider.get(), providesResultsCacheProvider.get());
    }

    /**
     * Called by both the CarResultsFragment and the CarFilterActivity injections, so each receives
     * a different CarFilterViewModel. The two are linked only through the shared
     * FilterSearchRepository, CarRepository and ConfigurationRepository passed in here.
     */
    private CarFilterViewModel carFilterViewModel(
        ) {
      return CarFilterViewModel_Factory.newInstance(providesFilterSearchRepositoryProvider.get(), providesCarsRepositoryProvider.get(), providesConfigurationRepositoryProvider.get());
    }

    /**
     * New per CountryActivity injection, built from the cached country and country configuration
     * repositories.
     */
    private CountryViewModel countryViewModel(
        ) {
      return new CountryViewModel(providesCountryRepositoryProvider.get(), providesCountryConfigurationRepositoryProvider.get());
    }

    /**
     * Fresh per SettingsFragment injection, built from seven cached repositories, including the
     * Braze and country configuration repositories.
     */
    private SettingsViewModel settingsViewModel(
        ) {
      return new SettingsViewModel(providesCountryRepositoryProvider.get(), providesDeveloperRepositoryProvider.get(), providesConsentRepositoryProvider.get(), providesCopyRepositoryProvider.get(), providesBrazeRepositoryProvider.get(), providesCountryConfigurationRepositoryProvider.get(), providesTrackingRepositoryProvider.get());
    }

    /**
     * Fresh per DataSettingsFragment injection. The media, country, consent and copy repositories
     * it takes are the cached ones.
     */
    private DataSettingsViewModel dataSettingsViewModel(
        ) {
      return new DataSettingsViewModel(providesMediaRepositoryProvider.get(), providesCountryRepositoryProvider.get(), providesConsentRepositoryProvider.get(), providesCopyRepositoryProvider.get());
    }

    /**
     * Fresh per DeveloperSettingsActivity injection. It takes eight cached dependencies, among
     * them the hotel module's client params repository and the rating repository.
     */
    private DeveloperSettingsViewModel developerSettingsViewModel(
        ) {
      return new DeveloperSettingsViewModel(providesDeveloperRepositoryProvider.get(), providesSessionRepositoryProvider.get(), providesConfigurationRepositoryProvider.get(), providesClientParamsRepositoryProvider.get(), providesTrackingRepositoryProvider.get(), providesMediaRepositoryProvider.get(), providesRatingRepositoryProvider.get(), providesConsentRepositoryProvider.get());
    }

    /**
     * Used only by DeveloperSettingsActivity. It fetches a DAO from the cached database by calling
     * RoomModule directly, whereas the stories repository receives its ProfilesDao through
     * providesProfilesDaoProvider.
     */
    private ProfilesDao profilesDao() {
      return RoomModule_ProvidesProfilesDaoFactory.providesProfilesDao(DaggerAppComponent.AppComponentImpl.this.roomModule, providesApplicationDatabaseProvider.get());
    }

    /**
     * New per StoryViewerFragment injection. The stories repository inside it is the same cached
     * object used by HomeScreenFragment, DeveloperSettingsActivity, the command repository and
     * ProfilesViewModel.
     */
    private StoryViewerViewModel storyViewerViewModel() {
      return new StoryViewerViewModel(providesStoriesRepositoryProvider.get(), providesTrackingRepositoryProvider.get());
    }

    /**
     * Wires every provider in dependency order. Each create call receives the Provider fields as
     * they stand at that moment, so a field must be assigned before any line that passes it.
     * Moving the country repository line below the startup service line, for instance, would hand
     * the startup factory a null provider. DoubleCheck defers construction to the first get(), so
     * no app object is built here.
     */
    private void initialize(final AppModule appModuleParam, final ServiceModule serviceModuleParam,
        final RepositoryModule repositoryModuleParam, final HotelModule hotelModuleParam,
        final RoomModule roomModuleParam, final DataStoreFactoryModule dataStoreFactoryModuleParam) {
      // First, because the developer and country repositories on the next lines take it.
      this.providesSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvidesSharedPreferencesFactory.create(appModuleParam));
      this.providesDeveloperRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesDeveloperRepositoryFactory.create(repositoryModuleParam, providesSharedPreferencesProvider));
      // Created before the country DAO provider that reads it. It is the first of five DAO
      // providers built on this database.
      this.providesApplicationDatabaseProvider = DoubleCheck.provider(RoomModule_ProvidesApplicationDatabaseFactory.create(roomModuleParam));
      // No DoubleCheck here: the cached country repository receives this provider, and each get()
      // on it calls RoomModule again.
      this.providesCountryDaoProvider = RoomModule_ProvidesCountryDaoFactory.create(roomModuleParam, providesApplicationDatabaseProvider);
      // The country repository depends on the DAO, SharedPreferences and developer repository.
      // Nearly every service factory below takes it, so it must come before all of them.
      this.providesCountryRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesCountryRepositoryFactory.create(repositoryModuleParam, providesCountryDaoProvider, providesSharedPreferencesProvider, providesDeveloperRepositoryProvider));
      this.providesTrackingRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesTrackingRepositoryFactory.create(repositoryModuleParam));
      // Assigned before the first service, the startup service, that needs it.
      this.provideInterceptorProvider = DoubleCheck.provider(ServiceModule_ProvideInterceptorFactory.create(serviceModuleParam));
      this.providesStartupServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesStartupServiceFactory.create(serviceModuleParam, providesCountryRepositoryProvider, provideInterceptorProvider));
      // The session repository pulls in the startup service. Its first get() can therefore also
      // create StartupService, CountryRepository, CustomInterceptor and TrackingRepository if none
      // of them exist yet.
      this.providesSessionRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesSessionRepositoryFactory.create(repositoryModuleParam, providesCountryRepositoryProvider, providesSharedPreferencesProvider, providesTrackingRepositoryProvider, providesStartupServiceProvider));
      this.providesApplicationContextProvider = DoubleCheck.provider(AppModule_ProvidesApplicationContextFactory.create(appModuleParam));
      this.providesFirebaseServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesFirebaseServiceFactory.create(serviceModuleParam, providesCountryRepositoryProvider, provideInterceptorProvider));
      this.providesNotificationServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesNotificationServiceFactory.create(serviceModuleParam, providesCountryRepositoryProvider, provideInterceptorProvider));
      this.providesConfigurationServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesConfigurationServiceFactory.create(serviceModuleParam, providesCountryRepositoryProvider, provideInterceptorProvider));
      // Depends only on the configuration service built just above. It becomes one of the most
      // widely injected objects in the graph.
      this.providesConfigurationRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesConfigurationRepositoryFactory.create(repositoryModuleParam, providesConfigurationServiceProvider));
      this.providesConsentServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesConsentServiceFactory.create(serviceModuleParam, providesCountryRepositoryProvider, provideInterceptorProvider));
      // The consent repository takes the session and configuration repositories, so it must follow
      // both. The Braze, notification and media repositories in turn take the consent repository.
      this.providesConsentRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesConsentRepositoryFactory.create(repositoryModuleParam, providesApplicationContextProvider, providesConsentServiceProvider, providesSharedPreferencesProvider, providesSessionRepositoryProvider, providesConfigurationRepositoryProvider));
      this.providesBrazeRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesBrazeRepositoryFactory.create(repositoryModuleParam, providesConfigurationRepositoryProvider, providesCountryRepositoryProvider, providesSessionRepositoryProvider, providesSharedPreferencesProvider, providesTrackingRepositoryProvider, providesConsentRepositoryProvider));
      // The default notification repository needs the Firebase and notification services, the
      // Braze repository and the consent repository, all of which are assigned earlier.
      this.providesDefaultNotificationRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesDefaultNotificationRepositoryFactory.create(repositoryModuleParam, providesSessionRepositoryProvider, providesApplicationContextProvider, providesSharedPreferencesProvider, providesFirebaseServiceProvider, providesNotificationServiceProvider, providesBrazeRepositoryProvider, providesConsentRepositoryProvider, providesTrackingRepositoryProvider));
      this.providesIsProductionProvider = DoubleCheck.provider(AppModule_ProvidesIsProductionFactory.create(appModuleParam));
      this.providesTutorialRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesTutorialRepositoryFactory.create(repositoryModuleParam, providesSharedPreferencesProvider));
      this.providesCopyServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesCopyServiceFactory.create(serviceModuleParam, providesCountryRepositoryProvider, provideInterceptorProvider));
      this.providesCopyRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesCopyRepositoryFactory.create(repositoryModuleParam, providesCopyServiceProvider, providesApplicationContextProvider));
      // Rating, opt-in, welcome element and update alert repositories follow, each built on
      // SharedPreferences, country, configuration, tracking and developer repositories. The popup
      // repository below takes all four.
      this.providesRatingRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesRatingRepositoryFactory.create(repositoryModuleParam, providesSharedPreferencesProvider, providesConfigurationRepositoryProvider, providesCountryRepositoryProvider, providesCopyRepositoryProvider, providesTrackingRepositoryProvider, providesDeveloperRepositoryProvider));
      this.providesNotificationOptInRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesNotificationOptInRepositoryFactory.create(repositoryModuleParam, providesSharedPreferencesProvider, providesCountryRepositoryProvider, providesConfigurationRepositoryProvider, providesDefaultNotificationRepositoryProvider, providesCopyRepositoryProvider, providesTrackingRepositoryProvider, providesDeveloperRepositoryProvider));
      this.providesWelcomeElementServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesWelcomeElementServiceFactory.create(serviceModuleParam, providesCountryRepositoryProvider, provideInterceptorProvider));
      this.providesWelcomeElementRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesWelcomeElementRepositoryFactory.create(repositoryModuleParam, providesSharedPreferencesProvider, providesCountryRepositoryProvider, providesWelcomeElementServiceProvider, providesConfigurationRepositoryProvider, providesCopyRepositoryProvider, providesTrackingRepositoryProvider, providesDeveloperRepositoryProvider));
      this.providesUpdateAlertRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesUpdateAlertRepositoryFactory.create(repositoryModuleParam, providesSharedPreferencesProvider, providesCountryRepositoryProvider, providesConfigurationRepositoryProvider, providesTrackingRepositoryProvider, providesDeveloperRepositoryProvider));
      // Assigned last in its group, because it takes the rating, opt-in, welcome element and
      // update alert providers along with SharedPreferences.
      this.providesPopupRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesPopupRepositoryFactory.create(repositoryModuleParam, providesRatingRepositoryProvider, providesNotificationOptInRepositoryProvider, providesSharedPreferencesProvider, providesWelcomeElementRepositoryProvider, providesUpdateAlertRepositoryProvider));
      this.providesApiBaseUrlProvider = DoubleCheck.provider(AppModule_ProvidesApiBaseUrlFactory.create(appModuleParam));
      // The CommandService stored in this field is built from the API base URL and the country
      // repository. It is the only service in initialize() created without the shared interceptor.
      this.providesDeeplinkServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesDeeplinkServiceFactory.create(serviceModuleParam, providesApiBaseUrlProvider, providesCountryRepositoryProvider));
      this.providesTravelStoriesServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesTravelStoriesServiceFactory.create(serviceModuleParam, providesCountryRepositoryProvider, provideInterceptorProvider));
      // An unscoped DAO provider, assigned before the stories repository that takes it.
      this.providesProfilesDaoProvider = RoomModule_ProvidesProfilesDaoFactory.create(roomModuleParam, providesApplicationDatabaseProvider);
      this.providesStoriesRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesStoriesRepositoryFactory.create(repositoryModuleParam, providesApplicationContextProvider, providesTravelStoriesServiceProvider, providesProfilesDaoProvider, providesConfigurationRepositoryProvider));
      // The command repository takes the CommandService and the stories repository. The deeplink
      // repository on the next line takes it in turn.
      this.providesCommandRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesCommandRepositoryFactory.create(repositoryModuleParam, providesDeeplinkServiceProvider, providesStoriesRepositoryProvider));
      this.providesDeeplinkRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesDeeplinkRepositoryFactory.create(repositoryModuleParam, providesCountryRepositoryProvider, providesCommandRepositoryProvider));
      // A single ResultsCache, shared by the country configuration repository, the car data store
      // factory, the car repository, the filter search repository and every CarViewModel.
      this.providesResultsCacheProvider = DoubleCheck.provider(RepositoryModule_ProvidesResultsCacheFactory.create(repositoryModuleParam));
      this.providesClientParamsRepositoryProvider = DoubleCheck.provider(HotelModule_ProvidesClientParamsRepositoryFactory.create(hotelModuleParam));
      this.providesHotelConfigurationRepositoryProvider = DoubleCheck.provider(HotelModule_ProvidesConfigurationRepositoryFactory.create(hotelModuleParam));
      this.providesFlightSearchesServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesFlightSearchesServiceFactory.create(serviceModuleParam, providesCountryRepositoryProvider, provideInterceptorProvider));
      // An unscoped DAO provider for the last-searches hashes. Only the flight searches repository
      // receives it.
      this.lastSearchesHashDaoProvider = RoomModule_LastSearchesHashDaoFactory.create(roomModuleParam, providesApplicationDatabaseProvider);
      this.providesFlightSearchesRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesFlightSearchesRepositoryFactory.create(repositoryModuleParam, providesSessionRepositoryProvider, providesFlightSearchesServiceProvider, providesCountryRepositoryProvider, providesTutorialRepositoryProvider, lastSearchesHashDaoProvider));
      this.providesCarSearchesServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesCarSearchesServiceFactory.create(serviceModuleParam, providesCountryRepositoryProvider, provideInterceptorProvider));
      this.providesCarSearchesRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesCarSearchesRepositoryFactory.create(repositoryModuleParam, providesSessionRepositoryProvider, providesCarSearchesServiceProvider, providesCountryRepositoryProvider, providesTutorialRepositoryProvider));
      this.providesMediaRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesMediaRepositoryFactory.create(repositoryModuleParam, providesConfigurationRepositoryProvider, providesSharedPreferencesProvider, providesDeveloperRepositoryProvider, providesConsentRepositoryProvider));
      // Takes thirteen providers, so it must come after the flight and car search repositories,
      // the stories repository and the media repository, which are all assigned just above.
      this.providesCountryConfigurationRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesCountryConfigurationRepositoryFactory.create(repositoryModuleParam, providesCountryRepositoryProvider, providesConfigurationRepositoryProvider, provideInterceptorProvider, providesResultsCacheProvider, providesApplicationContextProvider, providesClientParamsRepositoryProvider, providesHotelConfigurationRepositoryProvider, providesFlightSearchesRepositoryProvider, providesCarSearchesRepositoryProvider, providesStoriesRepositoryProvider, providesCopyRepositoryProvider, providesMediaRepositoryProvider, providesSharedPreferencesProvider));
      this.providesBookmarksDaoProvider = RoomModule_ProvidesBookmarksDaoFactory.create(roomModuleParam, providesApplicationDatabaseProvider);
      this.providesFlightsBookmarkRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesFlightsBookmarkRepositoryFactory.create(repositoryModuleParam, providesBookmarksDaoProvider, providesCountryRepositoryProvider, providesTrackingRepositoryProvider));
      // Receives the same eight providers, in the same order, as the default notification
      // repository, but it is a separate cached object.
      this.providesCommandNotificationRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesCommandNotificationRepositoryFactory.create(repositoryModuleParam, providesSessionRepositoryProvider, providesApplicationContextProvider, providesSharedPreferencesProvider, providesFirebaseServiceProvider, providesNotificationServiceProvider, providesBrazeRepositoryProvider, providesConsentRepositoryProvider, providesTrackingRepositoryProvider));
      this.providesFareAlertServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesFareAlertServiceFactory.create(serviceModuleParam, providesCountryRepositoryProvider, provideInterceptorProvider));
      this.providesFareAlertRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesFareAlertRepositoryFactory.create(repositoryModuleParam, providesSessionRepositoryProvider, providesFareAlertServiceProvider));
      // The current location repository depends only on the SharedPreferencesRepository.
      this.providesCurrentLocationRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesCurrentLocationRepositoryFactory.create(repositoryModuleParam, providesTutorialRepositoryProvider));
      this.providesLocationsServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesLocationsServiceFactory.create(serviceModuleParam, providesCountryRepositoryProvider, provideInterceptorProvider));
      this.providesCarLocationsServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesCarLocationsServiceFactory.create(serviceModuleParam, providesCountryRepositoryProvider, provideInterceptorProvider));
      this.providesLocationsDaoProvider = RoomModule_ProvidesLocationsDaoFactory.create(roomModuleParam, providesApplicationDatabaseProvider);
      // The car suggester is cached, unlike the flight suggester from
      // namedLocationSuggesterRepository(). Its DAO comes through the unscoped locations DAO
      // provider on the line above.
      this.providesCarSuggesterRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesCarSuggesterRepositoryFactory.create(repositoryModuleParam, providesCarLocationsServiceProvider, providesLocationsDaoProvider, providesCountryRepositoryProvider));
      this.providesNearbyAirportsProvider = DoubleCheck.provider(ServiceModule_ProvidesNearbyAirportsFactory.create(serviceModuleParam, providesCountryRepositoryProvider, provideInterceptorProvider));
      // The nearby suggester repository wraps only the nearby airports service built on the line
      // above.
      this.providesNearbySuggesterRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesNearbySuggesterRepositoryFactory.create(repositoryModuleParam, providesNearbyAirportsProvider));
      this.providesActionsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesActionsRepositoryFactory.create(repositoryModuleParam, providesSharedPreferencesProvider));
      this.providesFlightServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesFlightServiceFactory.create(serviceModuleParam, providesCountryRepositoryProvider, provideInterceptorProvider));
      // The flight results repository takes the session repository, the flight service and the
      // flight searches repository.
      this.providesFlightsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesFlightsRepositoryFactory.create(repositoryModuleParam, providesSessionRepositoryProvider, providesFlightServiceProvider, providesFlightSearchesRepositoryProvider));
      this.providesIntercardsServiceServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesIntercardsServiceServiceFactory.create(serviceModuleParam, providesCountryRepositoryProvider, provideInterceptorProvider));
      // The intercards repository combines its service with the configuration and tracking
      // repositories.
      this.providesIntercardsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesIntercardsRepositoryFactory.create(repositoryModuleParam, providesIntercardsServiceServiceProvider, providesConfigurationRepositoryProvider, providesTrackingRepositoryProvider));
      this.providesCurrentMachinePrefixProvider = DoubleCheck.provider(AppModule_ProvidesCurrentMachinePrefixFactory.create(appModuleParam));
      // Built from the country repository and the machine prefix assigned on the line above.
      this.providesSharableRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesSharableRepositoryFactory.create(repositoryModuleParam, providesCountryRepositoryProvider, providesCurrentMachinePrefixProvider));
      this.providesFlightsResultsPusherProvider = DoubleCheck.provider(AppModule_ProvidesFlightsResultsPusherFactory.create(appModuleParam, providesConfigurationRepositoryProvider, providesTrackingRepositoryProvider));
      // Must come after all ten providers it takes, from the flight results repository through the
      // popup repository. The resulting view model is then cached for every later injection.
      this.providesFlightSearchViewModelProvider = DoubleCheck.provider(AppModule_ProvidesFlightSearchViewModelFactory.create(appModuleParam, providesFlightsRepositoryProvider, providesIntercardsRepositoryProvider, providesConfigurationRepositoryProvider, providesSharableRepositoryProvider, providesTutorialRepositoryProvider, providesFareAlertRepositoryProvider, providesFlightSearchesRepositoryProvider, providesFlightsBookmarkRepositoryProvider, providesFlightsResultsPusherProvider, providesPopupRepositoryProvider));
      this.providesFilterRepositoryRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesFilterRepositoryRepositoryFactory.create(repositoryModuleParam));
      this.providesRouteHappyServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesRouteHappyServiceFactory.create(serviceModuleParam, providesCountryRepositoryProvider, provideInterceptorProvider));
      // The flight details repository pairs the route service with the configuration repository.
      this.providesFlightDetailRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesFlightDetailRepositoryFactory.create(repositoryModuleParam, providesRouteHappyServiceProvider, providesConfigurationRepositoryProvider));
      this.providesDetailsPusherProvider = DoubleCheck.provider(AppModule_ProvidesDetailsPusherFactory.create(appModuleParam, providesTrackingRepositoryProvider));
      this.providesCarServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesCarServiceFactory.create(serviceModuleParam, providesCountryRepositoryProvider, provideInterceptorProvider));
      this.providesCarSearchIdRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesCarSearchIdRepositoryFactory.create(repositoryModuleParam, providesSessionRepositoryProvider, providesCarServiceProvider));
      // The car chain runs car service, then search-id repository, then this data store factory.
      // The factory also takes the context, session repository, ResultsCache and car searches
      // repository, and the car repository on the next line is built on it.
      this.providesCarRentalsDataStoreFactoryProvider = DoubleCheck.provider(DataStoreFactoryModule_ProvidesCarRentalsDataStoreFactoryFactory.create(dataStoreFactoryModuleParam, providesApplicationContextProvider, providesSessionRepositoryProvider, providesCarSearchIdRepositoryProvider, providesCarServiceProvider, providesResultsCacheProvider, providesCarSearchesRepositoryProvider));
      this.providesCarsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesCarsRepositoryFactory.create(repositoryModuleParam, providesCarRentalsDataStoreFactoryProvider, providesResultsCacheProvider));
      // The filter search repository takes only the ResultsCache, so it sees the same cache as the
      // car repository.
      this.providesFilterSearchRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesFilterSearchRepositoryFactory.create(repositoryModuleParam, providesResultsCacheProvider));
      this.providesCarsResultsPusherProvider = DoubleCheck.provider(AppModule_ProvidesCarsResultsPusherFactory.create(appModuleParam, providesTrackingRepositoryProvider));
      this.providesClickoutPusherProvider = DoubleCheck.provider(AppModule_ProvidesClickoutPusherFactory.create(appModuleParam, providesTrackingRepositoryProvider));
      // Cached, so every profiles fragment shares one view model built on the cached stories
      // repository.
      this.providesProfileViewModelProvider = DoubleCheck.provider(AppModule_ProvidesProfileViewModelFactory.create(appModuleParam, providesStoriesRepositoryProvider));
      // Assigned last. Only the BrazeTracker injection reads it.
      this.providesBrazeServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesBrazeServiceFactory.create(serviceModuleParam, providesCountryRepositoryProvider, provideInterceptorProvider));
    }

    /**
     * Each inject override forwards to its private injectX method and discards the returned
     * instance; the argument is filled in place.
     */
    @Override
    public void inject(MainApplication mainApplication) {
      injectMainApplication(mainApplication);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    @Override
    public void inject(BaseActivity baseActivity) {
      injectBaseActivity(baseActivity);
    }

    @Override
    public void inject(BaseFragmentActivity baseFragmentActivity) {
      injectBaseFragmentActivity(baseFragmentActivity);
    }

    @Override
    public void inject(LaunchActivity launchActivity) {
      injectLaunchActivity(launchActivity);
    }

    @Override
    public void inject(OnBoardPageFragment onBoardPageFragment) {
      injectOnBoardPageFragment(onBoardPageFragment);
    }

    @Override
    public void inject(OnBoardNsaFragment onBoardNsaFragment) {
      injectOnBoardNsaFragment(onBoardNsaFragment);
    }

    @Override
    public void inject(OnBoardActivity onBoardActivity) {
      injectOnBoardActivity(onBoardActivity);
    }

    @Override
    public void inject(BaseHomeFragment baseHomeFragment) {
      injectBaseHomeFragment(baseHomeFragment);
    }

    @Override
    public void inject(HomeScreenFragment homeScreenFragment) {
      injectHomeScreenFragment(homeScreenFragment);
    }

    @Override
    public void inject(NotificationActivity notificationActivity) {
      injectNotificationActivity(notificationActivity);
    }

    /**
     * The parameter is the NotificationService in repository.notification. It is fully qualified
     * because the imported simple name NotificationService refers to the network service held in
     * providesNotificationServiceProvider.
     */
    @Override
    public void inject(com.jalnovex.jalnovex.repository.notification.NotificationService notificationService) {
      injectNotificationService(notificationService);
    }

    @Override
    public void inject(BrazeNotificationBroadcastReceiver brazeNotificationBroadcastReceiver) {
      injectBrazeNotificationBroadcastReceiver(brazeNotificationBroadcastReceiver);
    }

    @Override
    public void inject(FlightSearchesFragment flightSearchesFragment) {
      injectFlightSearchesFragment(flightSearchesFragment);
    }

    @Override
    public void inject(CarSearchesFragment carSearchesFragment) {
      injectCarSearchesFragment(carSearchesFragment);
    }

    @Override
    public void inject(SearchesFragment searchesFragment) {
      injectSearchesFragment(searchesFragment);
    }

    @Override
    public void inject(FlightsBookmarksFragment flightsBookmarksFragment) {
      injectFlightsBookmarksFragment(flightsBookmarksFragment);
    }

    @Override
    public void inject(SuggesterFragment suggesterFragment) {
      injectSuggesterFragment(suggesterFragment);
    }

    @Override
    public void inject(FlightsFormFragment flightsFormFragment) {
      injectFlightsFormFragment(flightsFormFragment);
    }

    @Override
    public void inject(FlightCalendarFragment flightCalendarFragment) {
      injectFlightCalendarFragment(flightCalendarFragment);
    }

    @Override
    public void inject(CarsFormFragment carsFormFragment) {
      injectCarsFormFragment(carsFormFragment);
    }

    @Override
    public void inject(CarCalendarFragment carCalendarFragment) {
      injectCarCalendarFragment(carCalendarFragment);
    }

    @Override
    public void inject(FlightsResultsFragment flightsResultsFragment) {
      injectFlightsResultsFragment(flightsResultsFragment);
    }

    @Override
    public void inject(FlightFilterActivity flightFilterActivity) {
      injectFlightFilterActivity(flightFilterActivity);
    }

    @Override
    public void inject(FlightDetailsFragment flightDetailsFragment) {
      injectFlightDetailsFragment(flightDetailsFragment);
    }

    @Override
    public void inject(AmenitiesView amenitiesView) {
      injectAmenitiesView(amenitiesView);
    }

    @Override
    public void inject(CarResultsFragment carResultsFragment) {
      injectCarResultsFragment(carResultsFragment);
    }

    @Override
    public void inject(CarFilterActivity carFilterActivity) {
      injectCarFilterActivity(carFilterActivity);
    }

    @Override
    public void inject(CarDetailsFragment carDetailsFragment) {
      injectCarDetailsFragment(carDetailsFragment);
    }

    @Override
    public void inject(BrowserActivity browserActivity) {
      injectBrowserActivity(browserActivity);
    }

    @Override
    public void inject(CountryActivity countryActivity) {
      injectCountryActivity(countryActivity);
    }

    @Override
    public void inject(SettingsFragment settingsFragment) {
      injectSettingsFragment(settingsFragment);
    }

    @Override
    public void inject(DataSettingsFragment dataSettingsFragment) {
      injectDataSettingsFragment(dataSettingsFragment);
    }

    @Override
    public void inject(DeveloperSettingsActivity developerSettingsActivity) {
      injectDeveloperSettingsActivity(developerSettingsActivity);
    }

    @Override
    public void inject(HomeProfilesFragment homeProfilesFragment) {
      injectHomeProfilesFragment(homeProfilesFragment);
    }

    @Override
    public void inject(CompactProfilesFragment compactProfilesFragment) {
      injectCompactProfilesFragment(compactProfilesFragment);
    }

    @Override
    public void inject(StoriesActivity storiesActivity) {
      injectStoriesActivity(storiesActivity);
    }

    @Override
    public void inject(StoryViewerFragment storyViewerFragment) {
      injectStoryViewerFragment(storyViewerFragment);
    }

    @Override
    public void inject(StubbedWebView stubbedWebView) {
      injectStubbedWebView(stubbedWebView);
    }

    @Override
    public void inject(GATracker gaTracker) {
      injectGATracker(gaTracker);
    }

    @Override
    public void inject(BrazeTracker brazeTracker) {
      injectBrazeTracker(brazeTracker);
    }

    @Override
    public void inject(FirebaseTracker firebaseTracker) {
      injectFirebaseTracker(firebaseTracker);
    }

    @Override
    public void inject(GoogleAdView googleAdView) {
      injectGoogleAdView(googleAdView);
    }

    /**
     * Injection for StoriesFragment, BaseFragment and CommonNumberUtils does nothing: calling
     * these methods writes no field into the argument.
     */
    @Override
    public void inject(StoriesFragment storiesFragment) {
    }

    @Override
    public void inject(BaseFragment baseFragment) {
    }

    @Override
    public void inject(CommonNumberUtils commonNumberUtils) {
    }

    /**
     * Sets only the developer and default notification repositories, both cached, so the
     * application shares them with every screen that is injected later.
     */
    private MainApplication injectMainApplication(MainApplication instance) {
      MainApplication_MembersInjector.injectDeveloperRepository(instance, providesDeveloperRepositoryProvider.get());
      MainApplication_MembersInjector.injectDefaultNotificationRepository(instance, providesDefaultNotificationRepositoryProvider.get());
      return instance;
    }

    /**
     * Writes BaseActivity's four fields first, then MainActivity's own five. The default
     * notification and tracking repositories are passed once per level, and both times the same
     * cached instance arrives.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectCountryRepository(instance, providesCountryRepositoryProvider.get());
      BaseActivity_MembersInjector.injectIsProduction(instance, providesIsProductionProvider.get());
      BaseActivity_MembersInjector.injectTrackingRepository(instance, providesTrackingRepositoryProvider.get());
      BaseActivity_MembersInjector.injectDefaultNotificationRepository(instance, providesDefaultNotificationRepositoryProvider.get());
      MainActivity_MembersInjector.injectDefaultNotificationRepository(instance, providesDefaultNotificationRepositoryProvider.get());
      MainActivity_MembersInjector.injectSharedPreferencesRepository(instance, providesTutorialRepositoryProvider.get());
      MainActivity_MembersInjector.injectConsentRepository(instance, providesConsentRepositoryProvider.get());
      MainActivity_MembersInjector.injectCopyRepository(instance, providesCopyRepositoryProvider.get());
      MainActivity_MembersInjector.injectTrackingRepository(instance, providesTrackingRepositoryProvider.get());
      return instance;
    }

    /**
     * Sets the four base fields that MainActivity, CarFilterActivity and BrowserActivity also
     * receive in their own inject methods.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectCountryRepository(instance, providesCountryRepositoryProvider.get());
      BaseActivity_MembersInjector.injectIsProduction(instance, providesIsProductionProvider.get());
      BaseActivity_MembersInjector.injectTrackingRepository(instance, providesTrackingRepositoryProvider.get());
      BaseActivity_MembersInjector.injectDefaultNotificationRepository(instance, providesDefaultNotificationRepositoryProvider.get());
      return instance;
    }

    /**
     * Sets just the country and configuration repositories, both cached.
     */
    private BaseFragmentActivity injectBaseFragmentActivity(BaseFragmentActivity instance) {
      BaseFragmentActivity_MembersInjector.injectCountryRepository(instance, providesCountryRepositoryProvider.get());
      BaseFragmentActivity_MembersInjector.injectConfigurationRepository(instance, providesConfigurationRepositoryProvider.get());
      return instance;
    }

    /**
     * Fills thirteen repository fields from cached providers, then gives the activity a newly
     * built LaunchActivityViewModel, the only per-injection object it receives.
     */
    private LaunchActivity injectLaunchActivity(LaunchActivity instance) {
      LaunchActivity_MembersInjector.injectPopupRepository(instance, providesPopupRepositoryProvider.get());
      LaunchActivity_MembersInjector.injectCountryRepository(instance, providesCountryRepositoryProvider.get());
      LaunchActivity_MembersInjector.injectDeeplinkRepository(instance, providesDeeplinkRepositoryProvider.get());
      LaunchActivity_MembersInjector.injectCountryConfigurationRepository(instance, providesCountryConfigurationRepositoryProvider.get());
      LaunchActivity_MembersInjector.injectSessionRepository(instance, providesSessionRepositoryProvider.get());
      LaunchActivity_MembersInjector.injectSharedPreferencesRepository(instance, providesTutorialRepositoryProvider.get());
      LaunchActivity_MembersInjector.injectBookmarksRepository(instance, providesFlightsBookmarkRepositoryProvider.get());
      LaunchActivity_MembersInjector.injectHotelConfigurationRepository(instance, providesHotelConfigurationRepositoryProvider.get());
      LaunchActivity_MembersInjector.injectClientParamsRepository(instance, providesClientParamsRepositoryProvider.get());
      LaunchActivity_MembersInjector.injectTrackingRepository(instance, providesTrackingRepositoryProvider.get());
      LaunchActivity_MembersInjector.injectDefaultNotificationRepository(instance, providesDefaultNotificationRepositoryProvider.get());
      LaunchActivity_MembersInjector.injectConsentRepository(instance, providesConsentRepositoryProvider.get());
      LaunchActivity_MembersInjector.injectDeveloperRepository(instance, providesDeveloperRepositoryProvider.get());
      LaunchActivity_MembersInjector.injectViewModel(instance, launchActivityViewModel());
      return instance;
    }

    /**
     * Four cached repositories: country, consent, copy and tracking.
     */
    private OnBoardPageFragment injectOnBoardPageFragment(OnBoardPageFragment instance) {
      OnBoardPageFragment_MembersInjector.injectCountryRepository(instance, providesCountryRepositoryProvider.get());
      OnBoardPageFragment_MembersInjector.injectConsentRepository(instance, providesConsentRepositoryProvider.get());
      OnBoardPageFragment_MembersInjector.injectCopyRepository(instance, providesCopyRepositoryProvider.get());
      OnBoardPageFragment_MembersInjector.injectTrackingRepository(instance, providesTrackingRepositoryProvider.get());
      return instance;
    }

    /**
     * Four cached repositories: configuration, country, media and tracking.
     */
    private OnBoardNsaFragment injectOnBoardNsaFragment(OnBoardNsaFragment instance) {
      OnBoardNsaFragment_MembersInjector.injectConfigurationRepository(instance, providesConfigurationRepositoryProvider.get());
      OnBoardNsaFragment_MembersInjector.injectCountryRepository(instance, providesCountryRepositoryProvider.get());
      OnBoardNsaFragment_MembersInjector.injectMediaRepository(instance, providesMediaRepositoryProvider.get());
      OnBoardNsaFragment_MembersInjector.injectTrackingRepository(instance, providesTrackingRepositoryProvider.get());
      return instance;
    }

    /**
     * Seven cached repositories, including the notification opt-in repository, which the popup
     * repository also holds.
     */
    private OnBoardActivity injectOnBoardActivity(OnBoardActivity instance) {
      OnBoardActivity_MembersInjector.injectDefaultNotificationRepository(instance, providesDefaultNotificationRepositoryProvider.get());
      OnBoardActivity_MembersInjector.injectMediaRepository(instance, providesMediaRepositoryProvider.get());
      OnBoardActivity_MembersInjector.injectTrackingRepository(instance, providesTrackingRepositoryProvider.get());
      OnBoardActivity_MembersInjector.injectConfigurationRepository(instance, providesConfigurationRepositoryProvider.get());
      OnBoardActivity_MembersInjector.injectConsentRepository(instance, providesConsentRepositoryProvider.get());
      OnBoardActivity_MembersInjector.injectWelcomeElementRepository(instance, providesWelcomeElementRepositoryProvider.get());
      OnBoardActivity_MembersInjector.injectOptinRepository(instance, providesNotificationOptInRepositoryProvider.get());
      return instance;
    }

    /**
     * Receives the cached popup and welcome element repositories, which other screens share, so
     * popup state seen here is shared with them.
     */
    private BaseHomeFragment injectBaseHomeFragment(BaseHomeFragment instance) {
      BaseHomeFragment_MembersInjector.injectConfigurationRepository(instance, providesConfigurationRepositoryProvider.get());
      BaseHomeFragment_MembersInjector.injectMediaRepository(instance, providesMediaRepositoryProvider.get());
      BaseHomeFragment_MembersInjector.injectPopupRepository(instance, providesPopupRepositoryProvider.get());
      BaseHomeFragment_MembersInjector.injectTrackingRepository(instance, providesTrackingRepositoryProvider.get());
      BaseHomeFragment_MembersInjector.injectWelcomeElementRepository(instance, providesWelcomeElementRepositoryProvider.get());
      return instance;
    }

    /**
     * Gets the command and stories repositories, which sit on the stories and CommandService chain
     * built in initialize().
     */
    private HomeScreenFragment injectHomeScreenFragment(HomeScreenFragment instance) {
      HomeScreenFragment_MembersInjector.injectMediaRepository(instance, providesMediaRepositoryProvider.get());
      HomeScreenFragment_MembersInjector.injectConfigurationRepository(instance, providesConfigurationRepositoryProvider.get());
      HomeScreenFragment_MembersInjector.injectCommandRepository(instance, providesCommandRepositoryProvider.get());
      HomeScreenFragment_MembersInjector.injectDeveloperRepository(instance, providesDeveloperRepositoryProvider.get());
      HomeScreenFragment_MembersInjector.injectStoriesRepository(instance, providesStoriesRepositoryProvider.get());
      HomeScreenFragment_MembersInjector.injectTrackingRepository(instance, providesTrackingRepositoryProvider.get());
      return instance;
    }

    /**
     * Repeats the full LaunchActivity injection, including a fresh LaunchActivityViewModel, and
     * then adds the command notification and command repositories. When LaunchActivity gains a
     * field, this list must change with it.
     */
    private NotificationActivity injectNotificationActivity(NotificationActivity instance) {
      LaunchActivity_MembersInjector.injectPopupRepository(instance, providesPopupRepositoryProvider.get());
      LaunchActivity_MembersInjector.injectCountryRepository(instance, providesCountryRepositoryProvider.get());
      LaunchActivity_MembersInjector.injectDeeplinkRepository(instance, providesDeeplinkRepositoryProvider.get());
      LaunchActivity_MembersInjector.injectCountryConfigurationRepository(instance, providesCountryConfigurationRepositoryProvider.get());
      LaunchActivity_MembersInjector.injectSessionRepository(instance, providesSessionRepositoryProvider.get());
      LaunchActivity_MembersInjector.injectSharedPreferencesRepository(instance, providesTutorialRepositoryProvider.get());
      LaunchActivity_MembersInjector.injectBookmarksRepository(instance, providesFlightsBookmarkRepositoryProvider.get());
      LaunchActivity_MembersInjector.injectHotelConfigurationRepository(instance, providesHotelConfigurationRepositoryProvider.get());
      LaunchActivity_MembersInjector.injectClientParamsRepository(instance, providesClientParamsRepositoryProvider.get());
      LaunchActivity_MembersInjector.injectTrackingRepository(instance, providesTrackingRepositoryProvider.get());
      LaunchActivity_MembersInjector.injectDefaultNotificationRepository(instance, providesDefaultNotificationRepositoryProvider.get());
      LaunchActivity_MembersInjector.injectConsentRepository(instance, providesConsentRepositoryProvider.get());
      LaunchActivity_MembersInjector.injectDeveloperRepository(instance, providesDeveloperRepositoryProvider.get());
      LaunchActivity_MembersInjector.injectViewModel(instance, launchActivityViewModel());
      NotificationActivity_MembersInjector.injectCommandNotificationRepository(instance, providesCommandNotificationRepositoryProvider.get());
      NotificationActivity_MembersInjector.injectCommandRepository(instance, providesCommandRepositoryProvider.get());
      return instance;
    }

    private com.jalnovex.jalnovex.repository.notification.NotificationService injectNotificationService(
        com.jalnovex.jalnovex.repository.notification.NotificationService instance) {
      // The same default notification, command notification and session repositories as the
      // activities, so notifications handled here act on the app-wide instances.
      NotificationService_MembersInjector.injectDefaultNotificationRepository(instance, providesDefaultNotificationRepositoryProvider.get());
      NotificationService_MembersInjector.injectCommandNotificationRepository(instance, providesCommandNotificationRepositoryProvider.get());
      NotificationService_MembersInjector.injectSessionRepository(instance, providesSessionRepositoryProvider.get());
      return instance;
    }

    private BrazeNotificationBroadcastReceiver injectBrazeNotificationBroadcastReceiver(
        BrazeNotificationBroadcastReceiver instance) {
      // Gets both notification repositories, the two separate cached objects built from the same
      // eight inputs.
      BrazeNotificationBroadcastReceiver_MembersInjector.injectCommandNotificationRepository(instance, providesCommandNotificationRepositoryProvider.get());
      BrazeNotificationBroadcastReceiver_MembersInjector.injectDefaultNotificationRepository(instance, providesDefaultNotificationRepositoryProvider.get());
      return instance;
    }

    /**
     * UserSearchesFragment's configuration field is set first, then FlightSearchesFragment's own
     * five fields, which include the opt-in and fare alert repositories.
     */
    private FlightSearchesFragment injectFlightSearchesFragment(FlightSearchesFragment instance) {
      UserSearchesFragment_MembersInjector.injectConfigurationRepository(instance, providesConfigurationRepositoryProvider.get());
      FlightSearchesFragment_MembersInjector.injectSearchesRepository(instance, providesFlightSearchesRepositoryProvider.get());
      FlightSearchesFragment_MembersInjector.injectFareAlertRepository(instance, providesFareAlertRepositoryProvider.get());
      FlightSearchesFragment_MembersInjector.injectTrackingRepository(instance, providesTrackingRepositoryProvider.get());
      FlightSearchesFragment_MembersInjector.injectNotificationRepository(instance, providesDefaultNotificationRepositoryProvider.get());
      FlightSearchesFragment_MembersInjector.injectOptInRepository(instance, providesNotificationOptInRepositoryProvider.get());
      return instance;
    }

    /**
     * Sets the same base configuration field, then the car searches and tracking repositories.
     */
    private CarSearchesFragment injectCarSearchesFragment(CarSearchesFragment instance) {
      UserSearchesFragment_MembersInjector.injectConfigurationRepository(instance, providesConfigurationRepositoryProvider.get());
      CarSearchesFragment_MembersInjector.injectSearchesRepository(instance, providesCarSearchesRepositoryProvider.get());
      CarSearchesFragment_MembersInjector.injectTrackingRepository(instance, providesTrackingRepositoryProvider.get());
      return instance;
    }

    /**
     * Receives both the flight and car search repositories, the same cached instances the per-type
     * searches fragments get.
     */
    private SearchesFragment injectSearchesFragment(SearchesFragment instance) {
      SearchesFragment_MembersInjector.injectFlightSearchesRepository(instance, providesFlightSearchesRepositoryProvider.get());
      SearchesFragment_MembersInjector.injectCarSearchesRepository(instance, providesCarSearchesRepositoryProvider.get());
      SearchesFragment_MembersInjector.injectTrackingRepository(instance, providesTrackingRepositoryProvider.get());
      SearchesFragment_MembersInjector.injectPopupHandlerRepository(instance, providesPopupRepositoryProvider.get());
      return instance;
    }

    /**
     * Its bookmarks repository is the cached one that LaunchActivity and FlightsResultsViewModel
     * also use.
     */
    private FlightsBookmarksFragment injectFlightsBookmarksFragment(FlightsBookmarksFragment instance) {
      FlightsBookmarksFragment_MembersInjector.injectBookmarksRepository(instance, providesFlightsBookmarkRepositoryProvider.get());
      FlightsBookmarksFragment_MembersInjector.injectTrackingRepository(instance, providesTrackingRepositoryProvider.get());
      FlightsBookmarksFragment_MembersInjector.injectPopupHandlerRepository(instance, providesPopupRepositoryProvider.get());
      return instance;
    }

    /**
     * Receives both suggesters. The default flight one is built per injection by
     * namedLocationSuggesterRepository(), while the car one is cached, so two SuggesterFragments
     * share a car suggester but not a flight suggester.
     */
    private SuggesterFragment injectSuggesterFragment(SuggesterFragment instance) {
      SuggesterFragment_MembersInjector.injectConfigurationRepository(instance, providesConfigurationRepositoryProvider.get());
      SuggesterFragment_MembersInjector.injectCurrentLocationRepository(instance, providesCurrentLocationRepositoryProvider.get());
      SuggesterFragment_MembersInjector.injectDefaultSuggester(instance, namedLocationSuggesterRepository());
      SuggesterFragment_MembersInjector.injectCarSuggester(instance, providesCarSuggesterRepositoryProvider.get());
      SuggesterFragment_MembersInjector.injectNearbySuggesterRepository(instance, providesNearbySuggesterRepositoryProvider.get());
      SuggesterFragment_MembersInjector.injectTrackingRepository(instance, providesTrackingRepositoryProvider.get());
      return instance;
    }

    /**
     * Eight cached repositories, among them the actions, deeplink and fare alert repositories.
     */
    private FlightsFormFragment injectFlightsFormFragment(FlightsFormFragment instance) {
      FlightsFormFragment_MembersInjector.injectConfigurationRepository(instance, providesConfigurationRepositoryProvider.get());
      FlightsFormFragment_MembersInjector.injectSharedPreferencesRepository(instance, providesTutorialRepositoryProvider.get());
      FlightsFormFragment_MembersInjector.injectTrackingRepository(instance, providesTrackingRepositoryProvider.get());
      FlightsFormFragment_MembersInjector.injectActionsRepository(instance, providesActionsRepositoryProvider.get());
      FlightsFormFragment_MembersInjector.injectFlightSearchesRepository(instance, providesFlightSearchesRepositoryProvider.get());
      FlightsFormFragment_MembersInjector.injectFareAlertRepository(instance, providesFareAlertRepositoryProvider.get());
      FlightsFormFragment_MembersInjector.injectDeeplinkRepository(instance, providesDeeplinkRepositoryProvider.get());
      FlightsFormFragment_MembersInjector.injectCopyRepository(instance, providesCopyRepositoryProvider.get());
      return instance;
    }

    /**
     * Configuration, tracking and copy repositories, all cached.
     */
    private FlightCalendarFragment injectFlightCalendarFragment(FlightCalendarFragment instance) {
      FlightCalendarFragment_MembersInjector.injectConfigurationRepository(instance, providesConfigurationRepositoryProvider.get());
      FlightCalendarFragment_MembersInjector.injectTrackingRepository(instance, providesTrackingRepositoryProvider.get());
      FlightCalendarFragment_MembersInjector.injectCopyRepository(instance, providesCopyRepositoryProvider.get());
      return instance;
    }

    /**
     * Only the configuration and car searches repositories.
     */
    private CarsFormFragment injectCarsFormFragment(CarsFormFragment instance) {
      CarsFormFragment_MembersInjector.injectConfigurationRepository(instance, providesConfigurationRepositoryProvider.get());
      CarsFormFragment_MembersInjector.injectCarSearchesRepository(instance, providesCarSearchesRepositoryProvider.get());
      return instance;
    }

    /**
     * Configuration, country and tracking repositories, all cached.
     */
    private CarCalendarFragment injectCarCalendarFragment(CarCalendarFragment instance) {
      CarCalendarFragment_MembersInjector.injectConfigurationRepository(instance, providesConfigurationRepositoryProvider.get());
      CarCalendarFragment_MembersInjector.injectCountryRepository(instance, providesCountryRepositoryProvider.get());
      CarCalendarFragment_MembersInjector.injectTrackingRepository(instance, providesTrackingRepositoryProvider.get());
      return instance;
    }

    /**
     * The view model comes from the cached provider, so a re-created fragment is handed the same
     * FlightsResultsViewModel, with whatever state it holds. The pusher is the same object the
     * view model itself was built with.
     */
    private FlightsResultsFragment injectFlightsResultsFragment(FlightsResultsFragment instance) {
      FlightsResultsFragment_MembersInjector.injectViewModel(instance, providesFlightSearchViewModelProvider.get());
      FlightsResultsFragment_MembersInjector.injectMediaRepository(instance, providesMediaRepositoryProvider.get());
      FlightsResultsFragment_MembersInjector.injectSharedPreferencesRepository(instance, providesTutorialRepositoryProvider.get());
      FlightsResultsFragment_MembersInjector.injectNotificationRepository(instance, providesDefaultNotificationRepositoryProvider.get());
      FlightsResultsFragment_MembersInjector.injectPusher(instance, providesFlightsResultsPusherProvider.get());
      FlightsResultsFragment_MembersInjector.injectPopupRepository(instance, providesPopupRepositoryProvider.get());
      FlightsResultsFragment_MembersInjector.injectWelcomeElementRepository(instance, providesWelcomeElementRepositoryProvider.get());
      FlightsResultsFragment_MembersInjector.injectConfigurationRepository(instance, providesConfigurationRepositoryProvider.get());
      FlightsResultsFragment_MembersInjector.injectTrackingRepository(instance, providesTrackingRepositoryProvider.get());
      FlightsResultsFragment_MembersInjector.injectOptInRepository(instance, providesNotificationOptInRepositoryProvider.get());
      return instance;
    }

    /**
     * Gets a new FlightFilterViewModel per injection, plus the shared tracking repository.
     */
    private FlightFilterActivity injectFlightFilterActivity(FlightFilterActivity instance) {
      FlightFilterActivity_MembersInjector.injectFlightFilterViewModel(instance, flightFilterViewModel());
      FlightFilterActivity_MembersInjector.injectTrackingRepository(instance, providesTrackingRepositoryProvider.get());
      return instance;
    }

    /**
     * Gets two view models with different lifetimes: a new FlightDetailsViewModel and the shared
     * FlightsResultsViewModel that FlightsResultsFragment also holds.
     */
    private FlightDetailsFragment injectFlightDetailsFragment(FlightDetailsFragment instance) {
      FlightDetailsFragment_MembersInjector.injectFlightDetailsViewModel(instance, flightDetailsViewModel());
      FlightDetailsFragment_MembersInjector.injectFlightsResultsViewModel(instance, providesFlightSearchViewModelProvider.get());
      FlightDetailsFragment_MembersInjector.injectFlightDetailsRepository(instance, providesFlightDetailRepositoryProvider.get());
      FlightDetailsFragment_MembersInjector.injectSharedPreferencesRepository(instance, providesTutorialRepositoryProvider.get());
      FlightDetailsFragment_MembersInjector.injectPopupRepository(instance, providesPopupRepositoryProvider.get());
      FlightDetailsFragment_MembersInjector.injectTrackingRepository(instance, providesTrackingRepositoryProvider.get());
      FlightDetailsFragment_MembersInjector.injectFareAlertRepository(instance, providesFareAlertRepositoryProvider.get());
      FlightDetailsFragment_MembersInjector.injectDetailPusher(instance, providesDetailsPusherProvider.get());
      FlightDetailsFragment_MembersInjector.injectConfigurationRepository(instance, providesConfigurationRepositoryProvider.get());
      return instance;
    }

    /**
     * Only the cached tracking repository.
     */
    private AmenitiesView injectAmenitiesView(AmenitiesView instance) {
      AmenitiesView_MembersInjector.injectTrackingRepository(instance, providesTrackingRepositoryProvider.get());
      return instance;
    }

    /**
     * Gets a new CarViewModel and a new CarFilterViewModel. Everything else, including the filter
     * search repository that also backs the filter view model, is cached.
     */
    private CarResultsFragment injectCarResultsFragment(CarResultsFragment instance) {
      CarResultsFragment_MembersInjector.injectCarViewModel(instance, carViewModel());
      CarResultsFragment_MembersInjector.injectCarFilterViewModel(instance, carFilterViewModel());
      CarResultsFragment_MembersInjector.injectFilterSearchRepository(instance, providesFilterSearchRepositoryProvider.get());
      CarResultsFragment_MembersInjector.injectTrackingRepository(instance, providesTrackingRepositoryProvider.get());
      CarResultsFragment_MembersInjector.injectCountryRepository(instance, providesCountryRepositoryProvider.get());
      CarResultsFragment_MembersInjector.injectMediaRepository(instance, providesMediaRepositoryProvider.get());
      CarResultsFragment_MembersInjector.injectCarSearchesRepository(instance, providesCarSearchesRepositoryProvider.get());
      CarResultsFragment_MembersInjector.injectConfigurationRepository(instance, providesConfigurationRepositoryProvider.get());
      CarResultsFragment_MembersInjector.injectPopupHandlerRepository(instance, providesPopupRepositoryProvider.get());
      CarResultsFragment_MembersInjector.injectCarResultsPusher(instance, providesCarsResultsPusherProvider.get());
      return instance;
    }

    /**
     * BaseActivity fields first, then its own. Its CarFilterViewModel is a different instance from
     * the one CarResultsFragment received, and only the repositories behind them are shared.
     */
    private CarFilterActivity injectCarFilterActivity(CarFilterActivity instance) {
      BaseActivity_MembersInjector.injectCountryRepository(instance, providesCountryRepositoryProvider.get());
      BaseActivity_MembersInjector.injectIsProduction(instance, providesIsProductionProvider.get());
      BaseActivity_MembersInjector.injectTrackingRepository(instance, providesTrackingRepositoryProvider.get());
      BaseActivity_MembersInjector.injectDefaultNotificationRepository(instance, providesDefaultNotificationRepositoryProvider.get());
      CarFilterActivity_MembersInjector.injectCarFilterViewModel(instance, carFilterViewModel());
      CarFilterActivity_MembersInjector.injectFilterSearchRepository(instance, providesFilterSearchRepositoryProvider.get());
      CarFilterActivity_MembersInjector.injectTrackingRepository(instance, providesTrackingRepositoryProvider.get());
      return instance;
    }

    /**
     * Shares the cached CarRepository with the car view models and the cached DetailPusher with
     * FlightDetailsFragment.
     */
    private CarDetailsFragment injectCarDetailsFragment(CarDetailsFragment instance) {
      CarDetailsFragment_MembersInjector.injectCarRepository(instance, providesCarsRepositoryProvider.get());
      CarDetailsFragment_MembersInjector.injectTrackingRepository(instance, providesTrackingRepositoryProvider.get());
      CarDetailsFragment_MembersInjector.injectDetailPusher(instance, providesDetailsPusherProvider.get());
      return instance;
    }

    /**
     * BaseActivity fields first, then BrowserActivity's own. The country and tracking repositories
     * reach it twice as the same cached objects, alongside the cached ClickoutPusher.
     */
    private BrowserActivity injectBrowserActivity(BrowserActivity instance) {
      BaseActivity_MembersInjector.injectCountryRepository(instance, providesCountryRepositoryProvider.get());
      BaseActivity_MembersInjector.injectIsProduction(instance, providesIsProductionProvider.get());
      BaseActivity_MembersInjector.injectTrackingRepository(instance, providesTrackingRepositoryProvider.get());
      BaseActivity_MembersInjector.injectDefaultNotificationRepository(instance, providesDefaultNotificationRepositoryProvider.get());
      BrowserActivity_MembersInjector.injectCountryRepository(instance, providesCountryRepositoryProvider.get());
      BrowserActivity_MembersInjector.injectDeveloperRepository(instance, providesDeveloperRepositoryProvider.get());
      BrowserActivity_MembersInjector.injectTrackingRepository(instance, providesTrackingRepositoryProvider.get());
      BrowserActivity_MembersInjector.injectClickoutPusher(instance, providesClickoutPusherProvider.get());
      return instance;
    }

    /**
     * Its only field is a CountryViewModel created fresh by countryViewModel().
     */
    private CountryActivity injectCountryActivity(CountryActivity instance) {
      CountryActivity_MembersInjector.injectCountryViewModel(instance, countryViewModel());
      return instance;
    }

    /**
     * A fresh SettingsViewModel plus the cached default notification and opt-in repositories.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectSettingsViewModel(instance, settingsViewModel());
      SettingsFragment_MembersInjector.injectDefaultNotificationRepository(instance, providesDefaultNotificationRepositoryProvider.get());
      SettingsFragment_MembersInjector.injectOptInRepository(instance, providesNotificationOptInRepositoryProvider.get());
      return instance;
    }

    /**
     * A fresh DataSettingsViewModel plus the cached tracking and copy repositories.
     */
    private DataSettingsFragment injectDataSettingsFragment(DataSettingsFragment instance) {
      DataSettingsFragment_MembersInjector.injectDataSettingsViewModel(instance, dataSettingsViewModel());
      DataSettingsFragment_MembersInjector.injectTrackingRepository(instance, providesTrackingRepositoryProvider.get());
      DataSettingsFragment_MembersInjector.injectCopyRepository(instance, providesCopyRepositoryProvider.get());
      return instance;
    }

    /**
     * Receives eleven cached values, a new DeveloperSettingsViewModel and a ProfilesDao fetched
     * directly through profilesDao().
     */
    private DeveloperSettingsActivity injectDeveloperSettingsActivity(
        DeveloperSettingsActivity instance) {
      DeveloperSettingsActivity_MembersInjector.injectCurrentMachine(instance, providesCurrentMachinePrefixProvider.get());
      DeveloperSettingsActivity_MembersInjector.injectDeveloperRepository(instance, providesDeveloperRepositoryProvider.get());
      DeveloperSettingsActivity_MembersInjector.injectSessionRepository(instance, providesSessionRepositoryProvider.get());
      DeveloperSettingsActivity_MembersInjector.injectConfigurationRepository(instance, providesConfigurationRepositoryProvider.get());
      DeveloperSettingsActivity_MembersInjector.injectViewModel(instance, developerSettingsViewModel());
      DeveloperSettingsActivity_MembersInjector.injectFlightSearchesRepository(instance, providesFlightSearchesRepositoryProvider.get());
      DeveloperSettingsActivity_MembersInjector.injectMediaRepository(instance, providesMediaRepositoryProvider.get());
      DeveloperSettingsActivity_MembersInjector.injectStoriesRepository(instance, providesStoriesRepositoryProvider.get());
      DeveloperSettingsActivity_MembersInjector.injectProfilesDao(instance, profilesDao());
      DeveloperSettingsActivity_MembersInjector.injectDefaultNotificationRepository(instance, providesDefaultNotificationRepositoryProvider.get());
      DeveloperSettingsActivity_MembersInjector.injectBrazeRepository(instance, providesBrazeRepositoryProvider.get());
      DeveloperSettingsActivity_MembersInjector.injectRatingRepository(instance, providesRatingRepositoryProvider.get());
      DeveloperSettingsActivity_MembersInjector.injectWelcomeElementRepository(instance, providesWelcomeElementRepositoryProvider.get());
      return instance;
    }

    /**
     * The ProfilesViewModel is the cached instance also given to CompactProfilesFragment.
     */
    private HomeProfilesFragment injectHomeProfilesFragment(HomeProfilesFragment instance) {
      HomeProfilesFragment_MembersInjector.injectViewModel(instance, providesProfileViewModelProvider.get());
      return instance;
    }

    /**
     * The same cached ProfilesViewModel that HomeProfilesFragment receives.
     */
    private CompactProfilesFragment injectCompactProfilesFragment(CompactProfilesFragment instance) {
      CompactProfilesFragment_MembersInjector.injectViewModel(instance, providesProfileViewModelProvider.get());
      return instance;
    }

    /**
     * Only the cached tracking and popup repositories.
     */
    private StoriesActivity injectStoriesActivity(StoriesActivity instance) {
      StoriesActivity_MembersInjector.injectTrackingRepository(instance, providesTrackingRepositoryProvider.get());
      StoriesActivity_MembersInjector.injectPopupRepository(instance, providesPopupRepositoryProvider.get());
      return instance;
    }

    /**
     * A new StoryViewerViewModel per injection, plus the cached command and popup repositories.
     */
    private StoryViewerFragment injectStoryViewerFragment(StoryViewerFragment instance) {
      StoryViewerFragment_MembersInjector.injectViewModel(instance, storyViewerViewModel());
      StoryViewerFragment_MembersInjector.injectCommandRepository(instance, providesCommandRepositoryProvider.get());
      StoryViewerFragment_MembersInjector.injectPopupRepository(instance, providesPopupRepositoryProvider.get());
      return instance;
    }

    /**
     * The command repository is the cached one, so commands issued from this view go through the
     * same object as HomeScreenFragment and StoryViewerFragment.
     */
    private StubbedWebView injectStubbedWebView(StubbedWebView instance) {
      StubbedWebView_MembersInjector.injectCommandRepository(instance, providesCommandRepositoryProvider.get());
      StubbedWebView_MembersInjector.injectTrackingRepository(instance, providesTrackingRepositoryProvider.get());
      return instance;
    }

    /**
     * Reads the country, session, default notification and configuration repositories, all of them
     * shared cached instances.
     */
    private GATracker injectGATracker(GATracker instance) {
      GATracker_MembersInjector.injectCountryRepository(instance, providesCountryRepositoryProvider.get());
      GATracker_MembersInjector.injectSessionRepository(instance, providesSessionRepositoryProvider.get());
      GATracker_MembersInjector.injectDefaultNotificationRepository(instance, providesDefaultNotificationRepositoryProvider.get());
      GATracker_MembersInjector.injectConfigurationRepository(instance, providesConfigurationRepositoryProvider.get());
      return instance;
    }

    /**
     * The only consumer of the cached BrazeService provider.
     */
    private BrazeTracker injectBrazeTracker(BrazeTracker instance) {
      BrazeTracker_MembersInjector.injectBrazeService(instance, providesBrazeServiceProvider.get());
      return instance;
    }

    /**
     * The same cached country, session and configuration repositories as GATracker.
     */
    private FirebaseTracker injectFirebaseTracker(FirebaseTracker instance) {
      FirebaseTracker_MembersInjector.injectCountryRepository(instance, providesCountryRepositoryProvider.get());
      FirebaseTracker_MembersInjector.injectSessionRepository(instance, providesSessionRepositoryProvider.get());
      FirebaseTracker_MembersInjector.injectConfigurationRepository(instance, providesConfigurationRepositoryProvider.get());
      return instance;
    }

    /**
     * Only the cached media repository, which the onboarding, home and results screens also share.
     */
    private GoogleAdView injectGoogleAdView(GoogleAdView instance) {
      GoogleAdView_MembersInjector.injectMediaRepository(instance, providesMediaRepositoryProvider.get());
      return instance;
    }
  }
}
