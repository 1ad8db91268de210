/*
 * Produces an AppLifecycleRepository by resolving an Android Context from its provider when get()
 * is called and passing it to RepositoryModule.providesAppLifecycleRepository. The constructor and
 * create only store references, and the static method can be called with a Context that is already
 * resolved.
 */
package com.jalnovex.jalnovex.dagger;

import android.content.Context;

import com.jalnovex.jalnovex.repository.other.AppLifecycleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesAppLifecycleRepositoryFactory implements Factory<AppLifecycleRepository> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvidesAppLifecycleRepositoryFactory(RepositoryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppLifecycleRepository get() {
    return providesAppLifecycleRepository(module, contextProvider.get());
  }

  public static RepositoryModule_ProvidesAppLifecycleRepositoryFactory create(
      RepositoryModule module, Provider<Context> contextProvider) {
    return new RepositoryModule_ProvidesAppLifecycleRepositoryFactory(module, contextProvider);
  }

  public static AppLifecycleRepository providesAppLifecycleRepository(RepositoryModule instance,
      Context context) {
    // A null repository from the module ends in NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesAppLifecycleRepository(context));
  }
}
