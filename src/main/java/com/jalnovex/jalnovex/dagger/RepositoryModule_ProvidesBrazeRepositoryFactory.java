/*
 * Supplies a BrazeRepository by storing the RepositoryModule together with six unresolved
 * providers. On every get() it resolves them in the order configuration, country, session,
 * preferences, tracking, consent and passes the results to the module method. No result is kept,
 * so repeated get() calls invoke the module again, and any sharing of instances depends on how the
 * module and the providers are bound. The static providesBrazeRepository performs the same module
 * call for values already in hand, and create is a static alternative to the constructor.
 */
package com.jalnovex.jalnovex.dagger;

import android.content.SharedPreferences;

import com.jalnovex.jalnovex.repository.braze.BrazeRepository;
import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository;
import com.jalnovex.jalnovex.repository.consent.ConsentRepository;
import com.jalnovex.jalnovex.repository.country.CountryRepository;
import com.jalnovex.jalnovex.repository.session.SessionRepository;
import com.meta.analytics.repository.TrackingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a BrazeRepository through RepositoryModule.providesBrazeRepository from ConfigurationRepository, CountryRepository, SessionRepository, SharedPreferences, TrackingRepository, ConsentRepository.
 */
public final class RepositoryModule_ProvidesBrazeRepositoryFactory implements Factory<BrazeRepository> {
  /**
   * Module instance whose providesBrazeRepository builds the repository; the field is final, so it
   * is never replaced after construction.
   */
  private final RepositoryModule module;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  private final Provider<ConsentRepository> consentRepositoryProvider;

  /**
   * Only stores the providers; none of them is resolved here, so building the factory creates no
   * dependency.
   */
  public RepositoryModule_ProvidesBrazeRepositoryFactory(RepositoryModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<ConsentRepository> consentRepositoryProvider) {
    this.module = module;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.consentRepositoryProvider = consentRepositoryProvider;
  }

  @Override
  public BrazeRepository get() {
    // Java evaluates arguments left to right, so the six providers are asked in the listed order;
    // if one throws, the later ones are not resolved and no repository is built.
    return providesBrazeRepository(module, configurationRepositoryProvider.get(), countryRepositoryProvider.get(), sessionRepositoryProvider.get(), sharedPreferencesProvider.get(), trackingRepositoryProvider.get(), consentRepositoryProvider.get());
  }

  public static RepositoryModule_ProvidesBrazeRepositoryFactory create(RepositoryModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<ConsentRepository> consentRepositoryProvider) {
    return new RepositoryModule_ProvidesBrazeRepositoryFactory(module, configurationRepositoryProvider, countryRepositoryProvider, sessionRepositoryProvider, sharedPreferencesProvider, trackingRepositoryProvider, consentRepositoryProvider);
  }

  public static BrazeRepository providesBrazeRepository(RepositoryModule instance,
      ConfigurationRepository configurationRepository,
      CountryRepository countryRepository,
      SessionRepository sessionRepository,
      SharedPreferences sharedPreferences,
      TrackingRepository trackingRepository,
      ConsentRepository consentRepository) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so
    // callers receive either a non-null BrazeRepository or an exception.
    return Preconditions.checkNotNullFromProvides(instance.providesBrazeRepository(configurationRepository, countryRepository, sessionRepository, sharedPreferences, trackingRepository, consentRepository));
  }
}
