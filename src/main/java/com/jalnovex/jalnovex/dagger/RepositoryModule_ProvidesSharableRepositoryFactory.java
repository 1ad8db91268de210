/*
 * Supplies SharableRepository by passing a CountryRepository and a String, both taken from
 * providers, to RepositoryModule.providesSharableRepository. The String is whatever the bound
 * String provider returns on each call; this factory neither checks nor changes it. Nothing is
 * cached, so each get() resolves both values again.
 */
package com.jalnovex.jalnovex.dagger;

import com.jalnovex.jalnovex.repository.country.CountryRepository;
import com.jalnovex.jalnovex.repository.deeplink.sharable.SharableRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a SharableRepository through RepositoryModule.providesSharableRepository from CountryRepository, String.
 */
public final class RepositoryModule_ProvidesSharableRepositoryFactory implements Factory<SharableRepository> {
  private final RepositoryModule module;

  private final Provider<CountryRepository> countryRepositoryProvider;

  /**
   * Yields the String argument on every get(). Its value comes entirely from the graph's String
   * binding.
   */
  private final Provider<String> stringProvider;

  public RepositoryModule_ProvidesSharableRepositoryFactory(RepositoryModule module,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<String> stringProvider) {
    this.module = module;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.stringProvider = stringProvider;
  }

  /**
   * Resolves the country provider first and the String provider second, then makes the single
   * module call.
   */
  @Override
  public SharableRepository get() {
    return providesSharableRepository(module, countryRepositoryProvider.get(), stringProvider.get());
  }

  public static RepositoryModule_ProvidesSharableRepositoryFactory create(RepositoryModule module,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<String> stringProvider) {
    return new RepositoryModule_ProvidesSharableRepositoryFactory(module, countryRepositoryProvider, stringProvider);
  }

  /**
   * A null from the module raises a NullPointerException instead of reaching the caller.
   */
  public static SharableRepository providesSharableRepository(RepositoryModule instance,
      CountryRepository countryRepository,
      String string) {
    return Preconditions.checkNotNullFromProvides(instance.providesSharableRepository(countryRepository, string));
  }
}
