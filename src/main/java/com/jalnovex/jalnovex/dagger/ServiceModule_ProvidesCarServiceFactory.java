/*
 * Supplies CarService instances to a Dagger graph. It holds the module and two providers, and on
 * get it pulls a CountryRepository and a CustomInterceptor and passes both to
 * ServiceModule.providesCarService. Nothing is resolved when the factory is built; dependencies
 * are fetched only when an instance is requested. A null from the module method is turned into an
 * exception by checkNotNullFromProvides, so it is never injected.
 */
package com.jalnovex.jalnovex.dagger;

import com.jalnovex.jalnovex.repository.country.CountryRepository;
import com.jalnovex.jalnovex.service.cars.CarService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a CarService through ServiceModule.providesCarService from CountryRepository, CustomInterceptor.
 */
public final class ServiceModule_ProvidesCarServiceFactory implements Factory<CarService> {
  private final ServiceModule module;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<CustomInterceptor> customInterceptorProvider;

  public ServiceModule_ProvidesCarServiceFactory(ServiceModule module,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<CustomInterceptor> customInterceptorProvider) {
    this.module = module;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.customInterceptorProvider = customInterceptorProvider;
  }

  @Override
  public CarService get() {
    // Each call asks both providers again, country repository first because Java evaluates
    // arguments left to right. Whether the same repository or interceptor is reused therefore
    // depends on how those providers are scoped.
    return providesCarService(module, countryRepositoryProvider.get(), customInterceptorProvider.get());
  }

  public static ServiceModule_ProvidesCarServiceFactory create(ServiceModule module,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<CustomInterceptor> customInterceptorProvider) {
    return new ServiceModule_ProvidesCarServiceFactory(module, countryRepositoryProvider, customInterceptorProvider);
  }

  public static CarService providesCarService(ServiceModule instance,
      CountryRepository countryRepository,
      CustomInterceptor customInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.providesCarService(countryRepository, customInterceptor));
  }
}
