/*
 * Produces the CommandService binding by calling ServiceModule.providesDeeplinkService with a
 * String and a CountryRepository, each taken from its provider when get runs. Unlike the
 * neighbouring factories there is no interceptor: the first dependency is a bare String. The value
 * used is whatever the graph binds for that String.
 */
package com.jalnovex.jalnovex.dagger;

import com.jalnovex.jalnovex.repository.country.CountryRepository;
import com.jalnovex.jalnovex.service.command.CommandService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a CommandService through ServiceModule.providesDeeplinkService from String, CountryRepository.
 */
public final class ServiceModule_ProvidesDeeplinkServiceFactory implements Factory<CommandService> {
  private final ServiceModule module;

  /**
   * Read on every get, so each CommandService is built from the String the provider returns at
   * that moment.
   */
  private final Provider<String> stringProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  public ServiceModule_ProvidesDeeplinkServiceFactory(ServiceModule module,
      Provider<String> stringProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    this.module = module;
    this.stringProvider = stringProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public CommandService get() {
    return providesDeeplinkService(module, stringProvider.get(), countryRepositoryProvider.get());
  }

  public static ServiceModule_ProvidesDeeplinkServiceFactory create(ServiceModule module,
      Provider<String> stringProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    return new ServiceModule_ProvidesDeeplinkServiceFactory(module, stringProvider, countryRepositoryProvider);
  }

  public static CommandService providesDeeplinkService(ServiceModule instance,
      String string,
      CountryRepository countryRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so get
    // cannot hand out a null CommandService.
    return Preconditions.checkNotNullFromProvides(instance.providesDeeplinkService(string, countryRepository));
  }
}
