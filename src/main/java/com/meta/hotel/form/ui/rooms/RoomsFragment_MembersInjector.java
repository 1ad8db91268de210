/*
 * Dagger members injector for RoomsFragment. It keeps a provider, and injectMembers takes one
 * LocalisationRepository from it on each call and assigns it to the fragment's field. The static
 * injectLocalisationRepository lets a component set that field directly without an injector
 * instance.
 */
package com.meta.hotel.form.ui.rooms;

import com.meta.hotel.localisation.repository.LocalisationRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RoomsFragment_MembersInjector implements MembersInjector<RoomsFragment> {
  private final Provider<LocalisationRepository> localisationRepositoryProvider;

  public RoomsFragment_MembersInjector(Provider<LocalisationRepository> localisationRepositoryProvider) {
    this.localisationRepositoryProvider = localisationRepositoryProvider;
  }

  public static MembersInjector<RoomsFragment> create(
      Provider<LocalisationRepository> localisationRepositoryProvider) {
    return new RoomsFragment_MembersInjector(localisationRepositoryProvider);
  }

  @Override
  public void injectMembers(RoomsFragment instance) {
    // The provider is asked on every injection. Whether it returns the same instance depends on
    // how the provider is scoped.
    injectLocalisationRepository(instance, localisationRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.meta.hotel.form.ui.rooms.RoomsFragment.localisationRepository")
  public static void injectLocalisationRepository(RoomsFragment instance,
      LocalisationRepository localisationRepository) {
    // This assignment only compiles if the field is not private.
    instance.localisationRepository = localisationRepository;
  }
}
