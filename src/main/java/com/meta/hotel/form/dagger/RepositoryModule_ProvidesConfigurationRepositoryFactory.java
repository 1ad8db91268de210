/*
 * Builds a ConfigurationRepository for Dagger by taking a ClientParamsRepository from its provider
 * and handing it to RepositoryModule.providesConfigurationRepository. A caller can make an
 * instance with create and call get, or call the static providesConfigurationRepository directly
 * with values it already holds.
 */
package com.meta.hotel.form.dagger;

import com.meta.hotel.base.repository.ClientParamsRepository;
import com.meta.hotel.configuration.repository.ConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesConfigurationRepositoryFactory implements Factory<ConfigurationRepository> {
  private final RepositoryModule module;

  private final Provider<ClientParamsRepository> clientParamsRepositoryProvider;

  public RepositoryModule_ProvidesConfigurationRepositoryFactory(RepositoryModule module,
      Provider<ClientParamsRepository> clientParamsRepositoryProvider) {
    this.module = module;
    this.clientParamsRepositoryProvider = clientParamsRepositoryProvider;
  }

  @Override
  public ConfigurationRepository get() {
    // Each get asks clientParamsRepositoryProvider once, so this factory does not decide whether
    // the repository is shared.
    return providesConfigurationRepository(module, clientParamsRepositoryProvider.get());
  }

  public static RepositoryModule_ProvidesConfigurationRepositoryFactory create(RepositoryModule module,
      Provider<ClientParamsRepository> clientParamsRepositoryProvider) {
    return new RepositoryModule_ProvidesConfigurationRepositoryFactory(module, clientParamsRepositoryProvider);
  }

  public static ConfigurationRepository providesConfigurationRepository(RepositoryModule instance, ClientParamsRepository clientParamsRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.providesConfigurationRepository(clientParamsRepository));
  }
}
