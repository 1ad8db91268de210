/*
 * Supplies ResultsRepository instances through the module's providesFlightsRepository, using a
 * SessionRepository, a FlightService and a FlightSearchesRepository. The providers stay unresolved
 * until get, which fetches all three on every call and delegates to the module. Nothing is kept
 * between calls.
 */
package com.jalnovex.jalnovex.dagger;

import com.jalnovex.jalnovex.repository.results.flights.ResultsRepository;
import com.jalnovex.jalnovex.repository.searches.FlightSearchesRepository;
import com.jalnovex.jalnovex.repository.session.SessionRepository;
import com.jalnovex.jalnovex.service.flights.FlightService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a ResultsRepository through RepositoryModule.providesFlightsRepository from SessionRepository, FlightService, FlightSearchesRepository.
 */
public final class RepositoryModule_ProvidesFlightsRepositoryFactory implements Factory<ResultsRepository> {
  /**
   * Needed because providesFlightsRepository is called on this instance rather than statically.
   */
  private final RepositoryModule module;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<FlightService> flightServiceProvider;

  private final Provider<FlightSearchesRepository> flightSearchesRepositoryProvider;

  public RepositoryModule_ProvidesFlightsRepositoryFactory(RepositoryModule module,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FlightService> flightServiceProvider,
      Provider<FlightSearchesRepository> flightSearchesRepositoryProvider) {
    this.module = module;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.flightServiceProvider = flightServiceProvider;
    this.flightSearchesRepositoryProvider = flightSearchesRepositoryProvider;
  }

  @Override
  public ResultsRepository get() {
    // Arguments resolve left to right: session, flight service, then searches repository. A
    // failure in any provider stops the call before the module runs.
    return providesFlightsRepository(module, sessionRepositoryProvider.get(), flightServiceProvider.get(), flightSearchesRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor; as a static factory it lets wiring code build this
   * factory in one expression.
   */
  public static RepositoryModule_ProvidesFlightsRepositoryFactory create(RepositoryModule module,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FlightService> flightServiceProvider,
      Provider<FlightSearchesRepository> flightSearchesRepositoryProvider) {
    return new RepositoryModule_ProvidesFlightsRepositoryFactory(module, sessionRepositoryProvider, flightServiceProvider, flightSearchesRepositoryProvider);
  }

  /**
   * Static and used by get. A null return from the module is turned into a NullPointerException by
   * checkNotNullFromProvides.
   */
  public static ResultsRepository providesFlightsRepository(RepositoryModule instance,
      SessionRepository sessionRepository,
      FlightService flightService,
      FlightSearchesRepository flightSearchesRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesFlightsRepository(sessionRepository, flightService, flightSearchesRepository));
  }
}
