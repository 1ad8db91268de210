/*
 * Hands StartupService to Dagger by calling ServiceModule.providesStartupService with a
 * CountryRepository and a CustomInterceptor. Both come from providers held since construction and
 * are read only inside get, in argument order. A null returned by the module is rejected with an
 * exception by Dagger's not-null precondition.
 */
package com.jalnovex.jalnovex.dagger;

import com.jalnovex.jalnovex.repository.country.CountryRepository;
import com.jalnovex.jalnovex.service.StartupService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a StartupService through ServiceModule.providesStartupService from CountryRepository, CustomInterceptor.
 */
public final class ServiceModule_ProvidesStartupServiceFactory implements Factory<StartupService> {
  private final ServiceModule module;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<CustomInterceptor> customInterceptorProvider;

  public ServiceModule_ProvidesStartupServiceFactory(ServiceModule module,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<CustomInterceptor> customInterceptorProvider) {
    this.module = module;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.customInterceptorProvider = customInterceptorProvider;
  }

  @Override
  public StartupService get() {
    // Resolution is lazy and repeated: every call reads both providers again and asks the module
    // for a new result.
    return providesStartupService(module, countryRepositoryProvider.get(), customInterceptorProvider.get());
  }

  public static ServiceModule_ProvidesStartupServiceFactory create(ServiceModule module,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<CustomInterceptor> customInterceptorProvider) {
    return new ServiceModule_ProvidesStartupServiceFactory(module, countryRepositoryProvider, customInterceptorProvider);
  }

  public static StartupService providesStartupService(ServiceModule instance,
      CountryRepository countryRepository,
      CustomInterceptor customInterceptor) {
    // Lets callers with the module and both dependencies build the service directly, with the same
    // null check as get.
    return Preconditions.checkNotNullFromProvides(instance.providesStartupService(countryRepository, customInterceptor));
  }
}
