/*
 * Fills the carRepository, detailPusher and trackingRepository fields of a CarDetailsFragment that
 * already exists. The three providers are kept from construction. Each injectMembers call asks
 * every provider for a value and passes it to the matching static setter, so the fields are set on
 * that call and not before. Any static setter can also be called on its own to set one field.
 */
package com.jalnovex.jalnovex.ui.details.cars;

import com.jalnovex.jalnovex.repository.results.cars.CarRepository;
import com.jalnovex.jalnovex.tracking.pusher.DetailPusher;
import com.meta.analytics.repository.TrackingRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CarDetailsFragment_MembersInjector implements MembersInjector<CarDetailsFragment> {
  private final Provider<CarRepository> carRepositoryProvider;

  private final Provider<DetailPusher> detailPusherProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  /**
   * Providers are only stored here, not called, so nothing is fetched until injectMembers runs. A
   * null provider is accepted and fails with a NullPointerException only at that point.
   */
  public CarDetailsFragment_MembersInjector(Provider<CarRepository> carRepositoryProvider,
      Provider<DetailPusher> detailPusherProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.carRepositoryProvider = carRepositoryProvider;
    this.detailPusherProvider = detailPusherProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  public static MembersInjector<CarDetailsFragment> create(Provider<CarRepository> carRepositoryProvider,
      Provider<DetailPusher> detailPusherProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new CarDetailsFragment_MembersInjector(carRepositoryProvider, detailPusherProvider, trackingRepositoryProvider);
  }

  @Override
  public void injectMembers(CarDetailsFragment instance) {
    // Fields are set in this order. If a get() throws, the fields before it stay set and the later
    // ones keep their earlier values.
    injectCarRepository(instance, carRepositoryProvider.get());
    injectDetailPusher(instance, detailPusherProvider.get());
    injectTrackingRepository(instance, trackingRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.details.cars.CarDetailsFragment.carRepository")
  public static void injectCarRepository(CarDetailsFragment instance, CarRepository carRepository) {
    // Direct assignment needs the field to be reachable from this package, so it cannot be
    // private.
    instance.carRepository = carRepository;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.details.cars.CarDetailsFragment.detailPusher")
  public static void injectDetailPusher(CarDetailsFragment instance, DetailPusher detailPusher) {
    instance.detailPusher = detailPusher;
  }

  @InjectedFieldSignature("com.jalnovex.jalnovex.ui.details.cars.CarDetailsFragment.trackingRepository")
  public static void injectTrackingRepository(CarDetailsFragment instance, TrackingRepository trackingRepository) {
    instance.trackingRepository = trackingRepository;
  }
}
