/*
 * Supplies NotificationOptInRepository by gathering seven dependencies and passing them to
 * RepositoryModule.providesNotificationOptInRepository. Control runs from get() through the seven
 * providers, in the order they are declared. The resolved values go to the static helper, which
 * calls the module and throws if it returns null. Every constructor argument has a distinct type,
 * so a misplaced argument in create or in the constructor fails to compile rather than wiring the
 * wrong dependency. The factory keeps no instance, so sharing across get() calls is decided by the
 * module and any scoping around this factory.
 */
package com.jalnovex.jalnovex.dagger;

import android.content.SharedPreferences;

import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository;
import com.jalnovex.jalnovex.repository.copy.CopyRepository;
import com.jalnovex.jalnovex.repository.country.CountryRepository;
import com.jalnovex.jalnovex.repository.notification.DefaultNotificationRepository;
import com.jalnovex.jalnovex.repository.optin.NotificationOptInRepository;
import com.jalnovex.jalnovex.repository.other.DeveloperRepository;
import com.meta.analytics.repository.TrackingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a NotificationOptInRepository through RepositoryModule.providesNotificationOptInRepository from SharedPreferences, CountryRepository, ConfigurationRepository, DefaultNotificationRepository, CopyRepository, TrackingRepository, DeveloperRepository.
 */
public final class RepositoryModule_ProvidesNotificationOptInRepositoryFactory implements Factory<NotificationOptInRepository> {
  /**
   * Owner of the real construction logic; held for the factory's lifetime.
   */
  private final RepositoryModule module;

  /**
   * Each of the seven provider fields is read only inside get(), never in the constructor. This
   * means a dependency is not resolved until a repository is actually requested.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<DefaultNotificationRepository> defaultNotificationRepositoryProvider;

  private final Provider<CopyRepository> copyRepositoryProvider;

  /**
   * Its type matches the one built by the tracking factory in this package. If the graph wires the
   * two together, each get() here also runs that factory's get().
   */
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  private final Provider<DeveloperRepository> developerRepositoryProvider;

  public RepositoryModule_ProvidesNotificationOptInRepositoryFactory(RepositoryModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<DefaultNotificationRepository> defaultNotificationRepositoryProvider,
      Provider<CopyRepository> copyRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<DeveloperRepository> developerRepositoryProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.defaultNotificationRepositoryProvider = defaultNotificationRepositoryProvider;
    this.copyRepositoryProvider = copyRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.developerRepositoryProvider = developerRepositoryProvider;
  }

  /**
   * One call makes seven provider lookups, from sharedPreferences through to developer, followed
   * by a single module call. The first provider to throw stops the sequence, so the lookups after
   * it and the module method never run.
   */
  @Override
  public NotificationOptInRepository get() {
    return providesNotificationOptInRepository(module, sharedPreferencesProvider.get(), countryRepositoryProvider.get(), configurationRepositoryProvider.get(), defaultNotificationRepositoryProvider.get(), copyRepositoryProvider.get(), trackingRepositoryProvider.get(), developerRepositoryProvider.get());
  }

  /**
   * Takes the same arguments, in the same order, as the constructor; it exists so the graph can
   * build the factory without calling new directly.
   */
  public static RepositoryModule_ProvidesNotificationOptInRepositoryFactory create(RepositoryModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<DefaultNotificationRepository> defaultNotificationRepositoryProvider,
      Provider<CopyRepository> copyRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<DeveloperRepository> developerRepositoryProvider) {
    return new RepositoryModule_ProvidesNotificationOptInRepositoryFactory(module, sharedPreferencesProvider, countryRepositoryProvider, configurationRepositoryProvider, defaultNotificationRepositoryProvider, copyRepositoryProvider, trackingRepositoryProvider, developerRepositoryProvider);
  }

  /**
   * Checks the module's result with Preconditions. A null leads to a NullPointerException rather
   * than a null repository.
   */
  public static NotificationOptInRepository providesNotificationOptInRepository(RepositoryModule instance,
      SharedPreferences sharedPreferences,
      CountryRepository countryRepository,
      ConfigurationRepository configurationRepository,
      DefaultNotificationRepository defaultNotificationRepository,
      CopyRepository copyRepository,
      TrackingRepository trackingRepository,
      DeveloperRepository developerRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationOptInRepository(sharedPreferences, countryRepository, configurationRepository, defaultNotificationRepository, copyRepository, trackingRepository, developerRepository));
  }
}
