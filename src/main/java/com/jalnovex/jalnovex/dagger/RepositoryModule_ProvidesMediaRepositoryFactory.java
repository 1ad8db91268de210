/*
 * Supplies MediaRepository objects by resolving four dependencies and passing them to
 * RepositoryModule.providesMediaRepository. The flow is get() to the providers, in constructor
 * order, then the static helper, then the module, with a null check on the way back. No result is
 * cached here, so each get() repeats the provider lookups and the module call unless a scoping
 * wrapper sits in front. create and the constructor take the same arguments in the same order, and
 * the helper's parameter order matches the module method's.
 */
package com.jalnovex.jalnovex.dagger;

import android.content.SharedPreferences;

import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository;
import com.jalnovex.jalnovex.repository.consent.ConsentRepository;
import com.jalnovex.jalnovex.repository.media.MediaRepository;
import com.jalnovex.jalnovex.repository.other.DeveloperRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a MediaRepository through RepositoryModule.providesMediaRepository from ConfigurationRepository, SharedPreferences, DeveloperRepository, ConsentRepository.
 */
public final class RepositoryModule_ProvidesMediaRepositoryFactory implements Factory<MediaRepository> {
  /**
   * Target of the delegated call; the factory never builds a MediaRepository itself.
   */
  private final RepositoryModule module;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Resolved on every get(), like the other providers. The SharedPreferences handed over is
   * whatever this provider returns at that moment.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<DeveloperRepository> developerRepositoryProvider;

  private final Provider<ConsentRepository> consentRepositoryProvider;

  public RepositoryModule_ProvidesMediaRepositoryFactory(RepositoryModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DeveloperRepository> developerRepositoryProvider,
      Provider<ConsentRepository> consentRepositoryProvider) {
    this.module = module;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.developerRepositoryProvider = developerRepositoryProvider;
    this.consentRepositoryProvider = consentRepositoryProvider;
  }

  /**
   * Asks four providers, left to right, which makes four lookups per call, and then makes one
   * module call. An exception from any lookup ends the call before the repository is built.
   */
  @Override
  public MediaRepository get() {
    return providesMediaRepository(module, configurationRepositoryProvider.get(), sharedPreferencesProvider.get(), developerRepositoryProvider.get(), consentRepositoryProvider.get());
  }

  public static RepositoryModule_ProvidesMediaRepositoryFactory create(RepositoryModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DeveloperRepository> developerRepositoryProvider,
      Provider<ConsentRepository> consentRepositoryProvider) {
    return new RepositoryModule_ProvidesMediaRepositoryFactory(module, configurationRepositoryProvider, sharedPreferencesProvider, developerRepositoryProvider, consentRepositoryProvider);
  }

  /**
   * The null check means a module method that returns null fails here with a NullPointerException
   * instead of passing null into the graph.
   */
  public static MediaRepository providesMediaRepository(RepositoryModule instance,
      ConfigurationRepository configurationRepository,
      SharedPreferences sharedPreferences,
      DeveloperRepository developerRepository,
      ConsentRepository consentRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesMediaRepository(configurationRepository, sharedPreferences, developerRepository, consentRepository));
  }
}
