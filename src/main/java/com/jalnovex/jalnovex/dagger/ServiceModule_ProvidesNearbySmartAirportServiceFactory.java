/*
 * Creates a NearbySmartAirportsService from a CountryRepository and a CustomInterceptor through
 * ServiceModule.providesNearbySmartAirportService. CustomInterceptor has no import, so it resolves
 * to the type of that name in this dagger package. Both providers are stored at construction and
 * queried only inside get(), the country repository first.
 */
package com.jalnovex.jalnovex.dagger;

import com.jalnovex.jalnovex.repository.country.CountryRepository;
import com.jalnovex.jalnovex.service.intercards.NearbySmartAirportsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvidesNearbySmartAirportServiceFactory implements Factory<NearbySmartAirportsService> {
  private final ServiceModule module;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<CustomInterceptor> customInterceptorProvider;

  public ServiceModule_ProvidesNearbySmartAirportServiceFactory(ServiceModule module,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<CustomInterceptor> customInterceptorProvider) {
    this.module = module;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.customInterceptorProvider = customInterceptorProvider;
  }

  @Override
  public NearbySmartAirportsService get() {
    return providesNearbySmartAirportService(module, countryRepositoryProvider.get(), customInterceptorProvider.get());
  }

  /**
   * Static factory that forwards to the constructor and calls neither provider.
   */
  public static ServiceModule_ProvidesNearbySmartAirportServiceFactory create(ServiceModule module,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<CustomInterceptor> customInterceptorProvider) {
    return new ServiceModule_ProvidesNearbySmartAirportServiceFactory(module, countryRepositoryProvider, customInterceptorProvider);
  }

  /**
   * Can be called directly when both dependencies are already at hand.
   */
  public static NearbySmartAirportsService providesNearbySmartAirportService(ServiceModule instance,
      CountryRepository countryRepository, CustomInterceptor customInterceptor) {
    // Returns the module's service as is, or throws NullPointerException if it is null.
    return Preconditions.checkNotNullFromProvides(instance.providesNearbySmartAirportService(countryRepository, customInterceptor));
  }
}
