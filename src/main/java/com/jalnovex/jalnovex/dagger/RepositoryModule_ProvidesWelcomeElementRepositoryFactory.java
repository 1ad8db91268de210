/*
 * Hands WelcomeElementRepository instances to the Dagger graph. It resolves seven dependencies
 * from their providers and passes them, with the module, to
 * RepositoryModule.providesWelcomeElementRepository. Storing providers rather than values lets the
 * factory exist before any dependency has been built. Each get() resolves them all again and calls
 * the module method, because this class keeps no instance of its own.
 */
package com.jalnovex.jalnovex.dagger;

import android.content.SharedPreferences;

import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository;
import com.jalnovex.jalnovex.repository.copy.CopyRepository;
import com.jalnovex.jalnovex.repository.country.CountryRepository;
import com.jalnovex.jalnovex.repository.other.DeveloperRepository;
import com.jalnovex.jalnovex.repository.welcomeelement.WelcomeElementRepository;
import com.jalnovex.jalnovex.service.welcomeelement.WelcomeElementService;
import com.meta.analytics.repository.TrackingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a WelcomeElementRepository through RepositoryModule.providesWelcomeElementRepository from SharedPreferences, CountryRepository, WelcomeElementService, ConfigurationRepository, CopyRepository, TrackingRepository, DeveloperRepository.
 */
public final class RepositoryModule_ProvidesWelcomeElementRepositoryFactory implements Factory<WelcomeElementRepository> {
  /**
   * The module whose providesWelcomeElementRepository builds the repository; it is forwarded
   * unchanged to the static helper.
   */
  private final RepositoryModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<WelcomeElementService> welcomeElementServiceProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<CopyRepository> copyRepositoryProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  private final Provider<DeveloperRepository> developerRepositoryProvider;

  /**
   * Only assigns fields; no provider is touched here, so building the factory has no side effects
   * on the graph.
   */
  public RepositoryModule_ProvidesWelcomeElementRepositoryFactory(RepositoryModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<WelcomeElementService> welcomeElementServiceProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CopyRepository> copyRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<DeveloperRepository> developerRepositoryProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.welcomeElementServiceProvider = welcomeElementServiceProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.copyRepositoryProvider = copyRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.developerRepositoryProvider = developerRepositoryProvider;
  }

  @Override
  public WelcomeElementRepository get() {
    // Dependencies are taken in the exact order of the module method's parameters. A provider that
    // throws aborts the call before any repository is made, and the later providers are not
    // consulted.
    return providesWelcomeElementRepository(module, sharedPreferencesProvider.get(), countryRepositoryProvider.get(), welcomeElementServiceProvider.get(), configurationRepositoryProvider.get(), copyRepositoryProvider.get(), trackingRepositoryProvider.get(), developerRepositoryProvider.get());
  }

  /**
   * Does the same as the constructor and keeps the same deferred resolution, so the graph can wire
   * this factory before its inputs are ready.
   */
  public static RepositoryModule_ProvidesWelcomeElementRepositoryFactory create(RepositoryModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<WelcomeElementService> welcomeElementServiceProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CopyRepository> copyRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<DeveloperRepository> developerRepositoryProvider) {
    return new RepositoryModule_ProvidesWelcomeElementRepositoryFactory(module, sharedPreferencesProvider, countryRepositoryProvider, welcomeElementServiceProvider, configurationRepositoryProvider, copyRepositoryProvider, trackingRepositoryProvider, developerRepositoryProvider);
  }

  public static WelcomeElementRepository providesWelcomeElementRepository(RepositoryModule instance,
      SharedPreferences sharedPreferences,
      CountryRepository countryRepository,
      WelcomeElementService welcomeElementService,
      ConfigurationRepository configurationRepository,
      CopyRepository copyRepository,
      TrackingRepository trackingRepository,
      DeveloperRepository developerRepository) {
    // The module's result goes through checkNotNullFromProvides, which throws NullPointerException
    // on null and otherwise returns the repository as is, so callers never receive null from this
    // binding.
    return Preconditions.checkNotNullFromProvides(instance.providesWelcomeElementRepository(sharedPreferences, countryRepository, welcomeElementService, configurationRepository, copyRepository, trackingRepository, developerRepository));
  }
}
