/*
 * Supplies FlightsBookmarksRepository instances from a BookmarksDao, a CountryRepository and a
 * TrackingRepository. The constructor records only the module and the providers. get resolves the
 * three dependencies on every call, hands them to the module and rejects a null result. No
 * instance is kept here, so reuse of one bookmarks repository depends on how the graph binds this
 * factory.
 */
package com.jalnovex.jalnovex.dagger;

import com.jalnovex.jalnovex.dao.BookmarksDao;
import com.jalnovex.jalnovex.repository.bookmarks.flights.FlightsBookmarksRepository;
import com.jalnovex.jalnovex.repository.country.CountryRepository;
import com.meta.analytics.repository.TrackingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a FlightsBookmarksRepository through RepositoryModule.providesFlightsBookmarkRepository from BookmarksDao, CountryRepository, TrackingRepository.
 */
public final class RepositoryModule_ProvidesFlightsBookmarkRepositoryFactory implements Factory<FlightsBookmarksRepository> {
  private final RepositoryModule module;

  private final Provider<BookmarksDao> bookmarksDaoProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  /**
   * Resolved last in get, after the DAO and the country repository.
   */
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public RepositoryModule_ProvidesFlightsBookmarkRepositoryFactory(RepositoryModule module,
      Provider<BookmarksDao> bookmarksDaoProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.module = module;
    this.bookmarksDaoProvider = bookmarksDaoProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public FlightsBookmarksRepository get() {
    // If any of the three providers throws, the module method is not reached and the exception
    // leaves get unchanged.
    return providesFlightsBookmarkRepository(module, bookmarksDaoProvider.get(), countryRepositoryProvider.get(), trackingRepositoryProvider.get());
  }

  public static RepositoryModule_ProvidesFlightsBookmarkRepositoryFactory create(RepositoryModule module,
      Provider<BookmarksDao> bookmarksDaoProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new RepositoryModule_ProvidesFlightsBookmarkRepositoryFactory(module, bookmarksDaoProvider, countryRepositoryProvider, trackingRepositoryProvider);
  }

  /**
   * Static entry point used by get. Callers that already hold the three dependencies can call it
   * directly and get the same NullPointerException when the module returns null.
   */
  public static FlightsBookmarksRepository providesFlightsBookmarkRepository(RepositoryModule instance,
      BookmarksDao bookmarksDao,
      CountryRepository countryRepository,
      TrackingRepository trackingRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesFlightsBookmarkRepository(bookmarksDao, countryRepository, trackingRepository));
  }
}
