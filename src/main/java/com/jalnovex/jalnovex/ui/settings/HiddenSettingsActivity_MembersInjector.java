/*
 * Fills HiddenSettingsActivity's injectable fields from seven Providers. The three inherited
 * BaseActivity fields are set through BaseActivity_MembersInjector, then the activity's own four
 * fields through the static inject methods below. Providers are stored at construction, and each
 * is asked for a value only when injectMembers runs, once per injection.
 */
package com.jalnovex.jalnovex.ui.settings;

import com.jalnovex.jalnovex.repository.country.CountryRepository;
import com.jalnovex.jalnovex.repository.other.DeveloperRepository;
import com.jalnovex.jalnovex.repository.session.SessionRepository;
import com.jalnovex.jalnovex.tracking.TrackingRepository;
import com.jalnovex.jalnovex.ui.base.BaseActivity_MembersInjector;
import com.jalnovex.jalnovex.viewmodel.settings.SettingsViewModel;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class HiddenSettingsActivity_MembersInjector implements MembersInjector<HiddenSettingsActivity> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  /**
   * Boolean and String providers are told apart only by parameter position, so the argument order
   * in the constructor and in create must stay aligned with these fields.
   */
  private final Provider<Boolean> isProductionProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  private final Provider<String> currentMachineProvider;

  private final Provider<DeveloperRepository> developerRepositoryProvider;

  private final Provider<SettingsViewModel> settingsViewModelProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public HiddenSettingsActivity_MembersInjector(Provider<CountryRepository> countryRepositoryProvider,
      Provider<Boolean> isProductionProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<String> currentMachineProvider,
      Provider<DeveloperRepository> developerRepositoryProvider,
      Provider<SettingsViewModel> settingsViewModelProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.isProductionProvider = isProductionProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.currentMachineProvider = currentMachineProvider;
    this.developerRepositoryProvider = developerRepositoryProvider;
    this.settingsViewModelProvider = settingsViewModelProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor, which it calls directly.
   */
  public static MembersInjector<HiddenSettingsActivity> create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<Boolean> isProductionProvider, Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<String> currentMachineProvider,
      Provider<DeveloperRepository> developerRepositoryProvider,
      Provider<SettingsViewModel> settingsViewModelProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new HiddenSettingsActivity_MembersInjector(countryRepositoryProvider, isProductionProvider, trackingRepositoryProvider, currentMachineProvider, developerRepositoryProvider, settingsViewModelProvider, sessionRepositoryProvider);
  }

  @Override
  public void injectMembers(HiddenSettingsActivity instance) {
    // Base-class fields are filled before the subclass's own, in the same order as the
    // constructor's parameters.
    BaseActivity_MembersInjector.injectCountryRepository(instance, countryRepositoryProvider.get());
    BaseActivity_MembersInjector.injectIsProduction(instance, isProductionProvider.get());
    BaseActivity_MembersInjector.injectTrackingRepository(instance, trackingRepositoryProvider.get());
    injectCurrentMachine(instance, currentMachineProvider.get());
    injectDeveloperRepository(instance, developerRepositoryProvider.get());
    injectSettingsViewModel(instance, settingsViewModelProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so currentMachine must stay visible to this package. The qualifier
   * matches the one on the field and selects which String binding feeds it.
   */
  @Named("currentMachinePrefix")
  public static void injectCurrentMachine(HiddenSettingsActivity instance,
      String currentMachinePrefix) {
    instance.currentMachine = currentMachinePrefix;
  }

  /**
   * Like the other static injectors, this sets one field without needing a full injector instance.
   */
  public static void injectDeveloperRepository(HiddenSettingsActivity instance,
      DeveloperRepository developerRepository) {
    instance.developerRepository = developerRepository;
  }

  public static void injectSettingsViewModel(HiddenSettingsActivity instance,
      SettingsViewModel settingsViewModel) {
    instance.settingsViewModel = settingsViewModel;
  }

  public static void injectSessionRepository(HiddenSettingsActivity instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }
}
