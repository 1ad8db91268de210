/*
 * Wires ServiceModule.providesConfigurationService into Dagger. The factory keeps the module and
 * two providers, and on each get it resolves a CountryRepository and a CustomInterceptor and
 * passes them to the module method. The static helper lets the same construction, with the same
 * null check, run without a factory instance.
 */
package com.jalnovex.jalnovex.dagger;

import com.jalnovex.jalnovex.repository.country.CountryRepository;
import com.jalnovex.jalnovex.service.ConfigurationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a ConfigurationService through ServiceModule.providesConfigurationService from CountryRepository, CustomInterceptor.
 */
public final class ServiceModule_ProvidesConfigurationServiceFactory implements Factory<ConfigurationService> {
  private final ServiceModule module;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<CustomInterceptor> customInterceptorProvider;

  public ServiceModule_ProvidesConfigurationServiceFactory(ServiceModule module,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<CustomInterceptor> customInterceptorProvider) {
    this.module = module;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.customInterceptorProvider = customInterceptorProvider;
  }

  @Override
  public ConfigurationService get() {
    return providesConfigurationService(module, countryRepositoryProvider.get(), customInterceptorProvider.get());
  }

  public static ServiceModule_ProvidesConfigurationServiceFactory create(ServiceModule module,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<CustomInterceptor> customInterceptorProvider) {
    // Static entry point used in place of the constructor. It only stores its arguments, so
    // neither provider is called here.
    return new ServiceModule_ProvidesConfigurationServiceFactory(module, countryRepositoryProvider, customInterceptorProvider);
  }

  public static ConfigurationService providesConfigurationService(ServiceModule instance,
      CountryRepository countryRepository,
      CustomInterceptor customInterceptor) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException when the module returns
    // null, so callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesConfigurationService(countryRepository, customInterceptor));
  }
}
