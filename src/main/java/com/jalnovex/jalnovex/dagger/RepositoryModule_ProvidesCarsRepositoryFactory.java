/*
 * Supplies a CarRepository by resolving a CarRentalsDataStoreFactory and a ResultsCache on each
 * get() and passing both to the module's providesCarsRepository. The ResultsCache is handed over
 * as whatever its provider returns. Whether several repositories share one cache therefore depends
 * on that provider's binding, not on this class.
 */
package com.jalnovex.jalnovex.dagger;

import com.jalnovex.jalnovex.cache.ResultsCache;
import com.jalnovex.jalnovex.repository.results.cars.CarRentalsDataStoreFactory;
import com.jalnovex.jalnovex.repository.results.cars.CarRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a CarRepository through RepositoryModule.providesCarsRepository from CarRentalsDataStoreFactory, ResultsCache.
 */
public final class RepositoryModule_ProvidesCarsRepositoryFactory implements Factory<CarRepository> {
  private final RepositoryModule module;

  private final Provider<CarRentalsDataStoreFactory> carRentalsDataStoreFactoryProvider;

  private final Provider<ResultsCache> resultsCacheProvider;

  /**
   * The constructor only assigns fields; it does not check its arguments for null.
   */
  public RepositoryModule_ProvidesCarsRepositoryFactory(RepositoryModule module,
      Provider<CarRentalsDataStoreFactory> carRentalsDataStoreFactoryProvider,
      Provider<ResultsCache> resultsCacheProvider) {
    this.module = module;
    this.carRentalsDataStoreFactoryProvider = carRentalsDataStoreFactoryProvider;
    this.resultsCacheProvider = resultsCacheProvider;
  }

  @Override
  public CarRepository get() {
    // No instance is remembered here, so a second get() calls the module again with freshly
    // requested dependencies.
    return providesCarsRepository(module, carRentalsDataStoreFactoryProvider.get(), resultsCacheProvider.get());
  }

  public static RepositoryModule_ProvidesCarsRepositoryFactory create(RepositoryModule module,
      Provider<CarRentalsDataStoreFactory> carRentalsDataStoreFactoryProvider,
      Provider<ResultsCache> resultsCacheProvider) {
    return new RepositoryModule_ProvidesCarsRepositoryFactory(module, carRentalsDataStoreFactoryProvider, resultsCacheProvider);
  }

  public static CarRepository providesCarsRepository(RepositoryModule instance,
      CarRentalsDataStoreFactory carRentalsDataStoreFactory,
      ResultsCache resultsCache) {
    // checkNotNullFromProvides converts a null return from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCarsRepository(carRentalsDataStoreFactory, resultsCache));
  }
}
