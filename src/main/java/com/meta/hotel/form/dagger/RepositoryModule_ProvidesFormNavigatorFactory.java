/*
 * Supplies a FormNavigator for Dagger by calling RepositoryModule.providesFormNavigator on the
 * module it was built with. It has no other dependency, so get just delegates to the static
 * method.
 */
package com.meta.hotel.form.dagger;

import com.meta.hotel.form.navigation.FormNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvidesFormNavigatorFactory implements Factory<FormNavigator> {
  private final RepositoryModule module;

  public RepositoryModule_ProvidesFormNavigatorFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public FormNavigator get() {
    return providesFormNavigator(module);
  }

  public static RepositoryModule_ProvidesFormNavigatorFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvidesFormNavigatorFactory(module);
  }

  public static FormNavigator providesFormNavigator(RepositoryModule instance) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // injected class.
    return Preconditions.checkNotNullFromProvides(instance.providesFormNavigator());
  }
}
