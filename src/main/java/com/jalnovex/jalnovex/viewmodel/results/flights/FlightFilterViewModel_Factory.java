/*
 * Creates FlightFilterViewModel instances for injection. The factory holds the three repository
 * providers and resolves none of them until get() is called; get() then hands the resolved
 * repositories to newInstance, which calls the view model's package-private constructor. create()
 * and newInstance are static entry points that need no existing factory.
 */
package com.jalnovex.jalnovex.viewmodel.results.flights;

import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository;
import com.jalnovex.jalnovex.repository.filter.FilterRepository;
import com.jalnovex.jalnovex.repository.results.flights.ResultsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() pulls filter, results and configuration repositories from their
 * providers. The view model constructor reads the filter parameters, so each instance snapshots
 * what the filter repository holds at that moment.
 */
public final class FlightFilterViewModel_Factory implements Factory<FlightFilterViewModel> {
  /**
   * Stored unresolved, so building the factory asks no provider for a repository.
   */
  private final Provider<FilterRepository> filterRepositoryProvider;

  private final Provider<ResultsRepository> resultsRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public FlightFilterViewModel_Factory(Provider<FilterRepository> filterRepositoryProvider,
      Provider<ResultsRepository> resultsRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.resultsRepositoryProvider = resultsRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public FlightFilterViewModel get() {
    // Arguments follow the constructor's order (filter, results, configuration); a mismatch would
    // fail to compile, since the three types differ.
    return newInstance(filterRepositoryProvider.get(), resultsRepositoryProvider.get(), configurationRepositoryProvider.get());
  }

  public static FlightFilterViewModel_Factory create(
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<ResultsRepository> resultsRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new FlightFilterViewModel_Factory(filterRepositoryProvider, resultsRepositoryProvider, configurationRepositoryProvider);
  }

  /**
   * Works because this class shares the view model's package, where its constructor has no access
   * modifier.
   */
  public static FlightFilterViewModel newInstance(FilterRepository filterRepository,
      ResultsRepository resultsRepository, ConfigurationRepository configurationRepository) {
    return new FlightFilterViewModel(filterRepository, resultsRepository, configurationRepository);
  }
}
