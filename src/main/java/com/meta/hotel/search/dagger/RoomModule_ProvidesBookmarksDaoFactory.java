/*
 * Supplies the BookmarksDao by calling RoomModule.providesBookmarksDao on the module instance,
 * which already holds the database.
 */
package com.meta.hotel.search.dagger;

import com.meta.hotel.search.dao.BookmarksDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomModule_ProvidesBookmarksDaoFactory implements Factory<BookmarksDao> {
  private final RoomModule module;

  public RoomModule_ProvidesBookmarksDaoFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public BookmarksDao get() {
    return providesBookmarksDao(module);
  }

  public static RoomModule_ProvidesBookmarksDaoFactory create(RoomModule module) {
    return new RoomModule_ProvidesBookmarksDaoFactory(module);
  }

  public static BookmarksDao providesBookmarksDao(RoomModule instance) {
    // Throws if the database returns a null DAO; the @Singleton caching is applied outside this
    // factory.
    return Preconditions.checkNotNullFromProvides(instance.providesBookmarksDao());
  }
}
