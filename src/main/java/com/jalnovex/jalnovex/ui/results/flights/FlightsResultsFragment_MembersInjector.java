/*
 * Dagger member injection for FlightsResultsFragment. It stores one Provider for each of the
 * fragment's ten lateinit properties. In injectMembers it takes a value from each Provider and
 * assigns it to the matching property's field. create and the constructor take the providers in
 * the same order, and create only forwards them. Reading any of these properties from Kotlin
 * before its assignment here throws UninitializedPropertyAccessException.
 */
package com.jalnovex.jalnovex.ui.results.flights;

import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository;
import com.jalnovex.jalnovex.repository.media.MediaRepository;
import com.jalnovex.jalnovex.repository.notification.DefaultNotificationRepository;
import com.jalnovex.jalnovex.repository.optin.NotificationOptInRepository;
import com.jalnovex.jalnovex.repository.other.SharedPreferencesRepository;
import com.jalnovex.jalnovex.repository.popup.PopupHandlerRepository;
import com.jalnovex.jalnovex.repository.welcomeelement.WelcomeElementRepository;
import com.jalnovex.jalnovex.tracking.pusher.FlightResultsPusher;
import com.jalnovex.jalnovex.viewmodel.results.flights.FlightsResultsViewModel;
import com.meta.analytics.repository.TrackingRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Turns off unchecked and rawtypes warnings for the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlightsResultsFragment_MembersInjector implements MembersInjector<FlightsResultsFragment> {
  private final Provider<FlightsResultsViewModel> viewModelProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<DefaultNotificationRepository> notificationRepositoryProvider;

  private final Provider<FlightResultsPusher> pusherProvider;

  private final Provider<PopupHandlerRepository> popupRepositoryProvider;

  private final Provider<WelcomeElementRepository> welcomeElementRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  private final Provider<NotificationOptInRepository> optInRepositoryProvider;

  // Stores the providers without calling them or checking them for null. Nothing is created until
  // injectMembers runs.
  public FlightsResultsFragment_MembersInjector(
      Provider<FlightsResultsViewModel> viewModelProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<DefaultNotificationRepository> notificationRepositoryProvider,
      Provider<FlightResultsPusher> pusherProvider,
      Provider<PopupHandlerRepository> popupRepositoryProvider,
      Provider<WelcomeElementRepository> welcomeElementRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<NotificationOptInRepository> optInRepositoryProvider) {
    this.viewModelProvider = viewModelProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.pusherProvider = pusherProvider;
    this.popupRepositoryProvider = popupRepositoryProvider;
    this.welcomeElementRepositoryProvider = welcomeElementRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.optInRepositoryProvider = optInRepositoryProvider;
  }

  // The ten parameter types are all different, so providers passed in the wrong order are rejected
  // at compile time.
  public static MembersInjector<FlightsResultsFragment> create(
      Provider<FlightsResultsViewModel> viewModelProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<DefaultNotificationRepository> notificationRepositoryProvider,
      Provider<FlightResultsPusher> pusherProvider,
      Provider<PopupHandlerRepository> popupRepositoryProvider,
      Provider<WelcomeElementRepository> welcomeElementRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<NotificationOptInRepository> optInRepositoryProvider) {
    return new FlightsResultsFragment_MembersInjector(viewModelProvider, mediaRepositoryProvider, sharedPreferencesRepositoryProvider, notificationRepositoryProvider, pusherProvider, popupRepositoryProvider, welcomeElementRepositoryProvider, configurationRepositoryProvider, trackingRepositoryProvider, optInRepositoryProvider);
  }

  @Override
  public void injectMembers(FlightsResultsFragment instance) {
    // get() is called once per provider, in this fixed order: the view model first and the opt-in
    // repository last. Running the injection again replaces every value.
    injectViewModel(instance, viewModelProvider.get());
    injectMediaRepository(instance, mediaRepositoryProvider.get());
    injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    injectNotificationRepository(instance, notificationRepositoryProvider.get());
    injectPusher(instance, pusherProvider.get());
    injectPopupRepository(instance, popupRepositoryProvider.get());
    injectWelcomeElementRepository(instance, welcomeElementRepositoryProvider.get());
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    injectTrackingRepository(instance, trackingRepositoryProvider.get());
    injectOptInRepository(instance, optInRepositoryProvider.get());
  }

  // Kotlin exposes a lateinit property's backing field with the same visibility as its setter, so
  // Java can assign instance.viewModel directly. The value is stored as given, with no null check.
  public static void injectViewModel(FlightsResultsFragment instance, FlightsResultsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectMediaRepository(FlightsResultsFragment instance, MediaRepository mediaRepository) {
    instance.mediaRepository = mediaRepository;
  }

  public static void injectSharedPreferencesRepository(FlightsResultsFragment instance, SharedPreferencesRepository sharedPreferencesRepository) {
    instance.sharedPreferencesRepository = sharedPreferencesRepository;
  }

  public static void injectNotificationRepository(FlightsResultsFragment instance, DefaultNotificationRepository notificationRepository) {
    instance.notificationRepository = notificationRepository;
  }

  // The fragment uses this object to push search, sort, intercard and fare-alert events, so it
  // must be set before the first search.
  public static void injectPusher(FlightsResultsFragment instance, FlightResultsPusher pusher) {
    instance.pusher = pusher;
  }

  public static void injectPopupRepository(FlightsResultsFragment instance, PopupHandlerRepository popupRepository) {
    instance.popupRepository = popupRepository;
  }

  public static void injectWelcomeElementRepository(FlightsResultsFragment instance, WelcomeElementRepository welcomeElementRepository) {
    instance.welcomeElementRepository = welcomeElementRepository;
  }

  public static void injectConfigurationRepository(FlightsResultsFragment instance, ConfigurationRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }

  public static void injectTrackingRepository(FlightsResultsFragment instance, TrackingRepository trackingRepository) {
    instance.trackingRepository = trackingRepository;
  }

  // This is the last assignment of injectMembers. Once it returns, every lateinit property of the
  // fragment has a value.
  public static void injectOptInRepository(FlightsResultsFragment instance, NotificationOptInRepository optInRepository) {
    instance.optInRepository = optInRepository;
  }
}
