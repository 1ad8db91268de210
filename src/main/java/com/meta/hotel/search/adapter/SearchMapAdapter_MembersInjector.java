/*
 * Fills two fields of a SearchMapAdapter, the localisation repository and the configuration
 * repository. Each comes from its own provider. The providers are kept from creation and each is
 * asked exactly once per injectMembers call. Localisation is always assigned before configuration.
 */
package com.meta.hotel.search.adapter;

import com.meta.hotel.configuration.repository.ConfigurationRepository;
import com.meta.hotel.localisation.repository.LocalisationRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
public final class SearchMapAdapter_MembersInjector implements MembersInjector<SearchMapAdapter> {
  /**
   * Stored as a provider so the repository is fetched only when an adapter is injected.
   */
  private final Provider<LocalisationRepository> localisationRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public SearchMapAdapter_MembersInjector(Provider<LocalisationRepository> localisationRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.localisationRepositoryProvider = localisationRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  public static MembersInjector<SearchMapAdapter> create(Provider<LocalisationRepository> localisationRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new SearchMapAdapter_MembersInjector(localisationRepositoryProvider, configurationRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchMapAdapter instance) {
    // Localisation first. If its get throws, neither field is set. If the configuration get then
    // throws, only localisationRepository has been assigned.
    injectLocalisationRepository(instance, localisationRepositoryProvider.get());
    // Another get per call, so each injection may see a different configuration repository
    // depending on the binding's scope.
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.meta.hotel.search.adapter.SearchMapAdapter.localisationRepository")
  public static void injectLocalisationRepository(SearchMapAdapter instance, LocalisationRepository localisationRepository) {
    // Plain assignment from this package, replacing any earlier value when an adapter is injected
    // twice.
    instance.localisationRepository = localisationRepository;
  }

  @InjectedFieldSignature("com.meta.hotel.search.adapter.SearchMapAdapter.configurationRepository")
  public static void injectConfigurationRepository(SearchMapAdapter instance, ConfigurationRepository configurationRepository) {
    // Public static setter usable without a provider.
    instance.configurationRepository = configurationRepository;
  }
}
