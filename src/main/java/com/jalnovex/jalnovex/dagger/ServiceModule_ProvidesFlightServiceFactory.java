/*
 * Builds FlightService for the Dagger graph through ServiceModule.providesFlightService. The
 * module and providers for CountryRepository and CustomInterceptor are captured up front. On get,
 * the repository is resolved first, then the interceptor, and both are passed to the module
 * method. A null result is rejected with an exception by checkNotNullFromProvides.
 */
package com.jalnovex.jalnovex.dagger;

import com.jalnovex.jalnovex.repository.country.CountryRepository;
import com.jalnovex.jalnovex.service.flights.FlightService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a FlightService through ServiceModule.providesFlightService from CountryRepository, CustomInterceptor.
 */
public final class ServiceModule_ProvidesFlightServiceFactory implements Factory<FlightService> {
  private final ServiceModule module;

  private final Provider<CountryRepository> countryRepositoryProvider;

  /**
   * Stored unresolved. The interceptor is fetched from it on each get, not once at construction.
   */
  private final Provider<CustomInterceptor> customInterceptorProvider;

  public ServiceModule_ProvidesFlightServiceFactory(ServiceModule module,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<CustomInterceptor> customInterceptorProvider) {
    this.module = module;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.customInterceptorProvider = customInterceptorProvider;
  }

  @Override
  public FlightService get() {
    return providesFlightService(module, countryRepositoryProvider.get(), customInterceptorProvider.get());
  }

  public static ServiceModule_ProvidesFlightServiceFactory create(ServiceModule module,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<CustomInterceptor> customInterceptorProvider) {
    return new ServiceModule_ProvidesFlightServiceFactory(module, countryRepositoryProvider, customInterceptorProvider);
  }

  public static FlightService providesFlightService(ServiceModule instance,
      CountryRepository countryRepository,
      CustomInterceptor customInterceptor) {
    // Throws when providesFlightService returns null, so no null service escapes through get.
    return Preconditions.checkNotNullFromProvides(instance.providesFlightService(countryRepository, customInterceptor));
  }
}
