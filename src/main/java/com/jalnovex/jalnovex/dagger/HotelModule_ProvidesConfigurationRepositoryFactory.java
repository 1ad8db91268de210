/*
 * Adapts HotelModule.providesConfigurationRepository to Dagger's Factory interface. It holds only
 * the module because that method takes no arguments.
 */
package com.jalnovex.jalnovex.dagger;

import com.meta.hotel.configuration.repository.ConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a ConfigurationRepository through HotelModule.providesConfigurationRepository.
 */
public final class HotelModule_ProvidesConfigurationRepositoryFactory implements Factory<ConfigurationRepository> {
  private final HotelModule module;

  public HotelModule_ProvidesConfigurationRepositoryFactory(HotelModule module) {
    this.module = module;
  }

  @Override
  public ConfigurationRepository get() {
    return providesConfigurationRepository(module);
  }

  public static HotelModule_ProvidesConfigurationRepositoryFactory create(HotelModule module) {
    return new HotelModule_ProvidesConfigurationRepositoryFactory(module);
  }

  public static ConfigurationRepository providesConfigurationRepository(HotelModule instance) {
    // Unlike the client parameters, each call constructs a new ConfigurationRepository. All of
    // those instances wrap the module's single lazily built ClientParamsRepository.
    return Preconditions.checkNotNullFromProvides(instance.providesConfigurationRepository());
  }
}
