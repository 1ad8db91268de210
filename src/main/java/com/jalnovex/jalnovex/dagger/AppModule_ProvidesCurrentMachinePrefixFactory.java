/*
 * Supplies the selected environment prefix as a Factory: every get calls
 * AppModule.providesCurrentMachinePrefix through the static method, and checkNotNullFromProvides
 * throws if that call returns null.
 */
package com.jalnovex.jalnovex.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a String through AppModule.providesCurrentMachinePrefix.
 */
public final class AppModule_ProvidesCurrentMachinePrefixFactory implements Factory<String> {
  /**
   * The factory's only state; get keeps no copy of the string it returns.
   */
  private final AppModule module;

  public AppModule_ProvidesCurrentMachinePrefixFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesCurrentMachinePrefix(module);
  }

  public static AppModule_ProvidesCurrentMachinePrefixFactory create(AppModule module) {
    return new AppModule_ProvidesCurrentMachinePrefixFactory(module);
  }

  public static String providesCurrentMachinePrefix(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesCurrentMachinePrefix());
  }
}
