/*
 * Supplies DeveloperRepository instances from SharedPreferences. Only the module and one provider
 * are held. get resolves the preferences and calls the module on every call, so any single shared
 * instance must be arranged by the graph outside this class.
 */
package com.jalnovex.jalnovex.dagger;

import android.content.SharedPreferences;

import com.jalnovex.jalnovex.repository.other.DeveloperRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a DeveloperRepository through RepositoryModule.providesDeveloperRepository from SharedPreferences.
 */
public final class RepositoryModule_ProvidesDeveloperRepositoryFactory implements Factory<DeveloperRepository> {
  private final RepositoryModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RepositoryModule_ProvidesDeveloperRepositoryFactory(RepositoryModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DeveloperRepository get() {
    return providesDeveloperRepository(module, sharedPreferencesProvider.get());
  }

  public static RepositoryModule_ProvidesDeveloperRepositoryFactory create(RepositoryModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RepositoryModule_ProvidesDeveloperRepositoryFactory(module, sharedPreferencesProvider);
  }

  /**
   * Can be called directly with a SharedPreferences already in hand. A null return from the module
   * becomes a NullPointerException rather than a null binding.
   */
  public static DeveloperRepository providesDeveloperRepository(RepositoryModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.providesDeveloperRepository(sharedPreferences));
  }
}
