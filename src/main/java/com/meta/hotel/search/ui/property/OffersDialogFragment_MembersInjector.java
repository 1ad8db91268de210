/*
 * Fills the localisationRepository field of an OffersDialogFragment through Dagger's
 * MembersInjector. The injector holds one Provider, and each injectMembers call takes an instance
 * from it and assigns the field directly.
 */
package com.meta.hotel.search.ui.property;

import com.meta.hotel.localisation.repository.LocalisationRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
public final class OffersDialogFragment_MembersInjector implements MembersInjector<OffersDialogFragment> {
  private final Provider<LocalisationRepository> localisationRepositoryProvider;

  public OffersDialogFragment_MembersInjector(Provider<LocalisationRepository> localisationRepositoryProvider) {
    this.localisationRepositoryProvider = localisationRepositoryProvider;
  }

  public static MembersInjector<OffersDialogFragment> create(Provider<LocalisationRepository> localisationRepositoryProvider) {
    return new OffersDialogFragment_MembersInjector(localisationRepositoryProvider);
  }

  @Override
  public void injectMembers(OffersDialogFragment instance) {
    // The provider is asked again on every injection, so whether instances are shared depends on
    // how its binding is scoped.
    injectLocalisationRepository(instance, localisationRepositoryProvider.get());
  }

  /**
   * Can also be called on its own to set the field to any given repository without going through
   * the provider.
   */
  @InjectedFieldSignature("com.meta.hotel.search.ui.property.OffersDialogFragment.localisationRepository")
  public static void injectLocalisationRepository(OffersDialogFragment instance, LocalisationRepository localisationRepository) {
    instance.localisationRepository = localisationRepository;
  }
}
