/*
 * Fills two fields of a FiltersAdapter, the localisation repository and the configuration
 * repository. Each comes from its own provider. create and the constructor only store the
 * providers. Nothing is requested until injectMembers runs, which then asks each provider once and
 * writes both fields in a fixed order.
 */
package com.meta.hotel.search.adapter;

import com.meta.hotel.configuration.repository.ConfigurationRepository;
import com.meta.hotel.localisation.repository.LocalisationRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
public final class FiltersAdapter_MembersInjector implements MembersInjector<FiltersAdapter> {
  /**
   * Both providers are stored unqueried, so building the injector never builds a repository.
   */
  private final Provider<LocalisationRepository> localisationRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public FiltersAdapter_MembersInjector(Provider<LocalisationRepository> localisationRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.localisationRepositoryProvider = localisationRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  public static MembersInjector<FiltersAdapter> create(Provider<LocalisationRepository> localisationRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new FiltersAdapter_MembersInjector(localisationRepositoryProvider, configurationRepositoryProvider);
  }

  @Override
  public void injectMembers(FiltersAdapter instance) {
    // Localisation is set before configuration. If the first get throws, neither field is set. If
    // the second throws, the adapter keeps the localisation repository but has no configuration
    // repository.
    injectLocalisationRepository(instance, localisationRepositoryProvider.get());
    // Each call asks the provider again, so injecting two adapters makes two get calls per
    // provider.
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.meta.hotel.search.adapter.FiltersAdapter.localisationRepository")
  public static void injectLocalisationRepository(FiltersAdapter instance, LocalisationRepository localisationRepository) {
    // Direct field assignment from this package. The field must be at least package-visible for
    // this to compile.
    instance.localisationRepository = localisationRepository;
  }

  @InjectedFieldSignature("com.meta.hotel.search.adapter.FiltersAdapter.configurationRepository")
  public static void injectConfigurationRepository(FiltersAdapter instance, ConfigurationRepository configurationRepository) {
    // Static, so the same write can be done for an adapter without building the injector.
    instance.configurationRepository = configurationRepository;
  }
}
