/*
 * Fills the injectable localisation repository of a PropertySecondaryInfoView from a Dagger
 * provider. The constructor or create keeps the provider without resolving it. injectMembers then
 * fetches the repository and assigns it through the public static setter. The setter can also be
 * used alone to give the view a repository directly.
 */
package com.meta.hotel.search.ui.view;

import com.meta.hotel.localisation.repository.LocalisationRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
public final class PropertySecondaryInfoView_MembersInjector implements MembersInjector<PropertySecondaryInfoView> {
  private final Provider<LocalisationRepository> localisationRepositoryProvider;

  public PropertySecondaryInfoView_MembersInjector(Provider<LocalisationRepository> localisationRepositoryProvider) {
    this.localisationRepositoryProvider = localisationRepositoryProvider;
  }

  public static MembersInjector<PropertySecondaryInfoView> create(Provider<LocalisationRepository> localisationRepositoryProvider) {
    return new PropertySecondaryInfoView_MembersInjector(localisationRepositoryProvider);
  }

  @Override
  public void injectMembers(PropertySecondaryInfoView instance) {
    injectLocalisationRepository(instance, localisationRepositoryProvider.get());
  }

  /**
   * The annotation names the exact field assigned below. Renaming that lateinit field or hiding it
   * from this package breaks the assignment.
   */
  @InjectedFieldSignature("com.meta.hotel.search.ui.view.PropertySecondaryInfoView.localisationRepository")
  public static void injectLocalisationRepository(PropertySecondaryInfoView instance, LocalisationRepository localisationRepository) {
    instance.localisationRepository = localisationRepository;
  }
}
