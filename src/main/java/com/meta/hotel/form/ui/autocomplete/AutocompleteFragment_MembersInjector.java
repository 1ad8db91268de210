/*
 * Injects four dependencies into an AutocompleteFragment from Dagger Providers kept since
 * construction. injectMembers resolves each Provider with get() in this order: view model,
 * localisation repository, location repository and navigator. Each value goes to a static method
 * that writes one field directly. The static methods can be used on their own, and
 * @InjectedFieldSignature names the exact field each one assigns. The injector keeps no state
 * beyond the providers, so one instance can inject many fragments.
 */
package com.meta.hotel.form.ui.autocomplete;

import com.meta.hotel.base.repository.LocationRepository;
import com.meta.hotel.form.navigation.FormNavigator;
import com.meta.hotel.form.viewmodel.AutocompleteViewModel;
import com.meta.hotel.localisation.repository.LocalisationRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AutocompleteFragment_MembersInjector implements MembersInjector<AutocompleteFragment> {
  /**
   * The view model provider comes first here, which matches the parameter order of the constructor
   * and create and the order of injection.
   */
  private final Provider<AutocompleteViewModel> autocompleteViewModelProvider;

  private final Provider<LocalisationRepository> localisationRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<FormNavigator> formNavigatorProvider;

  public AutocompleteFragment_MembersInjector(
      Provider<AutocompleteViewModel> autocompleteViewModelProvider,
      Provider<LocalisationRepository> localisationRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<FormNavigator> formNavigatorProvider) {
    this.autocompleteViewModelProvider = autocompleteViewModelProvider;
    this.localisationRepositoryProvider = localisationRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.formNavigatorProvider = formNavigatorProvider;
  }

  /**
   * Static factory that returns a new injector on each call. It performs no checks on the
   * providers passed in.
   */
  public static MembersInjector<AutocompleteFragment> create(
      Provider<AutocompleteViewModel> autocompleteViewModelProvider,
      Provider<LocalisationRepository> localisationRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<FormNavigator> formNavigatorProvider) {
    return new AutocompleteFragment_MembersInjector(autocompleteViewModelProvider, localisationRepositoryProvider, locationRepositoryProvider, formNavigatorProvider);
  }

  @Override
  public void injectMembers(AutocompleteFragment instance) {
    // The view model is fetched and set first. If a later Provider's get() throws, the view model
    // field is already set while the remaining fields may not be.
    injectAutocompleteViewModel(instance, autocompleteViewModelProvider.get());
    injectLocalisationRepository(instance, localisationRepositoryProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectFormNavigator(instance, formNavigatorProvider.get());
  }

  @InjectedFieldSignature("com.meta.hotel.form.ui.autocomplete.AutocompleteFragment.autocompleteViewModel")
  public static void injectAutocompleteViewModel(AutocompleteFragment instance,
      AutocompleteViewModel autocompleteViewModel) {
    instance.autocompleteViewModel = autocompleteViewModel;
  }

  @InjectedFieldSignature("com.meta.hotel.form.ui.autocomplete.AutocompleteFragment.localisationRepository")
  public static void injectLocalisationRepository(AutocompleteFragment instance,
      LocalisationRepository localisationRepository) {
    instance.localisationRepository = localisationRepository;
  }

  @InjectedFieldSignature("com.meta.hotel.form.ui.autocomplete.AutocompleteFragment.locationRepository")
  public static void injectLocationRepository(AutocompleteFragment instance,
      LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  @InjectedFieldSignature("com.meta.hotel.form.ui.autocomplete.AutocompleteFragment.formNavigator")
  public static void injectFormNavigator(AutocompleteFragment instance,
      FormNavigator formNavigator) {
    // A plain field write, so passing null leaves formNavigator null.
    instance.formNavigator = formNavigator;
  }
}
