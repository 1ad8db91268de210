/*
 * Gives a BookmarksAdapter its localisation repository. It asks the stored provider once per
 * injectMembers call and writes the result into the adapter's field.
 */
package com.meta.hotel.search.adapter;

import com.meta.hotel.localisation.repository.LocalisationRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
public final class BookmarksAdapter_MembersInjector implements MembersInjector<BookmarksAdapter> {
  /**
   * Kept for the injector's lifetime and queried only inside injectMembers, never at construction.
   */
  private final Provider<LocalisationRepository> localisationRepositoryProvider;

  public BookmarksAdapter_MembersInjector(Provider<LocalisationRepository> localisationRepositoryProvider) {
    this.localisationRepositoryProvider = localisationRepositoryProvider;
  }

  public static MembersInjector<BookmarksAdapter> create(Provider<LocalisationRepository> localisationRepositoryProvider) {
    return new BookmarksAdapter_MembersInjector(localisationRepositoryProvider);
  }

  @Override
  public void injectMembers(BookmarksAdapter instance) {
    // If get throws, the exception propagates before the assignment, and the field stays unset.
    injectLocalisationRepository(instance, localisationRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.meta.hotel.search.adapter.BookmarksAdapter.localisationRepository")
  public static void injectLocalisationRepository(BookmarksAdapter instance, LocalisationRepository localisationRepository) {
    // A plain field write from this package with no null check. It bypasses any setter the adapter
    // may have.
    instance.localisationRepository = localisationRepository;
  }
}
