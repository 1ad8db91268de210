/*
 * Builds the airbnb-qualified reviews repository on demand. get pulls a ReviewsService from its
 * provider and passes it to the module's provides method through the static helper, which rejects
 * a null result.
 */
package com.meta.hotel.search.dagger;

import com.meta.hotel.search.repository.reviews.ReviewsRepository;
import com.meta.hotel.search.service.ReviewsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesAirbnbReviewsRepositoryFactory implements Factory<ReviewsRepository> {
  private final RepositoryModule module;

  private final Provider<ReviewsService> reviewsServiceProvider;

  public RepositoryModule_ProvidesAirbnbReviewsRepositoryFactory(RepositoryModule module, Provider<ReviewsService> reviewsServiceProvider) {
    this.module = module;
    this.reviewsServiceProvider = reviewsServiceProvider;
  }

  @Override
  public ReviewsRepository get() {
    // This class caches nothing, so every get asks for a service again and builds a new
    // repository.
    return providesAirbnbReviewsRepository(module, reviewsServiceProvider.get());
  }

  public static RepositoryModule_ProvidesAirbnbReviewsRepositoryFactory create(RepositoryModule module, Provider<ReviewsService> reviewsServiceProvider) {
    return new RepositoryModule_ProvidesAirbnbReviewsRepositoryFactory(module, reviewsServiceProvider);
  }

  public static ReviewsRepository providesAirbnbReviewsRepository(RepositoryModule instance, ReviewsService reviewsService) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, and
    // otherwise returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesAirbnbReviewsRepository(reviewsService));
  }
}
