/*
 * Holds one provider of a TrackingRepository. On each injectMembers call it takes a value from
 * that provider and stores it in the view's trackingRepository field.
 */
package com.jalnovex.jalnovex.ui.details.flights;

import com.meta.analytics.repository.TrackingRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the injected fields of an already created AmenitiesView.
 */
public final class AmenitiesView_MembersInjector implements MembersInjector<AmenitiesView> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public AmenitiesView_MembersInjector(Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  public static MembersInjector<AmenitiesView> create(Provider<TrackingRepository> trackingRepositoryProvider) {
    return new AmenitiesView_MembersInjector(trackingRepositoryProvider);
  }

  @Override
  public void injectMembers(AmenitiesView instance) {
    // get() is called on every injection rather than at construction, so the value is fetched only
    // when a view is injected.
    injectTrackingRepository(instance, trackingRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.details.flights.AmenitiesView.trackingRepository")
  public static void injectTrackingRepository(AmenitiesView instance, TrackingRepository trackingRepository) {
    // Assigns the field directly, which needs it to be visible within this package.
    instance.trackingRepository = trackingRepository;
  }
}
