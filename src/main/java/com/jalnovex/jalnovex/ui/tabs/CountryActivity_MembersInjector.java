/*
 * Dagger MembersInjector for CountryActivity with one dependency: injectMembers takes a
 * CountryViewModel from its provider and assigns it to countryViewModel, while the static
 * injectCountryViewModel does the same for a value supplied directly.
 */
package com.jalnovex.jalnovex.ui.tabs;

import com.jalnovex.jalnovex.viewmodel.CountryViewModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Silences unchecked and rawtypes warnings for the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CountryActivity_MembersInjector implements MembersInjector<CountryActivity> {
  private final Provider<CountryViewModel> countryViewModelProvider;

  public CountryActivity_MembersInjector(Provider<CountryViewModel> countryViewModelProvider) {
    this.countryViewModelProvider = countryViewModelProvider;
  }

  public static MembersInjector<CountryActivity> create(Provider<CountryViewModel> countryViewModelProvider) {
    return new CountryActivity_MembersInjector(countryViewModelProvider);
  }

  @Override
  public void injectMembers(CountryActivity instance) {
    // Makes one get() per injectMembers call, so repeated injection overwrites the field.
    injectCountryViewModel(instance, countryViewModelProvider.get());
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.tabs.CountryActivity.countryViewModel")
  public static void injectCountryViewModel(CountryActivity instance, CountryViewModel countryViewModel) {
    instance.countryViewModel = countryViewModel;
  }
}
