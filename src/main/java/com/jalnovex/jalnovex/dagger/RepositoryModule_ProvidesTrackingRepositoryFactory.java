/*
 * Supplies TrackingRepository by calling the argument-free
 * RepositoryModule.providesTrackingRepository. Several factories in this package take a
 * TrackingRepository provider, so when they are wired to this factory, each of their get() calls
 * runs this one's get() too.
 */
package com.jalnovex.jalnovex.dagger;

import com.meta.analytics.repository.TrackingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a TrackingRepository through RepositoryModule.providesTrackingRepository.
 */
public final class RepositoryModule_ProvidesTrackingRepositoryFactory implements Factory<TrackingRepository> {
  /**
   * Sole state; there are no dependencies to resolve before calling the module.
   */
  private final RepositoryModule module;

  public RepositoryModule_ProvidesTrackingRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  /**
   * With no caching here, whether callers share one TrackingRepository depends on the module
   * method or on a scope around this factory.
   */
  @Override
  public TrackingRepository get() {
    return providesTrackingRepository(module);
  }

  public static RepositoryModule_ProvidesTrackingRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvidesTrackingRepositoryFactory(module);
  }

  /**
   * The module's result passes through Preconditions, so a null raises a NullPointerException.
   */
  public static TrackingRepository providesTrackingRepository(RepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesTrackingRepository());
  }
}
