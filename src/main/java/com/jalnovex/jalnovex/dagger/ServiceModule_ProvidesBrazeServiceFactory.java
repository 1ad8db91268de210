/*
 * Hands BrazeService to the Dagger graph. It fetches CountryRepository and CustomInterceptor from
 * their providers and passes them to ServiceModule.providesBrazeService, which builds the client
 * on the current country's site through create(). Both providers stay unresolved until get(), so
 * the country is read when the service is first built, not when the factory is made.
 */
package com.jalnovex.jalnovex.dagger;

import com.jalnovex.jalnovex.repository.country.CountryRepository;
import com.jalnovex.jalnovex.service.braze.BrazeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a BrazeService through ServiceModule.providesBrazeService from CountryRepository, CustomInterceptor.
 */
public final class ServiceModule_ProvidesBrazeServiceFactory implements Factory<BrazeService> {
  private final ServiceModule module;

  private final Provider<CountryRepository> countryRepositoryProvider;

  /**
   * The interceptor passed on here is the one that ServiceModule.create() calls setBaseUrl on
   * before it builds the client.
   */
  private final Provider<CustomInterceptor> customInterceptorProvider;

  public ServiceModule_ProvidesBrazeServiceFactory(ServiceModule module,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<CustomInterceptor> customInterceptorProvider) {
    this.module = module;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.customInterceptorProvider = customInterceptorProvider;
  }

  @Override
  public BrazeService get() {
    // The country repository is fetched before the interceptor, matching the module method's
    // parameter order.
    return providesBrazeService(module, countryRepositoryProvider.get(), customInterceptorProvider.get());
  }

  public static ServiceModule_ProvidesBrazeServiceFactory create(ServiceModule module,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<CustomInterceptor> customInterceptorProvider) {
    return new ServiceModule_ProvidesBrazeServiceFactory(module, countryRepositoryProvider, customInterceptorProvider);
  }

  public static BrazeService providesBrazeService(ServiceModule instance,
      CountryRepository countryRepository,
      CustomInterceptor customInterceptor) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null and
    // otherwise returns the client unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesBrazeService(countryRepository, customInterceptor));
  }
}
