/*
 * Supplies FilterRepository instances from a module method that takes no arguments. The class
 * holds only the module, and get is a single call to it plus a null check.
 */
package com.jalnovex.jalnovex.dagger;

import com.jalnovex.jalnovex.repository.filter.FilterRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a FilterRepository through RepositoryModule.providesFilterRepositoryRepository.
 */
public final class RepositoryModule_ProvidesFilterRepositoryRepositoryFactory implements Factory<FilterRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvidesFilterRepositoryRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public FilterRepository get() {
    return providesFilterRepositoryRepository(module);
  }

  public static RepositoryModule_ProvidesFilterRepositoryRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvidesFilterRepositoryRepositoryFactory(module);
  }

  /**
   * Throws a NullPointerException through checkNotNullFromProvides if
   * providesFilterRepositoryRepository returns null.
   */
  public static FilterRepository providesFilterRepositoryRepository(RepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesFilterRepositoryRepository());
  }
}
