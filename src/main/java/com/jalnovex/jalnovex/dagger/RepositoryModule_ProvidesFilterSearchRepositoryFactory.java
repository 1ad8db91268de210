/*
 * Supplies FilterSearchRepository instances backed by a ResultsCache. get resolves the cache
 * through its provider on every call and passes it to the module. Whether successive repositories
 * share one cache depends on how that provider is bound.
 */
package com.jalnovex.jalnovex.dagger;

import com.jalnovex.jalnovex.cache.ResultsCache;
import com.jalnovex.jalnovex.repository.filter.FilterSearchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a FilterSearchRepository through RepositoryModule.providesFilterSearchRepository from ResultsCache.
 */
public final class RepositoryModule_ProvidesFilterSearchRepositoryFactory implements Factory<FilterSearchRepository> {
  private final RepositoryModule module;

  private final Provider<ResultsCache> resultsCacheProvider;

  public RepositoryModule_ProvidesFilterSearchRepositoryFactory(RepositoryModule module,
      Provider<ResultsCache> resultsCacheProvider) {
    this.module = module;
    this.resultsCacheProvider = resultsCacheProvider;
  }

  @Override
  public FilterSearchRepository get() {
    return providesFilterSearchRepository(module, resultsCacheProvider.get());
  }

  public static RepositoryModule_ProvidesFilterSearchRepositoryFactory create(RepositoryModule module,
      Provider<ResultsCache> resultsCacheProvider) {
    return new RepositoryModule_ProvidesFilterSearchRepositoryFactory(module, resultsCacheProvider);
  }

  /**
   * Direct entry point for callers that hold a ResultsCache. The module's result must be non-null,
   * or a NullPointerException is thrown.
   */
  public static FilterSearchRepository providesFilterSearchRepository(RepositoryModule instance,
      ResultsCache resultsCache) {
    return Preconditions.checkNotNullFromProvides(instance.providesFilterSearchRepository(resultsCache));
  }
}
