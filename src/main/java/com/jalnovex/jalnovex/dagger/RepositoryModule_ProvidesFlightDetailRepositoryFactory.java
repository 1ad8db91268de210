/*
 * Supplies FlightDetailsRepository instances from a RouteHappyService and a
 * ConfigurationRepository. Both providers stay unresolved until get, which fetches both on every
 * call and delegates to the module without keeping an instance of its own. create wraps the
 * constructor as a static factory.
 */
package com.jalnovex.jalnovex.dagger;

import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository;
import com.jalnovex.jalnovex.repository.details.FlightDetailsRepository;
import com.jalnovex.jalnovex.service.flights.RouteHappyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a FlightDetailsRepository through RepositoryModule.providesFlightDetailRepository from RouteHappyService, ConfigurationRepository.
 */
public final class RepositoryModule_ProvidesFlightDetailRepositoryFactory implements Factory<FlightDetailsRepository> {
  private final RepositoryModule module;

  /**
   * Resolved first in get, ahead of the configuration repository.
   */
  private final Provider<RouteHappyService> routeHappyServiceProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public RepositoryModule_ProvidesFlightDetailRepositoryFactory(RepositoryModule module,
      Provider<RouteHappyService> routeHappyServiceProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.routeHappyServiceProvider = routeHappyServiceProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public FlightDetailsRepository get() {
    // An exception from either provider propagates out of get, and the module method is not
    // called.
    return providesFlightDetailRepository(module, routeHappyServiceProvider.get(), configurationRepositoryProvider.get());
  }

  public static RepositoryModule_ProvidesFlightDetailRepositoryFactory create(RepositoryModule module,
      Provider<RouteHappyService> routeHappyServiceProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new RepositoryModule_ProvidesFlightDetailRepositoryFactory(module, routeHappyServiceProvider, configurationRepositoryProvider);
  }

  /**
   * Used by get, and callable directly with resolved dependencies. A null from the module is
   * turned into a NullPointerException.
   */
  public static FlightDetailsRepository providesFlightDetailRepository(RepositoryModule instance,
      RouteHappyService routeHappyService,
      ConfigurationRepository configurationRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesFlightDetailRepository(routeHappyService, configurationRepository));
  }
}
