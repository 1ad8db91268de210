/*
 * Supplies the API base URL as a Factory: get forwards the held AppModule to the static
 * providesApiBaseUrl. That method calls the module again on every get and throws through
 * Preconditions.checkNotNullFromProvides if the result is ever null.
 */
package com.jalnovex.jalnovex.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a String through AppModule.providesApiBaseUrl.
 */
public final class AppModule_ProvidesApiBaseUrlFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvidesApiBaseUrlFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesApiBaseUrl(module);
  }

  public static AppModule_ProvidesApiBaseUrlFactory create(AppModule module) {
    return new AppModule_ProvidesApiBaseUrlFactory(module);
  }

  public static String providesApiBaseUrl(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesApiBaseUrl());
  }
}
