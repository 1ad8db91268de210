/*
 * Implements Dagger's MembersInjector for SearchesFragment. It holds one Provider per @Inject
 * field, and on injectMembers it takes a value from each and writes it into the given fragment.
 * create is a static factory that does the same as the constructor. Each static inject method sets
 * one field and can be called on its own, without going through the providers.
 */
package com.jalnovex.jalnovex.ui.searches;

import com.jalnovex.jalnovex.repository.popup.PopupHandlerRepository;
import com.jalnovex.jalnovex.repository.searches.CarSearchesRepository;
import com.jalnovex.jalnovex.repository.searches.FlightSearchesRepository;
import com.meta.analytics.repository.TrackingRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the injected fields of an already created SearchesFragment.
 */
public final class SearchesFragment_MembersInjector implements MembersInjector<SearchesFragment> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks them again; whether
   * that yields the same object depends on how the provider is bound.
   */
  private final Provider<FlightSearchesRepository> flightSearchesRepositoryProvider;

  private final Provider<CarSearchesRepository> carSearchesRepositoryProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  private final Provider<PopupHandlerRepository> popupHandlerRepositoryProvider;

  public SearchesFragment_MembersInjector(Provider<FlightSearchesRepository> flightSearchesRepositoryProvider,
      Provider<CarSearchesRepository> carSearchesRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<PopupHandlerRepository> popupHandlerRepositoryProvider) {
    this.flightSearchesRepositoryProvider = flightSearchesRepositoryProvider;
    this.carSearchesRepositoryProvider = carSearchesRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.popupHandlerRepositoryProvider = popupHandlerRepositoryProvider;
  }

  /**
   * Arguments go positionally to the constructor. All four have distinct Provider types, so a
   * swapped pair is a compile-time type error.
   */
  public static MembersInjector<SearchesFragment> create(Provider<FlightSearchesRepository> flightSearchesRepositoryProvider,
      Provider<CarSearchesRepository> carSearchesRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<PopupHandlerRepository> popupHandlerRepositoryProvider) {
    return new SearchesFragment_MembersInjector(flightSearchesRepositoryProvider, carSearchesRepositoryProvider, trackingRepositoryProvider, popupHandlerRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchesFragment instance) {
    // Fields are set in this order. If a get() throws, the earlier fields stay set and the later
    // ones stay uninitialized.
    injectFlightSearchesRepository(instance, flightSearchesRepositoryProvider.get());
    injectCarSearchesRepository(instance, carSearchesRepositoryProvider.get());
    injectTrackingRepository(instance, trackingRepositoryProvider.get());
    injectPopupHandlerRepository(instance, popupHandlerRepositoryProvider.get());
  }

  /**
   * Names, in fully qualified form, the field this method fills.
   */
  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.searches.SearchesFragment.flightSearchesRepository")
  public static void injectFlightSearchesRepository(SearchesFragment instance, FlightSearchesRepository flightSearchesRepository) {
    // Writes the lateinit property's backing field directly; Kotlin exposes that field with the
    // property's visibility, which makes it reachable from Java.
    instance.flightSearchesRepository = flightSearchesRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.searches.SearchesFragment.carSearchesRepository")
  public static void injectCarSearchesRepository(SearchesFragment instance, CarSearchesRepository carSearchesRepository) {
    instance.carSearchesRepository = carSearchesRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.searches.SearchesFragment.trackingRepository")
  public static void injectTrackingRepository(SearchesFragment instance, TrackingRepository trackingRepository) {
    instance.trackingRepository = trackingRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.searches.SearchesFragment.popupHandlerRepository")
  public static void injectPopupHandlerRepository(SearchesFragment instance, PopupHandlerRepository popupHandlerRepository) {
    instance.popupHandlerRepository = popupHandlerRepository;
  }
}
