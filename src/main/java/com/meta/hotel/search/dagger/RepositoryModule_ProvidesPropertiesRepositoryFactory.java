/*
 * Supplies the PropertiesRepository by passing a PropertiesDataStoreFactory to
 * RepositoryModule.providesPropertiesRepository. The data store factory comes from its provider
 * each time get() runs, so the chain is service and client params, then data store factory, then
 * repository.
 */
package com.meta.hotel.search.dagger;

import com.meta.hotel.search.repository.PropertiesRepository;
import com.meta.hotel.search.repository.factory.PropertiesDataStoreFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesPropertiesRepositoryFactory implements Factory<PropertiesRepository> {
  private final RepositoryModule module;

  private final Provider<PropertiesDataStoreFactory> propertiesDataStoreFactoryProvider;

  public RepositoryModule_ProvidesPropertiesRepositoryFactory(RepositoryModule module, Provider<PropertiesDataStoreFactory> propertiesDataStoreFactoryProvider) {
    this.module = module;
    this.propertiesDataStoreFactoryProvider = propertiesDataStoreFactoryProvider;
  }

  @Override
  public PropertiesRepository get() {
    // The provider is read on each get(), so a scoped provider here returns its cached factory and
    // an unscoped one builds a new one.
    return providesPropertiesRepository(module, propertiesDataStoreFactoryProvider.get());
  }

  public static RepositoryModule_ProvidesPropertiesRepositoryFactory create(RepositoryModule module, Provider<PropertiesDataStoreFactory> propertiesDataStoreFactoryProvider) {
    return new RepositoryModule_ProvidesPropertiesRepositoryFactory(module, propertiesDataStoreFactoryProvider);
  }

  public static PropertiesRepository providesPropertiesRepository(RepositoryModule instance, PropertiesDataStoreFactory propertiesDataStoreFactory) {
    // A null return from the module is turned into an immediate exception.
    return Preconditions.checkNotNullFromProvides(instance.providesPropertiesRepository(propertiesDataStoreFactory));
  }
}
