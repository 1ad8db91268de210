/*
 * Binds NearbySuggesterRepository by passing the one NearbySuggesterService from its provider to
 * RepositoryModule.providesNearbySuggesterRepository. Each get() resolves the service again and
 * calls the module again, because the factory itself caches nothing.
 */
package com.jalnovex.jalnovex.dagger;

import com.jalnovex.jalnovex.repository.suggester.NearbySuggesterRepository;
import com.jalnovex.jalnovex.service.form.NearbySuggesterService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a NearbySuggesterRepository through RepositoryModule.providesNearbySuggesterRepository from NearbySuggesterService.
 */
public final class RepositoryModule_ProvidesNearbySuggesterRepositoryFactory implements Factory<NearbySuggesterRepository> {
  private final RepositoryModule module;

  /**
   * Looked up on every get() rather than once at construction, so a provider that changes what it
   * returns is seen on each call.
   */
  private final Provider<NearbySuggesterService> nearbySuggesterServiceProvider;

  public RepositoryModule_ProvidesNearbySuggesterRepositoryFactory(RepositoryModule module,
      Provider<NearbySuggesterService> nearbySuggesterServiceProvider) {
    this.module = module;
    this.nearbySuggesterServiceProvider = nearbySuggesterServiceProvider;
  }

  /**
   * Performs one provider lookup and then one module call, returning what the module built after
   * the null check.
   */
  @Override
  public NearbySuggesterRepository get() {
    return providesNearbySuggesterRepository(module, nearbySuggesterServiceProvider.get());
  }

  public static RepositoryModule_ProvidesNearbySuggesterRepositoryFactory create(RepositoryModule module,
      Provider<NearbySuggesterService> nearbySuggesterServiceProvider) {
    return new RepositoryModule_ProvidesNearbySuggesterRepositoryFactory(module, nearbySuggesterServiceProvider);
  }

  /**
   * Usable without a factory instance; a null from the module raises a NullPointerException
   * through Dagger's Preconditions.
   */
  public static NearbySuggesterRepository providesNearbySuggesterRepository(RepositoryModule instance,
      NearbySuggesterService nearbySuggesterService) {
    return Preconditions.checkNotNullFromProvides(instance.providesNearbySuggesterRepository(nearbySuggesterService));
  }
}
