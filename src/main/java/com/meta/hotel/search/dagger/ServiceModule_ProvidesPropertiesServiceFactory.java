/*
 * Supplies the PropertiesService by passing the graph's Retrofit instance to
 * ServiceModule.providesPropertiesService. This service feeds
 * RepositoryModule_ProvidesPropertiesFactoryFactory, which makes it the first link of the
 * properties chain.
 */
package com.meta.hotel.search.dagger;

import com.meta.hotel.search.service.PropertiesService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvidesPropertiesServiceFactory implements Factory<PropertiesService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvidesPropertiesServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PropertiesService get() {
    // Retrofit is fetched from its provider on each call; the component's singleton wrapper keeps
    // this from building a proxy more than once.
    return providesPropertiesService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvidesPropertiesServiceFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvidesPropertiesServiceFactory(module, retrofitProvider);
  }

  public static PropertiesService providesPropertiesService(ServiceModule instance, Retrofit retrofit) {
    // A null proxy from the module throws at once.
    return Preconditions.checkNotNullFromProvides(instance.providesPropertiesService(retrofit));
  }
}
