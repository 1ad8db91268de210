/*
 * Supplies SessionRepository by resolving country, preferences, tracking and startup dependencies
 * and passing them to RepositoryModule.providesSessionRepository. Each get() reads the four
 * providers in that order, then goes through the static helper, which calls the module and checks
 * for null. The factory stores nothing between calls, so whether sessions share one repository is
 * decided by the module or by a scope around this factory.
 */
package com.jalnovex.jalnovex.dagger;

import android.content.SharedPreferences;

import com.jalnovex.jalnovex.repository.country.CountryRepository;
import com.jalnovex.jalnovex.repository.session.SessionRepository;
import com.jalnovex.jalnovex.service.StartupService;
import com.meta.analytics.repository.TrackingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a SessionRepository through RepositoryModule.providesSessionRepository from CountryRepository, SharedPreferences, TrackingRepository, StartupService.
 */
public final class RepositoryModule_ProvidesSessionRepositoryFactory implements Factory<SessionRepository> {
  /**
   * Module performing the construction; it is set once and never replaced.
   */
  private final RepositoryModule module;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  /**
   * Like the other providers, it is read only when get() runs, so the startup service is not
   * requested at construction time.
   */
  private final Provider<StartupService> startupServiceProvider;

  public RepositoryModule_ProvidesSessionRepositoryFactory(RepositoryModule module,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<StartupService> startupServiceProvider) {
    this.module = module;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.startupServiceProvider = startupServiceProvider;
  }

  /**
   * Four lookups, left to right, and then one module call. If, for example, the tracking provider
   * throws, the startup provider is never asked and the module is never called.
   */
  @Override
  public SessionRepository get() {
    return providesSessionRepository(module, countryRepositoryProvider.get(), sharedPreferencesProvider.get(), trackingRepositoryProvider.get(), startupServiceProvider.get());
  }

  public static RepositoryModule_ProvidesSessionRepositoryFactory create(RepositoryModule module,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<StartupService> startupServiceProvider) {
    return new RepositoryModule_ProvidesSessionRepositoryFactory(module, countryRepositoryProvider, sharedPreferencesProvider, trackingRepositoryProvider, startupServiceProvider);
  }

  /**
   * Rejects a null result from the module with a NullPointerException via Dagger's Preconditions.
   */
  public static SessionRepository providesSessionRepository(RepositoryModule instance,
      CountryRepository countryRepository,
      SharedPreferences sharedPreferences,
      TrackingRepository trackingRepository,
      StartupService startupService) {
    return Preconditions.checkNotNullFromProvides(instance.providesSessionRepository(countryRepository, sharedPreferences, trackingRepository, startupService));
  }
}
