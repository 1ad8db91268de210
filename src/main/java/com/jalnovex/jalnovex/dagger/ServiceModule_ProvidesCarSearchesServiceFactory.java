/*
 * Hands CarSearchesService to the Dagger graph. It resolves CountryRepository and
 * CustomInterceptor from their providers and passes them to
 * ServiceModule.providesCarSearchesService, which builds the client on the country's site with the
 * default empty path. Nothing is resolved until get(), and nothing is cached here, so each get()
 * reaches the module again.
 */
package com.jalnovex.jalnovex.dagger;

import com.jalnovex.jalnovex.repository.country.CountryRepository;
import com.jalnovex.jalnovex.service.searches.CarSearchesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a CarSearchesService through ServiceModule.providesCarSearchesService from CountryRepository, CustomInterceptor.
 */
public final class ServiceModule_ProvidesCarSearchesServiceFactory implements Factory<CarSearchesService> {
  private final ServiceModule module;

  private final Provider<CountryRepository> countryRepositoryProvider;

  /**
   * Resolves to the shared interceptor, so this client and the other create() callers all see the
   * same base URL state.
   */
  private final Provider<CustomInterceptor> customInterceptorProvider;

  public ServiceModule_ProvidesCarSearchesServiceFactory(ServiceModule module,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<CustomInterceptor> customInterceptorProvider) {
    this.module = module;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.customInterceptorProvider = customInterceptorProvider;
  }

  @Override
  public CarSearchesService get() {
    // The providers are called in the order of the module method's parameters; if either throws,
    // no client is built.
    return providesCarSearchesService(module, countryRepositoryProvider.get(), customInterceptorProvider.get());
  }

  public static ServiceModule_ProvidesCarSearchesServiceFactory create(ServiceModule module,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<CustomInterceptor> customInterceptorProvider) {
    return new ServiceModule_ProvidesCarSearchesServiceFactory(module, countryRepositoryProvider, customInterceptorProvider);
  }

  public static CarSearchesService providesCarSearchesService(ServiceModule instance,
      CountryRepository countryRepository,
      CustomInterceptor customInterceptor) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null and
    // otherwise returns the client untouched.
    return Preconditions.checkNotNullFromProvides(instance.providesCarSearchesService(countryRepository, customInterceptor));
  }
}
