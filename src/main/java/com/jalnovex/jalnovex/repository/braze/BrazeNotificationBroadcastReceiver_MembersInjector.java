/*
 * Holds one provider for each injected field of a BrazeNotificationBroadcastReceiver; create and
 * the constructor only store them. injectMembers asks each provider for a value and passes it to
 * the matching static method, which assigns the receiver's field directly, so those fields must be
 * reachable from this package. The static methods can also be called alone to set a single field.
 */
package com.jalnovex.jalnovex.repository.braze;

import com.jalnovex.jalnovex.repository.notification.CommandNotificationRepository;
import com.jalnovex.jalnovex.repository.notification.DefaultNotificationRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the injected fields of an already created BrazeNotificationBroadcastReceiver.
 */
public final class BrazeNotificationBroadcastReceiver_MembersInjector implements MembersInjector<BrazeNotificationBroadcastReceiver> {
  private final Provider<CommandNotificationRepository> commandNotificationRepositoryProvider;

  private final Provider<DefaultNotificationRepository> defaultNotificationRepositoryProvider;

  public BrazeNotificationBroadcastReceiver_MembersInjector(Provider<CommandNotificationRepository> commandNotificationRepositoryProvider,
      Provider<DefaultNotificationRepository> defaultNotificationRepositoryProvider) {
    this.commandNotificationRepositoryProvider = commandNotificationRepositoryProvider;
    this.defaultNotificationRepositoryProvider = defaultNotificationRepositoryProvider;
  }

  public static MembersInjector<BrazeNotificationBroadcastReceiver> create(Provider<CommandNotificationRepository> commandNotificationRepositoryProvider,
      Provider<DefaultNotificationRepository> defaultNotificationRepositoryProvider) {
    return new BrazeNotificationBroadcastReceiver_MembersInjector(commandNotificationRepositoryProvider, defaultNotificationRepositoryProvider);
  }

  @Override
  public void injectMembers(BrazeNotificationBroadcastReceiver instance) {
    // A value is fetched from each provider on every call, the command repository first; whether
    // it is the same object each time depends on the provider.
    injectCommandNotificationRepository(instance, commandNotificationRepositoryProvider.get());
    injectDefaultNotificationRepository(instance, defaultNotificationRepositoryProvider.get());
  }

  /**
   * The annotation names the receiver field this method writes, so renaming that field means
   * updating this name as well.
   */
  @InjectedFieldSignature("com.jalnovex.jalnovex.repository.braze.BrazeNotificationBroadcastReceiver.commandNotificationRepository")
  public static void injectCommandNotificationRepository(BrazeNotificationBroadcastReceiver instance, CommandNotificationRepository commandNotificationRepository) {
    instance.commandNotificationRepository = commandNotificationRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.repository.braze.BrazeNotificationBroadcastReceiver.defaultNotificationRepository")
  public static void injectDefaultNotificationRepository(BrazeNotificationBroadcastReceiver instance, DefaultNotificationRepository defaultNotificationRepository) {
    instance.defaultNotificationRepository = defaultNotificationRepository;
  }
}
