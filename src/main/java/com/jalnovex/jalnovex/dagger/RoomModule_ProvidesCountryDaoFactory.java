/*
 * Hands CountryDao to the Dagger graph. It resolves the ApplicationDatabase from its provider and
 * calls RoomModule.providesCountryDao with it. That database is the one Room fills with countries
 * through the callback RoomModule registers.
 */
package com.jalnovex.jalnovex.dagger;

import com.jalnovex.jalnovex.ApplicationDatabase;
import com.jalnovex.jalnovex.dao.CountryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a CountryDao through RoomModule.providesCountryDao from ApplicationDatabase.
 */
public final class RoomModule_ProvidesCountryDaoFactory implements Factory<CountryDao> {
  private final RoomModule module;

  private final Provider<ApplicationDatabase> applicationDatabaseProvider;

  public RoomModule_ProvidesCountryDaoFactory(RoomModule module,
      Provider<ApplicationDatabase> applicationDatabaseProvider) {
    this.module = module;
    this.applicationDatabaseProvider = applicationDatabaseProvider;
  }

  @Override
  public CountryDao get() {
    // Each get() fetches the database and requests the DAO again, because the factory stores no
    // result.
    return providesCountryDao(module, applicationDatabaseProvider.get());
  }

  public static RoomModule_ProvidesCountryDaoFactory create(RoomModule module,
      Provider<ApplicationDatabase> applicationDatabaseProvider) {
    return new RoomModule_ProvidesCountryDaoFactory(module, applicationDatabaseProvider);
  }

  public static CountryDao providesCountryDao(RoomModule instance,
      ApplicationDatabase applicationDatabase) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null and
    // otherwise returns the DAO as is.
    return Preconditions.checkNotNullFromProvides(instance.providesCountryDao(applicationDatabase));
  }
}
