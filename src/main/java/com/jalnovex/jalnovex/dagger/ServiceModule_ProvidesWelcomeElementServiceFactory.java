/*
 * Wires ServiceModule.providesWelcomeElementService into Dagger so the graph can supply
 * WelcomeElementService. The factory keeps the module and two providers. Each get resolves a
 * CountryRepository and then a CustomInterceptor and passes both to the module method. Dagger's
 * not-null precondition wraps the result, so a null service throws rather than reaching an
 * injection site.
 */
package com.jalnovex.jalnovex.dagger;

import com.jalnovex.jalnovex.repository.country.CountryRepository;
import com.jalnovex.jalnovex.service.welcomeelement.WelcomeElementService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a WelcomeElementService through ServiceModule.providesWelcomeElementService from CountryRepository, CustomInterceptor.
 */
public final class ServiceModule_ProvidesWelcomeElementServiceFactory implements Factory<WelcomeElementService> {
  private final ServiceModule module;

  private final Provider<CountryRepository> countryRepositoryProvider;

  /**
   * Stored unresolved. The interceptor is read from it on each get, after the repository, because
   * of Java's left-to-right argument evaluation.
   */
  private final Provider<CustomInterceptor> customInterceptorProvider;

  public ServiceModule_ProvidesWelcomeElementServiceFactory(ServiceModule module,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<CustomInterceptor> customInterceptorProvider) {
    this.module = module;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.customInterceptorProvider = customInterceptorProvider;
  }

  @Override
  public WelcomeElementService get() {
    return providesWelcomeElementService(module, countryRepositoryProvider.get(), customInterceptorProvider.get());
  }

  public static ServiceModule_ProvidesWelcomeElementServiceFactory create(ServiceModule module,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<CustomInterceptor> customInterceptorProvider) {
    // Static counterpart of the constructor that only captures its arguments.
    return new ServiceModule_ProvidesWelcomeElementServiceFactory(module, countryRepositoryProvider, customInterceptorProvider);
  }

  public static WelcomeElementService providesWelcomeElementService(ServiceModule instance,
      CountryRepository countryRepository,
      CustomInterceptor customInterceptor) {
    // Usable without a factory instance, and applies the same null check as get.
    return Preconditions.checkNotNullFromProvides(instance.providesWelcomeElementService(countryRepository, customInterceptor));
  }
}
