/*
 * Supplies a BFARepository to Dagger's object graph by delegating to
 * RepositoryModule.providesBFAFlightRepository. get() pulls a ConfigurationRepository and a
 * SharedPreferences from their providers and passes them, with the held module, to the static
 * helper, which rejects a null result.
 */
package com.jalnovex.jalnovex.dagger;

import android.content.SharedPreferences;

import com.jalnovex.jalnovex.repository.bfa.BFARepository;
import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesBFAFlightRepositoryFactory implements Factory<BFARepository> {
  private final RepositoryModule module;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RepositoryModule_ProvidesBFAFlightRepositoryFactory(RepositoryModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public BFARepository get() {
    // Each call asks both providers again and invokes the module method again, with no caching
    // here, so whether the same repository comes back depends on how the providers and the module
    // are scoped.
    return providesBFAFlightRepository(module, configurationRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static RepositoryModule_ProvidesBFAFlightRepositoryFactory create(RepositoryModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RepositoryModule_ProvidesBFAFlightRepositoryFactory(module, configurationRepositoryProvider, sharedPreferencesProvider);
  }

  public static BFARepository providesBFAFlightRepository(RepositoryModule instance,
      ConfigurationRepository configurationRepository, SharedPreferences sharedPreferences) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of this helper never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesBFAFlightRepository(configurationRepository, sharedPreferences));
  }
}
