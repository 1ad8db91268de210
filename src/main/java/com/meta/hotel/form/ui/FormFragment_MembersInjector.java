/*
 * Fills the five dependency fields of a FormFragment from Dagger Providers. The constructor, or
 * create, captures one Provider per dependency. injectMembers then calls get() on each in a fixed
 * order: localisation, configuration, location, navigator and view model. It writes each result
 * through a static setter. The static inject methods can also be called alone to set a single
 * field, and @InjectedFieldSignature records the field each one targets. get() is called on every
 * injectMembers call, so whether fragments share instances depends on each Provider's scope.
 */
package com.meta.hotel.form.ui;

import com.meta.hotel.base.repository.LocationRepository;
import com.meta.hotel.configuration.repository.ConfigurationRepository;
import com.meta.hotel.form.navigation.FormNavigator;
import com.meta.hotel.form.viewmodel.FormViewModel;
import com.meta.hotel.localisation.repository.LocalisationRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fields are written by direct access, so the target fields of FormFragment must be non-private
 * and visible from this package.
 */
public final class FormFragment_MembersInjector implements MembersInjector<FormFragment> {
  private final Provider<LocalisationRepository> localisationRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<FormNavigator> formNavigatorProvider;

  private final Provider<FormViewModel> formViewModelProvider;

  public FormFragment_MembersInjector(Provider<LocalisationRepository> localisationRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<FormNavigator> formNavigatorProvider,
      Provider<FormViewModel> formViewModelProvider) {
    this.localisationRepositoryProvider = localisationRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.formNavigatorProvider = formNavigatorProvider;
    this.formViewModelProvider = formViewModelProvider;
  }

  /**
   * Returns a new injector, the same as calling the constructor. The providers are not checked, so
   * a null provider only shows up as a NullPointerException when injectMembers calls get().
   */
  public static MembersInjector<FormFragment> create(
      Provider<LocalisationRepository> localisationRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<FormNavigator> formNavigatorProvider,
      Provider<FormViewModel> formViewModelProvider) {
    return new FormFragment_MembersInjector(localisationRepositoryProvider, configurationRepositoryProvider, locationRepositoryProvider, formNavigatorProvider, formViewModelProvider);
  }

  /**
   * Must run before the fragment reads any of these fields. If a Provider's get() throws partway
   * through, the fields after it, such as formViewModel, stay unset.
   */
  @Override
  public void injectMembers(FormFragment instance) {
    injectLocalisationRepository(instance, localisationRepositoryProvider.get());
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectFormNavigator(instance, formNavigatorProvider.get());
    injectFormViewModel(instance, formViewModelProvider.get());
  }

  @InjectedFieldSignature("com.meta.hotel.form.ui.FormFragment.localisationRepository")
  public static void injectLocalisationRepository(FormFragment instance,
      LocalisationRepository localisationRepository) {
    instance.localisationRepository = localisationRepository;
  }

  @InjectedFieldSignature("com.meta.hotel.form.ui.FormFragment.configurationRepository")
  public static void injectConfigurationRepository(FormFragment instance,
      ConfigurationRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }

  @InjectedFieldSignature("com.meta.hotel.form.ui.FormFragment.locationRepository")
  public static void injectLocationRepository(FormFragment instance,
      LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  @InjectedFieldSignature("com.meta.hotel.form.ui.FormFragment.formNavigator")
  public static void injectFormNavigator(FormFragment instance, FormNavigator formNavigator) {
    instance.formNavigator = formNavigator;
  }

  @InjectedFieldSignature("com.meta.hotel.form.ui.FormFragment.formViewModel")
  public static void injectFormViewModel(FormFragment instance, FormViewModel formViewModel) {
    // Assigns whatever is passed, including null, without any check.
    instance.formViewModel = formViewModel;
  }
}
