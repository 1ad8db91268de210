/*
 * Fills the three injected fields of a NotificationService from providers. The constructor, or
 * create, keeps one provider per field; injectMembers asks each provider for an instance and hands
 * it to the matching static inject method, which assigns the field. The static methods can also
 * set a single field with an instance that did not come from a provider.
 */
package com.jalnovex.jalnovex.repository.notification;

import com.jalnovex.jalnovex.repository.session.SessionRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the injected fields of an already created NotificationService.
 */
public final class NotificationService_MembersInjector implements MembersInjector<NotificationService> {
  /**
   * Each provider is asked again on every injectMembers call, so whether two services share a
   * repository depends on what the provider returns.
   */
  private final Provider<DefaultNotificationRepository> defaultNotificationRepositoryProvider;

  private final Provider<CommandNotificationRepository> commandNotificationRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public NotificationService_MembersInjector(Provider<DefaultNotificationRepository> defaultNotificationRepositoryProvider,
      Provider<CommandNotificationRepository> commandNotificationRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.defaultNotificationRepositoryProvider = defaultNotificationRepositoryProvider;
    this.commandNotificationRepositoryProvider = commandNotificationRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  public static MembersInjector<NotificationService> create(Provider<DefaultNotificationRepository> defaultNotificationRepositoryProvider,
      Provider<CommandNotificationRepository> commandNotificationRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new NotificationService_MembersInjector(defaultNotificationRepositoryProvider, commandNotificationRepositoryProvider, sessionRepositoryProvider);
  }

  /**
   * Must run before onMessageReceived or onNewToken. Kotlin throws
   * UninitializedPropertyAccessException when a lateinit field is read before it is set. The three
   * assignments do not depend on each other's order.
   */
  @Override
  public void injectMembers(NotificationService instance) {
    injectDefaultNotificationRepository(instance, defaultNotificationRepositoryProvider.get());
    injectCommandNotificationRepository(instance, commandNotificationRepositoryProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
  }

  /**
   * The annotation names the Kotlin property this method writes. Java can assign it directly
   * because a lateinit property exposes its backing field with its setter's visibility.
   */
  @InjectedFieldSignature("com.jalnovex.jalnovex.repository.notification.NotificationService.defaultNotificationRepository")
  public static void injectDefaultNotificationRepository(NotificationService instance, DefaultNotificationRepository defaultNotificationRepository) {
    instance.defaultNotificationRepository = defaultNotificationRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.repository.notification.NotificationService.commandNotificationRepository")
  public static void injectCommandNotificationRepository(NotificationService instance, CommandNotificationRepository commandNotificationRepository) {
    instance.commandNotificationRepository = commandNotificationRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.repository.notification.NotificationService.sessionRepository")
  public static void injectSessionRepository(NotificationService instance, SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }
}
