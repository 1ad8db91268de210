/*
 * Produces ConsentService for the Dagger graph by delegating to
 * ServiceModule.providesConsentService. The module and the providers are fixed at construction. On
 * every get, a CountryRepository and a CustomInterceptor are fetched and handed over in that
 * order. A null result from the module fails fast instead of being injected.
 */
package com.jalnovex.jalnovex.dagger;

import com.jalnovex.jalnovex.repository.country.CountryRepository;
import com.jalnovex.jalnovex.service.consent.ConsentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a ConsentService through ServiceModule.providesConsentService from CountryRepository, CustomInterceptor.
 */
public final class ServiceModule_ProvidesConsentServiceFactory implements Factory<ConsentService> {
  private final ServiceModule module;

  private final Provider<CountryRepository> countryRepositoryProvider;

  /**
   * Read after countryRepositoryProvider in get, because Java evaluates the call's arguments left
   * to right.
   */
  private final Provider<CustomInterceptor> customInterceptorProvider;

  public ServiceModule_ProvidesConsentServiceFactory(ServiceModule module,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<CustomInterceptor> customInterceptorProvider) {
    this.module = module;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.customInterceptorProvider = customInterceptorProvider;
  }

  @Override
  public ConsentService get() {
    return providesConsentService(module, countryRepositoryProvider.get(), customInterceptorProvider.get());
  }

  public static ServiceModule_ProvidesConsentServiceFactory create(ServiceModule module,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<CustomInterceptor> customInterceptorProvider) {
    return new ServiceModule_ProvidesConsentServiceFactory(module, countryRepositoryProvider, customInterceptorProvider);
  }

  public static ConsentService providesConsentService(ServiceModule instance,
      CountryRepository countryRepository,
      CustomInterceptor customInterceptor) {
    // Any caller holding the module and both dependencies can build the service directly, without
    // a factory, and gets the same null check.
    return Preconditions.checkNotNullFromProvides(instance.providesConsentService(countryRepository, customInterceptor));
  }
}
