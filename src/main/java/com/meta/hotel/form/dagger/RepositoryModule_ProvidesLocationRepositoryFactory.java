/*
 * Supplies a LocationRepository for Dagger by delegating get to
 * RepositoryModule.providesLocationRepository through the static helper, which also rejects a null
 * result.
 */
package com.meta.hotel.form.dagger;

import com.meta.hotel.base.repository.LocationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvidesLocationRepositoryFactory implements Factory<LocationRepository> {
  /**
   * The module is the only state; it is fixed at construction and reused by every get.
   */
  private final RepositoryModule module;

  public RepositoryModule_ProvidesLocationRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public LocationRepository get() {
    return providesLocationRepository(module);
  }

  public static RepositoryModule_ProvidesLocationRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvidesLocationRepositoryFactory(module);
  }

  public static LocationRepository providesLocationRepository(RepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesLocationRepository());
  }
}
