/*
 * Supplies DeeplinkRepository instances built from a CountryRepository and a CommandRepository.
 * The two providers stay unresolved until get, which fetches both and delegates to the module, so
 * this class keeps no instance between calls. create and the constructor produce the same result,
 * and callers may use either.
 */
package com.jalnovex.jalnovex.dagger;

import com.jalnovex.jalnovex.repository.command.CommandRepository;
import com.jalnovex.jalnovex.repository.country.CountryRepository;
import com.jalnovex.jalnovex.repository.deeplink.DeeplinkRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a DeeplinkRepository through RepositoryModule.providesDeeplinkRepository from CountryRepository, CommandRepository.
 */
public final class RepositoryModule_ProvidesDeeplinkRepositoryFactory implements Factory<DeeplinkRepository> {
  private final RepositoryModule module;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<CommandRepository> commandRepositoryProvider;

  public RepositoryModule_ProvidesDeeplinkRepositoryFactory(RepositoryModule module,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<CommandRepository> commandRepositoryProvider) {
    this.module = module;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.commandRepositoryProvider = commandRepositoryProvider;
  }

  @Override
  public DeeplinkRepository get() {
    // The country repository is fetched before the command repository because arguments are
    // evaluated left to right. If the first provider fails, the second is never asked.
    return providesDeeplinkRepository(module, countryRepositoryProvider.get(), commandRepositoryProvider.get());
  }

  public static RepositoryModule_ProvidesDeeplinkRepositoryFactory create(RepositoryModule module,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<CommandRepository> commandRepositoryProvider) {
    return new RepositoryModule_ProvidesDeeplinkRepositoryFactory(module, countryRepositoryProvider, commandRepositoryProvider);
  }

  public static DeeplinkRepository providesDeeplinkRepository(RepositoryModule instance,
      CountryRepository countryRepository,
      CommandRepository commandRepository) {
    // A null result from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesDeeplinkRepository(countryRepository, commandRepository));
  }
}
