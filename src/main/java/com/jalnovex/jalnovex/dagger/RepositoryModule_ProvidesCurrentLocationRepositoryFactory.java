/*
 * Supplies CurrentLocationRepository instances by resolving a SharedPreferencesRepository and
 * passing it to the module. Construction only stores references. The dependency is fetched again
 * on every get call, so whether the same repository comes back depends on the provider and the
 * module.
 */
package com.jalnovex.jalnovex.dagger;

import com.jalnovex.jalnovex.repository.other.CurrentLocationRepository;
import com.jalnovex.jalnovex.repository.other.SharedPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a CurrentLocationRepository through RepositoryModule.providesCurrentLocationRepository from SharedPreferencesRepository.
 */
public final class RepositoryModule_ProvidesCurrentLocationRepositoryFactory implements Factory<CurrentLocationRepository> {
  private final RepositoryModule module;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public RepositoryModule_ProvidesCurrentLocationRepositoryFactory(RepositoryModule module,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.module = module;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  @Override
  public CurrentLocationRepository get() {
    return providesCurrentLocationRepository(module, sharedPreferencesRepositoryProvider.get());
  }

  public static RepositoryModule_ProvidesCurrentLocationRepositoryFactory create(RepositoryModule module,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new RepositoryModule_ProvidesCurrentLocationRepositoryFactory(module, sharedPreferencesRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds a SharedPreferencesRepository can build the repository
   * without a provider. If the module returns null, checkNotNullFromProvides throws a
   * NullPointerException instead of passing null into the graph.
   */
  public static CurrentLocationRepository providesCurrentLocationRepository(RepositoryModule instance,
      SharedPreferencesRepository sharedPreferencesRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesCurrentLocationRepository(sharedPreferencesRepository));
  }
}
