/*
 * Bridges Dagger to ServiceModule.providesCopyService. A stored module plus CountryRepository and
 * CustomInterceptor providers are combined on get into a new call to the module method. Resolution
 * is deferred until get. The result passes through Dagger's not-null check, so a null CopyService
 * raises an exception rather than reaching an injection site.
 */
package com.jalnovex.jalnovex.dagger;

import com.jalnovex.jalnovex.repository.country.CountryRepository;
import com.jalnovex.jalnovex.service.copy.CopyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a CopyService through ServiceModule.providesCopyService from CountryRepository, CustomInterceptor.
 */
public final class ServiceModule_ProvidesCopyServiceFactory implements Factory<CopyService> {
  private final ServiceModule module;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<CustomInterceptor> customInterceptorProvider;

  public ServiceModule_ProvidesCopyServiceFactory(ServiceModule module,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<CustomInterceptor> customInterceptorProvider) {
    this.module = module;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.customInterceptorProvider = customInterceptorProvider;
  }

  @Override
  public CopyService get() {
    // Dependencies are re-read from the providers on every call rather than cached in this
    // factory. Repeated gets yield whatever the module method returns for the values those
    // providers hand back.
    return providesCopyService(module, countryRepositoryProvider.get(), customInterceptorProvider.get());
  }

  public static ServiceModule_ProvidesCopyServiceFactory create(ServiceModule module,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<CustomInterceptor> customInterceptorProvider) {
    return new ServiceModule_ProvidesCopyServiceFactory(module, countryRepositoryProvider, customInterceptorProvider);
  }

  public static CopyService providesCopyService(ServiceModule instance,
      CountryRepository countryRepository,
      CustomInterceptor customInterceptor) {
    // Throws if providesCopyService returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesCopyService(countryRepository, customInterceptor));
  }
}
