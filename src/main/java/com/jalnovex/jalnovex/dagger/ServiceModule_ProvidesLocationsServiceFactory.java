/*
 * Supplies SuggesterService to Dagger through ServiceModule.providesLocationsService, passing it a
 * CountryRepository and a CustomInterceptor. Both are obtained from providers that are stored at
 * construction and read when get runs. Dagger's checkNotNullFromProvides wraps the module call, so
 * a null SuggesterService fails with an exception rather than being injected.
 */
package com.jalnovex.jalnovex.dagger;

import com.jalnovex.jalnovex.repository.country.CountryRepository;
import com.jalnovex.jalnovex.service.form.SuggesterService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a SuggesterService through ServiceModule.providesLocationsService from CountryRepository, CustomInterceptor.
 */
public final class ServiceModule_ProvidesLocationsServiceFactory implements Factory<SuggesterService> {
  private final ServiceModule module;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<CustomInterceptor> customInterceptorProvider;

  public ServiceModule_ProvidesLocationsServiceFactory(ServiceModule module,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<CustomInterceptor> customInterceptorProvider) {
    this.module = module;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.customInterceptorProvider = customInterceptorProvider;
  }

  @Override
  public SuggesterService get() {
    // Lookups happen here, not in the constructor. The repository provider is read before the
    // interceptor provider, following Java's left-to-right argument evaluation.
    return providesLocationsService(module, countryRepositoryProvider.get(), customInterceptorProvider.get());
  }

  public static ServiceModule_ProvidesLocationsServiceFactory create(ServiceModule module,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<CustomInterceptor> customInterceptorProvider) {
    return new ServiceModule_ProvidesLocationsServiceFactory(module, countryRepositoryProvider, customInterceptorProvider);
  }

  public static SuggesterService providesLocationsService(ServiceModule instance,
      CountryRepository countryRepository,
      CustomInterceptor customInterceptor) {
    // Usable without a factory instance, giving direct construction with the same null check.
    return Preconditions.checkNotNullFromProvides(instance.providesLocationsService(countryRepository, customInterceptor));
  }
}
