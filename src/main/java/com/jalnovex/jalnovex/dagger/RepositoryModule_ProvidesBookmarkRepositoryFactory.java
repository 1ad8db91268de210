/*
 * Supplies BookmarksRepository instances for injection by asking RepositoryModule to build one
 * from a BookmarksDao and a CountryRepository taken from providers.
 */
package com.jalnovex.jalnovex.dagger;

import com.jalnovex.jalnovex.dao.BookmarksDao;
import com.jalnovex.jalnovex.repository.bookmarks.BookmarksRepository;
import com.jalnovex.jalnovex.repository.country.CountryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvidesBookmarkRepositoryFactory implements Factory<BookmarksRepository> {
  private final RepositoryModule module;

  private final Provider<BookmarksDao> bookmarksDaoProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  public RepositoryModule_ProvidesBookmarkRepositoryFactory(RepositoryModule module,
      Provider<BookmarksDao> bookmarksDaoProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    this.module = module;
    this.bookmarksDaoProvider = bookmarksDaoProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  // Pulls both dependencies from their providers on every call and builds through the module; this
  // factory keeps no instance, so any reuse depends on the providers or the module.
  @Override
  public BookmarksRepository get() {
    return providesBookmarkRepository(module, bookmarksDaoProvider.get(), countryRepositoryProvider.get());
  }

  public static RepositoryModule_ProvidesBookmarkRepositoryFactory create(RepositoryModule module,
      Provider<BookmarksDao> bookmarksDaoProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    return new RepositoryModule_ProvidesBookmarkRepositoryFactory(module, bookmarksDaoProvider, countryRepositoryProvider);
  }

  // Static path for building without a factory object; if the module returns null,
  // checkNotNullFromProvides throws NullPointerException instead of letting null be injected.
  public static BookmarksRepository providesBookmarkRepository(RepositoryModule instance,
      BookmarksDao bookmarksDao, CountryRepository countryRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesBookmarkRepository(bookmarksDao, countryRepository));
  }
}
