/*
 * Fills two fields of an OffersAdapter, the configuration repository and the client parameters
 * repository. Each comes from its own provider. The providers are stored when the injector is
 * created and queried only when injectMembers runs, once each per call. Configuration is always
 * written first.
 */
package com.meta.hotel.search.adapter;

import com.meta.hotel.base.repository.ClientParamsRepository;
import com.meta.hotel.configuration.repository.ConfigurationRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
public final class OffersAdapter_MembersInjector implements MembersInjector<OffersAdapter> {
  /**
   * Stored as a provider rather than a value, so each injection sees what the binding yields at
   * that time.
   */
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<ClientParamsRepository> clientParamsRepositoryProvider;

  public OffersAdapter_MembersInjector(Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientParamsRepository> clientParamsRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.clientParamsRepositoryProvider = clientParamsRepositoryProvider;
  }

  public static MembersInjector<OffersAdapter> create(Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientParamsRepository> clientParamsRepositoryProvider) {
    return new OffersAdapter_MembersInjector(configurationRepositoryProvider, clientParamsRepositoryProvider);
  }

  @Override
  public void injectMembers(OffersAdapter instance) {
    // Configuration first, then client parameters. A throw from the first get leaves both fields
    // unset. A throw from the second leaves only configurationRepository set.
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    injectClientParamsRepository(instance, clientParamsRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.meta.hotel.search.adapter.OffersAdapter.configurationRepository")
  public static void injectConfigurationRepository(OffersAdapter instance, ConfigurationRepository configurationRepository) {
    // Direct field write from this package, with no check on the value passed in.
    instance.configurationRepository = configurationRepository;
  }

  @InjectedFieldSignature("com.meta.hotel.search.adapter.OffersAdapter.clientParamsRepository")
  public static void injectClientParamsRepository(OffersAdapter instance, ClientParamsRepository clientParamsRepository) {
    // Public and static, so tests or other code can set this one field without the provider path.
    instance.clientParamsRepository = clientParamsRepository;
  }
}
