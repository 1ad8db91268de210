/*
 * Supplies FareAlertRepository instances from a SessionRepository and a FareAlertService. The
 * stored providers stay unresolved until get, which asks each one once per call and passes both to
 * the module. Constructing the factory is therefore cheap and does not depend on those
 * dependencies being ready.
 */
package com.jalnovex.jalnovex.dagger;

import com.jalnovex.jalnovex.repository.notification.FareAlertRepository;
import com.jalnovex.jalnovex.repository.session.SessionRepository;
import com.jalnovex.jalnovex.service.notifications.FareAlertService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a FareAlertRepository through RepositoryModule.providesFareAlertRepository from SessionRepository, FareAlertService.
 */
public final class RepositoryModule_ProvidesFareAlertRepositoryFactory implements Factory<FareAlertRepository> {
  /**
   * Needed at get time because providesFareAlertRepository is called on this instance.
   */
  private final RepositoryModule module;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<FareAlertService> fareAlertServiceProvider;

  public RepositoryModule_ProvidesFareAlertRepositoryFactory(RepositoryModule module,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FareAlertService> fareAlertServiceProvider) {
    this.module = module;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.fareAlertServiceProvider = fareAlertServiceProvider;
  }

  @Override
  public FareAlertRepository get() {
    // The session repository is requested first; if its provider throws, the service provider is
    // never called.
    return providesFareAlertRepository(module, sessionRepositoryProvider.get(), fareAlertServiceProvider.get());
  }

  public static RepositoryModule_ProvidesFareAlertRepositoryFactory create(RepositoryModule module,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FareAlertService> fareAlertServiceProvider) {
    return new RepositoryModule_ProvidesFareAlertRepositoryFactory(module, sessionRepositoryProvider, fareAlertServiceProvider);
  }

  /**
   * Lets dependencies that are already built bypass the providers. get routes through here, so
   * both paths apply the same null check to the module's result.
   */
  public static FareAlertRepository providesFareAlertRepository(RepositoryModule instance,
      SessionRepository sessionRepository,
      FareAlertService fareAlertService) {
    return Preconditions.checkNotNullFromProvides(instance.providesFareAlertRepository(sessionRepository, fareAlertService));
  }
}
