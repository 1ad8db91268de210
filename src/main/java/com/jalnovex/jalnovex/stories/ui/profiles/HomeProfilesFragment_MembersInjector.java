/*
 * Fills HomeProfilesFragment's viewModel: injectMembers takes one ProfilesViewModel from the
 * provider per call, and the static setter assigns the field. The field is lateinit and is read
 * when the fragment appears, so injection has to happen first; the fragment's prepareForInjection
 * requests it.
 */
package com.jalnovex.jalnovex.stories.ui.profiles;

import com.jalnovex.jalnovex.stories.viewmodel.ProfilesViewModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HomeProfilesFragment_MembersInjector implements MembersInjector<HomeProfilesFragment> {
  private final Provider<ProfilesViewModel> viewModelProvider;

  public HomeProfilesFragment_MembersInjector(Provider<ProfilesViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<HomeProfilesFragment> create(Provider<ProfilesViewModel> viewModelProvider) {
    return new HomeProfilesFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(HomeProfilesFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.stories.ui.profiles.HomeProfilesFragment.viewModel")
  public static void injectViewModel(HomeProfilesFragment instance, ProfilesViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
