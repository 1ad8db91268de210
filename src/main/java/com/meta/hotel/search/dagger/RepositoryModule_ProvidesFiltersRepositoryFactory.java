/*
 * Builds a FiltersRepository for the graph. get calls the module's parameterless provides method
 * and rejects a null result.
 */
package com.meta.hotel.search.dagger;

import com.meta.hotel.search.repository.filters.FiltersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvidesFiltersRepositoryFactory implements Factory<FiltersRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvidesFiltersRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public FiltersRepository get() {
    // Holds no cache, so each call creates a separate FiltersRepository.
    return providesFiltersRepository(module);
  }

  public static RepositoryModule_ProvidesFiltersRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvidesFiltersRepositoryFactory(module);
  }

  public static FiltersRepository providesFiltersRepository(RepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesFiltersRepository());
  }
}
