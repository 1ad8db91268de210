/*
 * Fills two fields of a SearchAdapter, the localisation repository and the configuration
 * repository. Each comes from its own provider. The injector only keeps the providers until
 * injectMembers runs. That call asks each provider once and writes both fields, localisation
 * first.
 */
package com.meta.hotel.search.adapter;

import com.meta.hotel.configuration.repository.ConfigurationRepository;
import com.meta.hotel.localisation.repository.LocalisationRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
public final class SearchAdapter_MembersInjector implements MembersInjector<SearchAdapter> {
  /**
   * Stored unqueried, so creating this injector builds no repository.
   */
  private final Provider<LocalisationRepository> localisationRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public SearchAdapter_MembersInjector(Provider<LocalisationRepository> localisationRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.localisationRepositoryProvider = localisationRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  public static MembersInjector<SearchAdapter> create(Provider<LocalisationRepository> localisationRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new SearchAdapter_MembersInjector(localisationRepositoryProvider, configurationRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchAdapter instance) {
    // Localisation before configuration. A throw from the first get leaves both fields unset. A
    // throw from the second leaves only localisationRepository set.
    injectLocalisationRepository(instance, localisationRepositoryProvider.get());
    // Fetched anew on every call, so two injected adapters share a configuration repository only
    // if the binding returns the same object.
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.meta.hotel.search.adapter.SearchAdapter.localisationRepository")
  public static void injectLocalisationRepository(SearchAdapter instance, LocalisationRepository localisationRepository) {
    // Direct field write from this package with no null check.
    instance.localisationRepository = localisationRepository;
  }

  @InjectedFieldSignature("com.meta.hotel.search.adapter.SearchAdapter.configurationRepository")
  public static void injectConfigurationRepository(SearchAdapter instance, ConfigurationRepository configurationRepository) {
    // Static, so the field can be set on an adapter without building this injector.
    instance.configurationRepository = configurationRepository;
  }
}
