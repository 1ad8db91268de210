/*
 * Supplies the com.meta TrackingRepository from HotelModule with no other dependency. get() calls
 * the module's providesHotelTrackingRepository through the static helper, and a null return fails
 * with NullPointerException via Preconditions.checkNotNullFromProvides.
 */
package com.jalnovex.jalnovex.dagger;

import com.meta.tracking.repository.TrackingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HotelModule_ProvidesHotelTrackingRepositoryFactory implements Factory<TrackingRepository> {
  private final HotelModule module;

  public HotelModule_ProvidesHotelTrackingRepositoryFactory(HotelModule module) {
    this.module = module;
  }

  @Override
  public TrackingRepository get() {
    return providesHotelTrackingRepository(module);
  }

  public static HotelModule_ProvidesHotelTrackingRepositoryFactory create(HotelModule module) {
    return new HotelModule_ProvidesHotelTrackingRepositoryFactory(module);
  }

  /**
   * Takes no providers, so the result depends only on the module instance passed in.
   */
  public static TrackingRepository providesHotelTrackingRepository(HotelModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesHotelTrackingRepository());
  }
}
