/*
 * Sets nine injected fields of an existing FlightDetailsFragment: two view models, a detail pusher
 * and several repositories. The constructor, or create with the same parameter list, stores one
 * Provider per field and fetches nothing. Each injectMembers call asks every provider for a value
 * in turn and passes it to the static setter for that field, which writes it straight into the
 * fragment. A caller that already holds a value can use a single static setter without building
 * the injector.
 */
package com.jalnovex.jalnovex.ui.details.flights;

import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository;
import com.jalnovex.jalnovex.repository.details.FlightDetailsRepository;
import com.jalnovex.jalnovex.repository.notification.FareAlertRepository;
import com.jalnovex.jalnovex.repository.other.SharedPreferencesRepository;
import com.jalnovex.jalnovex.repository.popup.PopupHandlerRepository;
import com.jalnovex.jalnovex.tracking.pusher.DetailPusher;
import com.jalnovex.jalnovex.viewmodel.details.FlightDetailsViewModel;
import com.jalnovex.jalnovex.viewmodel.results.flights.FlightsResultsViewModel;
import com.meta.analytics.repository.TrackingRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the injected fields of an already created FlightDetailsFragment.
 */
public final class FlightDetailsFragment_MembersInjector implements MembersInjector<FlightDetailsFragment> {
  /**
   * Each provider field is final and set once in the constructor, so one injector always feeds the
   * same sources to every fragment it injects.
   */
  private final Provider<FlightDetailsViewModel> flightDetailsViewModelProvider;

  private final Provider<FlightsResultsViewModel> flightsResultsViewModelProvider;

  private final Provider<FlightDetailsRepository> flightDetailsRepositoryProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<PopupHandlerRepository> popupRepositoryProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  private final Provider<FareAlertRepository> fareAlertRepositoryProvider;

  private final Provider<DetailPusher> detailPusherProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * All nine parameters are positional and of distinct types, so a swapped pair does not compile.
   * A null provider is stored as is and fails with a NullPointerException only when injectMembers
   * calls get() on it.
   */
  public FlightDetailsFragment_MembersInjector(Provider<FlightDetailsViewModel> flightDetailsViewModelProvider,
      Provider<FlightsResultsViewModel> flightsResultsViewModelProvider,
      Provider<FlightDetailsRepository> flightDetailsRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<PopupHandlerRepository> popupRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<FareAlertRepository> fareAlertRepositoryProvider,
      Provider<DetailPusher> detailPusherProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.flightDetailsViewModelProvider = flightDetailsViewModelProvider;
    this.flightsResultsViewModelProvider = flightsResultsViewModelProvider;
    this.flightDetailsRepositoryProvider = flightDetailsRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.popupRepositoryProvider = popupRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.fareAlertRepositoryProvider = fareAlertRepositoryProvider;
    this.detailPusherProvider = detailPusherProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  /**
   * Static factory with the same parameters, in the same order, as the constructor. It only
   * returns the new injector typed as MembersInjector.
   */
  public static MembersInjector<FlightDetailsFragment> create(Provider<FlightDetailsViewModel> flightDetailsViewModelProvider,
      Provider<FlightsResultsViewModel> flightsResultsViewModelProvider,
      Provider<FlightDetailsRepository> flightDetailsRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<PopupHandlerRepository> popupRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<FareAlertRepository> fareAlertRepositoryProvider,
      Provider<DetailPusher> detailPusherProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new FlightDetailsFragment_MembersInjector(flightDetailsViewModelProvider, flightsResultsViewModelProvider, flightDetailsRepositoryProvider, sharedPreferencesRepositoryProvider, popupRepositoryProvider, trackingRepositoryProvider, fareAlertRepositoryProvider, detailPusherProvider, configurationRepositoryProvider);
  }

  @Override
  public void injectMembers(FlightDetailsFragment instance) {
    // get() runs here once per provider per call, so injecting two fragments asks each provider
    // twice; whether that gives one shared object or two depends on the provider. If a get()
    // throws, the fields set above it stay set and those below keep their previous values.
    injectFlightDetailsViewModel(instance, flightDetailsViewModelProvider.get());
    injectFlightsResultsViewModel(instance, flightsResultsViewModelProvider.get());
    injectFlightDetailsRepository(instance, flightDetailsRepositoryProvider.get());
    injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    // The field is named popupRepository although its type is PopupHandlerRepository; the setter
    // and its annotation both use the field name.
    injectPopupRepository(instance, popupRepositoryProvider.get());
    injectTrackingRepository(instance, trackingRepositoryProvider.get());
    injectFareAlertRepository(instance, fareAlertRepositoryProvider.get());
    injectDetailPusher(instance, detailPusherProvider.get());
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
  }

  /**
   * The annotation records the fully qualified field that each setter writes. The setter's name is
   * that field name with an inject prefix.
   */
  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.details.flights.FlightDetailsFragment.flightDetailsViewModel")
  public static void injectFlightDetailsViewModel(FlightDetailsFragment instance, FlightDetailsViewModel flightDetailsViewModel) {
    // Plain field assignment, so the fragment's field must be reachable from this package and
    // cannot be private. A null instance throws a NullPointerException here.
    instance.flightDetailsViewModel = flightDetailsViewModel;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.details.flights.FlightDetailsFragment.flightsResultsViewModel")
  public static void injectFlightsResultsViewModel(FlightDetailsFragment instance, FlightsResultsViewModel flightsResultsViewModel) {
    instance.flightsResultsViewModel = flightsResultsViewModel;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.details.flights.FlightDetailsFragment.flightDetailsRepository")
  public static void injectFlightDetailsRepository(FlightDetailsFragment instance, FlightDetailsRepository flightDetailsRepository) {
    instance.flightDetailsRepository = flightDetailsRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.details.flights.FlightDetailsFragment.sharedPreferencesRepository")
  public static void injectSharedPreferencesRepository(FlightDetailsFragment instance, SharedPreferencesRepository sharedPreferencesRepository) {
    instance.sharedPreferencesRepository = sharedPreferencesRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.details.flights.FlightDetailsFragment.popupRepository")
  public static void injectPopupRepository(FlightDetailsFragment instance, PopupHandlerRepository popupRepository) {
    instance.popupRepository = popupRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.details.flights.FlightDetailsFragment.trackingRepository")
  public static void injectTrackingRepository(FlightDetailsFragment instance, TrackingRepository trackingRepository) {
    // TrackingRepository comes from a separate analytics package but is set the same way as the
    // other fields.
    instance.trackingRepository = trackingRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.details.flights.FlightDetailsFragment.fareAlertRepository")
  public static void injectFareAlertRepository(FlightDetailsFragment instance, FareAlertRepository fareAlertRepository) {
    instance.fareAlertRepository = fareAlertRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.details.flights.FlightDetailsFragment.detailPusher")
  public static void injectDetailPusher(FlightDetailsFragment instance, DetailPusher detailPusher) {
    instance.detailPusher = detailPusher;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.details.flights.FlightDetailsFragment.configurationRepository")
  public static void injectConfigurationRepository(FlightDetailsFragment instance, ConfigurationRepository configurationRepository) {
    // Set last by injectMembers, so it stays at its previous value if any earlier get() throws.
    instance.configurationRepository = configurationRepository;
  }
}
