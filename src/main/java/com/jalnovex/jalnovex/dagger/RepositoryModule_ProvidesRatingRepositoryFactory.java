/*
 * Supplies DefaultRatingRepository by resolving six dependencies and passing them to
 * RepositoryModule.providesRatingRepository. get() reads the providers in constructor order
 * (preferences, configuration, country, copy, tracking, developer) and then calls the static
 * helper, which invokes the module and rejects null. The binding is for the concrete
 * DefaultRatingRepository type, which is the type the popup factory in this package asks for. No
 * instance is kept here, so repeated get() calls rebuild through the module unless a scope caches
 * the result.
 */
package com.jalnovex.jalnovex.dagger;

import android.content.SharedPreferences;

import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository;
import com.jalnovex.jalnovex.repository.copy.CopyRepository;
import com.jalnovex.jalnovex.repository.country.CountryRepository;
import com.jalnovex.jalnovex.repository.other.DeveloperRepository;
import com.jalnovex.jalnovex.repository.rating.DefaultRatingRepository;
import com.meta.analytics.repository.TrackingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a DefaultRatingRepository through RepositoryModule.providesRatingRepository from SharedPreferences, ConfigurationRepository, CountryRepository, CopyRepository, TrackingRepository, DeveloperRepository.
 */
public final class RepositoryModule_ProvidesRatingRepositoryFactory implements Factory<DefaultRatingRepository> {
  /**
   * Held for the factory's lifetime; every repository this factory returns comes from this
   * module's providesRatingRepository.
   */
  private final RepositoryModule module;

  /**
   * This field and the five below it are resolved lazily, inside get() only. Creating the factory
   * therefore resolves none of its dependencies.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<CopyRepository> copyRepositoryProvider;

  /**
   * Its type matches the tracking factory's output; when wired to it, each get() here also
   * triggers that factory's get().
   */
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  private final Provider<DeveloperRepository> developerRepositoryProvider;

  public RepositoryModule_ProvidesRatingRepositoryFactory(RepositoryModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<CopyRepository> copyRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<DeveloperRepository> developerRepositoryProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.copyRepositoryProvider = copyRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.developerRepositoryProvider = developerRepositoryProvider;
  }

  /**
   * Six lookups, then one module call, on every invocation. A provider that throws stops the
   * sequence at that point, and the lookups after it never run.
   */
  @Override
  public DefaultRatingRepository get() {
    return providesRatingRepository(module, sharedPreferencesProvider.get(), configurationRepositoryProvider.get(), countryRepositoryProvider.get(), copyRepositoryProvider.get(), trackingRepositoryProvider.get(), developerRepositoryProvider.get());
  }

  /**
   * Same parameter list and order as the constructor. Since all six dependency types differ, any
   * swap is caught at compile time.
   */
  public static RepositoryModule_ProvidesRatingRepositoryFactory create(RepositoryModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<CopyRepository> copyRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<DeveloperRepository> developerRepositoryProvider) {
    return new RepositoryModule_ProvidesRatingRepositoryFactory(module, sharedPreferencesProvider, configurationRepositoryProvider, countryRepositoryProvider, copyRepositoryProvider, trackingRepositoryProvider, developerRepositoryProvider);
  }

  /**
   * Static form used when the dependencies are already in hand. Preconditions raises a
   * NullPointerException if the module returns null.
   */
  public static DefaultRatingRepository providesRatingRepository(RepositoryModule instance,
      SharedPreferences sharedPreferences,
      ConfigurationRepository configurationRepository,
      CountryRepository countryRepository,
      CopyRepository copyRepository,
      TrackingRepository trackingRepository,
      DeveloperRepository developerRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesRatingRepository(sharedPreferences, configurationRepository, countryRepository, copyRepository, trackingRepository, developerRepository));
  }
}
