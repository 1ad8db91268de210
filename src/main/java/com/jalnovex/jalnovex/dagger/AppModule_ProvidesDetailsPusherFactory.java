/*
 * Builds DetailPusher objects. On each get the stored module and TrackingRepository provider are
 * combined: get fetches a repository, hands it to AppModule.providesDetailsPusher via the static
 * method and throws on a null result.
 */
package com.jalnovex.jalnovex.dagger;

import com.jalnovex.jalnovex.tracking.pusher.DetailPusher;
import com.meta.analytics.repository.TrackingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a DetailPusher through AppModule.providesDetailsPusher from TrackingRepository.
 */
public final class AppModule_ProvidesDetailsPusherFactory implements Factory<DetailPusher> {
  private final AppModule module;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public AppModule_ProvidesDetailsPusherFactory(AppModule module,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.module = module;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  /**
   * Runs the whole chain on every call, so the repository provider is asked once per call and a
   * new pusher is constructed each time.
   */
  @Override
  public DetailPusher get() {
    return providesDetailsPusher(module, trackingRepositoryProvider.get());
  }

  public static AppModule_ProvidesDetailsPusherFactory create(AppModule module,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new AppModule_ProvidesDetailsPusherFactory(module, trackingRepositoryProvider);
  }

  public static DetailPusher providesDetailsPusher(AppModule instance,
      TrackingRepository trackingRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesDetailsPusher(trackingRepository));
  }
}
