/*
 * Builds BookmarksViewModel instances for Dagger: get resolves a repository from the stored
 * Provider and hands it to newInstance, which calls the package-private constructor. The static
 * create wraps a given Provider in a new factory.
 */
package com.jalnovex.jalnovex.viewmodel;

import com.jalnovex.jalnovex.repository.bookmarks.BookmarksRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookmarksViewModel_Factory implements Factory<BookmarksViewModel> {
  private final Provider<BookmarksRepository> bookmarksRepositoryProvider;

  public BookmarksViewModel_Factory(Provider<BookmarksRepository> bookmarksRepositoryProvider) {
    this.bookmarksRepositoryProvider = bookmarksRepositoryProvider;
  }

  @Override
  public BookmarksViewModel get() {
    // The Provider is asked again on every get, so whether view models share one repository
    // depends on that Provider's scope.
    return newInstance(bookmarksRepositoryProvider.get());
  }

  public static BookmarksViewModel_Factory create(
      Provider<BookmarksRepository> bookmarksRepositoryProvider) {
    return new BookmarksViewModel_Factory(bookmarksRepositoryProvider);
  }

  public static BookmarksViewModel newInstance(BookmarksRepository bookmarksRepository) {
    return new BookmarksViewModel(bookmarksRepository);
  }
}
