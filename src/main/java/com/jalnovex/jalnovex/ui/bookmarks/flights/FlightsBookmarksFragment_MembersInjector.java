/*
 * Sets the three repository fields of a FlightsBookmarksFragment through Dagger's MembersInjector
 * contract. The constructor, or the create factory, keeps one Provider per dependency.
 * injectMembers asks each provider for a value and passes it to a static setter that assigns the
 * fragment field directly. The static setters can also be called alone to set one field without
 * any provider.
 */
package com.jalnovex.jalnovex.ui.bookmarks.flights;

import com.jalnovex.jalnovex.repository.bookmarks.flights.FlightsBookmarksRepository;
import com.jalnovex.jalnovex.repository.popup.PopupHandlerRepository;
import com.meta.analytics.repository.TrackingRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlightsBookmarksFragment_MembersInjector implements MembersInjector<FlightsBookmarksFragment> {
  // Each provider is stored at construction but not read until injection. get is called on every
  // injection, so whether fragments share one repository instance depends on the provider.
  private final Provider<FlightsBookmarksRepository> bookmarksRepositoryProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  private final Provider<PopupHandlerRepository> popupHandlerRepositoryProvider;

  public FlightsBookmarksFragment_MembersInjector(
      Provider<FlightsBookmarksRepository> bookmarksRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<PopupHandlerRepository> popupHandlerRepositoryProvider) {
    this.bookmarksRepositoryProvider = bookmarksRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.popupHandlerRepositoryProvider = popupHandlerRepositoryProvider;
  }

  public static MembersInjector<FlightsBookmarksFragment> create(
      Provider<FlightsBookmarksRepository> bookmarksRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<PopupHandlerRepository> popupHandlerRepositoryProvider) {
    return new FlightsBookmarksFragment_MembersInjector(bookmarksRepositoryProvider, trackingRepositoryProvider, popupHandlerRepositoryProvider);
  }

  // Resolves the bookmarks, tracking and popup providers in that order. A provider that throws
  // leaves the fields after it unset.
  @Override
  public void injectMembers(FlightsBookmarksFragment instance) {
    injectBookmarksRepository(instance, bookmarksRepositoryProvider.get());
    injectTrackingRepository(instance, trackingRepositoryProvider.get());
    injectPopupHandlerRepository(instance, popupHandlerRepositoryProvider.get());
  }

  // This is a plain field write with no null check, so the fragment field must be visible from
  // this package.
  public static void injectBookmarksRepository(FlightsBookmarksFragment instance,
      FlightsBookmarksRepository bookmarksRepository) {
    instance.bookmarksRepository = bookmarksRepository;
  }

  public static void injectTrackingRepository(FlightsBookmarksFragment instance,
      TrackingRepository trackingRepository) {
    instance.trackingRepository = trackingRepository;
  }

  public static void injectPopupHandlerRepository(FlightsBookmarksFragment instance,
      PopupHandlerRepository popupHandlerRepository) {
    instance.popupHandlerRepository = popupHandlerRepository;
  }
}
