/*
 * Gives a PropertyPageAdapter its localisation repository. The provider kept at creation is asked
 * once per injectMembers call, and the result is assigned to the adapter's field.
 */
package com.meta.hotel.search.adapter;

import com.meta.hotel.localisation.repository.LocalisationRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
public final class PropertyPageAdapter_MembersInjector implements MembersInjector<PropertyPageAdapter> {
  /**
   * Held for the injector's life. The repository itself is fetched only at injection time.
   */
  private final Provider<LocalisationRepository> localisationRepositoryProvider;

  public PropertyPageAdapter_MembersInjector(Provider<LocalisationRepository> localisationRepositoryProvider) {
    this.localisationRepositoryProvider = localisationRepositoryProvider;
  }

  public static MembersInjector<PropertyPageAdapter> create(Provider<LocalisationRepository> localisationRepositoryProvider) {
    return new PropertyPageAdapter_MembersInjector(localisationRepositoryProvider);
  }

  @Override
  public void injectMembers(PropertyPageAdapter instance) {
    // Every call fetches again, so injecting the same adapter twice may replace its repository
    // with a different object.
    injectLocalisationRepository(instance, localisationRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.meta.hotel.search.adapter.PropertyPageAdapter.localisationRepository")
  public static void injectLocalisationRepository(PropertyPageAdapter instance, LocalisationRepository localisationRepository) {
    // Writes the field directly from this package and skips any setter on the adapter.
    instance.localisationRepository = localisationRepository;
  }
}
