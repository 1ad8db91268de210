/*
 * Provides TravelStoriesService to the Dagger graph through
 * ServiceModule.providesTravelStoriesService. The factory stores the module and providers for
 * CountryRepository and CustomInterceptor. On each get it resolves them, repository first, and
 * forwards both. The static helper applies checkNotNullFromProvides, so a null from the module
 * becomes an exception at provision time instead of a null injection.
 */
package com.jalnovex.jalnovex.dagger;

import com.jalnovex.jalnovex.repository.country.CountryRepository;
import com.jalnovex.jalnovex.stories.service.TravelStoriesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a TravelStoriesService through ServiceModule.providesTravelStoriesService from CountryRepository, CustomInterceptor.
 */
public final class ServiceModule_ProvidesTravelStoriesServiceFactory implements Factory<TravelStoriesService> {
  private final ServiceModule module;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<CustomInterceptor> customInterceptorProvider;

  public ServiceModule_ProvidesTravelStoriesServiceFactory(ServiceModule module,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<CustomInterceptor> customInterceptorProvider) {
    this.module = module;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.customInterceptorProvider = customInterceptorProvider;
  }

  @Override
  public TravelStoriesService get() {
    // Nothing is cached between calls. Both providers and the module method run again on every
    // get.
    return providesTravelStoriesService(module, countryRepositoryProvider.get(), customInterceptorProvider.get());
  }

  public static ServiceModule_ProvidesTravelStoriesServiceFactory create(ServiceModule module,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<CustomInterceptor> customInterceptorProvider) {
    // Stores its arguments without calling either provider.
    return new ServiceModule_ProvidesTravelStoriesServiceFactory(module, countryRepositoryProvider, customInterceptorProvider);
  }

  public static TravelStoriesService providesTravelStoriesService(ServiceModule instance,
      CountryRepository countryRepository,
      CustomInterceptor customInterceptor) {
    // Throws a NullPointerException when providesTravelStoriesService returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesTravelStoriesService(countryRepository, customInterceptor));
  }
}
