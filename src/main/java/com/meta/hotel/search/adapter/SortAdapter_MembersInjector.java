/*
 * Supplies a SortAdapter with its localisation repository. It wraps a provider at creation and, on
 * each injectMembers call, writes one repository from it into the adapter's field.
 */
package com.meta.hotel.search.adapter;

import com.meta.hotel.localisation.repository.LocalisationRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
public final class SortAdapter_MembersInjector implements MembersInjector<SortAdapter> {
  /**
   * Queried only during injection, never while the injector is built.
   */
  private final Provider<LocalisationRepository> localisationRepositoryProvider;

  public SortAdapter_MembersInjector(Provider<LocalisationRepository> localisationRepositoryProvider) {
    this.localisationRepositoryProvider = localisationRepositoryProvider;
  }

  public static MembersInjector<SortAdapter> create(Provider<LocalisationRepository> localisationRepositoryProvider) {
    return new SortAdapter_MembersInjector(localisationRepositoryProvider);
  }

  @Override
  public void injectMembers(SortAdapter instance) {
    // One get per call. A throwing get leaves the field untouched.
    injectLocalisationRepository(instance, localisationRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.meta.hotel.search.adapter.SortAdapter.localisationRepository")
  public static void injectLocalisationRepository(SortAdapter instance, LocalisationRepository localisationRepository) {
    // Writes the field directly from this package, bypassing any setter.
    instance.localisationRepository = localisationRepository;
  }
}
