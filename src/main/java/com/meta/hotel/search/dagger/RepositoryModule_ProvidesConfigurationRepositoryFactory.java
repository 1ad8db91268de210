/*
 * Builds the configuration repository for the graph. get delegates to the module, whose method
 * reads its own constructor's client parameters repository, then rejects a null result.
 */
package com.meta.hotel.search.dagger;

import com.meta.hotel.configuration.repository.ConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvidesConfigurationRepositoryFactory implements Factory<ConfigurationRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvidesConfigurationRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public ConfigurationRepository get() {
    // No providers are involved, and each call builds a new repository.
    return providesConfigurationRepository(module);
  }

  public static RepositoryModule_ProvidesConfigurationRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvidesConfigurationRepositoryFactory(module);
  }

  public static ConfigurationRepository providesConfigurationRepository(RepositoryModule instance) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesConfigurationRepository());
  }
}
