/*
 * Supplies ResultsCache by calling RepositoryModule.providesResultsCache, which takes no
 * arguments. Each get() calls the module again, so sharing one cache depends on the module or on
 * any scoping around this factory.
 */
package com.jalnovex.jalnovex.dagger;

import com.jalnovex.jalnovex.cache.ResultsCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a ResultsCache through RepositoryModule.providesResultsCache.
 */
public final class RepositoryModule_ProvidesResultsCacheFactory implements Factory<ResultsCache> {
  /**
   * Only state the factory holds; there are no dependency providers to resolve.
   */
  private final RepositoryModule module;

  public RepositoryModule_ProvidesResultsCacheFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public ResultsCache get() {
    return providesResultsCache(module);
  }

  public static RepositoryModule_ProvidesResultsCacheFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvidesResultsCacheFactory(module);
  }

  /**
   * A null cache from the module becomes a NullPointerException instead of being returned.
   */
  public static ResultsCache providesResultsCache(RepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesResultsCache());
  }
}
