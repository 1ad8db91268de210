/*
 * Hands LocationsDao to the Dagger graph. It takes the ApplicationDatabase from its provider and
 * passes it to RoomModule.providesLocationsDao. The module and the provider are only stored until
 * get() is called, so wiring the factory has no side effects.
 */
package com.jalnovex.jalnovex.dagger;

import com.jalnovex.jalnovex.ApplicationDatabase;
import com.jalnovex.jalnovex.dao.LocationsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a LocationsDao through RoomModule.providesLocationsDao from ApplicationDatabase.
 */
public final class RoomModule_ProvidesLocationsDaoFactory implements Factory<LocationsDao> {
  private final RoomModule module;

  private final Provider<ApplicationDatabase> applicationDatabaseProvider;

  public RoomModule_ProvidesLocationsDaoFactory(RoomModule module,
      Provider<ApplicationDatabase> applicationDatabaseProvider) {
    this.module = module;
    this.applicationDatabaseProvider = applicationDatabaseProvider;
  }

  @Override
  public LocationsDao get() {
    // Each get() repeats the database lookup and the DAO request, since this factory caches
    // nothing.
    return providesLocationsDao(module, applicationDatabaseProvider.get());
  }

  public static RoomModule_ProvidesLocationsDaoFactory create(RoomModule module,
      Provider<ApplicationDatabase> applicationDatabaseProvider) {
    return new RoomModule_ProvidesLocationsDaoFactory(module, applicationDatabaseProvider);
  }

  public static LocationsDao providesLocationsDao(RoomModule instance,
      ApplicationDatabase applicationDatabase) {
    // checkNotNullFromProvides throws NullPointerException on a null DAO and otherwise returns the
    // module's result unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesLocationsDao(applicationDatabase));
  }
}
