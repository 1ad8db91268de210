/*
 * Fills the injectable fields of a BookmarksFragment with a bookmarks view model, a localisation
 * repository and a client-params repository. Each value comes from a Provider handed to the
 * constructor or to create. injectMembers asks each provider for a value in a fixed order and
 * writes it through the matching static setter. The setters assign the fragment's fields directly,
 * so those fields must be visible from this package.
 */
package com.meta.hotel.search.ui.bookmarks;

import com.meta.hotel.base.repository.ClientParamsRepository;
import com.meta.hotel.localisation.repository.LocalisationRepository;
import com.meta.hotel.search.viewmodel.BookmarksViewModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
public final class BookmarksFragment_MembersInjector implements MembersInjector<BookmarksFragment> {
  /**
   * Queried on every injectMembers call, not at construction. Whether each call yields a new view
   * model or a shared one depends on how the provider is bound.
   */
  private final Provider<BookmarksViewModel> bookmarksViewModelProvider;

  private final Provider<LocalisationRepository> localisationRepositoryProvider;

  private final Provider<ClientParamsRepository> clientParamsRepositoryProvider;

  public BookmarksFragment_MembersInjector(Provider<BookmarksViewModel> bookmarksViewModelProvider,
      Provider<LocalisationRepository> localisationRepositoryProvider,
      Provider<ClientParamsRepository> clientParamsRepositoryProvider) {
    this.bookmarksViewModelProvider = bookmarksViewModelProvider;
    this.localisationRepositoryProvider = localisationRepositoryProvider;
    this.clientParamsRepositoryProvider = clientParamsRepositoryProvider;
  }

  /**
   * Static factory that does only what the constructor does. Dagger code calls it to build an
   * injector from the three providers.
   */
  public static MembersInjector<BookmarksFragment> create(
      Provider<BookmarksViewModel> bookmarksViewModelProvider,
      Provider<LocalisationRepository> localisationRepositoryProvider,
      Provider<ClientParamsRepository> clientParamsRepositoryProvider) {
    return new BookmarksFragment_MembersInjector(bookmarksViewModelProvider, localisationRepositoryProvider, clientParamsRepositoryProvider);
  }

  @Override
  public void injectMembers(BookmarksFragment instance) {
    // The providers are read only when a fragment is injected. A provider that throws stops the
    // sequence, leaving any later fields unset.
    injectBookmarksViewModel(instance, bookmarksViewModelProvider.get());
    injectLocalisationRepository(instance, localisationRepositoryProvider.get());
    injectClientParamsRepository(instance, clientParamsRepositoryProvider.get());
  }

  /**
   * The annotation records, as a string, the fragment field this setter writes, so Dagger can
   * match the setter to that field.
   */
  @InjectedFieldSignature("com.meta.hotel.search.ui.bookmarks.BookmarksFragment.bookmarksViewModel")
  public static void injectBookmarksViewModel(BookmarksFragment instance,
      BookmarksViewModel bookmarksViewModel) {
    instance.bookmarksViewModel = bookmarksViewModel;
  }

  @InjectedFieldSignature("com.meta.hotel.search.ui.bookmarks.BookmarksFragment.localisationRepository")
  public static void injectLocalisationRepository(BookmarksFragment instance,
      LocalisationRepository localisationRepository) {
    instance.localisationRepository = localisationRepository;
  }

  /**
   * A setter, usable on its own, that replaces only this field and leaves the other two as they
   * are.
   */
  @InjectedFieldSignature("com.meta.hotel.search.ui.bookmarks.BookmarksFragment.clientParamsRepository")
  public static void injectClientParamsRepository(BookmarksFragment instance,
      ClientParamsRepository clientParamsRepository) {
    instance.clientParamsRepository = clientParamsRepository;
  }
}
