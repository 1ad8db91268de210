/*
 * Supplies FareAlertService to Dagger through ServiceModule.providesFareAlertService. The factory
 * keeps the module and providers for CountryRepository and CustomInterceptor. Its get resolves
 * both, repository first, and forwards them to the module. The static helper wraps that call in
 * Dagger's not-null check, so a null service becomes an exception at provision time.
 */
package com.jalnovex.jalnovex.dagger;

import com.jalnovex.jalnovex.repository.country.CountryRepository;
import com.jalnovex.jalnovex.service.notifications.FareAlertService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a FareAlertService through ServiceModule.providesFareAlertService from CountryRepository, CustomInterceptor.
 */
public final class ServiceModule_ProvidesFareAlertServiceFactory implements Factory<FareAlertService> {
  private final ServiceModule module;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<CustomInterceptor> customInterceptorProvider;

  public ServiceModule_ProvidesFareAlertServiceFactory(ServiceModule module,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<CustomInterceptor> customInterceptorProvider) {
    this.module = module;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.customInterceptorProvider = customInterceptorProvider;
  }

  @Override
  public FareAlertService get() {
    // No caching happens here. Each get fetches fresh values from both providers and asks the
    // module again.
    return providesFareAlertService(module, countryRepositoryProvider.get(), customInterceptorProvider.get());
  }

  public static ServiceModule_ProvidesFareAlertServiceFactory create(ServiceModule module,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<CustomInterceptor> customInterceptorProvider) {
    // Only stores the arguments; neither provider is called until get.
    return new ServiceModule_ProvidesFareAlertServiceFactory(module, countryRepositoryProvider, customInterceptorProvider);
  }

  public static FareAlertService providesFareAlertService(ServiceModule instance,
      CountryRepository countryRepository,
      CustomInterceptor customInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.providesFareAlertService(countryRepository, customInterceptor));
  }
}
