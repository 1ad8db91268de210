/*
 * Dagger MembersInjector that sets four repository fields on an NpnLandingFragment. The four
 * Providers are captured once, by the constructor or by create, and kept in final fields.
 * injectMembers pulls one value from each provider per call and passes it to a public static
 * helper that assigns the matching fragment field, so the same helpers can also set one field on
 * its own.
 */
package com.jalnovex.jalnovex.ui.landing;

import com.jalnovex.jalnovex.repository.media.MediaRepository;
import com.jalnovex.jalnovex.repository.notification.NpnRepository;
import com.jalnovex.jalnovex.repository.searches.FlightSearchesRepository;
import com.jalnovex.jalnovex.tracking.TrackingRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NpnLandingFragment_MembersInjector implements MembersInjector<NpnLandingFragment> {
  /**
   * One provider per injected field. Each is read only inside injectMembers and feeds exactly one
   * helper.
   */
  private final Provider<NpnRepository> npnRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  private final Provider<FlightSearchesRepository> flightSearchesRepositoryProvider;

  public NpnLandingFragment_MembersInjector(Provider<NpnRepository> npnRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<FlightSearchesRepository> flightSearchesRepositoryProvider) {
    this.npnRepositoryProvider = npnRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.flightSearchesRepositoryProvider = flightSearchesRepositoryProvider;
  }

  /**
   * Factory taking arguments in the same order as the constructor, returned as the MembersInjector
   * interface type.
   */
  public static MembersInjector<NpnLandingFragment> create(
      Provider<NpnRepository> npnRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<FlightSearchesRepository> flightSearchesRepositoryProvider) {
    return new NpnLandingFragment_MembersInjector(npnRepositoryProvider, mediaRepositoryProvider, trackingRepositoryProvider, flightSearchesRepositoryProvider);
  }

  @Override
  public void injectMembers(NpnLandingFragment instance) {
    // The order runs notification, media, tracking, flight searches. Each get happens just before
    // its assignment, so a provider that throws leaves earlier fields set and later ones
    // untouched.
    injectNpnRepository(instance, npnRepositoryProvider.get());
    injectMediaRepository(instance, mediaRepositoryProvider.get());
    injectTrackingRepository(instance, trackingRepositoryProvider.get());
    injectFlightSearchesRepository(instance, flightSearchesRepositoryProvider.get());
  }

  public static void injectNpnRepository(NpnLandingFragment instance,
      NpnRepository npnRepository) {
    // Plain field write with no null check. The fragment field must be non-private for this
    // package-level access to compile.
    instance.npnRepository = npnRepository;
  }

  public static void injectMediaRepository(NpnLandingFragment instance,
      MediaRepository mediaRepository) {
    instance.mediaRepository = mediaRepository;
  }

  public static void injectTrackingRepository(NpnLandingFragment instance,
      TrackingRepository trackingRepository) {
    instance.trackingRepository = trackingRepository;
  }

  public static void injectFlightSearchesRepository(NpnLandingFragment instance,
      FlightSearchesRepository flightSearchesRepository) {
    instance.flightSearchesRepository = flightSearchesRepository;
  }
}
