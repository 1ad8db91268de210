/*
 * Builds a PriceNavigatorRepository from two nearby-smart services, a CountryRepository, a
 * ConfigurationRepository and the app's own tracking repository, all drawn from providers and
 * passed to RepositoryModule.providesPriceNavigatorRepository. The constructor and create only
 * keep references, so dependencies are created inside get(). The NearbySmartService and
 * NearbySmartAirportsService types it consumes are the same types the ServiceModule factories
 * produce. A null result from the module method ends in NullPointerException.
 */
package com.jalnovex.jalnovex.dagger;

import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository;
import com.jalnovex.jalnovex.repository.country.CountryRepository;
import com.jalnovex.jalnovex.repository.results.flights.PriceNavigatorRepository;
import com.jalnovex.jalnovex.service.intercards.NearbySmartAirportsService;
import com.jalnovex.jalnovex.service.intercards.NearbySmartService;
import com.jalnovex.jalnovex.tracking.TrackingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesPriceNavigatorRepositoryFactory implements Factory<PriceNavigatorRepository> {
  private final RepositoryModule module;

  /**
   * The two service providers are kept separate because the module method takes both a
   * NearbySmartService and a NearbySmartAirportsService.
   */
  private final Provider<NearbySmartService> nearbySmartServiceProvider;

  private final Provider<NearbySmartAirportsService> nearbySmartAirportsServiceProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * This TrackingRepository is com.jalnovex.jalnovex.tracking.TrackingRepository, a different type
   * from the com.meta.tracking one with the same simple name.
   */
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public RepositoryModule_ProvidesPriceNavigatorRepositoryFactory(RepositoryModule module,
      Provider<NearbySmartService> nearbySmartServiceProvider,
      Provider<NearbySmartAirportsService> nearbySmartAirportsServiceProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.module = module;
    this.nearbySmartServiceProvider = nearbySmartServiceProvider;
    this.nearbySmartAirportsServiceProvider = nearbySmartAirportsServiceProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public PriceNavigatorRepository get() {
    // Calls each of the five providers once, nearby service first and tracking repository last,
    // then delegates to the static method. Nothing is cached between calls.
    return providesPriceNavigatorRepository(module, nearbySmartServiceProvider.get(), nearbySmartAirportsServiceProvider.get(), countryRepositoryProvider.get(), configurationRepositoryProvider.get(), trackingRepositoryProvider.get());
  }

  public static RepositoryModule_ProvidesPriceNavigatorRepositoryFactory create(
      RepositoryModule module, Provider<NearbySmartService> nearbySmartServiceProvider,
      Provider<NearbySmartAirportsService> nearbySmartAirportsServiceProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    // Builds a new factory around the given providers without invoking any of them.
    return new RepositoryModule_ProvidesPriceNavigatorRepositoryFactory(module, nearbySmartServiceProvider, nearbySmartAirportsServiceProvider, countryRepositoryProvider, configurationRepositoryProvider, trackingRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds resolved dependencies can bypass the providers
   * entirely.
   */
  public static PriceNavigatorRepository providesPriceNavigatorRepository(RepositoryModule instance,
      NearbySmartService nearbySmartService,
      NearbySmartAirportsService nearbySmartAirportsService,
      CountryRepository countryRepository, ConfigurationRepository configurationRepository,
      TrackingRepository trackingRepository) {
    // Returns the module's repository unchanged when it is non-null; otherwise
    // Preconditions.checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPriceNavigatorRepository(nearbySmartService, nearbySmartAirportsService, countryRepository, configurationRepository, trackingRepository));
  }
}
