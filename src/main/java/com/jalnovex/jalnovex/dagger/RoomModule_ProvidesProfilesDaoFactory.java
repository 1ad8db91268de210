/*
 * Hands ProfilesDao to the Dagger graph. It resolves the ApplicationDatabase from its provider and
 * calls RoomModule.providesProfilesDao with it. ProfilesDao lives in a different package from the
 * other DAOs, yet it is still served by the same application database.
 */
package com.jalnovex.jalnovex.dagger;

import com.jalnovex.jalnovex.ApplicationDatabase;
import com.jalnovex.jalnovex.stories.dao.ProfilesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a ProfilesDao through RoomModule.providesProfilesDao from ApplicationDatabase.
 */
public final class RoomModule_ProvidesProfilesDaoFactory implements Factory<ProfilesDao> {
  private final RoomModule module;

  private final Provider<ApplicationDatabase> applicationDatabaseProvider;

  public RoomModule_ProvidesProfilesDaoFactory(RoomModule module,
      Provider<ApplicationDatabase> applicationDatabaseProvider) {
    this.module = module;
    this.applicationDatabaseProvider = applicationDatabaseProvider;
  }

  @Override
  public ProfilesDao get() {
    // Each get() fetches the database and asks for the DAO again, because no result is kept here.
    return providesProfilesDao(module, applicationDatabaseProvider.get());
  }

  public static RoomModule_ProvidesProfilesDaoFactory create(RoomModule module,
      Provider<ApplicationDatabase> applicationDatabaseProvider) {
    return new RoomModule_ProvidesProfilesDaoFactory(module, applicationDatabaseProvider);
  }

  public static ProfilesDao providesProfilesDao(RoomModule instance,
      ApplicationDatabase applicationDatabase) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null and
    // otherwise returns the DAO untouched.
    return Preconditions.checkNotNullFromProvides(instance.providesProfilesDao(applicationDatabase));
  }
}
