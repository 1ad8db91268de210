/*
 * Builds CarResultsPusher objects on demand. The constructor or create stores the module and a
 * TrackingRepository provider. Each get pulls a repository from that provider and passes it to the
 * static providesCarsResultsPusher, which calls AppModule.providesCarsResultsPusher and throws if
 * the result is null. Nothing is cached here, so two gets yield two pushers.
 */
package com.jalnovex.jalnovex.dagger;

import com.jalnovex.jalnovex.tracking.pusher.CarResultsPusher;
import com.meta.analytics.repository.TrackingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a CarResultsPusher through AppModule.providesCarsResultsPusher from TrackingRepository.
 */
public final class AppModule_ProvidesCarsResultsPusherFactory implements Factory<CarResultsPusher> {
  private final AppModule module;

  /**
   * Held as a Provider rather than a value, so the repository is requested only when get runs, and
   * again on every get.
   */
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public AppModule_ProvidesCarsResultsPusherFactory(AppModule module,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.module = module;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public CarResultsPusher get() {
    return providesCarsResultsPusher(module, trackingRepositoryProvider.get());
  }

  public static AppModule_ProvidesCarsResultsPusherFactory create(AppModule module,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new AppModule_ProvidesCarsResultsPusherFactory(module, trackingRepositoryProvider);
  }

  public static CarResultsPusher providesCarsResultsPusher(AppModule instance,
      TrackingRepository trackingRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesCarsResultsPusher(trackingRepository));
  }
}
