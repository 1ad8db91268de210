/*
 * Supplies the ResultsPusher by passing a TrackingRepository and a ClientParamsRepository to
 * RepositoryModule.providesResultsPusher. Both come from providers when get() runs, so the pusher
 * is wired to whatever tracking and client-params instances the component holds at that moment.
 * The TrackingRepository binding is itself supplied by this module through
 * RepositoryModule_ProvidesTrackingRepositoryFactory.
 */
package com.meta.hotel.search.dagger;

import com.meta.analytics.repository.TrackingRepository;
import com.meta.hotel.base.repository.ClientParamsRepository;
import com.meta.hotel.search.repository.pusher.ResultsPusher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesResultsPusherFactory implements Factory<ResultsPusher> {
  private final RepositoryModule module;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  private final Provider<ClientParamsRepository> clientParamsRepositoryProvider;

  public RepositoryModule_ProvidesResultsPusherFactory(RepositoryModule module, Provider<TrackingRepository> trackingRepositoryProvider, Provider<ClientParamsRepository> clientParamsRepositoryProvider) {
    this.module = module;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.clientParamsRepositoryProvider = clientParamsRepositoryProvider;
  }

  @Override
  public ResultsPusher get() {
    // The tracking provider is read before the client-params provider, following the parameter
    // order of the module method.
    return providesResultsPusher(module, trackingRepositoryProvider.get(), clientParamsRepositoryProvider.get());
  }

  public static RepositoryModule_ProvidesResultsPusherFactory create(RepositoryModule module, Provider<TrackingRepository> trackingRepositoryProvider, Provider<ClientParamsRepository> clientParamsRepositoryProvider) {
    return new RepositoryModule_ProvidesResultsPusherFactory(module, trackingRepositoryProvider, clientParamsRepositoryProvider);
  }

  public static ResultsPusher providesResultsPusher(RepositoryModule instance, TrackingRepository trackingRepository, ClientParamsRepository clientParamsRepository) {
    // Throws if the module returns null, so a missing pusher fails here and not later at its first
    // use.
    return Preconditions.checkNotNullFromProvides(instance.providesResultsPusher(trackingRepository, clientParamsRepository));
  }
}
