/*
 * Hands UpdateAlertRepository instances to the Dagger graph. It pulls five dependencies from their
 * providers and passes them, with the module, to RepositoryModule.providesUpdateAlertRepository.
 * The constructor and create() only store the module and providers, so no dependency is resolved
 * until get() runs. Nothing is cached here, so each get() resolves every dependency again and
 * builds a new repository.
 */
package com.jalnovex.jalnovex.dagger;

import android.content.SharedPreferences;

import com.jalnovex.jalnovex.repository.UpdateAlertRepository;
import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository;
import com.jalnovex.jalnovex.repository.country.CountryRepository;
import com.jalnovex.jalnovex.repository.other.DeveloperRepository;
import com.meta.analytics.repository.TrackingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a UpdateAlertRepository through RepositoryModule.providesUpdateAlertRepository from SharedPreferences, CountryRepository, ConfigurationRepository, TrackingRepository, DeveloperRepository.
 */
public final class RepositoryModule_ProvidesUpdateAlertRepositoryFactory implements Factory<UpdateAlertRepository> {
  /**
   * The module whose providesUpdateAlertRepository does the real construction; get() passes it to
   * the static helper on each call.
   */
  private final RepositoryModule module;

  /**
   * Each provider field is read only inside get(), so that dependency's own scope decides whether
   * the repository gets a shared instance or a fresh one.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  private final Provider<DeveloperRepository> developerRepositoryProvider;

  public RepositoryModule_ProvidesUpdateAlertRepositoryFactory(RepositoryModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<DeveloperRepository> developerRepositoryProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.developerRepositoryProvider = developerRepositoryProvider;
  }

  @Override
  public UpdateAlertRepository get() {
    // The five providers are called left to right in the module method's parameter order; if one
    // of them throws, construction stops before the module method runs.
    return providesUpdateAlertRepository(module, sharedPreferencesProvider.get(), countryRepositoryProvider.get(), configurationRepositoryProvider.get(), trackingRepositoryProvider.get(), developerRepositoryProvider.get());
  }

  /**
   * Does the same as the constructor: it stores the providers and leaves all lookups to get().
   */
  public static RepositoryModule_ProvidesUpdateAlertRepositoryFactory create(RepositoryModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<DeveloperRepository> developerRepositoryProvider) {
    return new RepositoryModule_ProvidesUpdateAlertRepositoryFactory(module, sharedPreferencesProvider, countryRepositoryProvider, configurationRepositoryProvider, trackingRepositoryProvider, developerRepositoryProvider);
  }

  public static UpdateAlertRepository providesUpdateAlertRepository(RepositoryModule instance,
      SharedPreferences sharedPreferences,
      CountryRepository countryRepository,
      ConfigurationRepository configurationRepository,
      TrackingRepository trackingRepository,
      DeveloperRepository developerRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null repository never reaches an injection site; otherwise it returns the same object
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesUpdateAlertRepository(sharedPreferences, countryRepository, configurationRepository, trackingRepository, developerRepository));
  }
}
