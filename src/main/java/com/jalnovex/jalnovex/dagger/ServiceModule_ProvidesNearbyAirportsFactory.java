/*
 * Provides NearbySuggesterService to the Dagger graph by delegating to
 * ServiceModule.providesNearbyAirports. The module and providers for CountryRepository and
 * CustomInterceptor are held from construction. Each get resolves both and hands them to the
 * module. The returned value passes through Dagger's not-null precondition, so a null from the
 * module throws instead of reaching an injection site.
 */
package com.jalnovex.jalnovex.dagger;

import com.jalnovex.jalnovex.repository.country.CountryRepository;
import com.jalnovex.jalnovex.service.form.NearbySuggesterService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a NearbySuggesterService through ServiceModule.providesNearbyAirports from CountryRepository, CustomInterceptor.
 */
public final class ServiceModule_ProvidesNearbyAirportsFactory implements Factory<NearbySuggesterService> {
  private final ServiceModule module;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<CustomInterceptor> customInterceptorProvider;

  public ServiceModule_ProvidesNearbyAirportsFactory(ServiceModule module,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<CustomInterceptor> customInterceptorProvider) {
    this.module = module;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.customInterceptorProvider = customInterceptorProvider;
  }

  @Override
  public NearbySuggesterService get() {
    // No instance is cached. Each call re-resolves both dependencies and calls the module again.
    return providesNearbyAirports(module, countryRepositoryProvider.get(), customInterceptorProvider.get());
  }

  public static ServiceModule_ProvidesNearbyAirportsFactory create(ServiceModule module,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<CustomInterceptor> customInterceptorProvider) {
    // Stores its arguments only; resolution is left to get.
    return new ServiceModule_ProvidesNearbyAirportsFactory(module, countryRepositoryProvider, customInterceptorProvider);
  }

  public static NearbySuggesterService providesNearbyAirports(ServiceModule instance,
      CountryRepository countryRepository,
      CustomInterceptor customInterceptor) {
    // Throws a NullPointerException through checkNotNullFromProvides if providesNearbyAirports
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesNearbyAirports(countryRepository, customInterceptor));
  }
}
