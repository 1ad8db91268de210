/*
 * Supplies the production flag as a Factory<Boolean>. Each get calls
 * AppModule.providesIsProduction afresh through the static method, whose boolean result is boxed
 * to Boolean before the not-null check.
 */
package com.jalnovex.jalnovex.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a Boolean through AppModule.providesIsProduction.
 */
public final class AppModule_ProvidesIsProductionFactory implements Factory<Boolean> {
  private final AppModule module;

  public AppModule_ProvidesIsProductionFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return providesIsProduction(module);
  }

  public static AppModule_ProvidesIsProductionFactory create(AppModule module) {
    return new AppModule_ProvidesIsProductionFactory(module);
  }

  public static Boolean providesIsProduction(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesIsProduction());
  }
}
