/*
 * Supplies a SearchIdRepository by resolving a SessionRepository and a CarService on each get()
 * and handing both to the module's providesCarSearchIdRepository. This class stores only the
 * module and the providers, so the module call is repeated on every get().
 */
package com.jalnovex.jalnovex.dagger;

import com.jalnovex.jalnovex.repository.session.SessionRepository;
import com.jalnovex.jalnovex.repository.sid.SearchIdRepository;
import com.jalnovex.jalnovex.service.cars.CarService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a SearchIdRepository through RepositoryModule.providesCarSearchIdRepository from SessionRepository, CarService.
 */
public final class RepositoryModule_ProvidesCarSearchIdRepositoryFactory implements Factory<SearchIdRepository> {
  private final RepositoryModule module;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<CarService> carServiceProvider;

  public RepositoryModule_ProvidesCarSearchIdRepositoryFactory(RepositoryModule module,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CarService> carServiceProvider) {
    this.module = module;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.carServiceProvider = carServiceProvider;
  }

  @Override
  public SearchIdRepository get() {
    // Java evaluates arguments left to right, so the session repository is resolved before the car
    // service.
    return providesCarSearchIdRepository(module, sessionRepositoryProvider.get(), carServiceProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it adds no checks on the module or the providers.
   */
  public static RepositoryModule_ProvidesCarSearchIdRepositoryFactory create(RepositoryModule module,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CarService> carServiceProvider) {
    return new RepositoryModule_ProvidesCarSearchIdRepositoryFactory(module, sessionRepositoryProvider, carServiceProvider);
  }

  public static SearchIdRepository providesCarSearchIdRepository(RepositoryModule instance,
      SessionRepository sessionRepository,
      CarService carService) {
    // A null module result raises a NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providesCarSearchIdRepository(sessionRepository, carService));
  }
}
