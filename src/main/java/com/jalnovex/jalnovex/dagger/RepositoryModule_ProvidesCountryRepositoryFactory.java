/*
 * Supplies CountryRepository instances to the Dagger graph by taking three dependencies from their
 * providers and handing them to the module's factory method. The constructor and create only store
 * the module and the providers, and no dependency is resolved until get runs. Every get call asks
 * each provider again and calls the module again. Any sharing of one repository across callers
 * therefore has to come from the providers or the module, not from this class.
 */
package com.jalnovex.jalnovex.dagger;

import android.content.SharedPreferences;

import com.jalnovex.jalnovex.dao.CountryDao;
import com.jalnovex.jalnovex.repository.country.CountryRepository;
import com.jalnovex.jalnovex.repository.other.DeveloperRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a CountryRepository through RepositoryModule.providesCountryRepository from CountryDao, SharedPreferences, DeveloperRepository.
 */
public final class RepositoryModule_ProvidesCountryRepositoryFactory implements Factory<CountryRepository> {
  /**
   * The module whose providesCountryRepository method does the construction; it is kept so that
   * get can call it later.
   */
  private final RepositoryModule module;

  private final Provider<CountryDao> countryDaoProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<DeveloperRepository> developerRepositoryProvider;

  public RepositoryModule_ProvidesCountryRepositoryFactory(RepositoryModule module,
      Provider<CountryDao> countryDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DeveloperRepository> developerRepositoryProvider) {
    this.module = module;
    this.countryDaoProvider = countryDaoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.developerRepositoryProvider = developerRepositoryProvider;
  }

  @Override
  public CountryRepository get() {
    // Java evaluates arguments left to right, so the DAO is obtained first, then the preferences,
    // then the developer repository, and only then is the module called.
    return providesCountryRepository(module, countryDaoProvider.get(), sharedPreferencesProvider.get(), developerRepositoryProvider.get());
  }

  public static RepositoryModule_ProvidesCountryRepositoryFactory create(RepositoryModule module,
      Provider<CountryDao> countryDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DeveloperRepository> developerRepositoryProvider) {
    return new RepositoryModule_ProvidesCountryRepositoryFactory(module, countryDaoProvider, sharedPreferencesProvider, developerRepositoryProvider);
  }

  public static CountryRepository providesCountryRepository(RepositoryModule instance,
      CountryDao countryDao,
      SharedPreferences sharedPreferences,
      DeveloperRepository developerRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesCountryRepository(countryDao, sharedPreferences, developerRepository));
  }
}
