/*
 * Supplies FlightSearchesRepository instances by combining a session repository, a searches
 * service, a country repository, a SharedPreferencesRepository and a LastSearchesHashDao. The
 * constructor only records the module and the five providers, so this factory can be wired before
 * any of them are built. get resolves the five in parameter order and passes them to the module,
 * whose result must be non-null. Nothing is kept between calls, so every get repeats both the
 * resolution and the module call.
 */
package com.jalnovex.jalnovex.dagger;

import com.jalnovex.jalnovex.dao.LastSearchesHashDao;
import com.jalnovex.jalnovex.repository.country.CountryRepository;
import com.jalnovex.jalnovex.repository.other.SharedPreferencesRepository;
import com.jalnovex.jalnovex.repository.searches.FlightSearchesRepository;
import com.jalnovex.jalnovex.repository.session.SessionRepository;
import com.jalnovex.jalnovex.service.searches.FlightSearchesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a FlightSearchesRepository through RepositoryModule.providesFlightSearchesRepository from SessionRepository, FlightSearchesService, CountryRepository, SharedPreferencesRepository, LastSearchesHashDao.
 */
public final class RepositoryModule_ProvidesFlightSearchesRepositoryFactory implements Factory<FlightSearchesRepository> {
  /**
   * The instance whose providesFlightSearchesRepository method builds the repository; get cannot
   * work without it.
   */
  private final RepositoryModule module;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<FlightSearchesService> flightSearchesServiceProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  /**
   * The only DAO among these dependencies; it is resolved last in get.
   */
  private final Provider<LastSearchesHashDao> lastSearchesHashDaoProvider;

  /**
   * Providers are stored without being called or checked. A null provider shows up only as a
   * NullPointerException on the first get.
   */
  public RepositoryModule_ProvidesFlightSearchesRepositoryFactory(RepositoryModule module,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FlightSearchesService> flightSearchesServiceProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<LastSearchesHashDao> lastSearchesHashDaoProvider) {
    this.module = module;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.flightSearchesServiceProvider = flightSearchesServiceProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.lastSearchesHashDaoProvider = lastSearchesHashDaoProvider;
  }

  @Override
  public FlightSearchesRepository get() {
    // Resolution order is session, service, country, shared preferences, then DAO. A provider
    // failure stops the call before the later providers and the module are reached.
    return providesFlightSearchesRepository(module, sessionRepositoryProvider.get(), flightSearchesServiceProvider.get(), countryRepositoryProvider.get(), sharedPreferencesRepositoryProvider.get(), lastSearchesHashDaoProvider.get());
  }

  public static RepositoryModule_ProvidesFlightSearchesRepositoryFactory create(RepositoryModule module,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FlightSearchesService> flightSearchesServiceProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<LastSearchesHashDao> lastSearchesHashDaoProvider) {
    return new RepositoryModule_ProvidesFlightSearchesRepositoryFactory(module, sessionRepositoryProvider, flightSearchesServiceProvider, countryRepositoryProvider, sharedPreferencesRepositoryProvider, lastSearchesHashDaoProvider);
  }

  /**
   * Static, so callers that already hold resolved dependencies can skip the providers while
   * keeping the same non-null check on the module's result.
   */
  public static FlightSearchesRepository providesFlightSearchesRepository(RepositoryModule instance,
      SessionRepository sessionRepository,
      FlightSearchesService flightSearchesService,
      CountryRepository countryRepository,
      SharedPreferencesRepository sharedPreferencesRepository,
      LastSearchesHashDao lastSearchesHashDao) {
    return Preconditions.checkNotNullFromProvides(instance.providesFlightSearchesRepository(sessionRepository, flightSearchesService, countryRepository, sharedPreferencesRepository, lastSearchesHashDao));
  }
}
