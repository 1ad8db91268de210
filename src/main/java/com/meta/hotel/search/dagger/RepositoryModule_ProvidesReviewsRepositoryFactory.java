/*
 * Supplies the ReviewsRepository from the Retrofit-backed ReviewsService and the
 * ClientParamsRepository. ServiceModule_ProvidesReviewsServiceFactory builds the service. get()
 * resolves both dependencies through their providers, then the static helper calls
 * RepositoryModule.providesReviewsRepository and rejects a null result. This follows the same
 * pattern as the properties chain, with reviews in place of properties.
 */
package com.meta.hotel.search.dagger;

import com.meta.hotel.base.repository.ClientParamsRepository;
import com.meta.hotel.search.repository.reviews.ReviewsRepository;
import com.meta.hotel.search.service.ReviewsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesReviewsRepositoryFactory implements Factory<ReviewsRepository> {
  private final RepositoryModule module;

  private final Provider<ReviewsService> reviewsServiceProvider;

  private final Provider<ClientParamsRepository> clientParamsRepositoryProvider;

  public RepositoryModule_ProvidesReviewsRepositoryFactory(RepositoryModule module, Provider<ReviewsService> reviewsServiceProvider, Provider<ClientParamsRepository> clientParamsRepositoryProvider) {
    this.module = module;
    this.reviewsServiceProvider = reviewsServiceProvider;
    this.clientParamsRepositoryProvider = clientParamsRepositoryProvider;
  }

  @Override
  public ReviewsRepository get() {
    // The service and client-params providers are read in that order on each call, and neither
    // value is cached here.
    return providesReviewsRepository(module, reviewsServiceProvider.get(), clientParamsRepositoryProvider.get());
  }

  public static RepositoryModule_ProvidesReviewsRepositoryFactory create(RepositoryModule module, Provider<ReviewsService> reviewsServiceProvider, Provider<ClientParamsRepository> clientParamsRepositoryProvider) {
    return new RepositoryModule_ProvidesReviewsRepositoryFactory(module, reviewsServiceProvider, clientParamsRepositoryProvider);
  }

  public static ReviewsRepository providesReviewsRepository(RepositoryModule instance, ReviewsService reviewsService, ClientParamsRepository clientParamsRepository) {
    // Usable without providers, for example to build the repository by hand with a stub
    // ReviewsService.
    return Preconditions.checkNotNullFromProvides(instance.providesReviewsRepository(reviewsService, clientParamsRepository));
  }
}
