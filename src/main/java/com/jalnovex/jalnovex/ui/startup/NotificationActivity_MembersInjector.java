/*
 * Dagger MembersInjector for NotificationActivity: it keeps providers for the
 * CommandNotificationRepository and CommandRepository fields, and injectMembers takes one value
 * from each and assigns it, notification repository first. create is a static factory with the
 * same parameters as the constructor. The two static inject methods set one field each and need no
 * provider.
 */
package com.jalnovex.jalnovex.ui.startup;

import com.jalnovex.jalnovex.repository.command.CommandRepository;
import com.jalnovex.jalnovex.repository.notification.CommandNotificationRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the injected fields of an already created NotificationActivity.
 */
public final class NotificationActivity_MembersInjector implements MembersInjector<NotificationActivity> {
  private final Provider<CommandNotificationRepository> commandNotificationRepositoryProvider;

  private final Provider<CommandRepository> commandRepositoryProvider;

  /**
   * The two parameters have distinct Provider types, so passing them in swapped order is a
   * compile-time type error.
   */
  public NotificationActivity_MembersInjector(Provider<CommandNotificationRepository> commandNotificationRepositoryProvider,
      Provider<CommandRepository> commandRepositoryProvider) {
    this.commandNotificationRepositoryProvider = commandNotificationRepositoryProvider;
    this.commandRepositoryProvider = commandRepositoryProvider;
  }

  public static MembersInjector<NotificationActivity> create(Provider<CommandNotificationRepository> commandNotificationRepositoryProvider,
      Provider<CommandRepository> commandRepositoryProvider) {
    return new NotificationActivity_MembersInjector(commandNotificationRepositoryProvider, commandRepositoryProvider);
  }

  @Override
  public void injectMembers(NotificationActivity instance) {
    // If this get() throws, commandRepository is left untouched.
    injectCommandNotificationRepository(instance, commandNotificationRepositoryProvider.get());
    injectCommandRepository(instance, commandRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.startup.NotificationActivity.commandNotificationRepository")
  public static void injectCommandNotificationRepository(NotificationActivity instance, CommandNotificationRepository commandNotificationRepository) {
    // Null is stored as given, with no check.
    instance.commandNotificationRepository = commandNotificationRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.startup.NotificationActivity.commandRepository")
  public static void injectCommandRepository(NotificationActivity instance, CommandRepository commandRepository) {
    instance.commandRepository = commandRepository;
  }
}
