/*
 * Sets eight injected fields of an existing FlightsFormFragment, among them the configuration,
 * copy, deeplink, fare alert, flight searches, shared preferences and tracking repositories. The
 * constructor or create keeps one Provider per field. Each injectMembers call takes one value from
 * each provider and writes it through the static setter for that field. The parameters, fields and
 * calls all follow the alphabetical order of the field names, from actionsRepository to
 * trackingRepository.
 */
package com.jalnovex.jalnovex.ui.form;

import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository;
import com.jalnovex.jalnovex.repository.copy.CopyRepository;
import com.jalnovex.jalnovex.repository.deeplink.DeeplinkRepository;
import com.jalnovex.jalnovex.repository.notification.FareAlertRepository;
import com.jalnovex.jalnovex.repository.other.ActionsRepository;
import com.jalnovex.jalnovex.repository.other.SharedPreferencesRepository;
import com.jalnovex.jalnovex.repository.searches.FlightSearchesRepository;
import com.meta.analytics.repository.TrackingRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FlightsFormFragment_MembersInjector implements MembersInjector<FlightsFormFragment> {
  /**
   * Final and set once in the constructor, so every fragment injected by this object gets its
   * values from the same eight providers.
   */
  private final Provider<ActionsRepository> actionsRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<CopyRepository> copyRepositoryProvider;

  private final Provider<DeeplinkRepository> deeplinkRepositoryProvider;

  private final Provider<FareAlertRepository> fareAlertRepositoryProvider;

  private final Provider<FlightSearchesRepository> flightSearchesRepositoryProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  /**
   * Parameters are positional, and since all eight types differ, swapping two does not compile. A
   * null provider is accepted here and fails with a NullPointerException only in injectMembers.
   */
  public FlightsFormFragment_MembersInjector(Provider<ActionsRepository> actionsRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CopyRepository> copyRepositoryProvider,
      Provider<DeeplinkRepository> deeplinkRepositoryProvider,
      Provider<FareAlertRepository> fareAlertRepositoryProvider,
      Provider<FlightSearchesRepository> flightSearchesRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.actionsRepositoryProvider = actionsRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.copyRepositoryProvider = copyRepositoryProvider;
    this.deeplinkRepositoryProvider = deeplinkRepositoryProvider;
    this.fareAlertRepositoryProvider = fareAlertRepositoryProvider;
    this.flightSearchesRepositoryProvider = flightSearchesRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  /**
   * Same parameters as the constructor; it returns the injector as its interface type.
   */
  public static MembersInjector<FlightsFormFragment> create(Provider<ActionsRepository> actionsRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CopyRepository> copyRepositoryProvider,
      Provider<DeeplinkRepository> deeplinkRepositoryProvider,
      Provider<FareAlertRepository> fareAlertRepositoryProvider,
      Provider<FlightSearchesRepository> flightSearchesRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    // Forwards the arguments unchanged, in the constructor's order.
    return new FlightsFormFragment_MembersInjector(actionsRepositoryProvider, configurationRepositoryProvider, copyRepositoryProvider, deeplinkRepositoryProvider, fareAlertRepositoryProvider, flightSearchesRepositoryProvider, sharedPreferencesRepositoryProvider, trackingRepositoryProvider);
  }

  @Override
  public void injectMembers(FlightsFormFragment instance) {
    // Each get() runs on every injection rather than once at construction. If one throws, the
    // fields above it are already set and the rest keep their previous values.
    injectActionsRepository(instance, actionsRepositoryProvider.get());
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    injectCopyRepository(instance, copyRepositoryProvider.get());
    injectDeeplinkRepository(instance, deeplinkRepositoryProvider.get());
    injectFareAlertRepository(instance, fareAlertRepositoryProvider.get());
    injectFlightSearchesRepository(instance, flightSearchesRepositoryProvider.get());
    injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    injectTrackingRepository(instance, trackingRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.form.FlightsFormFragment.actionsRepository")
  public static void injectActionsRepository(FlightsFormFragment instance, ActionsRepository actionsRepository) {
    // Direct field write, so actionsRepository must be visible from this package. A null instance
    // throws a NullPointerException here.
    instance.actionsRepository = actionsRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.form.FlightsFormFragment.configurationRepository")
  public static void injectConfigurationRepository(FlightsFormFragment instance, ConfigurationRepository configurationRepository) {
    // The annotation holds the fully qualified name of the field written, which matches the
    // setter's name after its inject prefix.
    instance.configurationRepository = configurationRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.form.FlightsFormFragment.copyRepository")
  public static void injectCopyRepository(FlightsFormFragment instance, CopyRepository copyRepository) {
    instance.copyRepository = copyRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.form.FlightsFormFragment.deeplinkRepository")
  public static void injectDeeplinkRepository(FlightsFormFragment instance, DeeplinkRepository deeplinkRepository) {
    instance.deeplinkRepository = deeplinkRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.form.FlightsFormFragment.fareAlertRepository")
  public static void injectFareAlertRepository(FlightsFormFragment instance, FareAlertRepository fareAlertRepository) {
    // FareAlertRepository is also set on FlightDetailsFragment by that fragment's own injector.
    // Each injector writes only to the instance it is given.
    instance.fareAlertRepository = fareAlertRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.form.FlightsFormFragment.flightSearchesRepository")
  public static void injectFlightSearchesRepository(FlightsFormFragment instance, FlightSearchesRepository flightSearchesRepository) {
    instance.flightSearchesRepository = flightSearchesRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.form.FlightsFormFragment.sharedPreferencesRepository")
  public static void injectSharedPreferencesRepository(FlightsFormFragment instance, SharedPreferencesRepository sharedPreferencesRepository) {
    // Because the setter makes no check, a null value from the provider is stored unchanged.
    instance.sharedPreferencesRepository = sharedPreferencesRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.form.FlightsFormFragment.trackingRepository")
  public static void injectTrackingRepository(FlightsFormFragment instance, TrackingRepository trackingRepository) {
    // Set last by injectMembers, so it keeps its previous value if any earlier provider throws.
    instance.trackingRepository = trackingRepository;
  }
}
