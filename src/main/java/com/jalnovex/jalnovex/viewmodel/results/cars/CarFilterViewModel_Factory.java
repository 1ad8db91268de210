/*
 * Builds CarFilterViewModel for Dagger from three providers held by the factory. create() wraps
 * the providers in a new factory. Each get() asks every provider for a repository and passes them
 * to newInstance, which calls the constructor. Nothing is cached here, so each get() yields a new
 * view model with its own snapshot.
 */
package com.jalnovex.jalnovex.viewmodel.results.cars;

import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository;
import com.jalnovex.jalnovex.repository.filter.FilterSearchRepository;
import com.jalnovex.jalnovex.repository.results.cars.CarRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() pulls the filter, car and configuration repositories from their
 * providers; the view model snapshots the car filters held at that moment.
 */
public final class CarFilterViewModel_Factory implements Factory<CarFilterViewModel> {
  private final Provider<FilterSearchRepository> filterSearchRepositoryProvider;

  private final Provider<CarRepository> carRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public CarFilterViewModel_Factory(Provider<FilterSearchRepository> filterSearchRepositoryProvider,
      Provider<CarRepository> carRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.filterSearchRepositoryProvider = filterSearchRepositoryProvider;
    this.carRepositoryProvider = carRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public CarFilterViewModel get() {
    // Providers are called in constructor order: filter, car, then configuration repository.
    return newInstance(filterSearchRepositoryProvider.get(), carRepositoryProvider.get(), configurationRepositoryProvider.get());
  }

  public static CarFilterViewModel_Factory create(
      Provider<FilterSearchRepository> filterSearchRepositoryProvider,
      Provider<CarRepository> carRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new CarFilterViewModel_Factory(filterSearchRepositoryProvider, carRepositoryProvider, configurationRepositoryProvider);
  }

  public static CarFilterViewModel newInstance(FilterSearchRepository filterSearchRepository,
      CarRepository carRepository, ConfigurationRepository configurationRepository) {
    return new CarFilterViewModel(filterSearchRepository, carRepository, configurationRepository);
  }
}
