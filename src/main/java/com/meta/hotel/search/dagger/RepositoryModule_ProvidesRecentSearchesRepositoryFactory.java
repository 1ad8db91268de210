/*
 * Supplies the RecentSearchesRepository from RepositoryModule with no other dependencies.
 * SearchComponent exposes it, and ViewModelModule passes it into SearchViewModel.
 */
package com.meta.hotel.search.dagger;

import com.meta.hotel.form.repository.RecentSearchesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvidesRecentSearchesRepositoryFactory implements Factory<RecentSearchesRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvidesRecentSearchesRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public RecentSearchesRepository get() {
    return providesRecentSearchesRepository(module);
  }

  public static RepositoryModule_ProvidesRecentSearchesRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvidesRecentSearchesRepositoryFactory(module);
  }

  public static RecentSearchesRepository providesRecentSearchesRepository(RepositoryModule instance) {
    // Delegates to the module on each call and throws if it returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesRecentSearchesRepository());
  }
}
