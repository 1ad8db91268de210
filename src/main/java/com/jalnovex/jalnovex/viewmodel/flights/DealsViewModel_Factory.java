/*
 * Builds DealsViewModel instances through Dagger's Factory interface. get() pulls a repository
 * from the stored Provider on each call and hands it to newInstance, while create and newInstance
 * let callers build the factory or the view model directly.
 */
package com.jalnovex.jalnovex.viewmodel.flights;

import com.jalnovex.jalnovex.repository.results.flights.PriceNavigatorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealsViewModel_Factory implements Factory<DealsViewModel> {
  private final Provider<PriceNavigatorRepository> priceNavigatorRepositoryProvider;

  public DealsViewModel_Factory(Provider<PriceNavigatorRepository> priceNavigatorRepositoryProvider) {
    this.priceNavigatorRepositoryProvider = priceNavigatorRepositoryProvider;
  }

  @Override
  public DealsViewModel get() {
    // Each get() does a new provider lookup, so whether view models share a repository depends on
    // the provider's scope.
    return newInstance(priceNavigatorRepositoryProvider.get());
  }

  public static DealsViewModel_Factory create(
      Provider<PriceNavigatorRepository> priceNavigatorRepositoryProvider) {
    return new DealsViewModel_Factory(priceNavigatorRepositoryProvider);
  }

  public static DealsViewModel newInstance(PriceNavigatorRepository priceNavigatorRepository) {
    return new DealsViewModel(priceNavigatorRepository);
  }
}
