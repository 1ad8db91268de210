/*
 * Supplies a SharedPreferencesRepository by passing the SharedPreferences from its provider to
 * RepositoryModule.providesTutorialRepository. The bound type is SharedPreferencesRepository,
 * whatever the method name says. Each get() resolves the preferences again and calls the module
 * again.
 */
package com.jalnovex.jalnovex.dagger;

import android.content.SharedPreferences;

import com.jalnovex.jalnovex.repository.other.SharedPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a SharedPreferencesRepository through RepositoryModule.providesTutorialRepository from SharedPreferences.
 */
public final class RepositoryModule_ProvidesTutorialRepositoryFactory implements Factory<SharedPreferencesRepository> {
  private final RepositoryModule module;

  /**
   * Read on every get(), so the module receives whatever SharedPreferences instance the provider
   * returns at that moment.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RepositoryModule_ProvidesTutorialRepositoryFactory(RepositoryModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * One lookup, then one module call, with the null check applied by the static helper.
   */
  @Override
  public SharedPreferencesRepository get() {
    return providesTutorialRepository(module, sharedPreferencesProvider.get());
  }

  public static RepositoryModule_ProvidesTutorialRepositoryFactory create(RepositoryModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RepositoryModule_ProvidesTutorialRepositoryFactory(module, sharedPreferencesProvider);
  }

  /**
   * A null from the module causes a NullPointerException rather than a null binding.
   */
  public static SharedPreferencesRepository providesTutorialRepository(RepositoryModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.providesTutorialRepository(sharedPreferences));
  }
}
