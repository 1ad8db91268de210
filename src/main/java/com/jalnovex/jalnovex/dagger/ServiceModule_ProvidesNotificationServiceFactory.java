/*
 * Builds NotificationService for Dagger by forwarding a CountryRepository and a CustomInterceptor
 * to ServiceModule.providesNotificationService. Both dependencies stay behind providers until get
 * is called. The repository is resolved before the interceptor. A null from the module method is
 * converted into an exception, so consumers of this binding never see null.
 */
package com.jalnovex.jalnovex.dagger;

import com.jalnovex.jalnovex.repository.country.CountryRepository;
import com.jalnovex.jalnovex.service.notifications.NotificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a NotificationService through ServiceModule.providesNotificationService from CountryRepository, CustomInterceptor.
 */
public final class ServiceModule_ProvidesNotificationServiceFactory implements Factory<NotificationService> {
  private final ServiceModule module;

  private final Provider<CountryRepository> countryRepositoryProvider;

  /**
   * Stored unresolved. The interceptor is read from it on every get, so a differently scoped
   * provider changes what each service receives.
   */
  private final Provider<CustomInterceptor> customInterceptorProvider;

  public ServiceModule_ProvidesNotificationServiceFactory(ServiceModule module,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<CustomInterceptor> customInterceptorProvider) {
    this.module = module;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.customInterceptorProvider = customInterceptorProvider;
  }

  @Override
  public NotificationService get() {
    return providesNotificationService(module, countryRepositoryProvider.get(), customInterceptorProvider.get());
  }

  public static ServiceModule_ProvidesNotificationServiceFactory create(ServiceModule module,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<CustomInterceptor> customInterceptorProvider) {
    return new ServiceModule_ProvidesNotificationServiceFactory(module, countryRepositoryProvider, customInterceptorProvider);
  }

  public static NotificationService providesNotificationService(ServiceModule instance,
      CountryRepository countryRepository,
      CustomInterceptor customInterceptor) {
    // Reusable without a factory instance, and applies the same null check as get.
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationService(countryRepository, customInterceptor));
  }
}
