/*
 * Supplies a CarSearchesRepository by combining a session repository, a car searches service, a
 * country repository and a SharedPreferencesRepository through the module's
 * providesCarSearchesRepository. The four providers stay unresolved until get(). That method
 * resolves one value from each and forwards them in the same order the constructor received them.
 * Because no result is stored, every get() yields whatever the module returns for that call.
 */
package com.jalnovex.jalnovex.dagger;

import com.jalnovex.jalnovex.repository.country.CountryRepository;
import com.jalnovex.jalnovex.repository.other.SharedPreferencesRepository;
import com.jalnovex.jalnovex.repository.searches.CarSearchesRepository;
import com.jalnovex.jalnovex.repository.session.SessionRepository;
import com.jalnovex.jalnovex.service.searches.CarSearchesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a CarSearchesRepository through RepositoryModule.providesCarSearchesRepository from SessionRepository, CarSearchesService, CountryRepository, SharedPreferencesRepository.
 */
public final class RepositoryModule_ProvidesCarSearchesRepositoryFactory implements Factory<CarSearchesRepository> {
  /**
   * The provides call goes through this particular module instance, which is why it is held as a
   * field.
   */
  private final RepositoryModule module;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<CarSearchesService> carSearchesServiceProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  /**
   * Parameter order here matches create and the static provides method. The four dependency types
   * differ, so a swapped argument fails to compile rather than wiring the wrong value.
   */
  public RepositoryModule_ProvidesCarSearchesRepositoryFactory(RepositoryModule module,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CarSearchesService> carSearchesServiceProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.module = module;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.carSearchesServiceProvider = carSearchesServiceProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  @Override
  public CarSearchesRepository get() {
    // Whether a provider hands back a new object or a shared one depends on its own binding; this
    // method calls get() on each provider once per call.
    return providesCarSearchesRepository(module, sessionRepositoryProvider.get(), carSearchesServiceProvider.get(), countryRepositoryProvider.get(), sharedPreferencesRepositoryProvider.get());
  }

  public static RepositoryModule_ProvidesCarSearchesRepositoryFactory create(RepositoryModule module,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CarSearchesService> carSearchesServiceProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new RepositoryModule_ProvidesCarSearchesRepositoryFactory(module, sessionRepositoryProvider, carSearchesServiceProvider, countryRepositoryProvider, sharedPreferencesRepositoryProvider);
  }

  public static CarSearchesRepository providesCarSearchesRepository(RepositoryModule instance,
      SessionRepository sessionRepository,
      CarSearchesService carSearchesService,
      CountryRepository countryRepository,
      SharedPreferencesRepository sharedPreferencesRepository) {
    // Throws a NullPointerException through checkNotNullFromProvides if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesCarSearchesRepository(sessionRepository, carSearchesService, countryRepository, sharedPreferencesRepository));
  }
}
