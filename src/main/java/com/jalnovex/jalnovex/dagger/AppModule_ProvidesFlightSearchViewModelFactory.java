/*
 * Builds FlightsResultsViewModel objects from ten dependencies held as providers. The constructor
 * or create only stores the module and the providers; nothing is fetched until get, which asks
 * every provider for a value and passes all ten to the static providesFlightSearchViewModel. That
 * static method calls AppModule.providesFlightSearchViewModel with the same arguments in the same
 * order and throws through checkNotNullFromProvides if the module returns null. The factory keeps
 * no result, so each get yields a new view model.
 */
package com.jalnovex.jalnovex.dagger;

import com.jalnovex.jalnovex.repository.bookmarks.flights.FlightsBookmarksRepository;
import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository;
import com.jalnovex.jalnovex.repository.deeplink.sharable.SharableRepository;
import com.jalnovex.jalnovex.repository.intercards.IntercardsRepository;
import com.jalnovex.jalnovex.repository.notification.FareAlertRepository;
import com.jalnovex.jalnovex.repository.other.SharedPreferencesRepository;
import com.jalnovex.jalnovex.repository.popup.PopupHandlerRepository;
import com.jalnovex.jalnovex.repository.results.flights.ResultsRepository;
import com.jalnovex.jalnovex.repository.searches.FlightSearchesRepository;
import com.jalnovex.jalnovex.tracking.pusher.FlightResultsPusher;
import com.jalnovex.jalnovex.viewmodel.results.flights.FlightsResultsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a FlightsResultsViewModel through AppModule.providesFlightSearchViewModel from ResultsRepository, IntercardsRepository, ConfigurationRepository, SharableRepository, SharedPreferencesRepository, FareAlertRepository, FlightSearchesRepository, FlightsBookmarksRepository, FlightResultsPusher, PopupHandlerRepository.
 */
public final class AppModule_ProvidesFlightSearchViewModelFactory implements Factory<FlightsResultsViewModel> {
  /**
   * The module whose provider method does the construction; set once and never replaced.
   */
  private final AppModule module;

  /**
   * Each provider field supplies one constructor argument. They are read only inside get, so no
   * provider is asked for a value while the factory is being wired.
   */
  private final Provider<ResultsRepository> resultsRepositoryProvider;

  private final Provider<IntercardsRepository> intercardsRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<SharableRepository> sharableRepositoryProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<FareAlertRepository> fareAlertRepositoryProvider;

  private final Provider<FlightSearchesRepository> flightSearchesRepositoryProvider;

  private final Provider<FlightsBookmarksRepository> flightsBookmarksRepositoryProvider;

  private final Provider<FlightResultsPusher> flightResultsPusherProvider;

  private final Provider<PopupHandlerRepository> popupHandlerRepositoryProvider;

  /**
   * Stores references only and calls no get, so creating this factory triggers no construction of
   * the repositories or the pusher.
   */
  public AppModule_ProvidesFlightSearchViewModelFactory(AppModule module,
      Provider<ResultsRepository> resultsRepositoryProvider,
      Provider<IntercardsRepository> intercardsRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<SharableRepository> sharableRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<FareAlertRepository> fareAlertRepositoryProvider,
      Provider<FlightSearchesRepository> flightSearchesRepositoryProvider,
      Provider<FlightsBookmarksRepository> flightsBookmarksRepositoryProvider,
      Provider<FlightResultsPusher> flightResultsPusherProvider,
      Provider<PopupHandlerRepository> popupHandlerRepositoryProvider) {
    this.module = module;
    this.resultsRepositoryProvider = resultsRepositoryProvider;
    this.intercardsRepositoryProvider = intercardsRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.sharableRepositoryProvider = sharableRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.fareAlertRepositoryProvider = fareAlertRepositoryProvider;
    this.flightSearchesRepositoryProvider = flightSearchesRepositoryProvider;
    this.flightsBookmarksRepositoryProvider = flightsBookmarksRepositoryProvider;
    this.flightResultsPusherProvider = flightResultsPusherProvider;
    this.popupHandlerRepositoryProvider = popupHandlerRepositoryProvider;
  }

  /**
   * Java evaluates the ten provider.get() calls left to right, so the dependencies are obtained in
   * the order the constructor lists them, from resultsRepositoryProvider to
   * popupHandlerRepositoryProvider. An exception from any provider ends this get before the module
   * method runs. For example, two calls to get make twenty provider calls and build two separate
   * view models.
   */
  @Override
  public FlightsResultsViewModel get() {
    return providesFlightSearchViewModel(module, resultsRepositoryProvider.get(), intercardsRepositoryProvider.get(), configurationRepositoryProvider.get(), sharableRepositoryProvider.get(), sharedPreferencesRepositoryProvider.get(), fareAlertRepositoryProvider.get(), flightSearchesRepositoryProvider.get(), flightsBookmarksRepositoryProvider.get(), flightResultsPusherProvider.get(), popupHandlerRepositoryProvider.get());
  }

  /**
   * Takes the same arguments as the constructor, in the same order; it adds no checks and simply
   * returns a new factory.
   */
  public static AppModule_ProvidesFlightSearchViewModelFactory create(AppModule module,
      Provider<ResultsRepository> resultsRepositoryProvider,
      Provider<IntercardsRepository> intercardsRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<SharableRepository> sharableRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<FareAlertRepository> fareAlertRepositoryProvider,
      Provider<FlightSearchesRepository> flightSearchesRepositoryProvider,
      Provider<FlightsBookmarksRepository> flightsBookmarksRepositoryProvider,
      Provider<FlightResultsPusher> flightResultsPusherProvider,
      Provider<PopupHandlerRepository> popupHandlerRepositoryProvider) {
    return new AppModule_ProvidesFlightSearchViewModelFactory(module, resultsRepositoryProvider, intercardsRepositoryProvider, configurationRepositoryProvider, sharableRepositoryProvider, sharedPreferencesRepositoryProvider, fareAlertRepositoryProvider, flightSearchesRepositoryProvider, flightsBookmarksRepositoryProvider, flightResultsPusherProvider, popupHandlerRepositoryProvider);
  }

  /**
   * Public and static so the view model can be built from values already in hand, bypassing the
   * providers; get goes through it as well, so both paths get the same null check.
   */
  public static FlightsResultsViewModel providesFlightSearchViewModel(AppModule instance,
      ResultsRepository resultsRepository,
      IntercardsRepository intercardsRepository,
      ConfigurationRepository configurationRepository,
      SharableRepository sharableRepository,
      SharedPreferencesRepository sharedPreferencesRepository,
      FareAlertRepository fareAlertRepository,
      FlightSearchesRepository flightSearchesRepository,
      FlightsBookmarksRepository flightsBookmarksRepository,
      FlightResultsPusher flightResultsPusher,
      PopupHandlerRepository popupHandlerRepository) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException instead
    // of handing null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesFlightSearchViewModel(resultsRepository, intercardsRepository, configurationRepository, sharableRepository, sharedPreferencesRepository, fareAlertRepository, flightSearchesRepository, flightsBookmarksRepository, flightResultsPusher, popupHandlerRepository));
  }
}
