/*
 * Fills four fields of a GATracker from four providers: the country, session, default notification
 * and configuration repositories. Building the injector only stores the providers. Each
 * injectMembers call asks every provider for a value and writes the values in that order through
 * the matching static setter, and the setters can also be called alone to set one field.
 */
package com.jalnovex.jalnovex.tracking.tracker.google;

import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository;
import com.jalnovex.jalnovex.repository.country.CountryRepository;
import com.jalnovex.jalnovex.repository.notification.DefaultNotificationRepository;
import com.jalnovex.jalnovex.repository.session.SessionRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the injected fields of an already created GATracker.
 */
public final class GATracker_MembersInjector implements MembersInjector<GATracker> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<DefaultNotificationRepository> defaultNotificationRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public GATracker_MembersInjector(Provider<CountryRepository> countryRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<DefaultNotificationRepository> defaultNotificationRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.defaultNotificationRepositoryProvider = defaultNotificationRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  /**
   * Static factory equal to the constructor, taking the providers in the same order that
   * injectMembers uses them.
   */
  public static MembersInjector<GATracker> create(Provider<CountryRepository> countryRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<DefaultNotificationRepository> defaultNotificationRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new GATracker_MembersInjector(countryRepositoryProvider, sessionRepositoryProvider, defaultNotificationRepositoryProvider, configurationRepositoryProvider);
  }

  @Override
  public void injectMembers(GATracker instance) {
    // The fields are written one after another, so if a provider throws, the fields after it keep
    // their earlier values.
    injectCountryRepository(instance, countryRepositoryProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectDefaultNotificationRepository(instance, defaultNotificationRepositoryProvider.get());
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.tracking.tracker.google.GATracker.countryRepository")
  public static void injectCountryRepository(GATracker instance, CountryRepository countryRepository) {
    instance.countryRepository = countryRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.tracking.tracker.google.GATracker.sessionRepository")
  public static void injectSessionRepository(GATracker instance, SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  /**
   * The annotation names GATracker.defaultNotificationRepository as the field this setter writes.
   */
  @InjectedFieldSignature("com.jalnovex.jalnovex.tracking.tracker.google.GATracker.defaultNotificationRepository")
  public static void injectDefaultNotificationRepository(GATracker instance, DefaultNotificationRepository defaultNotificationRepository) {
    // Plain assignment with no null check, so a null from the provider is stored as it is.
    instance.defaultNotificationRepository = defaultNotificationRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.tracking.tracker.google.GATracker.configurationRepository")
  public static void injectConfigurationRepository(GATracker instance, ConfigurationRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }
}
