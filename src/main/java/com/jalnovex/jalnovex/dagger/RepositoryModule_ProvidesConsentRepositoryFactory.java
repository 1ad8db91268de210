/*
 * Supplies a ConsentRepository built from a Context, a ConsentService, SharedPreferences, a
 * SessionRepository and a ConfigurationRepository through the module's providesConsentRepository.
 * All five are held as providers and resolved together inside get(), which then calls the module
 * once. The static providesConsentRepository performs that module call directly with resolved
 * values, and create wraps the constructor.
 */
package com.jalnovex.jalnovex.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository;
import com.jalnovex.jalnovex.repository.consent.ConsentRepository;
import com.jalnovex.jalnovex.repository.session.SessionRepository;
import com.jalnovex.jalnovex.service.consent.ConsentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a ConsentRepository through RepositoryModule.providesConsentRepository from Context, ConsentService, SharedPreferences, SessionRepository, ConfigurationRepository.
 */
public final class RepositoryModule_ProvidesConsentRepositoryFactory implements Factory<ConsentRepository> {
  /**
   * Module instance that owns providesConsentRepository; the field is final, so it stays fixed for
   * the factory's lifetime.
   */
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ConsentService> consentServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * The parameter order here is the order in which get() resolves the providers and in which the
   * module method takes its arguments.
   */
  public RepositoryModule_ProvidesConsentRepositoryFactory(RepositoryModule module,
      Provider<Context> contextProvider,
      Provider<ConsentService> consentServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.consentServiceProvider = consentServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public ConsentRepository get() {
    // Context is requested first and the configuration repository last, following left-to-right
    // argument evaluation; a failure in one provider skips the rest.
    return providesConsentRepository(module, contextProvider.get(), consentServiceProvider.get(), sharedPreferencesProvider.get(), sessionRepositoryProvider.get(), configurationRepositoryProvider.get());
  }

  public static RepositoryModule_ProvidesConsentRepositoryFactory create(RepositoryModule module,
      Provider<Context> contextProvider,
      Provider<ConsentService> consentServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    // Builds a new factory on every call; it does not cache or reuse earlier factories.
    return new RepositoryModule_ProvidesConsentRepositoryFactory(module, contextProvider, consentServiceProvider, sharedPreferencesProvider, sessionRepositoryProvider, configurationRepositoryProvider);
  }

  public static ConsentRepository providesConsentRepository(RepositoryModule instance,
      Context context,
      ConsentService consentService,
      SharedPreferences sharedPreferences,
      SessionRepository sessionRepository,
      ConfigurationRepository configurationRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // ConsentRepository is never handed out.
    return Preconditions.checkNotNullFromProvides(instance.providesConsentRepository(context, consentService, sharedPreferences, sessionRepository, configurationRepository));
  }
}
