/*
 * Supplies a PropertiesDataStoreFactory to the Dagger graph from a PropertiesService and a
 * ClientParamsRepository. get() reads both from their providers and hands them to the static
 * helper, which calls RepositoryModule.providesPropertiesFactory and throws on a null result. The
 * factory stores no instance of its own, so any reuse of the result is decided by the module or by
 * whoever wraps this factory.
 */
package com.meta.hotel.search.dagger;

import com.meta.hotel.base.repository.ClientParamsRepository;
import com.meta.hotel.search.repository.factory.PropertiesDataStoreFactory;
import com.meta.hotel.search.service.PropertiesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesPropertiesFactoryFactory implements Factory<PropertiesDataStoreFactory> {
  private final RepositoryModule module;

  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<ClientParamsRepository> clientParamsRepositoryProvider;

  public RepositoryModule_ProvidesPropertiesFactoryFactory(RepositoryModule module, Provider<PropertiesService> propertiesServiceProvider, Provider<ClientParamsRepository> clientParamsRepositoryProvider) {
    this.module = module;
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.clientParamsRepositoryProvider = clientParamsRepositoryProvider;
  }

  @Override
  public PropertiesDataStoreFactory get() {
    // Both providers are queried in parameter order on every call, so they are resolved when the
    // object is requested, not when the factory is built.
    return providesPropertiesFactory(module, propertiesServiceProvider.get(), clientParamsRepositoryProvider.get());
  }

  public static RepositoryModule_ProvidesPropertiesFactoryFactory create(RepositoryModule module, Provider<PropertiesService> propertiesServiceProvider, Provider<ClientParamsRepository> clientParamsRepositoryProvider) {
    return new RepositoryModule_ProvidesPropertiesFactoryFactory(module, propertiesServiceProvider, clientParamsRepositoryProvider);
  }

  public static PropertiesDataStoreFactory providesPropertiesFactory(RepositoryModule instance, PropertiesService propertiesService, ClientParamsRepository clientParamsRepository) {
    // Callable without any Provider; checkNotNullFromProvides throws because a provides method
    // without @Nullable may not return null.
    return Preconditions.checkNotNullFromProvides(instance.providesPropertiesFactory(propertiesService, clientParamsRepository));
  }
}
