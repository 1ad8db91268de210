/*
 * Hands BookmarksDao to the Dagger graph. It takes the ApplicationDatabase from its provider and
 * passes it to RoomModule.providesBookmarksDao, which asks the database for its bookmarks DAO. The
 * provider is read only inside get(), so creating the factory builds nothing.
 */
package com.jalnovex.jalnovex.dagger;

import com.jalnovex.jalnovex.ApplicationDatabase;
import com.jalnovex.jalnovex.dao.BookmarksDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a BookmarksDao through RoomModule.providesBookmarksDao from ApplicationDatabase.
 */
public final class RoomModule_ProvidesBookmarksDaoFactory implements Factory<BookmarksDao> {
  private final RoomModule module;

  private final Provider<ApplicationDatabase> applicationDatabaseProvider;

  public RoomModule_ProvidesBookmarksDaoFactory(RoomModule module,
      Provider<ApplicationDatabase> applicationDatabaseProvider) {
    this.module = module;
    this.applicationDatabaseProvider = applicationDatabaseProvider;
  }

  @Override
  public BookmarksDao get() {
    // No DAO is cached, so each get() goes back to the module and the database for a new lookup.
    return providesBookmarksDao(module, applicationDatabaseProvider.get());
  }

  public static RoomModule_ProvidesBookmarksDaoFactory create(RoomModule module,
      Provider<ApplicationDatabase> applicationDatabaseProvider) {
    return new RoomModule_ProvidesBookmarksDaoFactory(module, applicationDatabaseProvider);
  }

  public static BookmarksDao providesBookmarksDao(RoomModule instance,
      ApplicationDatabase applicationDatabase) {
    // checkNotNullFromProvides throws NullPointerException on a null DAO and otherwise returns it
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesBookmarksDao(applicationDatabase));
  }
}
