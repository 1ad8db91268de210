/*
 * Fills the two repository fields of a MainApplication that already exists, taking each value from
 * its own Provider. The constructor or create keeps the providers. injectMembers asks each
 * provider once per call, the developer repository first and then the notification repository. It
 * hands the results to the two static setters, which write the fields directly and can also be
 * called on their own.
 */
package com.jalnovex.jalnovex;

import com.jalnovex.jalnovex.repository.notification.DefaultNotificationRepository;
import com.jalnovex.jalnovex.repository.other.DeveloperRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the injected fields of an already created MainApplication.
 */
public final class MainApplication_MembersInjector implements MembersInjector<MainApplication> {
  private final Provider<DeveloperRepository> developerRepositoryProvider;

  private final Provider<DefaultNotificationRepository> defaultNotificationRepositoryProvider;

  public MainApplication_MembersInjector(Provider<DeveloperRepository> developerRepositoryProvider,
      Provider<DefaultNotificationRepository> defaultNotificationRepositoryProvider) {
    this.developerRepositoryProvider = developerRepositoryProvider;
    this.defaultNotificationRepositoryProvider = defaultNotificationRepositoryProvider;
  }

  public static MembersInjector<MainApplication> create(Provider<DeveloperRepository> developerRepositoryProvider,
      Provider<DefaultNotificationRepository> defaultNotificationRepositoryProvider) {
    return new MainApplication_MembersInjector(developerRepositoryProvider, defaultNotificationRepositoryProvider);
  }

  @Override
  public void injectMembers(MainApplication instance) {
    // get() is called again on both providers for every injectMembers call, and nothing is cached
    // in this class.
    injectDeveloperRepository(instance, developerRepositoryProvider.get());
    injectDefaultNotificationRepository(instance, defaultNotificationRepositoryProvider.get());
  }

  /**
   * The annotation names the field this method writes, and the method assigns it directly, so that
   * field cannot be private to MainApplication.
   */
  @InjectedFieldSignature("com.jalnovex.jalnovex.MainApplication.developerRepository")
  public static void injectDeveloperRepository(MainApplication instance, DeveloperRepository developerRepository) {
    instance.developerRepository = developerRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.MainApplication.defaultNotificationRepository")
  public static void injectDefaultNotificationRepository(MainApplication instance, DefaultNotificationRepository defaultNotificationRepository) {
    instance.defaultNotificationRepository = defaultNotificationRepository;
  }
}
