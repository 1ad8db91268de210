/*
 * Builds the localisation repository for the graph. get calls the module, which constructs it from
 * the context passed to the module's constructor, and a null result is rejected.
 */
package com.meta.hotel.search.dagger;

import com.meta.hotel.localisation.repository.LocalisationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvidesLocalisationRepositoryFactory implements Factory<LocalisationRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvidesLocalisationRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public LocalisationRepository get() {
    // Nothing is cached here, so every call constructs a new repository from that same context.
    return providesLocalisationRepository(module);
  }

  public static RepositoryModule_ProvidesLocalisationRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvidesLocalisationRepositoryFactory(module);
  }

  public static LocalisationRepository providesLocalisationRepository(RepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesLocalisationRepository());
  }
}
