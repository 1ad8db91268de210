/*
 * Hands out the SuggesterService that ServiceModule.providesCarLocationsService builds, which is
 * the @Named("cars") binding rooted at the country base plus "api/cars/". The return type carries
 * no qualifier, so this factory is tied to the cars binding only through the module method it
 * calls. Dependencies are resolved from their providers on each get().
 */
package com.jalnovex.jalnovex.dagger;

import com.jalnovex.jalnovex.repository.country.CountryRepository;
import com.jalnovex.jalnovex.service.form.SuggesterService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a SuggesterService through ServiceModule.providesCarLocationsService from CountryRepository, CustomInterceptor.
 */
public final class ServiceModule_ProvidesCarLocationsServiceFactory implements Factory<SuggesterService> {
  private final ServiceModule module;

  private final Provider<CountryRepository> countryRepositoryProvider;

  /**
   * Within a component this resolves to the shared interceptor, which create() updates with the
   * country base before building the cars client.
   */
  private final Provider<CustomInterceptor> customInterceptorProvider;

  public ServiceModule_ProvidesCarLocationsServiceFactory(ServiceModule module,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<CustomInterceptor> customInterceptorProvider) {
    this.module = module;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.customInterceptorProvider = customInterceptorProvider;
  }

  @Override
  public SuggesterService get() {
    // The country repository is fetched first and then the interceptor, in the module method's
    // parameter order, and both are fetched again on every call.
    return providesCarLocationsService(module, countryRepositoryProvider.get(), customInterceptorProvider.get());
  }

  public static ServiceModule_ProvidesCarLocationsServiceFactory create(ServiceModule module,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<CustomInterceptor> customInterceptorProvider) {
    return new ServiceModule_ProvidesCarLocationsServiceFactory(module, countryRepositoryProvider, customInterceptorProvider);
  }

  public static SuggesterService providesCarLocationsService(ServiceModule instance,
      CountryRepository countryRepository,
      CustomInterceptor customInterceptor) {
    // checkNotNullFromProvides throws NullPointerException on a null client and otherwise returns
    // it as is.
    return Preconditions.checkNotNullFromProvides(instance.providesCarLocationsService(countryRepository, customInterceptor));
  }
}
