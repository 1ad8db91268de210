/*
 * Supplies a CopyRepository by resolving a CopyService and an Android Context on each get() and
 * passing them to the module's providesCopyRepository. The result is checked so the module cannot
 * return null.
 */
package com.jalnovex.jalnovex.dagger;

import android.content.Context;

import com.jalnovex.jalnovex.repository.copy.CopyRepository;
import com.jalnovex.jalnovex.service.copy.CopyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a CopyRepository through RepositoryModule.providesCopyRepository from CopyService, Context.
 */
public final class RepositoryModule_ProvidesCopyRepositoryFactory implements Factory<CopyRepository> {
  private final RepositoryModule module;

  private final Provider<CopyService> copyServiceProvider;

  private final Provider<Context> contextProvider;

  /**
   * Keeps the Context only as a provider, so no Context is held until get() resolves it.
   */
  public RepositoryModule_ProvidesCopyRepositoryFactory(RepositoryModule module,
      Provider<CopyService> copyServiceProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.copyServiceProvider = copyServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CopyRepository get() {
    // The service is resolved before the context by left-to-right evaluation, and a fresh module
    // call occurs on every get().
    return providesCopyRepository(module, copyServiceProvider.get(), contextProvider.get());
  }

  public static RepositoryModule_ProvidesCopyRepositoryFactory create(RepositoryModule module,
      Provider<CopyService> copyServiceProvider,
      Provider<Context> contextProvider) {
    return new RepositoryModule_ProvidesCopyRepositoryFactory(module, copyServiceProvider, contextProvider);
  }

  public static CopyRepository providesCopyRepository(RepositoryModule instance,
      CopyService copyService,
      Context context) {
    // A null return raises a NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providesCopyRepository(copyService, context));
  }
}
