/*
 * Provides a RaterRepository built by RepositoryModule.providesRaterRepository from a
 * SharedPreferences instance. The preferences are fetched from their provider only when get()
 * runs, and the module's result passes a non-null check before it is returned.
 */
package com.jalnovex.jalnovex.dagger;

import android.content.SharedPreferences;

import com.jalnovex.jalnovex.repository.other.RaterRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesRaterRepositoryFactory implements Factory<RaterRepository> {
  private final RepositoryModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RepositoryModule_ProvidesRaterRepositoryFactory(RepositoryModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public RaterRepository get() {
    // Makes one SharedPreferences lookup per call. The factory keeps no repository, so any caching
    // lies with the module or the provider.
    return providesRaterRepository(module, sharedPreferencesProvider.get());
  }

  public static RepositoryModule_ProvidesRaterRepositoryFactory create(RepositoryModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RepositoryModule_ProvidesRaterRepositoryFactory(module, sharedPreferencesProvider);
  }

  public static RaterRepository providesRaterRepository(RepositoryModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.providesRaterRepository(sharedPreferences));
  }
}
