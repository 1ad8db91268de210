/*
 * Supplies an ActionsRepository by keeping the RepositoryModule and a SharedPreferences provider.
 * On every get() it pulls one SharedPreferences value and passes it to the module. Nothing is
 * cached here, so each get() runs the module method again.
 */
package com.jalnovex.jalnovex.dagger;

import android.content.SharedPreferences;

import com.jalnovex.jalnovex.repository.other.ActionsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a ActionsRepository through RepositoryModule.providesActionsRepository from SharedPreferences.
 */
public final class RepositoryModule_ProvidesActionsRepositoryFactory implements Factory<ActionsRepository> {
  private final RepositoryModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RepositoryModule_ProvidesActionsRepositoryFactory(RepositoryModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ActionsRepository get() {
    // The provider is resolved only at this point, not in the constructor, so SharedPreferences is
    // obtained lazily, when a repository is requested.
    return providesActionsRepository(module, sharedPreferencesProvider.get());
  }

  public static RepositoryModule_ProvidesActionsRepositoryFactory create(RepositoryModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RepositoryModule_ProvidesActionsRepositoryFactory(module, sharedPreferencesProvider);
  }

  public static ActionsRepository providesActionsRepository(RepositoryModule instance,
      SharedPreferences sharedPreferences) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.providesActionsRepository(sharedPreferences));
  }
}
