/*
 * Supplies a WebToAppRepository whose only dependency is a FlightSearchesRepository, obtained from
 * a provider when get() runs and passed to RepositoryModule.providesWebToAppRepository.
 * Construction only stores the module and provider, and the static helper lets callers pass in a
 * FlightSearchesRepository they already have.
 */
package com.jalnovex.jalnovex.dagger;

import com.jalnovex.jalnovex.repository.deeplink.dynamic.WebToAppRepository;
import com.jalnovex.jalnovex.repository.searches.FlightSearchesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesWebToAppRepositoryFactory implements Factory<WebToAppRepository> {
  private final RepositoryModule module;

  private final Provider<FlightSearchesRepository> flightSearchesRepositoryProvider;

  public RepositoryModule_ProvidesWebToAppRepositoryFactory(RepositoryModule module,
      Provider<FlightSearchesRepository> flightSearchesRepositoryProvider) {
    this.module = module;
    this.flightSearchesRepositoryProvider = flightSearchesRepositoryProvider;
  }

  @Override
  public WebToAppRepository get() {
    // Resolves the flight-searches provider again on every call.
    return providesWebToAppRepository(module, flightSearchesRepositoryProvider.get());
  }

  public static RepositoryModule_ProvidesWebToAppRepositoryFactory create(RepositoryModule module,
      Provider<FlightSearchesRepository> flightSearchesRepositoryProvider) {
    return new RepositoryModule_ProvidesWebToAppRepositoryFactory(module, flightSearchesRepositoryProvider);
  }

  public static WebToAppRepository providesWebToAppRepository(RepositoryModule instance,
      FlightSearchesRepository flightSearchesRepository) {
    // Throws NullPointerException here if the module method returns null, so callers of get()
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesWebToAppRepository(flightSearchesRepository));
  }
}
