/*
 * Adapts HotelModule.providesClientParamsRepository to Dagger's Factory interface. It holds only
 * the module because that method takes no arguments.
 */
package com.jalnovex.jalnovex.dagger;

import com.meta.hotel.base.repository.ClientParamsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a ClientParamsRepository through HotelModule.providesClientParamsRepository.
 */
public final class HotelModule_ProvidesClientParamsRepositoryFactory implements Factory<ClientParamsRepository> {
  private final HotelModule module;

  public HotelModule_ProvidesClientParamsRepositoryFactory(HotelModule module) {
    this.module = module;
  }

  @Override
  public ClientParamsRepository get() {
    return providesClientParamsRepository(module);
  }

  public static HotelModule_ProvidesClientParamsRepositoryFactory create(HotelModule module) {
    return new HotelModule_ProvidesClientParamsRepositoryFactory(module);
  }

  public static ClientParamsRepository providesClientParamsRepository(HotelModule instance) {
    // HotelModule returns its lazily built field, so every call through the same module yields the
    // same ClientParamsRepository. A null result would throw here.
    return Preconditions.checkNotNullFromProvides(instance.providesClientParamsRepository());
  }
}
