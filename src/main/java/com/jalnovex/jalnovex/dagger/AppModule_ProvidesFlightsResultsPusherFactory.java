/*
 * Builds FlightResultsPusher objects from a ConfigurationRepository and a TrackingRepository, both
 * held as providers. The constructor or create stores them with the module. Each get fetches both
 * values, then the static providesFlightsResultsPusher calls
 * AppModule.providesFlightsResultsPusher and null-checks the result. No pusher is kept, so every
 * get constructs a new one.
 */
package com.jalnovex.jalnovex.dagger;

import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository;
import com.jalnovex.jalnovex.tracking.pusher.FlightResultsPusher;
import com.meta.analytics.repository.TrackingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a FlightResultsPusher through AppModule.providesFlightsResultsPusher from ConfigurationRepository, TrackingRepository.
 */
public final class AppModule_ProvidesFlightsResultsPusherFactory implements Factory<FlightResultsPusher> {
  private final AppModule module;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public AppModule_ProvidesFlightsResultsPusherFactory(AppModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.module = module;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public FlightResultsPusher get() {
    // Configuration is fetched before tracking, following the argument order, so if
    // configurationRepositoryProvider throws, trackingRepositoryProvider is never asked.
    return providesFlightsResultsPusher(module, configurationRepositoryProvider.get(), trackingRepositoryProvider.get());
  }

  public static AppModule_ProvidesFlightsResultsPusherFactory create(AppModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new AppModule_ProvidesFlightsResultsPusherFactory(module, configurationRepositoryProvider, trackingRepositoryProvider);
  }

  /**
   * Static entry for callers that already hold both repositories; get uses it too.
   */
  public static FlightResultsPusher providesFlightsResultsPusher(AppModule instance,
      ConfigurationRepository configurationRepository,
      TrackingRepository trackingRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesFlightsResultsPusher(configurationRepository, trackingRepository));
  }
}
