/*
 * Hands FirebaseService to the Dagger graph by calling ServiceModule.providesFirebaseService with
 * a CountryRepository and a CustomInterceptor. Both come from providers stored at construction and
 * read only when get is invoked. Any null returned by the module is rejected by
 * checkNotNullFromProvides, which throws instead of letting the null be injected.
 */
package com.jalnovex.jalnovex.dagger;

import com.jalnovex.jalnovex.repository.country.CountryRepository;
import com.jalnovex.jalnovex.service.notifications.FirebaseService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a FirebaseService through ServiceModule.providesFirebaseService from CountryRepository, CustomInterceptor.
 */
public final class ServiceModule_ProvidesFirebaseServiceFactory implements Factory<FirebaseService> {
  private final ServiceModule module;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<CustomInterceptor> customInterceptorProvider;

  public ServiceModule_ProvidesFirebaseServiceFactory(ServiceModule module,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<CustomInterceptor> customInterceptorProvider) {
    this.module = module;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.customInterceptorProvider = customInterceptorProvider;
  }

  @Override
  public FirebaseService get() {
    // The repository provider is read before the interceptor provider, since Java evaluates
    // arguments left to right.
    return providesFirebaseService(module, countryRepositoryProvider.get(), customInterceptorProvider.get());
  }

  public static ServiceModule_ProvidesFirebaseServiceFactory create(ServiceModule module,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<CustomInterceptor> customInterceptorProvider) {
    return new ServiceModule_ProvidesFirebaseServiceFactory(module, countryRepositoryProvider, customInterceptorProvider);
  }

  public static FirebaseService providesFirebaseService(ServiceModule instance,
      CountryRepository countryRepository,
      CustomInterceptor customInterceptor) {
    // Static so the same construction and null check can be reused without a factory instance.
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseService(countryRepository, customInterceptor));
  }
}
