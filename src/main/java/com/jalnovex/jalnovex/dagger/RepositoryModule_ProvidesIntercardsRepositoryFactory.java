/*
 * Supplies IntercardsRepository instances to the Dagger graph by handing the three resolved
 * dependencies to the module's provider method. On each get(), the factory asks the service,
 * configuration and tracking providers for a value in that order. It passes the results to the
 * static helper, which calls RepositoryModule and rejects a null answer. The factory keeps no
 * instance of its own, so whether repeated get() calls share one repository depends on the module
 * method and on any scoping wrapper placed around this factory.
 */
package com.jalnovex.jalnovex.dagger;

import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository;
import com.jalnovex.jalnovex.repository.intercards.IntercardsRepository;
import com.jalnovex.jalnovex.service.intercards.IntercardsService;
import com.meta.analytics.repository.TrackingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a IntercardsRepository through RepositoryModule.providesIntercardsRepository from IntercardsService, ConfigurationRepository, TrackingRepository.
 */
public final class RepositoryModule_ProvidesIntercardsRepositoryFactory implements Factory<IntercardsRepository> {
  /**
   * Module whose providesIntercardsRepository does the actual construction; it is fixed at
   * construction and reused for every get().
   */
  private final RepositoryModule module;

  private final Provider<IntercardsService> intercardsServiceProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public RepositoryModule_ProvidesIntercardsRepositoryFactory(RepositoryModule module,
      Provider<IntercardsService> intercardsServiceProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.module = module;
    this.intercardsServiceProvider = intercardsServiceProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  /**
   * Each call resolves all three providers again, left to right, before the module runs. If one
   * provider throws, the later providers and the module method are not reached.
   */
  @Override
  public IntercardsRepository get() {
    return providesIntercardsRepository(module, intercardsServiceProvider.get(), configurationRepositoryProvider.get(), trackingRepositoryProvider.get());
  }

  public static RepositoryModule_ProvidesIntercardsRepositoryFactory create(RepositoryModule module,
      Provider<IntercardsService> intercardsServiceProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new RepositoryModule_ProvidesIntercardsRepositoryFactory(module, intercardsServiceProvider, configurationRepositoryProvider, trackingRepositoryProvider);
  }

  /**
   * Static entry for callers that already hold the dependencies and want to skip the Provider
   * layer. Dagger's Preconditions turns a null result from the module into a NullPointerException,
   * so no caller ever receives null from here.
   */
  public static IntercardsRepository providesIntercardsRepository(RepositoryModule instance,
      IntercardsService intercardsService,
      ConfigurationRepository configurationRepository,
      TrackingRepository trackingRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesIntercardsRepository(intercardsService, configurationRepository, trackingRepository));
  }
}
