/*
 * Fills three fields of a RedirectFragment: localisation, configuration and client-params
 * repositories. One Provider per field is kept from the constructor or from create. Values are
 * taken only when injectMembers is called, one provider after another, and each is written through
 * a static setter that assigns the fragment field directly. Those fragment fields therefore need
 * package-level or wider visibility. Like ClickoutActivity in the same package, the fragment gets
 * localisation and client-params repositories, and it also gets a configuration repository.
 */
package com.meta.hotel.search.ui.clickout;

import com.meta.hotel.base.repository.ClientParamsRepository;
import com.meta.hotel.configuration.repository.ConfigurationRepository;
import com.meta.hotel.localisation.repository.LocalisationRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
public final class RedirectFragment_MembersInjector implements MembersInjector<RedirectFragment> {
  /**
   * The provider's get is called on each injection, so the binding's scope decides whether
   * fragments share one repository.
   */
  private final Provider<LocalisationRepository> localisationRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<ClientParamsRepository> clientParamsRepositoryProvider;

  public RedirectFragment_MembersInjector(
      Provider<LocalisationRepository> localisationRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientParamsRepository> clientParamsRepositoryProvider) {
    this.localisationRepositoryProvider = localisationRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.clientParamsRepositoryProvider = clientParamsRepositoryProvider;
  }

  /**
   * Static factory equal to the constructor. Dagger code uses it to make the injector from the
   * three providers.
   */
  public static MembersInjector<RedirectFragment> create(
      Provider<LocalisationRepository> localisationRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientParamsRepository> clientParamsRepositoryProvider) {
    return new RedirectFragment_MembersInjector(localisationRepositoryProvider, configurationRepositoryProvider, clientParamsRepositoryProvider);
  }

  @Override
  public void injectMembers(RedirectFragment instance) {
    // Localisation is set first, then configuration, then client params. If a provider throws, the
    // fields after it are left unassigned.
    injectLocalisationRepository(instance, localisationRepositoryProvider.get());
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    injectClientParamsRepository(instance, clientParamsRepositoryProvider.get());
  }

  /**
   * The annotation names the fragment field this setter writes, as a string that Dagger reads as
   * metadata.
   */
  @InjectedFieldSignature("com.meta.hotel.search.ui.clickout.RedirectFragment.localisationRepository")
  public static void injectLocalisationRepository(RedirectFragment instance,
      LocalisationRepository localisationRepository) {
    instance.localisationRepository = localisationRepository;
  }

  @InjectedFieldSignature("com.meta.hotel.search.ui.clickout.RedirectFragment.configurationRepository")
  public static void injectConfigurationRepository(RedirectFragment instance,
      ConfigurationRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }

  /**
   * Writes only this field, so it can be called on its own without touching the other two.
   */
  @InjectedFieldSignature("com.meta.hotel.search.ui.clickout.RedirectFragment.clientParamsRepository")
  public static void injectClientParamsRepository(RedirectFragment instance,
      ClientParamsRepository clientParamsRepository) {
    instance.clientParamsRepository = clientParamsRepository;
  }
}
