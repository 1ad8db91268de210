/*
 * Provides FlightSearchesService to Dagger by forwarding a CountryRepository and a
 * CustomInterceptor to ServiceModule.providesFlightSearchesService. Both dependencies sit behind
 * providers held since construction. They are resolved only inside get, in argument order. The
 * result goes through Dagger's not-null precondition, so a module that returns null causes an
 * exception rather than a null injection.
 */
package com.jalnovex.jalnovex.dagger;

import com.jalnovex.jalnovex.repository.country.CountryRepository;
import com.jalnovex.jalnovex.service.searches.FlightSearchesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a FlightSearchesService through ServiceModule.providesFlightSearchesService from CountryRepository, CustomInterceptor.
 */
public final class ServiceModule_ProvidesFlightSearchesServiceFactory implements Factory<FlightSearchesService> {
  private final ServiceModule module;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<CustomInterceptor> customInterceptorProvider;

  public ServiceModule_ProvidesFlightSearchesServiceFactory(ServiceModule module,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<CustomInterceptor> customInterceptorProvider) {
    this.module = module;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.customInterceptorProvider = customInterceptorProvider;
  }

  @Override
  public FlightSearchesService get() {
    // Every call repeats the provider lookups and the module call. Sharing of the resulting
    // service, if any, must come from scoping outside this factory.
    return providesFlightSearchesService(module, countryRepositoryProvider.get(), customInterceptorProvider.get());
  }

  public static ServiceModule_ProvidesFlightSearchesServiceFactory create(ServiceModule module,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<CustomInterceptor> customInterceptorProvider) {
    // Static counterpart of the constructor. It stores its arguments and resolves nothing.
    return new ServiceModule_ProvidesFlightSearchesServiceFactory(module, countryRepositoryProvider, customInterceptorProvider);
  }

  public static FlightSearchesService providesFlightSearchesService(ServiceModule instance,
      CountryRepository countryRepository,
      CustomInterceptor customInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.providesFlightSearchesService(countryRepository, customInterceptor));
  }
}
