/*
 * Implements Dagger's MembersInjector for StartupActivity by holding one Provider per injected
 * field. injectMembers asks each provider for a value and passes it to a static helper that writes
 * straight into the activity's package-private field. StartupActivity runs this from
 * attachBaseContext, when fields are null, and again from onCreate, so all fourteen fields can be
 * assigned twice on one instance.
 */
package com.jalnovex.jalnovex.ui.startup;

import com.jalnovex.jalnovex.repository.bookmarks.BookmarksRepository;
import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository;
import com.jalnovex.jalnovex.repository.country.CountryConfigurationRepository;
import com.jalnovex.jalnovex.repository.country.CountryRepository;
import com.jalnovex.jalnovex.repository.deeplink.DeeplinkRepository;
import com.jalnovex.jalnovex.repository.notification.FareAlertRepository;
import com.jalnovex.jalnovex.repository.notification.NpnRepository;
import com.jalnovex.jalnovex.repository.other.RaterRepository;
import com.jalnovex.jalnovex.repository.searches.FlightSearchesRepository;
import com.jalnovex.jalnovex.repository.session.SessionRepository;
import com.jalnovex.jalnovex.tracking.TrackingRepository;
import com.meta.hotel.base.repository.ClientParamsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sits in the same package as StartupActivity, which is what lets the static helpers write its
 * package-private fields without reflection.
 */
public final class StartupActivity_MembersInjector implements MembersInjector<StartupActivity> {
  /**
   * Every provider field is final and set once in the constructor; the injector keeps no other
   * state.
   */
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<CountryConfigurationRepository> countryConfigurationRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<RaterRepository> raterRepositoryProvider;

  private final Provider<FlightSearchesRepository> flightSearchesRepositoryProvider;

  private final Provider<BookmarksRepository> bookmarksRepositoryProvider;

  private final Provider<FareAlertRepository> fareAlertRepositoryProvider;

  private final Provider<DeeplinkRepository> deeplinkRepositoryProvider;

  private final Provider<NpnRepository> npnRepositoryProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  /**
   * Two different ConfigurationRepository types and two TrackingRepository types are in play here.
   * The hotel ones are written fully qualified, while the imports refer to the jalnovex ones.
   */
  private final Provider<com.meta.hotel.configuration.repository.ConfigurationRepository> hotelConfigurationRepositoryProvider;

  private final Provider<ClientParamsRepository> clientParamsRepositoryProvider;

  private final Provider<com.meta.tracking.repository.TrackingRepository> hotelTrackingRepositoryProvider;

  /**
   * Arguments are stored one to one. Each parameter has a distinct generic Provider type, so
   * passing them in the wrong order fails to compile rather than crossing fields.
   */
  public StartupActivity_MembersInjector(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CountryConfigurationRepository> countryConfigurationRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<RaterRepository> raterRepositoryProvider,
      Provider<FlightSearchesRepository> flightSearchesRepositoryProvider,
      Provider<BookmarksRepository> bookmarksRepositoryProvider,
      Provider<FareAlertRepository> fareAlertRepositoryProvider,
      Provider<DeeplinkRepository> deeplinkRepositoryProvider,
      Provider<NpnRepository> npnRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<com.meta.hotel.configuration.repository.ConfigurationRepository> hotelConfigurationRepositoryProvider,
      Provider<ClientParamsRepository> clientParamsRepositoryProvider,
      Provider<com.meta.tracking.repository.TrackingRepository> hotelTrackingRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.countryConfigurationRepositoryProvider = countryConfigurationRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.raterRepositoryProvider = raterRepositoryProvider;
    this.flightSearchesRepositoryProvider = flightSearchesRepositoryProvider;
    this.bookmarksRepositoryProvider = bookmarksRepositoryProvider;
    this.fareAlertRepositoryProvider = fareAlertRepositoryProvider;
    this.deeplinkRepositoryProvider = deeplinkRepositoryProvider;
    this.npnRepositoryProvider = npnRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.hotelConfigurationRepositoryProvider = hotelConfigurationRepositoryProvider;
    this.clientParamsRepositoryProvider = clientParamsRepositoryProvider;
    this.hotelTrackingRepositoryProvider = hotelTrackingRepositoryProvider;
  }

  /**
   * Static factory taking the same fourteen providers in the same order as the constructor, which
   * it calls directly.
   */
  public static MembersInjector<StartupActivity> create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CountryConfigurationRepository> countryConfigurationRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<RaterRepository> raterRepositoryProvider,
      Provider<FlightSearchesRepository> flightSearchesRepositoryProvider,
      Provider<BookmarksRepository> bookmarksRepositoryProvider,
      Provider<FareAlertRepository> fareAlertRepositoryProvider,
      Provider<DeeplinkRepository> deeplinkRepositoryProvider,
      Provider<NpnRepository> npnRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<com.meta.hotel.configuration.repository.ConfigurationRepository> hotelConfigurationRepositoryProvider,
      Provider<ClientParamsRepository> clientParamsRepositoryProvider,
      Provider<com.meta.tracking.repository.TrackingRepository> hotelTrackingRepositoryProvider) {
    return new StartupActivity_MembersInjector(sessionRepositoryProvider, countryConfigurationRepositoryProvider, countryRepositoryProvider, configurationRepositoryProvider, raterRepositoryProvider, flightSearchesRepositoryProvider, bookmarksRepositoryProvider, fareAlertRepositoryProvider, deeplinkRepositoryProvider, npnRepositoryProvider, trackingRepositoryProvider, hotelConfigurationRepositoryProvider, clientParamsRepositoryProvider, hotelTrackingRepositoryProvider);
  }

  /**
   * Each provider's get() is called once per call, in field order, and the value is assigned with
   * no null check. A null from the country or jalnovex tracking provider would leave
   * StartupActivity's null checks true, so it would inject again.
   */
  @Override
  public void injectMembers(StartupActivity instance) {
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectCountryConfigurationRepository(instance, countryConfigurationRepositoryProvider.get());
    injectCountryRepository(instance, countryRepositoryProvider.get());
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    injectRaterRepository(instance, raterRepositoryProvider.get());
    injectFlightSearchesRepository(instance, flightSearchesRepositoryProvider.get());
    injectBookmarksRepository(instance, bookmarksRepositoryProvider.get());
    injectFareAlertRepository(instance, fareAlertRepositoryProvider.get());
    injectDeeplinkRepository(instance, deeplinkRepositoryProvider.get());
    injectNpnRepository(instance, npnRepositoryProvider.get());
    // Assigns the jalnovex TrackingRepository that StartupActivity checks for null in
    // attachBaseContext and reloadLocaleIfNeeded.
    injectTrackingRepository(instance, trackingRepositoryProvider.get());
    injectHotelConfigurationRepository(instance, hotelConfigurationRepositoryProvider.get());
    injectClientParamsRepository(instance, clientParamsRepositoryProvider.get());
    injectHotelTrackingRepository(instance, hotelTrackingRepositoryProvider.get());
  }

  /**
   * The static helpers take the target instance and a ready value, so one field can be set without
   * building an injector.
   */
  public static void injectSessionRepository(StartupActivity instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectCountryConfigurationRepository(StartupActivity instance,
      CountryConfigurationRepository countryConfigurationRepository) {
    instance.countryConfigurationRepository = countryConfigurationRepository;
  }

  public static void injectCountryRepository(StartupActivity instance,
      CountryRepository countryRepository) {
    instance.countryRepository = countryRepository;
  }

  public static void injectConfigurationRepository(StartupActivity instance,
      ConfigurationRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }

  public static void injectRaterRepository(StartupActivity instance,
      RaterRepository raterRepository) {
    instance.raterRepository = raterRepository;
  }

  public static void injectFlightSearchesRepository(StartupActivity instance,
      FlightSearchesRepository flightSearchesRepository) {
    instance.flightSearchesRepository = flightSearchesRepository;
  }

  public static void injectBookmarksRepository(StartupActivity instance,
      BookmarksRepository bookmarksRepository) {
    instance.bookmarksRepository = bookmarksRepository;
  }

  public static void injectFareAlertRepository(StartupActivity instance,
      FareAlertRepository fareAlertRepository) {
    instance.fareAlertRepository = fareAlertRepository;
  }

  public static void injectDeeplinkRepository(StartupActivity instance,
      DeeplinkRepository deeplinkRepository) {
    instance.deeplinkRepository = deeplinkRepository;
  }

  public static void injectNpnRepository(StartupActivity instance, NpnRepository npnRepository) {
    instance.npnRepository = npnRepository;
  }

  /**
   * Takes the jalnovex TrackingRepository imported at the top, which matches the field
   * StartupActivity declares with a fully qualified type.
   */
  public static void injectTrackingRepository(StartupActivity instance,
      TrackingRepository trackingRepository) {
    instance.trackingRepository = trackingRepository;
  }

  /**
   * Writes the hotel module's ConfigurationRepository, a different type from the jalnovex
   * ConfigurationRepository assigned by injectConfigurationRepository.
   */
  public static void injectHotelConfigurationRepository(StartupActivity instance,
      com.meta.hotel.configuration.repository.ConfigurationRepository hotelConfigurationRepository) {
    instance.hotelConfigurationRepository = hotelConfigurationRepository;
  }

  public static void injectClientParamsRepository(StartupActivity instance,
      ClientParamsRepository clientParamsRepository) {
    instance.clientParamsRepository = clientParamsRepository;
  }

  /**
   * Writes the com.meta.tracking TrackingRepository, which StartupActivity imports plainly and
   * stores as hotelTrackingRepository; it is used there for the SESSION_STARTED event.
   */
  public static void injectHotelTrackingRepository(StartupActivity instance,
      com.meta.tracking.repository.TrackingRepository hotelTrackingRepository) {
    instance.hotelTrackingRepository = hotelTrackingRepository;
  }
}
