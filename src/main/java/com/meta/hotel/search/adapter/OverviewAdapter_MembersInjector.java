/*
 * Supplies an OverviewAdapter with its localisation repository. create wraps a provider, and each
 * injectMembers call asks it for one repository and stores it in the adapter's field.
 */
package com.meta.hotel.search.adapter;

import com.meta.hotel.localisation.repository.LocalisationRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
public final class OverviewAdapter_MembersInjector implements MembersInjector<OverviewAdapter> {
  /**
   * Queried only inside injectMembers. Constructing the injector requests nothing.
   */
  private final Provider<LocalisationRepository> localisationRepositoryProvider;

  public OverviewAdapter_MembersInjector(Provider<LocalisationRepository> localisationRepositoryProvider) {
    this.localisationRepositoryProvider = localisationRepositoryProvider;
  }

  public static MembersInjector<OverviewAdapter> create(Provider<LocalisationRepository> localisationRepositoryProvider) {
    return new OverviewAdapter_MembersInjector(localisationRepositoryProvider);
  }

  @Override
  public void injectMembers(OverviewAdapter instance) {
    // One get per injected adapter. A throwing get leaves the field unassigned.
    injectLocalisationRepository(instance, localisationRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.meta.hotel.search.adapter.OverviewAdapter.localisationRepository")
  public static void injectLocalisationRepository(OverviewAdapter instance, LocalisationRepository localisationRepository) {
    // Plain assignment from this package, overwriting any earlier value on repeat injection.
    instance.localisationRepository = localisationRepository;
  }
}
