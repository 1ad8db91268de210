/*
 * Supplies NotificationService instances by passing a country repository and a custom interceptor,
 * each taken from its provider, to the module's providesNpnService method. The create method wraps
 * the module and both providers. The get method resolves the providers and hands the results to
 * the static providesNpnService helper, which rejects a null result.
 */
package com.jalnovex.jalnovex.dagger;

import com.jalnovex.jalnovex.repository.country.CountryRepository;
import com.jalnovex.jalnovex.service.notifications.NotificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvidesNpnServiceFactory implements Factory<NotificationService> {
  private final ServiceModule module;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<CustomInterceptor> customInterceptorProvider;

  public ServiceModule_ProvidesNpnServiceFactory(ServiceModule module,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<CustomInterceptor> customInterceptorProvider) {
    this.module = module;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.customInterceptorProvider = customInterceptorProvider;
  }

  @Override
  public NotificationService get() {
    // Both providers are queried on every call, so whether each service gets fresh dependencies
    // depends on how those providers are scoped.
    return providesNpnService(module, countryRepositoryProvider.get(), customInterceptorProvider.get());
  }

  public static ServiceModule_ProvidesNpnServiceFactory create(ServiceModule module,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<CustomInterceptor> customInterceptorProvider) {
    return new ServiceModule_ProvidesNpnServiceFactory(module, countryRepositoryProvider, customInterceptorProvider);
  }

  public static NotificationService providesNpnService(ServiceModule instance,
      CountryRepository countryRepository, CustomInterceptor customInterceptor) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // get either returns a service or throws.
    return Preconditions.checkNotNullFromProvides(instance.providesNpnService(countryRepository, customInterceptor));
  }
}
