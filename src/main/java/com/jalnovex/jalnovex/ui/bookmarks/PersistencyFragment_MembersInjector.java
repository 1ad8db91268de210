/*
 * Fills the three injected fields of a PersistencyFragment from dependency providers. The
 * constructor, or create, only keeps the providers. injectMembers then asks each provider for an
 * instance in turn and hands it to a static setter that writes the package-visible field directly.
 * The static setters can also be called on their own to set a single field.
 */
package com.jalnovex.jalnovex.ui.bookmarks;

import com.jalnovex.jalnovex.repository.media.MediaRepository;
import com.jalnovex.jalnovex.repository.notification.FareAlertRepository;
import com.jalnovex.jalnovex.viewmodel.BookmarksViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersistencyFragment_MembersInjector implements MembersInjector<PersistencyFragment> {
  private final Provider<BookmarksViewModel> bookmarksViewModelProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<FareAlertRepository> fareAlertRepositoryProvider;

  /**
   * Stores the providers without calling them; instances are requested only when injectMembers
   * runs.
   */
  public PersistencyFragment_MembersInjector(
      Provider<BookmarksViewModel> bookmarksViewModelProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<FareAlertRepository> fareAlertRepositoryProvider) {
    this.bookmarksViewModelProvider = bookmarksViewModelProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.fareAlertRepositoryProvider = fareAlertRepositoryProvider;
  }

  public static MembersInjector<PersistencyFragment> create(
      Provider<BookmarksViewModel> bookmarksViewModelProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<FareAlertRepository> fareAlertRepositoryProvider) {
    return new PersistencyFragment_MembersInjector(bookmarksViewModelProvider, mediaRepositoryProvider, fareAlertRepositoryProvider);
  }

  @Override
  public void injectMembers(PersistencyFragment instance) {
    // Calls get on each provider per injection, so every fragment instance receives whatever each
    // provider returns at that moment.
    injectBookmarksViewModel(instance, bookmarksViewModelProvider.get());
    injectMediaRepository(instance, mediaRepositoryProvider.get());
    injectFareAlertRepository(instance, fareAlertRepositoryProvider.get());
  }

  public static void injectBookmarksViewModel(PersistencyFragment instance,
      BookmarksViewModel bookmarksViewModel) {
    instance.bookmarksViewModel = bookmarksViewModel;
  }

  public static void injectMediaRepository(PersistencyFragment instance,
      MediaRepository mediaRepository) {
    instance.mediaRepository = mediaRepository;
  }

  public static void injectFareAlertRepository(PersistencyFragment instance,
      FareAlertRepository fareAlertRepository) {
    instance.fareAlertRepository = fareAlertRepository;
  }
}
