/*
 * Sets the carSearchesRepository and configurationRepository fields of an existing
 * CarsFormFragment. The two providers are kept from construction, and each injectMembers call
 * takes one value from each and writes it through the matching static setter.
 */
package com.jalnovex.jalnovex.ui.form;

import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository;
import com.jalnovex.jalnovex.repository.searches.CarSearchesRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CarsFormFragment_MembersInjector implements MembersInjector<CarsFormFragment> {
  private final Provider<CarSearchesRepository> carSearchesRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * The two parameter types differ, so swapping them does not compile. A null provider fails only
   * later, inside injectMembers.
   */
  public CarsFormFragment_MembersInjector(Provider<CarSearchesRepository> carSearchesRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.carSearchesRepositoryProvider = carSearchesRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  public static MembersInjector<CarsFormFragment> create(Provider<CarSearchesRepository> carSearchesRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new CarsFormFragment_MembersInjector(carSearchesRepositoryProvider, configurationRepositoryProvider);
  }

  @Override
  public void injectMembers(CarsFormFragment instance) {
    // Fetched on every injection, in this order. If the first get() throws, neither field changes.
    injectCarSearchesRepository(instance, carSearchesRepositoryProvider.get());
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.form.CarsFormFragment.carSearchesRepository")
  public static void injectCarSearchesRepository(CarsFormFragment instance, CarSearchesRepository carSearchesRepository) {
    // Plain field write, so the field must be visible from this package. A null value is stored
    // unchanged.
    instance.carSearchesRepository = carSearchesRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.form.CarsFormFragment.configurationRepository")
  public static void injectConfigurationRepository(CarsFormFragment instance, ConfigurationRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }
}
