/*
 * Builds a BookmarksRepository for the graph. It keeps the module plus providers for the bookmarks
 * DAO and the localisation repository. On each get it fetches one value from each provider and
 * calls the module's provides method through a static helper. That helper turns a null result into
 * a NullPointerException. The factory stores no result, so repeated get calls produce repeated
 * repositories.
 */
package com.meta.hotel.search.dagger;

import com.meta.hotel.localisation.repository.LocalisationRepository;
import com.meta.hotel.search.dao.BookmarksDao;
import com.meta.hotel.search.repository.bookmarks.BookmarksRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesBookmarksRepositoryFactory implements Factory<BookmarksRepository> {
  private final RepositoryModule module;

  private final Provider<BookmarksDao> bookmarksDaoProvider;

  private final Provider<LocalisationRepository> localisationRepositoryProvider;

  public RepositoryModule_ProvidesBookmarksRepositoryFactory(RepositoryModule module, Provider<BookmarksDao> bookmarksDaoProvider, Provider<LocalisationRepository> localisationRepositoryProvider) {
    this.module = module;
    this.bookmarksDaoProvider = bookmarksDaoProvider;
    this.localisationRepositoryProvider = localisationRepositoryProvider;
  }

  @Override
  public BookmarksRepository get() {
    // Providers are queried in parameter order, DAO first, on every call. If the DAO provider
    // throws, the localisation provider is never asked.
    return providesBookmarksRepository(module, bookmarksDaoProvider.get(), localisationRepositoryProvider.get());
  }

  /**
   * Same as the constructor. It only stores the module and the two providers and queries none of
   * them.
   */
  public static RepositoryModule_ProvidesBookmarksRepositoryFactory create(RepositoryModule module, Provider<BookmarksDao> bookmarksDaoProvider, Provider<LocalisationRepository> localisationRepositoryProvider) {
    return new RepositoryModule_ProvidesBookmarksRepositoryFactory(module, bookmarksDaoProvider, localisationRepositoryProvider);
  }

  public static BookmarksRepository providesBookmarksRepository(RepositoryModule instance, BookmarksDao bookmarksDao, LocalisationRepository localisationRepository) {
    // Non-null results pass through unchanged. A null from the module method throws
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesBookmarksRepository(bookmarksDao, localisationRepository));
  }
}
