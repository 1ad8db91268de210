/*
 * Assigns the configuration, copy and tracking repositories of a FlightCalendarFragment after the
 * fragment has been created. The constructor, or the equivalent create factory, keeps one Provider
 * per field; injectMembers then pulls one value from each Provider and passes it to the static
 * setter for that field. Each setter writes the field straight on the instance, so the target
 * fields must be reachable from this class.
 */
package com.jalnovex.jalnovex.ui.form.calendar;

import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository;
import com.jalnovex.jalnovex.repository.copy.CopyRepository;
import com.meta.analytics.repository.TrackingRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FlightCalendarFragment_MembersInjector implements MembersInjector<FlightCalendarFragment> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<CopyRepository> copyRepositoryProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public FlightCalendarFragment_MembersInjector(Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CopyRepository> copyRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.copyRepositoryProvider = copyRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  /**
   * Same as calling the constructor, but the result is typed as MembersInjector, so callers only
   * see injectMembers.
   */
  public static MembersInjector<FlightCalendarFragment> create(Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CopyRepository> copyRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new FlightCalendarFragment_MembersInjector(configurationRepositoryProvider, copyRepositoryProvider, trackingRepositoryProvider);
  }

  @Override
  public void injectMembers(FlightCalendarFragment instance) {
    // Each get runs here at injection time, not when the injector is built, so the values are
    // fetched fresh for every fragment passed in.
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    injectCopyRepository(instance, copyRepositoryProvider.get());
    injectTrackingRepository(instance, trackingRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.form.calendar.FlightCalendarFragment.configurationRepository")
  public static void injectConfigurationRepository(FlightCalendarFragment instance, ConfigurationRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.form.calendar.FlightCalendarFragment.copyRepository")
  public static void injectCopyRepository(FlightCalendarFragment instance, CopyRepository copyRepository) {
    // Stores whatever it is given, null included, replacing any value the field already held.
    instance.copyRepository = copyRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.form.calendar.FlightCalendarFragment.trackingRepository")
  public static void injectTrackingRepository(FlightCalendarFragment instance, TrackingRepository trackingRepository) {
    instance.trackingRepository = trackingRepository;
  }
}
