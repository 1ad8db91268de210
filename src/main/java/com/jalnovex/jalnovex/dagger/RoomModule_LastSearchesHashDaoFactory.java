/*
 * Hands LastSearchesHashDao to the Dagger graph. It takes the ApplicationDatabase from its
 * provider and asks RoomModule.lastSearchesHashDao for the DAO. The module and the provider are
 * stored, and nothing is resolved until get() runs.
 */
package com.jalnovex.jalnovex.dagger;

import com.jalnovex.jalnovex.ApplicationDatabase;
import com.jalnovex.jalnovex.dao.LastSearchesHashDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a LastSearchesHashDao through RoomModule.lastSearchesHashDao from ApplicationDatabase.
 */
public final class RoomModule_LastSearchesHashDaoFactory implements Factory<LastSearchesHashDao> {
  private final RoomModule module;

  private final Provider<ApplicationDatabase> applicationDatabaseProvider;

  public RoomModule_LastSearchesHashDaoFactory(RoomModule module,
      Provider<ApplicationDatabase> applicationDatabaseProvider) {
    this.module = module;
    this.applicationDatabaseProvider = applicationDatabaseProvider;
  }

  @Override
  public LastSearchesHashDao get() {
    // The database is fetched on every get(), and the DAO request is then repeated too, since
    // nothing is cached in this factory.
    return lastSearchesHashDao(module, applicationDatabaseProvider.get());
  }

  public static RoomModule_LastSearchesHashDaoFactory create(RoomModule module,
      Provider<ApplicationDatabase> applicationDatabaseProvider) {
    return new RoomModule_LastSearchesHashDaoFactory(module, applicationDatabaseProvider);
  }

  public static LastSearchesHashDao lastSearchesHashDao(RoomModule instance,
      ApplicationDatabase applicationDatabase) {
    // checkNotNullFromProvides throws NullPointerException if the module returns a null DAO and
    // otherwise returns it untouched.
    return Preconditions.checkNotNullFromProvides(instance.lastSearchesHashDao(applicationDatabase));
  }
}
