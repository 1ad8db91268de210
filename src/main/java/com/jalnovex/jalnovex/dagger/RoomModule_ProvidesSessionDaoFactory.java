/*
 * Obtains a SessionDao from an ApplicationDatabase by calling RoomModule.providesSessionDao, with
 * the database resolved from its provider only when get() is invoked. The static helper makes the
 * module call and rejects a null DAO with NullPointerException.
 */
package com.jalnovex.jalnovex.dagger;

import com.jalnovex.jalnovex.ApplicationDatabase;
import com.jalnovex.jalnovex.dao.SessionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesSessionDaoFactory implements Factory<SessionDao> {
  private final RoomModule module;

  private final Provider<ApplicationDatabase> applicationDatabaseProvider;

  public RoomModule_ProvidesSessionDaoFactory(RoomModule module,
      Provider<ApplicationDatabase> applicationDatabaseProvider) {
    this.module = module;
    this.applicationDatabaseProvider = applicationDatabaseProvider;
  }

  @Override
  public SessionDao get() {
    // Each call asks the database provider again, so whether calls share one database depends on
    // how that provider was built.
    return providesSessionDao(module, applicationDatabaseProvider.get());
  }

  public static RoomModule_ProvidesSessionDaoFactory create(RoomModule module,
      Provider<ApplicationDatabase> applicationDatabaseProvider) {
    return new RoomModule_ProvidesSessionDaoFactory(module, applicationDatabaseProvider);
  }

  public static SessionDao providesSessionDao(RoomModule instance,
      ApplicationDatabase applicationDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.providesSessionDao(applicationDatabase));
  }
}
