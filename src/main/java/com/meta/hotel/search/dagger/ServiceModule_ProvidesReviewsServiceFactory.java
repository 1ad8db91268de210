/*
 * Supplies the ReviewsService by calling ServiceModule.providesReviewsService with the Retrofit
 * instance from its provider. RepositoryModule_ProvidesReviewsRepositoryFactory consumes it.
 */
package com.meta.hotel.search.dagger;

import com.meta.hotel.search.service.ReviewsService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvidesReviewsServiceFactory implements Factory<ReviewsService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvidesReviewsServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReviewsService get() {
    // Each get() reads Retrofit again and asks the module for a proxy, and nothing is cached here.
    return providesReviewsService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvidesReviewsServiceFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvidesReviewsServiceFactory(module, retrofitProvider);
  }

  public static ReviewsService providesReviewsService(ServiceModule instance, Retrofit retrofit) {
    // Throws if the module yields null, so a bad Retrofit setup fails while the graph is being
    // wired.
    return Preconditions.checkNotNullFromProvides(instance.providesReviewsService(retrofit));
  }
}
