/*
 * Fills the injectable localisation repository of a PropertyInfoView from a Dagger provider.
 * create or the constructor only stores the provider. injectMembers resolves it and assigns the
 * field through the public static setter, which can also be called on its own.
 */
package com.meta.hotel.search.ui.view;

import com.meta.hotel.localisation.repository.LocalisationRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
public final class PropertyInfoView_MembersInjector implements MembersInjector<PropertyInfoView> {
  private final Provider<LocalisationRepository> localisationRepositoryProvider;

  public PropertyInfoView_MembersInjector(Provider<LocalisationRepository> localisationRepositoryProvider) {
    this.localisationRepositoryProvider = localisationRepositoryProvider;
  }

  public static MembersInjector<PropertyInfoView> create(Provider<LocalisationRepository> localisationRepositoryProvider) {
    return new PropertyInfoView_MembersInjector(localisationRepositoryProvider);
  }

  @Override
  public void injectMembers(PropertyInfoView instance) {
    injectLocalisationRepository(instance, localisationRepositoryProvider.get());
  }

  /**
   * The setter writes the lateinit field directly, so the field's name and visibility must match
   * the annotation.
   */
  @InjectedFieldSignature("com.meta.hotel.search.ui.view.PropertyInfoView.localisationRepository")
  public static void injectLocalisationRepository(PropertyInfoView instance, LocalisationRepository localisationRepository) {
    instance.localisationRepository = localisationRepository;
  }
}
