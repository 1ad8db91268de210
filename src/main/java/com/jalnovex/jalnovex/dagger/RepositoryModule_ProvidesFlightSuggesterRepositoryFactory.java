/*
 * Supplies LocationSuggesterRepository instances through the module's
 * providesFlightSuggesterRepository, passing it a SuggesterService, a LocationsDao and a
 * CountryRepository. The constructor stores the three providers without calling them, and they are
 * resolved again on every get. This class holds no repository of its own, so reuse depends on the
 * graph's bindings.
 */
package com.jalnovex.jalnovex.dagger;

import com.jalnovex.jalnovex.dao.LocationsDao;
import com.jalnovex.jalnovex.repository.country.CountryRepository;
import com.jalnovex.jalnovex.repository.suggester.LocationSuggesterRepository;
import com.jalnovex.jalnovex.service.form.SuggesterService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a LocationSuggesterRepository through RepositoryModule.providesFlightSuggesterRepository from SuggesterService, LocationsDao, CountryRepository.
 */
public final class RepositoryModule_ProvidesFlightSuggesterRepositoryFactory implements Factory<LocationSuggesterRepository> {
  /**
   * Target of the delegated call, because providesFlightSuggesterRepository is an instance method
   * on it.
   */
  private final RepositoryModule module;

  private final Provider<SuggesterService> suggesterServiceProvider;

  private final Provider<LocationsDao> locationsDaoProvider;

  /**
   * Resolved last in get, after the suggester service and the DAO.
   */
  private final Provider<CountryRepository> countryRepositoryProvider;

  public RepositoryModule_ProvidesFlightSuggesterRepositoryFactory(RepositoryModule module,
      Provider<SuggesterService> suggesterServiceProvider,
      Provider<LocationsDao> locationsDaoProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    this.module = module;
    this.suggesterServiceProvider = suggesterServiceProvider;
    this.locationsDaoProvider = locationsDaoProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public LocationSuggesterRepository get() {
    // Every call resolves all three providers in argument order before calling the module. A
    // provider exception prevents the module call.
    return providesFlightSuggesterRepository(module, suggesterServiceProvider.get(), locationsDaoProvider.get(), countryRepositoryProvider.get());
  }

  public static RepositoryModule_ProvidesFlightSuggesterRepositoryFactory create(RepositoryModule module,
      Provider<SuggesterService> suggesterServiceProvider,
      Provider<LocationsDao> locationsDaoProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    return new RepositoryModule_ProvidesFlightSuggesterRepositoryFactory(module, suggesterServiceProvider, locationsDaoProvider, countryRepositoryProvider);
  }

  /**
   * Direct entry point for dependencies that are already resolved. It rejects a null result from
   * the module with a NullPointerException.
   */
  public static LocationSuggesterRepository providesFlightSuggesterRepository(RepositoryModule instance,
      SuggesterService suggesterService,
      LocationsDao locationsDao,
      CountryRepository countryRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesFlightSuggesterRepository(suggesterService, locationsDao, countryRepository));
  }
}
