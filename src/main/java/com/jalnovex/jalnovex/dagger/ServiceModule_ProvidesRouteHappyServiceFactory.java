/*
 * Supplies RouteHappyService to the Dagger graph through ServiceModule.providesRouteHappyService.
 * The module plus providers for CountryRepository and CustomInterceptor are captured at
 * construction. Each get resolves the repository first, then the interceptor, and passes them on.
 * Dagger's checkNotNullFromProvides wraps the result, so a null service raises an exception rather
 * than being injected.
 */
package com.jalnovex.jalnovex.dagger;

import com.jalnovex.jalnovex.repository.country.CountryRepository;
import com.jalnovex.jalnovex.service.flights.RouteHappyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a RouteHappyService through ServiceModule.providesRouteHappyService from CountryRepository, CustomInterceptor.
 */
public final class ServiceModule_ProvidesRouteHappyServiceFactory implements Factory<RouteHappyService> {
  private final ServiceModule module;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<CustomInterceptor> customInterceptorProvider;

  public ServiceModule_ProvidesRouteHappyServiceFactory(ServiceModule module,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<CustomInterceptor> customInterceptorProvider) {
    this.module = module;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.customInterceptorProvider = customInterceptorProvider;
  }

  @Override
  public RouteHappyService get() {
    // Each call repeats both lookups and the module call. Any reuse of the service depends on
    // scoping elsewhere, not on this factory.
    return providesRouteHappyService(module, countryRepositoryProvider.get(), customInterceptorProvider.get());
  }

  public static ServiceModule_ProvidesRouteHappyServiceFactory create(ServiceModule module,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<CustomInterceptor> customInterceptorProvider) {
    // Only captures the module and providers; nothing is resolved here.
    return new ServiceModule_ProvidesRouteHappyServiceFactory(module, countryRepositoryProvider, customInterceptorProvider);
  }

  public static RouteHappyService providesRouteHappyService(ServiceModule instance,
      CountryRepository countryRepository,
      CustomInterceptor customInterceptor) {
    // Throws when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesRouteHappyService(countryRepository, customInterceptor));
  }
}
