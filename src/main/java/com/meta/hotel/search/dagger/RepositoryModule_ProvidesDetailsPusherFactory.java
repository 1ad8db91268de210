/*
 * Builds a DetailPusher for the graph. get fetches a tracking repository from its provider and
 * hands it to the module's provides method through the static helper. That helper rejects a null
 * result.
 */
package com.meta.hotel.search.dagger;

import com.meta.analytics.repository.TrackingRepository;
import com.meta.hotel.search.repository.pusher.DetailPusher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesDetailsPusherFactory implements Factory<DetailPusher> {
  private final RepositoryModule module;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public RepositoryModule_ProvidesDetailsPusherFactory(RepositoryModule module, Provider<TrackingRepository> trackingRepositoryProvider) {
    this.module = module;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public DetailPusher get() {
    // Queries the provider anew on every call. This class keeps no instance, so each get yields a
    // new pusher.
    return providesDetailsPusher(module, trackingRepositoryProvider.get());
  }

  public static RepositoryModule_ProvidesDetailsPusherFactory create(RepositoryModule module, Provider<TrackingRepository> trackingRepositoryProvider) {
    return new RepositoryModule_ProvidesDetailsPusherFactory(module, trackingRepositoryProvider);
  }

  public static DetailPusher providesDetailsPusher(RepositoryModule instance, TrackingRepository trackingRepository) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null. Otherwise
    // it returns the pusher as given.
    return Preconditions.checkNotNullFromProvides(instance.providesDetailsPusher(trackingRepository));
  }
}
