/*
 * Hands the ApplicationDatabase to the Dagger graph by calling
 * RoomModule.providesApplicationDatabase. That method needs no injected dependencies, so this
 * factory holds only the module.
 */
package com.jalnovex.jalnovex.dagger;

import com.jalnovex.jalnovex.ApplicationDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a ApplicationDatabase through RoomModule.providesApplicationDatabase.
 */
public final class RoomModule_ProvidesApplicationDatabaseFactory implements Factory<ApplicationDatabase> {
  private final RoomModule module;

  public RoomModule_ProvidesApplicationDatabaseFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public ApplicationDatabase get() {
    // Each get() runs the whole Room builder again. The one-database-per-component rule comes from
    // the @Singleton scope on the module method, not from this factory.
    return providesApplicationDatabase(module);
  }

  public static RoomModule_ProvidesApplicationDatabaseFactory create(RoomModule module) {
    return new RoomModule_ProvidesApplicationDatabaseFactory(module);
  }

  public static ApplicationDatabase providesApplicationDatabase(RoomModule instance) {
    // A null database from the module becomes a NullPointerException here instead of reaching
    // injection sites.
    return Preconditions.checkNotNullFromProvides(instance.providesApplicationDatabase());
  }
}
