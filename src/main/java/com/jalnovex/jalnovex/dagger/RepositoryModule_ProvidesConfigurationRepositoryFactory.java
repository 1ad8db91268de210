/*
 * Supplies a ConfigurationRepository by resolving a ConfigurationService on each get() and passing
 * it to the module's providesConfigurationRepository. create offers the same construction without
 * calling the constructor, and the static provides method offers it without a provider.
 */
package com.jalnovex.jalnovex.dagger;

import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository;
import com.jalnovex.jalnovex.service.ConfigurationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a ConfigurationRepository through RepositoryModule.providesConfigurationRepository from ConfigurationService.
 */
public final class RepositoryModule_ProvidesConfigurationRepositoryFactory implements Factory<ConfigurationRepository> {
  private final RepositoryModule module;

  private final Provider<ConfigurationService> configurationServiceProvider;

  public RepositoryModule_ProvidesConfigurationRepositoryFactory(RepositoryModule module,
      Provider<ConfigurationService> configurationServiceProvider) {
    this.module = module;
    this.configurationServiceProvider = configurationServiceProvider;
  }

  @Override
  public ConfigurationRepository get() {
    // The service provider is resolved here rather than at construction, so the service is
    // requested only when a repository is needed.
    return providesConfigurationRepository(module, configurationServiceProvider.get());
  }

  public static RepositoryModule_ProvidesConfigurationRepositoryFactory create(RepositoryModule module,
      Provider<ConfigurationService> configurationServiceProvider) {
    return new RepositoryModule_ProvidesConfigurationRepositoryFactory(module, configurationServiceProvider);
  }

  public static ConfigurationRepository providesConfigurationRepository(RepositoryModule instance,
      ConfigurationService configurationService) {
    // A null module result becomes a NullPointerException via checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providesConfigurationRepository(configurationService));
  }
}
