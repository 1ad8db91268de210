/*
 * Supplies SharedPreferences as a Factory. Each get hands the module to the static
 * providesSharedPreferences, which calls AppModule.providesSharedPreferences to obtain the
 * application's default preferences file and rejects a null result through
 * checkNotNullFromProvides.
 */
package com.jalnovex.jalnovex.dagger;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a SharedPreferences through AppModule.providesSharedPreferences.
 */
public final class AppModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  public AppModule_ProvidesSharedPreferencesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return providesSharedPreferences(module);
  }

  public static AppModule_ProvidesSharedPreferencesFactory create(AppModule module) {
    return new AppModule_ProvidesSharedPreferencesFactory(module);
  }

  /**
   * Static so the preferences can be obtained from a module instance without building a factory.
   */
  public static SharedPreferences providesSharedPreferences(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesSharedPreferences());
  }
}
