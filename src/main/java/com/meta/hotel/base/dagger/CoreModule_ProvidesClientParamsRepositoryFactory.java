/*
 * Supplies the ClientParamsRepository held by a CoreModule. create only stores the module, and
 * each get goes through the static providesClientParamsRepository, which asks the module and
 * throws if it returns null. The module hands back its own field, so every get yields the same
 * repository.
 */
package com.meta.hotel.base.dagger;

import com.meta.hotel.base.repository.ClientParamsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_ProvidesClientParamsRepositoryFactory implements Factory<ClientParamsRepository> {
  private final CoreModule module;

  public CoreModule_ProvidesClientParamsRepositoryFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public ClientParamsRepository get() {
    return providesClientParamsRepository(module);
  }

  public static CoreModule_ProvidesClientParamsRepositoryFactory create(CoreModule module) {
    return new CoreModule_ProvidesClientParamsRepositoryFactory(module);
  }

  public static ClientParamsRepository providesClientParamsRepository(CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesClientParamsRepository());
  }
}
