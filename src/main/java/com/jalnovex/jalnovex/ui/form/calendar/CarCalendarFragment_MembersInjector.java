/*
 * Fills the three repository fields of an already built CarCalendarFragment. One Provider per
 * field is stored at construction, either directly or through create, and each injectMembers call
 * asks every Provider for a value and passes it to the matching static setter, which assigns the
 * field. The setters are public and static, so one field can also be set on its own without going
 * through the Providers.
 */
package com.jalnovex.jalnovex.ui.form.calendar;

import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository;
import com.jalnovex.jalnovex.repository.country.CountryRepository;
import com.meta.analytics.repository.TrackingRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CarCalendarFragment_MembersInjector implements MembersInjector<CarCalendarFragment> {
  /**
   * Providers are held instead of values, so every injectMembers call runs get again; whether that
   * yields a shared or a new object depends on how each Provider was bound.
   */
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  /**
   * Stores the Providers without checking them; a null Provider only shows up as a
   * NullPointerException when injectMembers calls get.
   */
  public CarCalendarFragment_MembersInjector(Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  public static MembersInjector<CarCalendarFragment> create(Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new CarCalendarFragment_MembersInjector(configurationRepositoryProvider, countryRepositoryProvider, trackingRepositoryProvider);
  }

  @Override
  public void injectMembers(CarCalendarFragment instance) {
    // Fields are set in the order configuration, country, tracking; if one get throws, the fields
    // after it keep their previous values.
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    injectCountryRepository(instance, countryRepositoryProvider.get());
    injectTrackingRepository(instance, trackingRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.form.calendar.CarCalendarFragment.configurationRepository")
  public static void injectConfigurationRepository(CarCalendarFragment instance, ConfigurationRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.form.calendar.CarCalendarFragment.countryRepository")
  public static void injectCountryRepository(CarCalendarFragment instance, CountryRepository countryRepository) {
    instance.countryRepository = countryRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.form.calendar.CarCalendarFragment.trackingRepository")
  public static void injectTrackingRepository(CarCalendarFragment instance, TrackingRepository trackingRepository) {
    instance.trackingRepository = trackingRepository;
  }
}
