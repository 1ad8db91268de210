/*
 * Builds a NearbySmartService from a CountryRepository and a CustomInterceptor by delegating to
 * ServiceModule.providesNearbySmartService. It takes the same two dependencies as the
 * NearbySmartAirportsService factory but binds a different result type. The providers are stored
 * on construction, and each is queried once per get() call, the country repository before the
 * interceptor.
 */
package com.jalnovex.jalnovex.dagger;

import com.jalnovex.jalnovex.repository.country.CountryRepository;
import com.jalnovex.jalnovex.service.intercards.NearbySmartService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvidesNearbySmartServiceFactory implements Factory<NearbySmartService> {
  private final ServiceModule module;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<CustomInterceptor> customInterceptorProvider;

  public ServiceModule_ProvidesNearbySmartServiceFactory(ServiceModule module,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<CustomInterceptor> customInterceptorProvider) {
    this.module = module;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.customInterceptorProvider = customInterceptorProvider;
  }

  @Override
  public NearbySmartService get() {
    return providesNearbySmartService(module, countryRepositoryProvider.get(), customInterceptorProvider.get());
  }

  /**
   * Only wraps the constructor, so no dependency is resolved until get() runs.
   */
  public static ServiceModule_ProvidesNearbySmartServiceFactory create(ServiceModule module,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<CustomInterceptor> customInterceptorProvider) {
    return new ServiceModule_ProvidesNearbySmartServiceFactory(module, countryRepositoryProvider, customInterceptorProvider);
  }

  public static NearbySmartService providesNearbySmartService(ServiceModule instance,
      CountryRepository countryRepository, CustomInterceptor customInterceptor) {
    // Preconditions.checkNotNullFromProvides passes a non-null service through and throws
    // NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(instance.providesNearbySmartService(countryRepository, customInterceptor));
  }
}
