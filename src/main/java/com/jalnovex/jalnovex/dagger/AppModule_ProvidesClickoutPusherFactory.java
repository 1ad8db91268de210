/*
 * Builds ClickoutPusher objects. get asks trackingRepositoryProvider for a TrackingRepository,
 * then the static providesClickoutPusher passes it to AppModule.providesClickoutPusher and
 * null-checks the pusher that comes back. Each get constructs a fresh pusher, since neither the
 * factory nor that module method keeps one.
 */
package com.jalnovex.jalnovex.dagger;

import com.jalnovex.jalnovex.tracking.pusher.ClickoutPusher;
import com.meta.analytics.repository.TrackingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a ClickoutPusher through AppModule.providesClickoutPusher from TrackingRepository.
 */
public final class AppModule_ProvidesClickoutPusherFactory implements Factory<ClickoutPusher> {
  private final AppModule module;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public AppModule_ProvidesClickoutPusherFactory(AppModule module,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.module = module;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public ClickoutPusher get() {
    return providesClickoutPusher(module, trackingRepositoryProvider.get());
  }

  public static AppModule_ProvidesClickoutPusherFactory create(AppModule module,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new AppModule_ProvidesClickoutPusherFactory(module, trackingRepositoryProvider);
  }

  /**
   * Usable without a factory when a TrackingRepository is already at hand; get goes through it
   * too, so both paths share the same null check.
   */
  public static ClickoutPusher providesClickoutPusher(AppModule instance,
      TrackingRepository trackingRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesClickoutPusher(trackingRepository));
  }
}
