/*
 * Supplies StoriesRepository by resolving an Android Context, a TravelStoriesService, a
 * ProfilesDao and a ConfigurationRepository, then calling
 * RepositoryModule.providesStoriesRepository. get() reads the providers in that order and hands
 * the values to the static helper, which delegates to the module and rejects null. The factory
 * keeps no repository of its own, so each call builds anew unless a scoping wrapper holds the
 * first result.
 */
package com.jalnovex.jalnovex.dagger;

import android.content.Context;

import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository;
import com.jalnovex.jalnovex.stories.dao.ProfilesDao;
import com.jalnovex.jalnovex.stories.repository.StoriesRepository;
import com.jalnovex.jalnovex.stories.service.TravelStoriesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a StoriesRepository through RepositoryModule.providesStoriesRepository from Context, TravelStoriesService, ProfilesDao, ConfigurationRepository.
 */
public final class RepositoryModule_ProvidesStoriesRepositoryFactory implements Factory<StoriesRepository> {
  /**
   * Module whose method combines the four dependencies into the repository.
   */
  private final RepositoryModule module;

  /**
   * Provides the Context passed into the module on each get(); which Context it is depends on the
   * graph's binding.
   */
  private final Provider<Context> contextProvider;

  private final Provider<TravelStoriesService> travelStoriesServiceProvider;

  /**
   * Read only at get() time, like the other providers, so the DAO is not obtained until a
   * repository is requested.
   */
  private final Provider<ProfilesDao> profilesDaoProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public RepositoryModule_ProvidesStoriesRepositoryFactory(RepositoryModule module,
      Provider<Context> contextProvider,
      Provider<TravelStoriesService> travelStoriesServiceProvider,
      Provider<ProfilesDao> profilesDaoProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.travelStoriesServiceProvider = travelStoriesServiceProvider;
    this.profilesDaoProvider = profilesDaoProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  /**
   * Four provider lookups, left to right, followed by one module call. A failure in any lookup
   * stops the rest.
   */
  @Override
  public StoriesRepository get() {
    return providesStoriesRepository(module, contextProvider.get(), travelStoriesServiceProvider.get(), profilesDaoProvider.get(), configurationRepositoryProvider.get());
  }

  public static RepositoryModule_ProvidesStoriesRepositoryFactory create(RepositoryModule module,
      Provider<Context> contextProvider,
      Provider<TravelStoriesService> travelStoriesServiceProvider,
      Provider<ProfilesDao> profilesDaoProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new RepositoryModule_ProvidesStoriesRepositoryFactory(module, contextProvider, travelStoriesServiceProvider, profilesDaoProvider, configurationRepositoryProvider);
  }

  /**
   * Null results from the module are turned into a NullPointerException by Preconditions.
   */
  public static StoriesRepository providesStoriesRepository(RepositoryModule instance,
      Context context,
      TravelStoriesService travelStoriesService,
      ProfilesDao profilesDao,
      ConfigurationRepository configurationRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesStoriesRepository(context, travelStoriesService, profilesDao, configurationRepository));
  }
}
