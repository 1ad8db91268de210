/*
 * Sets the localisation repository on an AmenitiesAdapter. create wraps a provider, and every
 * injectMembers call takes one repository from it and assigns it to the adapter's field.
 */
package com.meta.hotel.search.adapter;

import com.meta.hotel.localisation.repository.LocalisationRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
public final class AmenitiesAdapter_MembersInjector implements MembersInjector<AmenitiesAdapter> {
  private final Provider<LocalisationRepository> localisationRepositoryProvider;

  public AmenitiesAdapter_MembersInjector(Provider<LocalisationRepository> localisationRepositoryProvider) {
    this.localisationRepositoryProvider = localisationRepositoryProvider;
  }

  public static MembersInjector<AmenitiesAdapter> create(Provider<LocalisationRepository> localisationRepositoryProvider) {
    return new AmenitiesAdapter_MembersInjector(localisationRepositoryProvider);
  }

  @Override
  public void injectMembers(AmenitiesAdapter instance) {
    // Calls get on every injection. Each adapter therefore receives whatever the provider yields
    // at that moment, shared or new depending on how the binding is scoped.
    injectLocalisationRepository(instance, localisationRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.meta.hotel.search.adapter.AmenitiesAdapter.localisationRepository")
  public static void injectLocalisationRepository(AmenitiesAdapter instance, LocalisationRepository localisationRepository) {
    // Assigns the field directly. This works because a Kotlin lateinit var exposes its backing
    // field with its setter's visibility, here public.
    instance.localisationRepository = localisationRepository;
  }
}
