/*
 * Dagger MembersInjector for LaunchActivity: it receives fourteen providers, one per @Inject
 * field, and injectMembers writes a value from each into the given activity. The providers are
 * held rather than their values, so every injectMembers call requests values from them again.
 * create and the constructor take the providers in the same order, alphabetical by field name, and
 * injectMembers visits them in that order too. Each static inject method sets exactly one field
 * and can be used alone, for example to set a single field on an activity without touching the
 * others.
 */
package com.jalnovex.jalnovex.ui.startup;

import com.jalnovex.jalnovex.repository.bookmarks.flights.FlightsBookmarksRepository;
import com.jalnovex.jalnovex.repository.consent.ConsentRepository;
import com.jalnovex.jalnovex.repository.country.CountryConfigurationRepository;
import com.jalnovex.jalnovex.repository.country.CountryRepository;
import com.jalnovex.jalnovex.repository.deeplink.DeeplinkRepository;
import com.jalnovex.jalnovex.repository.notification.DefaultNotificationRepository;
import com.jalnovex.jalnovex.repository.other.DeveloperRepository;
import com.jalnovex.jalnovex.repository.other.SharedPreferencesRepository;
import com.jalnovex.jalnovex.repository.popup.PopupHandlerRepository;
import com.jalnovex.jalnovex.repository.session.SessionRepository;
import com.jalnovex.jalnovex.viewmodel.home.LaunchActivityViewModel;
import com.meta.analytics.repository.TrackingRepository;
import com.meta.hotel.base.repository.ClientParamsRepository;
import com.meta.hotel.configuration.repository.ConfigurationRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Silences javac's unchecked and rawtypes warnings throughout the class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LaunchActivity_MembersInjector implements MembersInjector<LaunchActivity> {
  // Feeds the field bookmarksRepository, typed FlightsBookmarksRepository; field and provider
  // names follow the field, not the type.
  private final Provider<FlightsBookmarksRepository> bookmarksRepositoryProvider;

  // One of two providers here whose type comes from a com.meta.hotel package; the other is
  // hotelConfigurationRepositoryProvider.
  private final Provider<ClientParamsRepository> clientParamsRepositoryProvider;

  private final Provider<ConsentRepository> consentRepositoryProvider;

  private final Provider<CountryConfigurationRepository> countryConfigurationRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<DeeplinkRepository> deeplinkRepositoryProvider;

  // DefaultNotificationRepository is used here, while NotificationActivity_MembersInjector uses
  // CommandNotificationRepository instead.
  private final Provider<DefaultNotificationRepository> defaultNotificationRepositoryProvider;

  private final Provider<DeveloperRepository> developerRepositoryProvider;

  // Typed com.meta.hotel.configuration.repository.ConfigurationRepository, not the same-named
  // com.jalnovex class that UserSearchesFragment_MembersInjector injects.
  private final Provider<ConfigurationRepository> hotelConfigurationRepositoryProvider;

  // The PopupHandlerRepository value reaches the activity's field named popupRepository.
  private final Provider<PopupHandlerRepository> popupRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  // This is the same TrackingRepository type that SearchesFragment_MembersInjector injects.
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  // The LaunchActivityViewModel is obtained from its Provider and assigned like any repository.
  private final Provider<LaunchActivityViewModel> viewModelProvider;

  // Only stores the providers; no provider is called until injectMembers runs.
  public LaunchActivity_MembersInjector(Provider<FlightsBookmarksRepository> bookmarksRepositoryProvider,
      Provider<ClientParamsRepository> clientParamsRepositoryProvider,
      Provider<ConsentRepository> consentRepositoryProvider,
      Provider<CountryConfigurationRepository> countryConfigurationRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<DeeplinkRepository> deeplinkRepositoryProvider,
      Provider<DefaultNotificationRepository> defaultNotificationRepositoryProvider,
      Provider<DeveloperRepository> developerRepositoryProvider,
      Provider<ConfigurationRepository> hotelConfigurationRepositoryProvider,
      Provider<PopupHandlerRepository> popupRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<LaunchActivityViewModel> viewModelProvider) {
    // Each field is final, so these assignments are the only ones, and the set of providers cannot
    // change after construction.
    this.bookmarksRepositoryProvider = bookmarksRepositoryProvider;
    this.clientParamsRepositoryProvider = clientParamsRepositoryProvider;
    this.consentRepositoryProvider = consentRepositoryProvider;
    this.countryConfigurationRepositoryProvider = countryConfigurationRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.deeplinkRepositoryProvider = deeplinkRepositoryProvider;
    this.defaultNotificationRepositoryProvider = defaultNotificationRepositoryProvider;
    this.developerRepositoryProvider = developerRepositoryProvider;
    this.hotelConfigurationRepositoryProvider = hotelConfigurationRepositoryProvider;
    this.popupRepositoryProvider = popupRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    // After this line all fourteen provider fields are set. None is checked for null here, so a
    // null provider fails only when injectMembers calls get() on it.
    this.viewModelProvider = viewModelProvider;
  }

  // Forwards its fourteen arguments positionally to the constructor. Every parameter has its own
  // Provider type, so passing two in swapped order is a compile-time type error instead of a
  // mix-up of fields.
  public static MembersInjector<LaunchActivity> create(Provider<FlightsBookmarksRepository> bookmarksRepositoryProvider,
      Provider<ClientParamsRepository> clientParamsRepositoryProvider,
      Provider<ConsentRepository> consentRepositoryProvider,
      Provider<CountryConfigurationRepository> countryConfigurationRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<DeeplinkRepository> deeplinkRepositoryProvider,
      Provider<DefaultNotificationRepository> defaultNotificationRepositoryProvider,
      Provider<DeveloperRepository> developerRepositoryProvider,
      Provider<ConfigurationRepository> hotelConfigurationRepositoryProvider,
      Provider<PopupHandlerRepository> popupRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<LaunchActivityViewModel> viewModelProvider) {
    return new LaunchActivity_MembersInjector(bookmarksRepositoryProvider, clientParamsRepositoryProvider, consentRepositoryProvider, countryConfigurationRepositoryProvider, countryRepositoryProvider, deeplinkRepositoryProvider, defaultNotificationRepositoryProvider, developerRepositoryProvider, hotelConfigurationRepositoryProvider, popupRepositoryProvider, sessionRepositoryProvider, sharedPreferencesRepositoryProvider, trackingRepositoryProvider, viewModelProvider);
  }

  // Injects all fourteen fields, with one get() per provider per call.
  @Override
  public void injectMembers(LaunchActivity instance) {
    // If any get() throws, the fields before it are already assigned and those after it keep their
    // previous values, so a partly injected activity is possible.
    injectBookmarksRepository(instance, bookmarksRepositoryProvider.get());
    injectClientParamsRepository(instance, clientParamsRepositoryProvider.get());
    injectConsentRepository(instance, consentRepositoryProvider.get());
    // The order follows the alphabetical field names; nothing in this class ties it to
    // dependencies between the repositories.
    injectCountryConfigurationRepository(instance, countryConfigurationRepositoryProvider.get());
    injectCountryRepository(instance, countryRepositoryProvider.get());
    injectDeeplinkRepository(instance, deeplinkRepositoryProvider.get());
    injectDefaultNotificationRepository(instance, defaultNotificationRepositoryProvider.get());
    injectDeveloperRepository(instance, developerRepositoryProvider.get());
    injectHotelConfigurationRepository(instance, hotelConfigurationRepositoryProvider.get());
    injectPopupRepository(instance, popupRepositoryProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    injectTrackingRepository(instance, trackingRepositoryProvider.get());
    // The view model's provider is called last, after all thirteen repository providers.
    injectViewModel(instance, viewModelProvider.get());
  }

  // Records the fully qualified field that this method writes.
  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.startup.LaunchActivity.bookmarksRepository")
  public static void injectBookmarksRepository(LaunchActivity instance, FlightsBookmarksRepository bookmarksRepository) {
    // Plain field assignment with no null check, so a null argument is stored as is.
    instance.bookmarksRepository = bookmarksRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.startup.LaunchActivity.clientParamsRepository")
  public static void injectClientParamsRepository(LaunchActivity instance, ClientParamsRepository clientParamsRepository) {
    instance.clientParamsRepository = clientParamsRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.startup.LaunchActivity.consentRepository")
  public static void injectConsentRepository(LaunchActivity instance, ConsentRepository consentRepository) {
    instance.consentRepository = consentRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.startup.LaunchActivity.countryConfigurationRepository")
  public static void injectCountryConfigurationRepository(LaunchActivity instance, CountryConfigurationRepository countryConfigurationRepository) {
    instance.countryConfigurationRepository = countryConfigurationRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.startup.LaunchActivity.countryRepository")
  public static void injectCountryRepository(LaunchActivity instance, CountryRepository countryRepository) {
    instance.countryRepository = countryRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.startup.LaunchActivity.deeplinkRepository")
  public static void injectDeeplinkRepository(LaunchActivity instance, DeeplinkRepository deeplinkRepository) {
    instance.deeplinkRepository = deeplinkRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.startup.LaunchActivity.defaultNotificationRepository")
  public static void injectDefaultNotificationRepository(LaunchActivity instance, DefaultNotificationRepository defaultNotificationRepository) {
    instance.defaultNotificationRepository = defaultNotificationRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.startup.LaunchActivity.developerRepository")
  public static void injectDeveloperRepository(LaunchActivity instance, DeveloperRepository developerRepository) {
    instance.developerRepository = developerRepository;
  }

  // Takes the hotel ConfigurationRepository; a com.jalnovex ConfigurationRepository does not match
  // this parameter type.
  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.startup.LaunchActivity.hotelConfigurationRepository")
  public static void injectHotelConfigurationRepository(LaunchActivity instance, ConfigurationRepository hotelConfigurationRepository) {
    instance.hotelConfigurationRepository = hotelConfigurationRepository;
  }

  // The method name follows the field, popupRepository, not the PopupHandlerRepository type.
  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.startup.LaunchActivity.popupRepository")
  public static void injectPopupRepository(LaunchActivity instance, PopupHandlerRepository popupRepository) {
    instance.popupRepository = popupRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.startup.LaunchActivity.sessionRepository")
  public static void injectSessionRepository(LaunchActivity instance, SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.startup.LaunchActivity.sharedPreferencesRepository")
  public static void injectSharedPreferencesRepository(LaunchActivity instance, SharedPreferencesRepository sharedPreferencesRepository) {
    // The repository is stored as an object like the others; this class never reads preferences
    // itself.
    instance.sharedPreferencesRepository = sharedPreferencesRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.startup.LaunchActivity.trackingRepository")
  public static void injectTrackingRepository(LaunchActivity instance, TrackingRepository trackingRepository) {
    instance.trackingRepository = trackingRepository;
  }

  // Sets only the view model field; unlike injectMembers, it asks no provider for a value.
  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.startup.LaunchActivity.viewModel")
  public static void injectViewModel(LaunchActivity instance, LaunchActivityViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
