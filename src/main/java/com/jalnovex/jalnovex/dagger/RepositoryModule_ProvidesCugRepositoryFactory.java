/*
 * Creates a CugRepository by gathering a ConfigurationRepository, SharedPreferences and a
 * FlightSearchesRepository and passing them to RepositoryModule.providesCugRepository.
 * Construction only records the providers, so each dependency is obtained lazily inside get(). The
 * static providesCugRepository makes the real call and does the non-null check, which lets callers
 * supply the three arguments themselves.
 */
package com.jalnovex.jalnovex.dagger;

import android.content.SharedPreferences;

import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository;
import com.jalnovex.jalnovex.repository.deeplink.dynamic.CugRepository;
import com.jalnovex.jalnovex.repository.searches.FlightSearchesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesCugRepositoryFactory implements Factory<CugRepository> {
  private final RepositoryModule module;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<FlightSearchesRepository> flightSearchesRepositoryProvider;

  public RepositoryModule_ProvidesCugRepositoryFactory(RepositoryModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FlightSearchesRepository> flightSearchesRepositoryProvider) {
    this.module = module;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.flightSearchesRepositoryProvider = flightSearchesRepositoryProvider;
  }

  @Override
  public CugRepository get() {
    // Each provider is asked once per call, in the order configuration, preferences, flight
    // searches. The factory itself keeps no result between calls.
    return providesCugRepository(module, configurationRepositoryProvider.get(), sharedPreferencesProvider.get(), flightSearchesRepositoryProvider.get());
  }

  public static RepositoryModule_ProvidesCugRepositoryFactory create(RepositoryModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FlightSearchesRepository> flightSearchesRepositoryProvider) {
    // Equivalent to the constructor, so callers can build the factory through a static method.
    return new RepositoryModule_ProvidesCugRepositoryFactory(module, configurationRepositoryProvider, sharedPreferencesProvider, flightSearchesRepositoryProvider);
  }

  public static CugRepository providesCugRepository(RepositoryModule instance,
      ConfigurationRepository configurationRepository, SharedPreferences sharedPreferences,
      FlightSearchesRepository flightSearchesRepository) {
    // Preconditions.checkNotNullFromProvides returns the repository unchanged, or throws
    // NullPointerException when the module returned null.
    return Preconditions.checkNotNullFromProvides(instance.providesCugRepository(configurationRepository, sharedPreferences, flightSearchesRepository));
  }
}
