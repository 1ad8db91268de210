/*
 * Connects ServiceModule.providesIntercardsServiceService to Dagger so the graph can supply
 * IntercardsService. The factory keeps the module and two providers. On each get it resolves a
 * CountryRepository and a CustomInterceptor, in that order, and passes them to the module method.
 * The static helper adds Dagger's not-null check, turning a null result into an exception at
 * provision time.
 */
package com.jalnovex.jalnovex.dagger;

import com.jalnovex.jalnovex.repository.country.CountryRepository;
import com.jalnovex.jalnovex.service.intercards.IntercardsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a IntercardsService through ServiceModule.providesIntercardsServiceService from CountryRepository, CustomInterceptor.
 */
public final class ServiceModule_ProvidesIntercardsServiceServiceFactory implements Factory<IntercardsService> {
  private final ServiceModule module;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<CustomInterceptor> customInterceptorProvider;

  public ServiceModule_ProvidesIntercardsServiceServiceFactory(ServiceModule module,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<CustomInterceptor> customInterceptorProvider) {
    this.module = module;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.customInterceptorProvider = customInterceptorProvider;
  }

  @Override
  public IntercardsService get() {
    // The providers are consulted on every call and nothing is kept between calls. Repeated gets
    // depend on the module and on provider scoping for any reuse.
    return providesIntercardsServiceService(module, countryRepositoryProvider.get(), customInterceptorProvider.get());
  }

  public static ServiceModule_ProvidesIntercardsServiceServiceFactory create(ServiceModule module,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<CustomInterceptor> customInterceptorProvider) {
    // Only captures its arguments; no provider is called here.
    return new ServiceModule_ProvidesIntercardsServiceServiceFactory(module, countryRepositoryProvider, customInterceptorProvider);
  }

  public static IntercardsService providesIntercardsServiceService(ServiceModule instance,
      CountryRepository countryRepository,
      CustomInterceptor customInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.providesIntercardsServiceService(countryRepository, customInterceptor));
  }
}
