/*
 * Populates a SettingsFragment with its view model, its default notification repository and its
 * notification opt-in repository. The three providers are stored when the injector is made through
 * create or the constructor. Every injectMembers call then draws one value from each provider and
 * passes it to the static setter for that field, view model first. The setters are static
 * single-field writes that need no injector.
 */
package com.jalnovex.jalnovex.ui.settings;

import com.jalnovex.jalnovex.repository.notification.DefaultNotificationRepository;
import com.jalnovex.jalnovex.repository.optin.NotificationOptInRepository;
import com.jalnovex.jalnovex.viewmodel.settings.SettingsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SettingsViewModel> settingsViewModelProvider;

  private final Provider<DefaultNotificationRepository> defaultNotificationRepositoryProvider;

  private final Provider<NotificationOptInRepository> optInRepositoryProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until injectMembers
   * runs.
   */
  public SettingsFragment_MembersInjector(Provider<SettingsViewModel> settingsViewModelProvider,
      Provider<DefaultNotificationRepository> defaultNotificationRepositoryProvider,
      Provider<NotificationOptInRepository> optInRepositoryProvider) {
    this.settingsViewModelProvider = settingsViewModelProvider;
    this.defaultNotificationRepositoryProvider = defaultNotificationRepositoryProvider;
    this.optInRepositoryProvider = optInRepositoryProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<SettingsViewModel> settingsViewModelProvider,
      Provider<DefaultNotificationRepository> defaultNotificationRepositoryProvider,
      Provider<NotificationOptInRepository> optInRepositoryProvider) {
    return new SettingsFragment_MembersInjector(settingsViewModelProvider, defaultNotificationRepositoryProvider, optInRepositoryProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // get() is invoked on every injection, so injecting two fragments asks each provider twice.
    // Whether they share instances follows from each provider's binding.
    injectSettingsViewModel(instance, settingsViewModelProvider.get());
    injectDefaultNotificationRepository(instance, defaultNotificationRepositoryProvider.get());
    injectOptInRepository(instance, optInRepositoryProvider.get());
  }

  public static void injectSettingsViewModel(SettingsFragment instance,
      SettingsViewModel settingsViewModel) {
    instance.settingsViewModel = settingsViewModel;
  }

  public static void injectDefaultNotificationRepository(SettingsFragment instance,
      DefaultNotificationRepository defaultNotificationRepository) {
    instance.defaultNotificationRepository = defaultNotificationRepository;
  }

  /**
   * Overwrites any earlier value, so injecting the same fragment again replaces all three fields.
   */
  public static void injectOptInRepository(SettingsFragment instance,
      NotificationOptInRepository optInRepository) {
    instance.optInRepository = optInRepository;
  }
}
