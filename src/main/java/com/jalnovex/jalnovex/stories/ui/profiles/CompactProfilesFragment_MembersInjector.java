/*
 * Fills the view model of a CompactProfilesFragment: injectMembers takes one ProfilesViewModel
 * from its provider per call, and the static setter assigns it. As the signature shows, the field
 * it writes is declared in HomeProfilesFragment, so the subclass uses its parent's viewModel
 * field.
 */
package com.jalnovex.jalnovex.stories.ui.profiles;

import com.jalnovex.jalnovex.stories.viewmodel.ProfilesViewModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CompactProfilesFragment_MembersInjector implements MembersInjector<CompactProfilesFragment> {
  private final Provider<ProfilesViewModel> viewModelProvider;

  public CompactProfilesFragment_MembersInjector(Provider<ProfilesViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CompactProfilesFragment> create(Provider<ProfilesViewModel> viewModelProvider) {
    return new CompactProfilesFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CompactProfilesFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.stories.ui.profiles.HomeProfilesFragment.viewModel")
  public static void injectViewModel(CompactProfilesFragment instance, ProfilesViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
