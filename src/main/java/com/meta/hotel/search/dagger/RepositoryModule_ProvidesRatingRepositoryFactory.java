/*
 * Supplies the RatingRepository straight from RepositoryModule, which needs no other bindings for
 * it.
 */
package com.meta.hotel.search.dagger;

import com.meta.hotel.rating.repository.RatingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvidesRatingRepositoryFactory implements Factory<RatingRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvidesRatingRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public RatingRepository get() {
    return providesRatingRepository(module);
  }

  public static RepositoryModule_ProvidesRatingRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvidesRatingRepositoryFactory(module);
  }

  public static RatingRepository providesRatingRepository(RepositoryModule instance) {
    // The module call is repeated on every get(); a null result throws.
    return Preconditions.checkNotNullFromProvides(instance.providesRatingRepository());
  }
}
