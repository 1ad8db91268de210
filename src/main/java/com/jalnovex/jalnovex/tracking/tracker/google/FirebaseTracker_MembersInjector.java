/*
 * Holds three providers, one per injected FirebaseTracker field, and writes a value from each into
 * the tracker when injectMembers runs. Each static setter writes a single field, can be called on
 * its own, and names its target through InjectedFieldSignature.
 */
package com.jalnovex.jalnovex.tracking.tracker.google;

import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository;
import com.jalnovex.jalnovex.repository.country.CountryRepository;
import com.jalnovex.jalnovex.repository.session.SessionRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the injected fields of an already created FirebaseTracker.
 */
public final class FirebaseTracker_MembersInjector implements MembersInjector<FirebaseTracker> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public FirebaseTracker_MembersInjector(Provider<CountryRepository> countryRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  /**
   * Same as calling the constructor; the providers are only stored here and are first asked in
   * injectMembers.
   */
  public static MembersInjector<FirebaseTracker> create(Provider<CountryRepository> countryRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new FirebaseTracker_MembersInjector(countryRepositoryProvider, sessionRepositoryProvider, configurationRepositoryProvider);
  }

  @Override
  public void injectMembers(FirebaseTracker instance) {
    // Country, then session, then configuration; if a provider throws, the fields after it are not
    // written.
    injectCountryRepository(instance, countryRepositoryProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.tracking.tracker.google.FirebaseTracker.countryRepository")
  public static void injectCountryRepository(FirebaseTracker instance, CountryRepository countryRepository) {
    // A plain field write with no null check; once a non-null value is stored here, the
    // isInitialized check in startTracking passes.
    instance.countryRepository = countryRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.tracking.tracker.google.FirebaseTracker.sessionRepository")
  public static void injectSessionRepository(FirebaseTracker instance, SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.tracking.tracker.google.FirebaseTracker.configurationRepository")
  public static void injectConfigurationRepository(FirebaseTracker instance, ConfigurationRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }
}
