/*
 * Adapts DataStoreFactoryModule's provider method to Dagger's Factory interface. The component
 * hands in each dependency as a Provider, and each get call pulls one value from every provider
 * and passes them to the module method. Holding providers rather than values means no dependency
 * is built until get is first called.
 */
package com.jalnovex.jalnovex.dagger;

import android.content.Context;

import com.jalnovex.jalnovex.cache.ResultsCache;
import com.jalnovex.jalnovex.repository.results.cars.CarRentalsDataStoreFactory;
import com.jalnovex.jalnovex.repository.searches.CarSearchesRepository;
import com.jalnovex.jalnovex.repository.session.SessionRepository;
import com.jalnovex.jalnovex.repository.sid.SearchIdRepository;
import com.jalnovex.jalnovex.service.cars.CarService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a CarRentalsDataStoreFactory through DataStoreFactoryModule.providesCarRentalsDataStoreFactory from Context, SessionRepository, SearchIdRepository, CarService, ResultsCache, CarSearchesRepository.
 */
public final class DataStoreFactoryModule_ProvidesCarRentalsDataStoreFactoryFactory implements Factory<CarRentalsDataStoreFactory> {
  /**
   * The module instance whose method does the real construction. It is kept so that get and the
   * static helper can call it.
   */
  private final DataStoreFactoryModule module;

  /**
   * None of these providers is read until get runs, so wiring this factory resolves nothing yet.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<SearchIdRepository> searchIdRepositoryProvider;

  private final Provider<CarService> carServiceProvider;

  private final Provider<ResultsCache> resultsCacheProvider;

  private final Provider<CarSearchesRepository> carSearchesRepositoryProvider;

  public DataStoreFactoryModule_ProvidesCarRentalsDataStoreFactoryFactory(DataStoreFactoryModule module,
      Provider<Context> contextProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SearchIdRepository> searchIdRepositoryProvider,
      Provider<CarService> carServiceProvider,
      Provider<ResultsCache> resultsCacheProvider,
      Provider<CarSearchesRepository> carSearchesRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.searchIdRepositoryProvider = searchIdRepositoryProvider;
    this.carServiceProvider = carServiceProvider;
    this.resultsCacheProvider = resultsCacheProvider;
    this.carSearchesRepositoryProvider = carSearchesRepositoryProvider;
  }

  @Override
  public CarRentalsDataStoreFactory get() {
    // Each call reads all six providers again. Whether that builds new objects depends on the
    // scope of each provider that was passed in.
    return providesCarRentalsDataStoreFactory(module, contextProvider.get(), sessionRepositoryProvider.get(), searchIdRepositoryProvider.get(), carServiceProvider.get(), resultsCacheProvider.get(), carSearchesRepositoryProvider.get());
  }

  /**
   * Static entry point that only wraps the constructor and takes the same arguments in the same
   * order.
   */
  public static DataStoreFactoryModule_ProvidesCarRentalsDataStoreFactoryFactory create(DataStoreFactoryModule module,
      Provider<Context> contextProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SearchIdRepository> searchIdRepositoryProvider,
      Provider<CarService> carServiceProvider,
      Provider<ResultsCache> resultsCacheProvider,
      Provider<CarSearchesRepository> carSearchesRepositoryProvider) {
    return new DataStoreFactoryModule_ProvidesCarRentalsDataStoreFactoryFactory(module, contextProvider, sessionRepositoryProvider, searchIdRepositoryProvider, carServiceProvider, resultsCacheProvider, carSearchesRepositoryProvider);
  }

  /**
   * Lets a caller run the module method with values it already holds, without wrapping them in
   * Provider objects first.
   */
  public static CarRentalsDataStoreFactory providesCarRentalsDataStoreFactory(DataStoreFactoryModule instance,
      Context context,
      SessionRepository sessionRepository,
      SearchIdRepository searchIdRepository,
      CarService carService,
      ResultsCache resultsCache,
      CarSearchesRepository carSearchesRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.providesCarRentalsDataStoreFactory(context, sessionRepository, searchIdRepository, carService, resultsCache, carSearchesRepository));
  }
}
