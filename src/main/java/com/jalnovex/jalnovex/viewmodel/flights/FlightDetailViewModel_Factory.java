/*
 * Supplies FlightDetailViewModel through Dagger's Factory interface. The stored Provider is
 * queried on every get() and its BookmarksRepository is passed to newInstance, which callers can
 * also use directly when they already hold a repository.
 */
package com.jalnovex.jalnovex.viewmodel.flights;

import com.jalnovex.jalnovex.repository.bookmarks.BookmarksRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Warnings for unchecked and raw-type use are silenced for the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlightDetailViewModel_Factory implements Factory<FlightDetailViewModel> {
  private final Provider<BookmarksRepository> bookmarksRepositoryProvider;

  public FlightDetailViewModel_Factory(Provider<BookmarksRepository> bookmarksRepositoryProvider) {
    this.bookmarksRepositoryProvider = bookmarksRepositoryProvider;
  }

  @Override
  public FlightDetailViewModel get() {
    return newInstance(bookmarksRepositoryProvider.get());
  }

  public static FlightDetailViewModel_Factory create(
      Provider<BookmarksRepository> bookmarksRepositoryProvider) {
    return new FlightDetailViewModel_Factory(bookmarksRepositoryProvider);
  }

  public static FlightDetailViewModel newInstance(BookmarksRepository bookmarksRepository) {
    return new FlightDetailViewModel(bookmarksRepository);
  }
}
